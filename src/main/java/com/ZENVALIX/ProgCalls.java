/*
 * Holds eight string values given to the constructor and returns each through a getter; no setters
 * exist, so the values never change after construction.
 */
package com.ZENVALIX;

/**
 * The annotation covers the whole class, so unused-member warnings for any of these fields or
 * getters stay silent.
 */
@SuppressWarnings("unused")

public class ProgCalls {

    private String pcnumber;
    private String owner;
    private String spcswtch;
    private String target;
    private String entrypt;
    private String modname;
    private String bgnaddr;
    private String pcinfo;

    /**
     * Arguments are stored as given, with no null or format checks, so a null comes back unchanged
     * from its getter; all eight parameters are Strings, so passing them in the wrong order still
     * compiles.
     */
    public ProgCalls(String pcnumber, String owner, String spcswtch, String target, String entrypt, String modname, String bgnaddr, String pcinfo) {
        this.pcnumber = pcnumber;
        this.owner = owner;
        this.spcswtch = spcswtch;
        this.target = target;
        this.entrypt = entrypt;
        this.modname = modname;
        this.bgnaddr = bgnaddr;
        this.pcinfo = pcinfo;
    }

    public String getPcnumber() {
        return pcnumber;
    }

    public String getOwner() {
        return owner;
    }

    public String getSpcswtch() {
        return spcswtch;
    }

    public String getTarget() {
        return target;
    }

    public String getEntrypt() {
        return entrypt;
    }

    public String getModname() {
        return modname;
    }

    public String getBgnaddr() {
        return bgnaddr;
    }

    public String getPcinfo() {
        return pcinfo;
    }
}
