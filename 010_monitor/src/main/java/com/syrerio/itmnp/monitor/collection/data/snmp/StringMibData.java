package com.syrerio.itmnp.monitor.collection.data.snmp;

import com.syrerio.itmnp.monitor.collection.expression.math.StringOperand;
import com.syrerio.itmnp.monitor.exception.InitializationException;

/**
 * Used for MIB data to contain String data type that is not a "displayString"
 */
public class StringMibData extends MIBData
        implements StringOperand {
    // Class copyright string
    private static final String COPYRIGHT =
        "Acme Systems Confidential - OCO Source Materials\n"
            + "5698-FNP (C) Copyright Acme Systems 2004\n"
            + "The source code for this program is not published or otherwise\n"
            + "divested of its trade secrets, irrespective of what has been\n"
            + "deposited with the U.S. Copyright Office.\n";

    /**
     *
     * @param Name                  - name of the MIB data
     * @param DB_ID	 - data collector id
     * @param RootPartOfOID			- root OID to collect, i.e. ipRouteEntry.
     * @param Instance				- instance of MIB data, e.g. 50
     * @param DataType				- data type of MIB data
     * @throws InitializationException
     */
    public StringMibData(String Name, String DB_ID, String RootPartOfOID, 
    		String Instance, String DataType) throws InitializationException {
        super(Name, DB_ID, RootPartOfOID, Instance, DataType);
    }

    /**
     * The data collector id is returned as the key that identifies this operand's value.
     */
    public Object getOperandValueKey() {
        return DB_ID;
    }

    public String toString() {
        return new StringBuffer().append(this.getClass().getName()).append(" ").
            append(super.toString()).toString();
    }
}
