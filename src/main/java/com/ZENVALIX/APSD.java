/*
 * Holds the start addresses of storage areas, parsed from hex text, and names the area an address
 * falls in by finding the first boundary above it. The constructor is the only place boundaries
 * are set. idPSWLOC reads eight of them in a fixed order, so its answers hold only if those eight
 * rise from csa through epriv.
 */
package com.ZENVALIX;

public class APSD 
{
	private int privateBoundary;
	private int privateNdBoundary;
	private int csaBoundary;
	private int lpaBoundary;
	private int sqaBoundary;
	private int nucBoundary;
	private int esqaBoundary;
	private int elpaBoundary;
	private int ecsaBoundary;
	private int eprivBoundary;
	private int eprivNdBoundary;
	
	
	public APSD(String privateBoundary, String privateNdBoundary, String csaBoundary,
	            String lpaBoundary, String sqaBoundary, String nucBoundary,
	            String esqaBoundary, String elpaBoundary, String ecsaBoundary,
	            String eprivBoundary, String eprivNdBoundary) {
		// Radix-16 parsing is signed, so text above 7FFFFFFF, such as 80000000, throws
		// NumberFormatException, as does null. A leading minus sign yields a negative boundary.
		this.privateBoundary = Integer.parseInt(privateBoundary, 16);
		this.privateNdBoundary = Integer.parseInt(privateNdBoundary, 16);
		this.csaBoundary = Integer.parseInt(csaBoundary, 16);
		this.lpaBoundary = Integer.parseInt(lpaBoundary, 16);
		this.sqaBoundary = Integer.parseInt(sqaBoundary, 16);
		this.nucBoundary = Integer.parseInt(nucBoundary, 16);
		this.esqaBoundary = Integer.parseInt(esqaBoundary, 16);
		this.elpaBoundary = Integer.parseInt(elpaBoundary, 16);
		this.ecsaBoundary = Integer.parseInt(ecsaBoundary, 16);
		this.eprivBoundary = Integer.parseInt(eprivBoundary, 16);
		this.eprivNdBoundary = Integer.parseInt(eprivNdBoundary, 16);
	}

	/**
	 * @return the privateBoundary
	 */
	public int getSDBGPRIV() {
		return privateBoundary;
	}

	/**
	 * @return the privateNdBoundary
	 */
	public int getSDNDPRIV() {
		return privateNdBoundary;
	}

	/**
	 * @return the csaBoundary
	 */
	public int getSDBGCSA() {
		return csaBoundary;
	}

	/**
	 * @return the lpaBoundary
	 */
	public int getSDBGLPA() {
		return lpaBoundary;
	}

	/**
	 * @return the sqaBoundary
	 */
	public int getSDBGSQA() {
		return sqaBoundary;
	}

	/**
	 * @return the nucBoundary
	 */
	public int getSDBGNUC() {
		return nucBoundary;
	}

	/**
	 * @return the esqaBoundary
	 */
	public int getSDBGESQA() {
		return esqaBoundary;
	}

	/**
	 * @return the elpaBoundary
	 */
	public int getSDBGELPA() {
		return elpaBoundary;
	}

	/**
	 * @return the ecsaBoundary
	 */
	public int getSDBGECSA() {
		return ecsaBoundary;
	}

	/**
	 * @return the eprivBoundary
	 */
	public int getSDBGEPRV() {
		return eprivBoundary;
	}

	/**
	 * @return the eprivNdBoundary
	 */
	public int getSDNDEPRV() {
		return eprivNdBoundary;
	}
	
	// Names the storage area that the given address falls into.
	public String idPSWLOC(int psw){
		// Each test runs only after every lower one failed, so an address equal to a boundary
		// belongs to the area above it. With csa 00A00000 and lpa 00B00000, address 00A00000 gives
		// CSA and 009FFFFF gives PRIVATE. Anything at or beyond epriv gives EPRIV.
		if (psw < this.csaBoundary) {return ("PRIVATE");}
		else
			if (psw < this.lpaBoundary) {return ("CSA");}
			else
				if (psw < this.sqaBoundary) {return ("PLPA");}
				else
					if (psw < this.nucBoundary) {return ("SQA");}
					else
						if (psw < this.esqaBoundary) {return ("NUC");}
						else
							if (psw < this.elpaBoundary) {return ("ESQA");}
							else
								if (psw < this.ecsaBoundary) {return ("EPLPA");}
								else
									if (psw < this.eprivBoundary) {return ("ECSA");}
									else {return ("EPRIV");}
	}
}
