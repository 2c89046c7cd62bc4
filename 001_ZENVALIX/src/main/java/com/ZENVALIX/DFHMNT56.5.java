package com.ZENVALIX;

public class DFHMNT56 {
	private int TMRPINMC;
	private int TMRTCI1C;
	private int TMRPOUMC;
	private int TMRTCO1C;
	private int TMRSINMC;
	private int TMRTCI2C;
	private int TMRSOUMC;
	private int TMRTCO2C;
	private int TMR62IMC;
	private int TMR62ICH;
	private int TMR62OMC;
	private int TMR62OCH;
	private int TMRTAC;
	private int TMRSCUGB;
	private int TMRSCUGA;
	private int TMRSCCGB;
	private int TMRSCCGA;
	private int TMRUSHWB;
	private int TMRUSHWA;
	private int TMRCHWMB;
	private int TMRCHWMA;
	private long TMRUTSOB;
	private long TMRUTSOA;
	private long TMRCOCCB;
	private long TMRCOCCA;
	private int TMRSC24S;
	private int TMRSC24G;
	private int TMRSC24F;
	private int TMRSC31S;
	private int TMRSC31G;
	private int TMRSC31F;
	private int TMRSCCGG;
	private int TMRCHWMG;
	private int TMRSCUGG;
	private int TMRUHWMG;
	private int TMRSC64S;
	private int TMRSC64G;
	private int TMRSC64F;
	private int TMRPCUSE;
	private int TMRPC31A;
	private int TMRPCUSB;
	private int TMRPCCAH;
	private int TMRPCCBH;
	private int TMRPCRAH;
	private int TMRPCRBH;
	private int TMRPCSAH;
	private int TMRPCSBH;
	private int TMRFCGC;
	private int TMRFCPC;
	private int TMRFCBC;
	private int TMRFCAC;
	private int TMRFCDC;
	private int TMRFCTC;
	private int TMRFCAMC;
	private int TMRTDGC;
	private int TMRTDPC;
	private int TMRTDRC;
	private int TMRTDTC;
	private int TMRTSGC;
	private int TMRTSPAC;
	private int TMRTSPMC;
	private int TMRTSGSC;
	private int TMRTSPSC;
	private int TMRTSTC;
	private int TMRBMMC;
	private int TMRBMIC;
	private int TMRBMOC;
	private int TMRBMTC;
	private int TMRPCLIC;
	private int TMRPCXC;
	private int TMRPCLOC;
	private int TMRPCLUC;
	private int TMRPCDPL;
	private int TMRPCDLL;
	private int TMRPCDRL;
	private int TMRPCLCC;
	private int TMRPCXCC;
	private int TMRPCDCC;
	private int TMRPCRCC;
	private int TMRPCRCL;
	private int TMRJNLCT;
	private int TMRLGWCT;
	private int TMRICC;
	private int TMRICTC;
	private int TMRICSCC;
	private int TMRICSCD;
	private int TMRICSRC;
	private int TMRICSRD;
	private int TMRSPPC;
	private int TMRCFACT;
	private int TMRSZACT;
	private int TMRSZRCT;
	private int TMRSZSCT;
	private int TMRSZTCT;
	private int TMRSZCOT;
	private int TMRSZCIN;
	private int TMRSZATO;
	private int TMRSZRTO;
	private int TMRSZTOT;
	private int TMRBARSC;
	private int TMRBARAC;
	private int TMRBALKC;
	private int TMRBADPC;
	private int TMRBADAC;
	private int TMRBTPAC;
	private int TMRBSPAC;
	private int TMRBRPAC;
	private int TMRBDCPC;
	private int TMRBAAPC;
	private int TMRBATPC;
	private int TMRBAPDC;
	private int TMRBAADC;
	private int TMRBATCC;
	private int TMRBAREC;
	private int TMRBADIC;
	private int TMRBATAC;
	private int TMRBATEC;
	private int TMRWBRCT;
	private int TMRWBCIN;
	private int TMRWBSCT;
	private int TMRWBCOT;
	private int TMRWBTC;
	private int TMRWBRPR;
	private int TMRWBRPW;
	private int TMRWBERC;
	private int TMRWBBRC;
	private int TMRWBRRC;
	private int TMRWBWRC;
	private int TMRDHCRC;
	private int TMRDHINC;
	private int TMRDHSTC;
	private int TMRDHRTC;
	private int TMRDHDLC;
	private int TMRDHTC;
	private int TMRDHTDL;
	private int TMRSOBEN;
	private int TMRSOBDE;
	private int TMRSOERC;
	private int TMRSOCNS;
	private int TMRSOCPS;
	private int TMRSONHW;
	private int TMRSOPHW;
	private int TMRSORCT;
	private int TMRSOCIN;
	private int TMRSOSCT;
	private int TMRSOCOT;
	private int TMRSOTC;
	private int TMRSOIMC;
	private int TMRSOI1C;
	private int TMRSOOMC;
	private int TMRSOO1C;
	private int TMRIMSRC;
	private int TMRDB2RC;
	private int TMRWMQRC;
	private int TMRTCBAC;
	private int TMRDSTHW;
	private int TMRWBROC;
	private int TMRWBWOC;

