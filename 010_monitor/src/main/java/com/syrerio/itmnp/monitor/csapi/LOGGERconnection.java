/*
 * Connection to the logger side of the CSAPI server; it behaves like the base connection but uses
 * the port one above the configured or default one.
 */
package com.syrerio.itmnp.monitor.csapi;

public class LOGGERconnection extends CSAPIconnection {
    
    private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n" + 
        "5698-FNP (C) Copyright IBM Corp. 2004\n" +
        "The source code for this program is not published or otherwise\n" +
        "divested of its trade secrets, irrespective of what has been\n" +
        "deposited with the U.S. Copyright Office.\n";
        
    /**
     * Passing true makes the base constructor add one to the port.
     */
    public LOGGERconnection() {        
        super(true); // for logger connection:
    }

    public String toString() {
        return "(LOGGERconnection) " + super.toString();
    }
}
