package com.ZENVALIX;

/**
 * CICS 5.4 field descriptions. DFH55DSC holds every key TASKGroup54 looks up, so 5.4 uses its table.
 */
public class DFH54DSC extends DFH55DSC {
}
