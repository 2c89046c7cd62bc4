package com.ZENVALIX;

/**
 * APPLDP is a DB2 plan or package dependency block (APAS map APASPKDP). The profile data fills
 * none of it yet.
 */
public class APPLDP {

}/* End class APPLDP */
