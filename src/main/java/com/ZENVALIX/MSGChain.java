package com.ZENVALIX;

/**
 * MSGChain is the message chain made at start-up (ZenvaLix.start) and kept in APPD.
 */
public class MSGChain {

}/* End class MSGChain */