	// Adds every positive counter of mnr into mjr; for timers the elapsed time is added along with its count.
	public void rollupDFH56(DFHMNT56 mjr, DFHMNT56 mnr) {
		if (mnr.TMRPINMC > 0)            mjr.TMRPINMC         += mnr.TMRPINMC;
		if (mnr.TMRTCI1C > 0)            mjr.TMRTCI1C         += mnr.TMRTCI1C;
		if (mnr.TMRPOUMC > 0)            mjr.TMRPOUMC         += mnr.TMRPOUMC;
		if (mnr.TMRTCO1C > 0)            mjr.TMRTCO1C         += mnr.TMRTCO1C;
		if (mnr.TMRSINMC > 0)            mjr.TMRSINMC         += mnr.TMRSINMC;
		if (mnr.TMRTCI2C > 0)            mjr.TMRTCI2C         += mnr.TMRTCI2C;
		if (mnr.TMRSOUMC > 0)            mjr.TMRSOUMC         += mnr.TMRSOUMC;
		if (mnr.TMRTCO2C > 0)            mjr.TMRTCO2C         += mnr.TMRTCO2C;
		if (mnr.TMR62IMC > 0)            mjr.TMR62IMC         += mnr.TMR62IMC;
		if (mnr.TMR62ICH > 0)            mjr.TMR62ICH         += mnr.TMR62ICH;
		if (mnr.TMR62OMC > 0)            mjr.TMR62OMC         += mnr.TMR62OMC;
		if (mnr.TMR62OCH > 0)            mjr.TMR62OCH         += mnr.TMR62OCH;
		if (mnr.TMRTAC > 0)              mjr.TMRTAC           += mnr.TMRTAC;
		if (mnr.TMRSCUGB > 0)            mjr.TMRSCUGB         += mnr.TMRSCUGB;
		if (mnr.TMRSCUGA > 0)            mjr.TMRSCUGA         += mnr.TMRSCUGA;
		if (mnr.TMRSCCGB > 0)            mjr.TMRSCCGB         += mnr.TMRSCCGB;
		if (mnr.TMRSCCGA > 0)            mjr.TMRSCCGA         += mnr.TMRSCCGA;
		if (mnr.TMRUSHWB > 0)            mjr.TMRUSHWB         += mnr.TMRUSHWB;
		if (mnr.TMRUSHWA > 0)            mjr.TMRUSHWA         += mnr.TMRUSHWA;
		if (mnr.TMRCHWMB > 0)            mjr.TMRCHWMB         += mnr.TMRCHWMB;
		if (mnr.TMRCHWMA > 0)            mjr.TMRCHWMA         += mnr.TMRCHWMA;
		if (mnr.TMRUTSOB > 0)            mjr.TMRUTSOB         += mnr.TMRUTSOB;
		if (mnr.TMRUTSOA > 0)            mjr.TMRUTSOA         += mnr.TMRUTSOA;
		if (mnr.TMRCOCCB > 0)            mjr.TMRCOCCB         += mnr.TMRCOCCB;
		if (mnr.TMRCOCCA > 0)            mjr.TMRCOCCA         += mnr.TMRCOCCA;
		if (mnr.TMRSC24S > 0)            mjr.TMRSC24S         += mnr.TMRSC24S;
		if (mnr.TMRSC24G > 0)            mjr.TMRSC24G         += mnr.TMRSC24G;
		if (mnr.TMRSC24F > 0)            mjr.TMRSC24F         += mnr.TMRSC24F;
		if (mnr.TMRSC31S > 0)            mjr.TMRSC31S         += mnr.TMRSC31S;
		if (mnr.TMRSC31G > 0)            mjr.TMRSC31G         += mnr.TMRSC31G;
		if (mnr.TMRSC31F > 0)            mjr.TMRSC31F         += mnr.TMRSC31F;
		if (mnr.TMRSCCGG > 0)            mjr.TMRSCCGG         += mnr.TMRSCCGG;
		if (mnr.TMRCHWMG > 0)            mjr.TMRCHWMG         += mnr.TMRCHWMG;
		if (mnr.TMRSCUGG > 0)            mjr.TMRSCUGG         += mnr.TMRSCUGG;
		if (mnr.TMRUHWMG > 0)            mjr.TMRUHWMG         += mnr.TMRUHWMG;
		if (mnr.TMRSC64S > 0)            mjr.TMRSC64S         += mnr.TMRSC64S;
		if (mnr.TMRSC64G > 0)            mjr.TMRSC64G         += mnr.TMRSC64G;
		if (mnr.TMRSC64F > 0)            mjr.TMRSC64F         += mnr.TMRSC64F;
		if (mnr.TMRPCUSE > 0)            mjr.TMRPCUSE         += mnr.TMRPCUSE;
		if (mnr.TMRPC31A > 0)            mjr.TMRPC31A         += mnr.TMRPC31A;
		if (mnr.TMRPCUSB > 0)            mjr.TMRPCUSB         += mnr.TMRPCUSB;
		if (mnr.TMRPCCAH > 0)            mjr.TMRPCCAH         += mnr.TMRPCCAH;
		if (mnr.TMRPCCBH > 0)            mjr.TMRPCCBH         += mnr.TMRPCCBH;
		if (mnr.TMRPCRAH > 0)            mjr.TMRPCRAH         += mnr.TMRPCRAH;
		if (mnr.TMRPCRBH > 0)            mjr.TMRPCRBH         += mnr.TMRPCRBH;
		if (mnr.TMRPCSAH > 0)            mjr.TMRPCSAH         += mnr.TMRPCSAH;
		if (mnr.TMRPCSBH > 0)            mjr.TMRPCSBH         += mnr.TMRPCSBH;
		if (mnr.TMRFCGC > 0)             mjr.TMRFCGC          += mnr.TMRFCGC;
		if (mnr.TMRFCPC > 0)             mjr.TMRFCPC          += mnr.TMRFCPC;
		if (mnr.TMRFCBC > 0)             mjr.TMRFCBC          += mnr.TMRFCBC;
		if (mnr.TMRFCAC > 0)             mjr.TMRFCAC          += mnr.TMRFCAC;
		if (mnr.TMRFCDC > 0)             mjr.TMRFCDC          += mnr.TMRFCDC;
		if (mnr.TMRFCTC > 0)             mjr.TMRFCTC          += mnr.TMRFCTC;
		if (mnr.TMRFCAMC > 0)            mjr.TMRFCAMC         += mnr.TMRFCAMC;
		if (mnr.TMRTDGC > 0)             mjr.TMRTDGC          += mnr.TMRTDGC;
		if (mnr.TMRTDPC > 0)             mjr.TMRTDPC          += mnr.TMRTDPC;
		if (mnr.TMRTDRC > 0)             mjr.TMRTDRC          += mnr.TMRTDRC;
		if (mnr.TMRTDTC > 0)             mjr.TMRTDTC          += mnr.TMRTDTC;
		if (mnr.TMRTSGC > 0)             mjr.TMRTSGC          += mnr.TMRTSGC;
		if (mnr.TMRTSPAC > 0)            mjr.TMRTSPAC         += mnr.TMRTSPAC;
		if (mnr.TMRTSPMC > 0)            mjr.TMRTSPMC         += mnr.TMRTSPMC;
		if (mnr.TMRTSGSC > 0)            mjr.TMRTSGSC         += mnr.TMRTSGSC;
		if (mnr.TMRTSPSC > 0)            mjr.TMRTSPSC         += mnr.TMRTSPSC;
		if (mnr.TMRTSTC > 0)             mjr.TMRTSTC          += mnr.TMRTSTC;
		if (mnr.TMRBMMC > 0)             mjr.TMRBMMC          += mnr.TMRBMMC;
		if (mnr.TMRBMIC > 0)             mjr.TMRBMIC          += mnr.TMRBMIC;
		if (mnr.TMRBMOC > 0)             mjr.TMRBMOC          += mnr.TMRBMOC;
		if (mnr.TMRBMTC > 0)             mjr.TMRBMTC          += mnr.TMRBMTC;
		if (mnr.TMRPCLIC > 0)            mjr.TMRPCLIC         += mnr.TMRPCLIC;
		if (mnr.TMRPCXC > 0)             mjr.TMRPCXC          += mnr.TMRPCXC;
		if (mnr.TMRPCLOC > 0)            mjr.TMRPCLOC         += mnr.TMRPCLOC;
		if (mnr.TMRPCLUC > 0)            mjr.TMRPCLUC         += mnr.TMRPCLUC;
		if (mnr.TMRPCDPL > 0)            mjr.TMRPCDPL         += mnr.TMRPCDPL;
		if (mnr.TMRPCDLL > 0)            mjr.TMRPCDLL         += mnr.TMRPCDLL;
		if (mnr.TMRPCDRL > 0)            mjr.TMRPCDRL         += mnr.TMRPCDRL;
		if (mnr.TMRPCLCC > 0)            mjr.TMRPCLCC         += mnr.TMRPCLCC;
		if (mnr.TMRPCXCC > 0)            mjr.TMRPCXCC         += mnr.TMRPCXCC;
		if (mnr.TMRPCDCC > 0)            mjr.TMRPCDCC         += mnr.TMRPCDCC;
		if (mnr.TMRPCRCC > 0)            mjr.TMRPCRCC         += mnr.TMRPCRCC;
		if (mnr.TMRPCRCL > 0)            mjr.TMRPCRCL         += mnr.TMRPCRCL;
		if (mnr.TMRJNLCT > 0)            mjr.TMRJNLCT         += mnr.TMRJNLCT;
		if (mnr.TMRLGWCT > 0)            mjr.TMRLGWCT         += mnr.TMRLGWCT;
		if (mnr.TMRICC > 0)              mjr.TMRICC           += mnr.TMRICC;
		if (mnr.TMRICTC > 0)             mjr.TMRICTC          += mnr.TMRICTC;
		if (mnr.TMRICSCC > 0)            mjr.TMRICSCC         += mnr.TMRICSCC;
		if (mnr.TMRICSCD > 0)            mjr.TMRICSCD         += mnr.TMRICSCD;
		if (mnr.TMRICSRC > 0)            mjr.TMRICSRC         += mnr.TMRICSRC;
		if (mnr.TMRICSRD > 0)            mjr.TMRICSRD         += mnr.TMRICSRD;
		if (mnr.TMRSPPC > 0)             mjr.TMRSPPC          += mnr.TMRSPPC;
		if (mnr.TMRCFACT > 0)            mjr.TMRCFACT         += mnr.TMRCFACT;
		if (mnr.TMRSZACT > 0)            mjr.TMRSZACT         += mnr.TMRSZACT;
		if (mnr.TMRSZRCT > 0)            mjr.TMRSZRCT         += mnr.TMRSZRCT;
		if (mnr.TMRSZSCT > 0)            mjr.TMRSZSCT         += mnr.TMRSZSCT;
		if (mnr.TMRSZTCT > 0)            mjr.TMRSZTCT         += mnr.TMRSZTCT;
		if (mnr.TMRSZCOT > 0)            mjr.TMRSZCOT         += mnr.TMRSZCOT;
		if (mnr.TMRSZCIN > 0)            mjr.TMRSZCIN         += mnr.TMRSZCIN;
		if (mnr.TMRSZATO > 0)            mjr.TMRSZATO         += mnr.TMRSZATO;
		if (mnr.TMRSZRTO > 0)            mjr.TMRSZRTO         += mnr.TMRSZRTO;
		if (mnr.TMRSZTOT > 0)            mjr.TMRSZTOT         += mnr.TMRSZTOT;
		if (mnr.TMRBARSC > 0)            mjr.TMRBARSC         += mnr.TMRBARSC;
		if (mnr.TMRBARAC > 0)            mjr.TMRBARAC         += mnr.TMRBARAC;
		if (mnr.TMRBALKC > 0)            mjr.TMRBALKC         += mnr.TMRBALKC;
		if (mnr.TMRBADPC > 0)            mjr.TMRBADPC         += mnr.TMRBADPC;
		if (mnr.TMRBADAC > 0)            mjr.TMRBADAC         += mnr.TMRBADAC;
		if (mnr.TMRBTPAC > 0)            mjr.TMRBTPAC         += mnr.TMRBTPAC;
		if (mnr.TMRBSPAC > 0)            mjr.TMRBSPAC         += mnr.TMRBSPAC;
		if (mnr.TMRBRPAC > 0)            mjr.TMRBRPAC         += mnr.TMRBRPAC;
		if (mnr.TMRBDCPC > 0)            mjr.TMRBDCPC         += mnr.TMRBDCPC;
		if (mnr.TMRBAAPC > 0)            mjr.TMRBAAPC         += mnr.TMRBAAPC;
		if (mnr.TMRBATPC > 0)            mjr.TMRBATPC         += mnr.TMRBATPC;
		if (mnr.TMRBAPDC > 0)            mjr.TMRBAPDC         += mnr.TMRBAPDC;
		if (mnr.TMRBAADC > 0)            mjr.TMRBAADC         += mnr.TMRBAADC;
		if (mnr.TMRBATCC > 0)            mjr.TMRBATCC         += mnr.TMRBATCC;
		if (mnr.TMRBAREC > 0)            mjr.TMRBAREC         += mnr.TMRBAREC;
		if (mnr.TMRBADIC > 0)            mjr.TMRBADIC         += mnr.TMRBADIC;
		if (mnr.TMRBATAC > 0)            mjr.TMRBATAC         += mnr.TMRBATAC;
		if (mnr.TMRBATEC > 0)            mjr.TMRBATEC         += mnr.TMRBATEC;
		if (mnr.TMRWBRCT > 0)            mjr.TMRWBRCT         += mnr.TMRWBRCT;
		if (mnr.TMRWBCIN > 0)            mjr.TMRWBCIN         += mnr.TMRWBCIN;
		if (mnr.TMRWBSCT > 0)            mjr.TMRWBSCT         += mnr.TMRWBSCT;
		if (mnr.TMRWBCOT > 0)            mjr.TMRWBCOT         += mnr.TMRWBCOT;
		if (mnr.TMRWBTC > 0)             mjr.TMRWBTC          += mnr.TMRWBTC;
		if (mnr.TMRWBRPR > 0)            mjr.TMRWBRPR         += mnr.TMRWBRPR;
		if (mnr.TMRWBRPW > 0)            mjr.TMRWBRPW         += mnr.TMRWBRPW;
		if (mnr.TMRWBERC > 0)            mjr.TMRWBERC         += mnr.TMRWBERC;
		if (mnr.TMRWBBRC > 0)            mjr.TMRWBBRC         += mnr.TMRWBBRC;
		if (mnr.TMRWBRRC > 0)            mjr.TMRWBRRC         += mnr.TMRWBRRC;
		if (mnr.TMRWBWRC > 0)            mjr.TMRWBWRC         += mnr.TMRWBWRC;
		if (mnr.TMRDHCRC > 0)            mjr.TMRDHCRC         += mnr.TMRDHCRC;
		if (mnr.TMRDHINC > 0)            mjr.TMRDHINC         += mnr.TMRDHINC;
		if (mnr.TMRDHSTC > 0)            mjr.TMRDHSTC         += mnr.TMRDHSTC;
		if (mnr.TMRDHRTC > 0)            mjr.TMRDHRTC         += mnr.TMRDHRTC;
		if (mnr.TMRDHDLC > 0)            mjr.TMRDHDLC         += mnr.TMRDHDLC;
		if (mnr.TMRDHTC > 0)             mjr.TMRDHTC          += mnr.TMRDHTC;
		if (mnr.TMRDHTDL > 0)            mjr.TMRDHTDL         += mnr.TMRDHTDL;
		if (mnr.TMRSOBEN > 0)            mjr.TMRSOBEN         += mnr.TMRSOBEN;
		if (mnr.TMRSOBDE > 0)            mjr.TMRSOBDE         += mnr.TMRSOBDE;
		if (mnr.TMRSOERC > 0)            mjr.TMRSOERC         += mnr.TMRSOERC;
		if (mnr.TMRSOCNS > 0)            mjr.TMRSOCNS         += mnr.TMRSOCNS;
		if (mnr.TMRSOCPS > 0)            mjr.TMRSOCPS         += mnr.TMRSOCPS;
		if (mnr.TMRSONHW > 0)            mjr.TMRSONHW         += mnr.TMRSONHW;
		if (mnr.TMRSOPHW > 0)            mjr.TMRSOPHW         += mnr.TMRSOPHW;
		if (mnr.TMRSORCT > 0)            mjr.TMRSORCT         += mnr.TMRSORCT;
		if (mnr.TMRSOCIN > 0)            mjr.TMRSOCIN         += mnr.TMRSOCIN;
		if (mnr.TMRSOSCT > 0)            mjr.TMRSOSCT         += mnr.TMRSOSCT;
		if (mnr.TMRSOCOT > 0)            mjr.TMRSOCOT         += mnr.TMRSOCOT;
		if (mnr.TMRSOTC > 0)             mjr.TMRSOTC          += mnr.TMRSOTC;
		if (mnr.TMRSOIMC > 0)            mjr.TMRSOIMC         += mnr.TMRSOIMC;
		if (mnr.TMRSOI1C > 0)            mjr.TMRSOI1C         += mnr.TMRSOI1C;
		if (mnr.TMRSOOMC > 0)            mjr.TMRSOOMC         += mnr.TMRSOOMC;
		if (mnr.TMRSOO1C > 0)            mjr.TMRSOO1C         += mnr.TMRSOO1C;
		if (mnr.TMRIMSRC > 0)            mjr.TMRIMSRC         += mnr.TMRIMSRC;
		if (mnr.TMRDB2RC > 0)            mjr.TMRDB2RC         += mnr.TMRDB2RC;
		if (mnr.TMRWMQRC > 0)            mjr.TMRWMQRC         += mnr.TMRWMQRC;
		if (mnr.TMRTCBAC > 0)            mjr.TMRTCBAC         += mnr.TMRTCBAC;
		if (mnr.TMRDSTHW > 0)            mjr.TMRDSTHW         += mnr.TMRDSTHW;
		if (mnr.TMRWBROC > 0)            mjr.TMRWBROC         += mnr.TMRWBROC;
		if (mnr.TMRWBWOC > 0)            mjr.TMRWBWOC         += mnr.TMRWBWOC;
		if (mnr.TMRWBIRC > 0)            mjr.TMRWBIRC         += mnr.TMRWBIRC;
		if (mnr.TMRWBI1C > 0)            mjr.TMRWBI1C         += mnr.TMRWBI1C;
		if (mnr.TMRWBOSC > 0)            mjr.TMRWBOSC         += mnr.TMRWBOSC;
		if (mnr.TMRWBO1C > 0)            mjr.TMRWBO1C         += mnr.TMRWBO1C;
		if (mnr.TMRWBPRC > 0)            mjr.TMRWBPRC         += mnr.TMRWBPRC;
		if (mnr.TMRWBBOC > 0)            mjr.TMRWBBOC         += mnr.TMRWBBOC;
		if (mnr.TMRWBIWC > 0)            mjr.TMRWBIWC         += mnr.TMRWBIWC;
		if (mnr.TMRWBRDL > 0)            mjr.TMRWBRDL         += mnr.TMRWBRDL;
		if (mnr.TMRWBWDL > 0)            mjr.TMRWBWDL         += mnr.TMRWBWDL;
		if (mnr.TMRPGCTC > 0)            mjr.TMRPGCTC         += mnr.TMRPGCTC;
		if (mnr.TMRPGBCC > 0)            mjr.TMRPGBCC         += mnr.TMRPGBCC;
		if (mnr.TMRPGGCC > 0)            mjr.TMRPGGCC         += mnr.TMRPGGCC;
		if (mnr.TMRPGPCC > 0)            mjr.TMRPGPCC         += mnr.TMRPGPCC;
		if (mnr.TMRPGMCC > 0)            mjr.TMRPGMCC         += mnr.TMRPGMCC;
		if (mnr.TMRPGGCL > 0)            mjr.TMRPGGCL         += mnr.TMRPGGCL;
		if (mnr.TMRPGPCL > 0)            mjr.TMRPGPCL         += mnr.TMRPGPCL;
		if (mnr.TMRPGCCC > 0)            mjr.TMRPGCCC         += mnr.TMRPGCCC;
		if (mnr.TMRPGCSH > 0)            mjr.TMRPGCSH         += mnr.TMRPGCSH;
		if (mnr.TMRISACT > 0)            mjr.TMRISACT         += mnr.TMRISACT;
		if (mnr.TMREICTC > 0)            mjr.TMREICTC         += mnr.TMREICTC;
		if (mnr.TMRECSGE > 0)            mjr.TMRECSGE         += mnr.TMRECSGE;
		if (mnr.TMRECFOC > 0)            mjr.TMRECFOC         += mnr.TMRECFOC;
		if (mnr.TMRECEVC > 0)            mjr.TMRECEVC         += mnr.TMRECEVC;
		if (mnr.TMRECSEC > 0)            mjr.TMRECSEC         += mnr.TMRECSEC;
		if (mnr.TMRTIATC > 0)            mjr.TMRTIATC         += mnr.TMRTIATC;
		if (mnr.TMRTITC > 0)             mjr.TMRTITC          += mnr.TMRTITC;
		if (mnr.TMRBFDGC > 0)            mjr.TMRBFDGC         += mnr.TMRBFDGC;
		if (mnr.TMRBFTC > 0)             mjr.TMRBFTC          += mnr.TMRBFTC;
		if (mnr.TMRMLTDL > 0)            mjr.TMRMLTDL         += mnr.TMRMLTDL;
		if (mnr.TMRMLXTC > 0)            mjr.TMRMLXTC         += mnr.TMRMLXTC;
		if (mnr.TMRWSCBC > 0)            mjr.TMRWSCBC         += mnr.TMRWSCBC;
		if (mnr.TMRWSCGC > 0)            mjr.TMRWSCGC         += mnr.TMRWSCGC;
		if (mnr.TMRWSEPC > 0)            mjr.TMRWSEPC         += mnr.TMRWSEPC;
		if (mnr.TMRWSATC > 0)            mjr.TMRWSATC         += mnr.TMRWSATC;
		if (mnr.TMRWSFCC > 0)            mjr.TMRWSFCC         += mnr.TMRWSFCC;
		if (mnr.TMRWSFTC > 0)            mjr.TMRWSFTC         += mnr.TMRWSFTC;
		if (mnr.TMRWSSFC > 0)            mjr.TMRWSSFC         += mnr.TMRWSSFC;
		if (mnr.TMRWSQBL > 0)            mjr.TMRWSQBL         += mnr.TMRWSQBL;
		if (mnr.TMRWSRBL > 0)            mjr.TMRWSRBL         += mnr.TMRWSRBL;
		if (mnr.TMRJSRQL > 0)            mjr.TMRJSRQL         += mnr.TMRJSRQL;
		if (mnr.TMRJSRPL > 0)            mjr.TMRJSRPL         += mnr.TMRJSRPL;
		if (mnr.TMRMPPTX > 0)            mjr.TMRMPPTX         += mnr.TMRMPPTX;
		if (mnr.TMRNCGET > 0)            mjr.TMRNCGET         += mnr.TMRNCGET;
		if (mnr.TMRASTC > 0)             mjr.TMRASTC          += mnr.TMRASTC;
		if (mnr.TMRASRNC > 0)            mjr.TMRASRNC         += mnr.TMRASRNC;
		if (mnr.TMRASFTC > 0)            mjr.TMRASFTC         += mnr.TMRASFTC;
		if (mnr.TMRASFRC > 0)            mjr.TMRASFRC         += mnr.TMRASFRC;
		if (mnr.TMRMPSRE > 0)            mjr.TMRMPSRE         += mnr.TMRMPSRE;
		if (mnr.TMRMPSRA > 0)            mjr.TMRMPSRA         += mnr.TMRMPSRA;
		if (mnr.TMRDISTCNT > 0)          {mjr.TMRDISTCNT+=mnr.TMRDISTCNT;   mjr.TMRDISTELPS+=mnr.TMRDISTELPS;}
		if (mnr.TMRCPUTCNT > 0)          {mjr.TMRCPUTCNT+=mnr.TMRCPUTCNT;   mjr.TMRCPUTELPS+=mnr.TMRCPUTELPS;}
		if (mnr.TMRONCPTCNT > 0)         {mjr.TMRONCPTCNT+=mnr.TMRONCPTCNT; mjr.TMRONCPTELPS+=mnr.TMRONCPTELPS;}
		if (mnr.TMROFCPTCNT > 0)         {mjr.TMROFCPTCNT+=mnr.TMROFCPTCNT; mjr.TMROFCPTELPS+=mnr.TMROFCPTELPS;}
		if (mnr.TMRSUSTCNT > 0)          {mjr.TMRSUSTCNT+=mnr.TMRSUSTCNT;   mjr.TMRSUSTELPS+=mnr.TMRSUSTELPS;}
		if (mnr.TMRDWTCNT > 0)           {mjr.TMRDWTCNT+=mnr.TMRDWTCNT;     mjr.TMRDWTELPS+=mnr.TMRDWTELPS;}
		if (mnr.TMRQRDSPCNT > 0)         {mjr.TMRQRDSPCNT+=mnr.TMRQRDSPCNT; mjr.TMRQRDSPELPS+=mnr.TMRQRDSPELPS;}
		if (mnr.TMRQRCPUCNT > 0)         {mjr.TMRQRCPUCNT+=mnr.TMRQRCPUCNT; mjr.TMRQRCPUELPS+=mnr.TMRQRCPUELPS;}
		if (mnr.TMRMSDSPCNT > 0)         {mjr.TMRMSDSPCNT+=mnr.TMRMSDSPCNT; mjr.TMRMSDSPELPS+=mnr.TMRMSDSPELPS;}
		if (mnr.TMRMSCPUCNT > 0)         {mjr.TMRMSCPUCNT+=mnr.TMRMSCPUCNT; mjr.TMRMSCPUELPS+=mnr.TMRMSCPUELPS;}
		if (mnr.TMRRODSPCNT > 0)         {mjr.TMRRODSPCNT+=mnr.TMRRODSPCNT; mjr.TMRRODSPELPS+=mnr.TMRRODSPELPS;}
		if (mnr.TMRROCPUCNT > 0)         {mjr.TMRROCPUCNT+=mnr.TMRROCPUCNT; mjr.TMRROCPUELPS+=mnr.TMRROCPUELPS;}
		if (mnr.TMRKY8DSCNT > 0)         {mjr.TMRKY8DSCNT+=mnr.TMRKY8DSCNT; mjr.TMRKY8DSELPS+=mnr.TMRKY8DSELPS;}
		if (mnr.TMRKY8CPCNT > 0)         {mjr.TMRKY8CPCNT+=mnr.TMRKY8CPCNT; mjr.TMRKY8CPELPS+=mnr.TMRKY8CPELPS;}
		if (mnr.TMRKY9DSCNT > 0)         {mjr.TMRKY9DSCNT+=mnr.TMRKY9DSCNT; mjr.TMRKY9DSELPS+=mnr.TMRKY9DSELPS;}
		if (mnr.TMRKY9CPCNT > 0)         {mjr.TMRKY9CPCNT+=mnr.TMRKY9CPCNT; mjr.TMRKY9CPELPS+=mnr.TMRKY9CPELPS;}
		if (mnr.TMRL8CPUCNT > 0)         {mjr.TMRL8CPUCNT+=mnr.TMRL8CPUCNT; mjr.TMRL8CPUELPS+=mnr.TMRL8CPUELPS;}
		if (mnr.TMRL9CPUCNT > 0)         {mjr.TMRL9CPUCNT+=mnr.TMRL9CPUCNT; mjr.TMRL9CPUELPS+=mnr.TMRL9CPUELPS;}
		if (mnr.TMRS8CPUCNT > 0)         {mjr.TMRS8CPUCNT+=mnr.TMRS8CPUCNT; mjr.TMRS8CPUELPS+=mnr.TMRS8CPUELPS;}
		if (mnr.TMRX8CPUCNT > 0)         {mjr.TMRX8CPUCNT+=mnr.TMRX8CPUCNT; mjr.TMRX8CPUELPS+=mnr.TMRX8CPUELPS;}
		if (mnr.TMRX9CPUCNT > 0)         {mjr.TMRX9CPUCNT+=mnr.TMRX9CPUCNT; mjr.TMRX9CPUELPS+=mnr.TMRX9CPUELPS;}
		if (mnr.TMRT8CPUCNT > 0)         {mjr.TMRT8CPUCNT+=mnr.TMRT8CPUCNT; mjr.TMRT8CPUELPS+=mnr.TMRT8CPUELPS;}
		if (mnr.TMRQRDLYCNT > 0)         {mjr.TMRQRDLYCNT+=mnr.TMRQRDLYCNT; mjr.TMRQRDLYELPS+=mnr.TMRQRDLYELPS;}
		if (mnr.TMROTDLYCNT > 0)         {mjr.TMROTDLYCNT+=mnr.TMROTDLYCNT; mjr.TMROTDLYELPS+=mnr.TMROTDLYELPS;}
		if (mnr.TMRXTDLYCNT > 0)         {mjr.TMRXTDLYCNT+=mnr.TMRXTDLYCNT; mjr.TMRXTDLYELPS+=mnr.TMRXTDLYELPS;}
		if (mnr.TMRSTDLYCNT > 0)         {mjr.TMRSTDLYCNT+=mnr.TMRSTDLYCNT; mjr.TMRSTDLYELPS+=mnr.TMRSTDLYELPS;}
		if (mnr.TMRTTDLYCNT > 0)         {mjr.TMRTTDLYCNT+=mnr.TMRTTDLYCNT; mjr.TMRTTDLYELPS+=mnr.TMRTTDLYELPS;}
		if (mnr.TMRDSMWTCNT > 0)         {mjr.TMRDSMWTCNT+=mnr.TMRDSMWTCNT; mjr.TMRDSMWTELPS+=mnr.TMRDSMWTELPS;}
		if (mnr.TMRCMDLYCNT > 0)         {mjr.TMRCMDLYCNT+=mnr.TMRCMDLYCNT; mjr.TMRCMDLYELPS+=mnr.TMRCMDLYELPS;}
		if (mnr.TMREXWTCNT > 0)          {mjr.TMREXWTCNT+=mnr.TMREXWTCNT;   mjr.TMREXWTELPS+=mnr.TMREXWTELPS;}
		if (mnr.TMRTCWTCNT > 0)          {mjr.TMRTCWTCNT+=mnr.TMRTCWTCNT;   mjr.TMRTCWTELPS+=mnr.TMRTCWTELPS;}
		if (mnr.TMRFCWTCNT > 0)          {mjr.TMRFCWTCNT+=mnr.TMRFCWTCNT;   mjr.TMRFCWTELPS+=mnr.TMRFCWTELPS;}
		if (mnr.TMRFCXWTCNT > 0)         {mjr.TMRFCXWTCNT+=mnr.TMRFCXWTCNT; mjr.TMRFCXWTELPS+=mnr.TMRFCXWTELPS;}
		if (mnr.TMRFCSWTCNT > 0)         {mjr.TMRFCSWTCNT+=mnr.TMRFCSWTCNT; mjr.TMRFCSWTELPS+=mnr.TMRFCSWTELPS;}
		if (mnr.TMRJCWTCNT > 0)          {mjr.TMRJCWTCNT+=mnr.TMRJCWTCNT;   mjr.TMRJCWTELPS+=mnr.TMRJCWTELPS;}
		if (mnr.TMRTSWTCNT > 0)          {mjr.TMRTSWTCNT+=mnr.TMRTSWTCNT;   mjr.TMRTSWTELPS+=mnr.TMRTSWTELPS;}
		if (mnr.TMRIRWTCNT > 0)          {mjr.TMRIRWTCNT+=mnr.TMRIRWTCNT;   mjr.TMRIRWTELPS+=mnr.TMRIRWTELPS;}
		if (mnr.TMRTDWTCNT > 0)          {mjr.TMRTDWTCNT+=mnr.TMRTDWTCNT;   mjr.TMRTDWTELPS+=mnr.TMRTDWTELPS;}
		if (mnr.TMRPCLTCNT > 0)          {mjr.TMRPCLTCNT+=mnr.TMRPCLTCNT;   mjr.TMRPCLTELPS+=mnr.TMRPCLTELPS;}
		if (mnr.TMRFDDLYCNT > 0)         {mjr.TMRFDDLYCNT+=mnr.TMRFDDLYCNT; mjr.TMRFDDLYELPS+=mnr.TMRFDDLYELPS;}
		if (mnr.TMRFDTCLCNT > 0)         {mjr.TMRFDTCLCNT+=mnr.TMRFDTCLCNT; mjr.TMRFDTCLELPS+=mnr.TMRFDTCLELPS;}
		if (mnr.TMRFDMXTCNT > 0)         {mjr.TMRFDMXTCNT+=mnr.TMRFDMXTCNT; mjr.TMRFDMXTELPS+=mnr.TMRFDMXTELPS;}
		if (mnr.TMRNQDLYCNT > 0)         {mjr.TMRNQDLYCNT+=mnr.TMRNQDLYCNT; mjr.TMRNQDLYELPS+=mnr.TMRNQDLYELPS;}
		if (mnr.TMRGQDLYCNT > 0)         {mjr.TMRGQDLYCNT+=mnr.TMRGQDLYCNT; mjr.TMRGQDLYELPS+=mnr.TMRGQDLYELPS;}
		if (mnr.TMR61WTCNT > 0)          {mjr.TMR61WTCNT+=mnr.TMR61WTCNT;   mjr.TMR61WTELPS+=mnr.TMR61WTELPS;}
		if (mnr.TMR62WTCNT > 0)          {mjr.TMR62WTCNT+=mnr.TMR62WTCNT;   mjr.TMR62WTELPS+=mnr.TMR62WTELPS;}
		if (mnr.TMRSZWTCNT > 0)          {mjr.TMRSZWTCNT+=mnr.TMRSZWTCNT;   mjr.TMRSZWTELPS+=mnr.TMRSZWTELPS;}
		if (mnr.TMRRMITCNT > 0)          {mjr.TMRRMITCNT+=mnr.TMRRMITCNT;   mjr.TMRRMITELPS+=mnr.TMRRMITELPS;}
		if (mnr.TMRRMISCNT > 0)          {mjr.TMRRMISCNT+=mnr.TMRRMISCNT;   mjr.TMRRMISELPS+=mnr.TMRRMISELPS;}
		if (mnr.TMRSYNCTCNT > 0)         {mjr.TMRSYNCTCNT+=mnr.TMRSYNCTCNT; mjr.TMRSYNCTELPS+=mnr.TMRSYNCTELPS;}
		if (mnr.TMRRLSWTCNT > 0)         {mjr.TMRRLSWTCNT+=mnr.TMRRLSWTCNT; mjr.TMRRLSWTELPS+=mnr.TMRRLSWTELPS;}
		if (mnr.TMRRLSCPCNT > 0)         {mjr.TMRRLSCPCNT+=mnr.TMRRLSCPCNT; mjr.TMRRLSCPELPS+=mnr.TMRRLSCPELPS;}
		if (mnr.TMRLMDLYCNT > 0)         {mjr.TMRLMDLYCNT+=mnr.TMRLMDLYCNT; mjr.TMRLMDLYELPS+=mnr.TMRLMDLYELPS;}
		if (mnr.TMRWTXWTCNT > 0)         {mjr.TMRWTXWTCNT+=mnr.TMRWTXWTCNT; mjr.TMRWTXWTELPS+=mnr.TMRWTXWTELPS;}
		if (mnr.TMRWCEWTCNT > 0)         {mjr.TMRWCEWTCNT+=mnr.TMRWCEWTCNT; mjr.TMRWCEWTELPS+=mnr.TMRWCEWTELPS;}
		if (mnr.TMRICDLYCNT > 0)         {mjr.TMRICDLYCNT+=mnr.TMRICDLYCNT; mjr.TMRICDLYELPS+=mnr.TMRICDLYELPS;}
		if (mnr.TMRGVPWTCNT > 0)         {mjr.TMRGVPWTCNT+=mnr.TMRGVPWTCNT; mjr.TMRGVPWTELPS+=mnr.TMRGVPWTELPS;}
		if (mnr.TMRTSHWTCNT > 0)         {mjr.TMRTSHWTCNT+=mnr.TMRTSHWTCNT; mjr.TMRTSHWTELPS+=mnr.TMRTSHWTELPS;}
		if (mnr.TMRCDTWTCNT > 0)         {mjr.TMRCDTWTCNT+=mnr.TMRCDTWTCNT; mjr.TMRCDTWTELPS+=mnr.TMRCDTWTELPS;}
		if (mnr.TMRSYWTTCNT > 0)         {mjr.TMRSYWTTCNT+=mnr.TMRSYWTTCNT; mjr.TMRSYWTTELPS+=mnr.TMRSYWTTELPS;}
		if (mnr.TMRRRSWTCNT > 0)         {mjr.TMRRRSWTCNT+=mnr.TMRRRSWTCNT; mjr.TMRRRSWTELPS+=mnr.TMRRRSWTELPS;}
		if (mnr.TMRRTRWTCNT > 0)         {mjr.TMRRTRWTCNT+=mnr.TMRRTRWTCNT; mjr.TMRRTRWTELPS+=mnr.TMRRTRWTELPS;}
		if (mnr.TMRSYDLYCNT > 0)         {mjr.TMRSYDLYCNT+=mnr.TMRSYDLYCNT; mjr.TMRSYDLYELPS+=mnr.TMRSYDLYELPS;}
		if (mnr.TMRSOWTCNT > 0)          {mjr.TMRSOWTCNT+=mnr.TMRSOWTCNT;   mjr.TMRSOWTELPS+=mnr.TMRSOWTELPS;}
		if (mnr.TMRIMSWTCNT > 0)         {mjr.TMRIMSWTCNT+=mnr.TMRIMSWTCNT; mjr.TMRIMSWTELPS+=mnr.TMRIMSWTELPS;}
		if (mnr.TMRRDQWTCNT > 0)         {mjr.TMRRDQWTCNT+=mnr.TMRRDQWTCNT; mjr.TMRRDQWTELPS+=mnr.TMRRDQWTELPS;}
		if (mnr.TMRCONWTCNT > 0)         {mjr.TMRCONWTCNT+=mnr.TMRCONWTCNT; mjr.TMRCONWTELPS+=mnr.TMRCONWTELPS;}
		if (mnr.TMRMQGWTCNT > 0)         {mjr.TMRMQGWTCNT+=mnr.TMRMQGWTCNT; mjr.TMRMQGWTELPS+=mnr.TMRMQGWTELPS;}
		if (mnr.TMRJVMTCNT > 0)          {mjr.TMRJVMTCNT+=mnr.TMRJVMTCNT;   mjr.TMRJVMTELPS+=mnr.TMRJVMTELPS;}
		if (mnr.TMRJVMSCNT > 0)          {mjr.TMRJVMSCNT+=mnr.TMRJVMSCNT;   mjr.TMRJVMSELPS+=mnr.TMRJVMSELPS;}
		if (mnr.TMRSOOWTCNT > 0)         {mjr.TMRSOOWTCNT+=mnr.TMRSOOWTCNT; mjr.TMRSOOWTELPS+=mnr.TMRSOOWTELPS;}
		if (mnr.TMRRQRWTCNT > 0)         {mjr.TMRRQRWTCNT+=mnr.TMRRQRWTCNT; mjr.TMRRQRWTELPS+=mnr.TMRRQRWTELPS;}
		if (mnr.TMRRQPWTCNT > 0)         {mjr.TMRRQPWTCNT+=mnr.TMRRQPWTCNT; mjr.TMRRQPWTELPS+=mnr.TMRRQPWTELPS;}
		if (mnr.TMROIDWTCNT > 0)         {mjr.TMROIDWTCNT+=mnr.TMROIDWTCNT; mjr.TMROIDWTELPS+=mnr.TMROIDWTELPS;}
		if (mnr.TMRJVMITCNT > 0)         {mjr.TMRJVMITCNT+=mnr.TMRJVMITCNT; mjr.TMRJVMITELPS+=mnr.TMRJVMITELPS;}
		if (mnr.TMRJVMRTCNT > 0)         {mjr.TMRJVMRTCNT+=mnr.TMRJVMRTCNT; mjr.TMRJVMRTELPS+=mnr.TMRJVMRTELPS;}
		if (mnr.TMRPTPWTCNT > 0)         {mjr.TMRPTPWTCNT+=mnr.TMRPTPWTCNT; mjr.TMRPTPWTELPS+=mnr.TMRPTPWTELPS;}
		if (mnr.TMRDSCWTCNT > 0)         {mjr.TMRDSCWTCNT+=mnr.TMRDSCWTCNT; mjr.TMRDSCWTELPS+=mnr.TMRDSCWTELPS;}
		if (mnr.TMRISWTCNT > 0)          {mjr.TMRISWTCNT+=mnr.TMRISWTCNT;   mjr.TMRISWTELPS+=mnr.TMRISWTELPS;}
		if (mnr.TMRJSTWTCNT > 0)         {mjr.TMRJSTWTCNT+=mnr.TMRJSTWTCNT; mjr.TMRJSTWTELPS+=mnr.TMRJSTWTELPS;}
		if (mnr.TMRMQASTCNT > 0)         {mjr.TMRMQASTCNT+=mnr.TMRMQASTCNT; mjr.TMRMQASTELPS+=mnr.TMRMQASTELPS;}
		if (mnr.TMRTDILWCNT > 0)         {mjr.TMRTDILWCNT+=mnr.TMRTDILWCNT; mjr.TMRTDILWELPS+=mnr.TMRTDILWELPS;}
		if (mnr.TMRTDELWCNT > 0)         {mjr.TMRTDELWCNT+=mnr.TMRTDELWCNT; mjr.TMRTDELWELPS+=mnr.TMRTDELWELPS;}
		if (mnr.TMRRODLYCNT > 0)         {mjr.TMRRODLYCNT+=mnr.TMRRODLYCNT; mjr.TMRRODLYELPS+=mnr.TMRRODLYELPS;}
		if (mnr.TMRSODLYCNT > 0)         {mjr.TMRSODLYCNT+=mnr.TMRSODLYCNT; mjr.TMRSODLYELPS+=mnr.TMRSODLYELPS;}
		if (mnr.TMRISAWTCNT > 0)         {mjr.TMRISAWTCNT+=mnr.TMRISAWTCNT; mjr.TMRISAWTELPS+=mnr.TMRISAWTELPS;}
		if (mnr.TMRTCAWTCNT > 0)         {mjr.TMRTCAWTCNT+=mnr.TMRTCAWTCNT; mjr.TMRTCAWTELPS+=mnr.TMRTCAWTELPS;}
		if (mnr.TMRDSAWTCNT > 0)         {mjr.TMRDSAWTCNT+=mnr.TMRDSAWTCNT; mjr.TMRDSAWTELPS+=mnr.TMRDSAWTELPS;}
		if (mnr.TMRASFWTCNT > 0)         {mjr.TMRASFWTCNT+=mnr.TMRASFWTCNT; mjr.TMRASFWTELPS+=mnr.TMRASFWTELPS;}
		if (mnr.TMRASRWTCNT > 0)         {mjr.TMRASRWTCNT+=mnr.TMRASRWTCNT; mjr.TMRASRWTELPS+=mnr.TMRASRWTELPS;}
		if (mnr.TMRURIOPCNT > 0)         {mjr.TMRURIOPCNT+=mnr.TMRURIOPCNT; mjr.TMRURIOPELPS+=mnr.TMRURIOPELPS;}
		if (mnr.TMRURIRCCNT > 0)         {mjr.TMRURIRCCNT+=mnr.TMRURIRCCNT; mjr.TMRURIRCELPS+=mnr.TMRURIRCELPS;}
		if (mnr.TMRURISNCNT > 0)         {mjr.TMRURISNCNT+=mnr.TMRURISNCNT; mjr.TMRURISNELPS+=mnr.TMRURISNELPS;}
		if (mnr.TMRWSINVCNT > 0)         {mjr.TMRWSINVCNT+=mnr.TMRWSINVCNT; mjr.TMRWSINVELPS+=mnr.TMRWSINVELPS;}
		if (mnr.TMRXSVPWCNT > 0)         {mjr.TMRXSVPWCNT+=mnr.TMRXSVPWCNT; mjr.TMRXSVPWELPS+=mnr.TMRXSVPWELPS;}
		if (mnr.TMRXSVKECNT > 0)         {mjr.TMRXSVKECNT+=mnr.TMRXSVKECNT; mjr.TMRXSVKEELPS+=mnr.TMRXSVKEELPS;}
		if (mnr.TMRXSVBACNT > 0)         {mjr.TMRXSVBACNT+=mnr.TMRXSVBACNT; mjr.TMRXSVBAELPS+=mnr.TMRXSVBAELPS;}
		if (mnr.TMRXSVJWCNT > 0)         {mjr.TMRXSVJWCNT+=mnr.TMRXSVJWCNT; mjr.TMRXSVJWELPS+=mnr.TMRXSVJWELPS;}
		if (mnr.TMRSMMWTCNT > 0)         {mjr.TMRSMMWTCNT+=mnr.TMRSMMWTCNT; mjr.TMRSMMWTELPS+=mnr.TMRSMMWTELPS;}
	}

}
