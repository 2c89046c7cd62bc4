/*
 * Declares APAC, which holds one private APAS field with no accessors.
 */
package com.ZENVALIX;

public class APAC {
    
    private APAS apas;

}
