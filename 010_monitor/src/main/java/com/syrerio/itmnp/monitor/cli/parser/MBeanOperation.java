/*
 * Wraps an XML element of complex type MBeanOperation that holds one child element named
 * Operation, storing and reading that child through the element helpers inherited from
 * ComplexType.
 */
package com.syrerio.itmnp.monitor.cli.parser;

import com.ibm.etools.xmlschema.beans.ComplexType;

public class MBeanOperation  extends ComplexType
{
    private final static String COPYRIGHT = 
    "Acme Confidential - OCO Source Materials\n" +
    "5698-FNP (C) Copyright Acme Corp. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" +
    "deposited with the U.S. Copyright Office.\n";

    public MBeanOperation()
    {

    }

    public void setOperation(Operation operation){
        setElementValue("Operation", operation);
    }

    public Operation getOperation(){
        // Both strings are Operation: the first is the element name to look up and the second is
        // the type it is read back as, so the cast to Operation matches.
        return(Operation)getElementValue("Operation", "Operation");
    }

    public boolean removeOperation(){
        return removeElement("Operation");
    }

}
