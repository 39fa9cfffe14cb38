/*
 * Represents an Operation element whose six string values (objectname, operation, result,
 * errorMsg, return, returnclass) are held as XML attributes, not as child elements. Each value has
 * a set, get and remove method that passes the attribute name to the inherited ComplexType
 * attribute helpers. Changing one of those name strings therefore changes which XML attribute is
 * read or written, while the Java method names stay the same.
 */
package com.syrerio.itmnp.monitor.cli.parser;

import com.ibm.etools.xmlschema.beans.ComplexType;

public class Operation  extends ComplexType
{
    private final static String COPYRIGHT = 
    "Acme Confidential - OCO Source Materials\n" +
    "5698-FNP (C) Copyright Acme Corp. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" +
    "deposited with the U.S. Copyright Office.\n";

    public Operation()
    {

    }

    public void setObjectname(String objectname){
        setAttributeValue("objectname", objectname);
    }

    public String getObjectname(){
        return getAttributeValue("objectname");
    }

    public boolean removeObjectname(){
        return removeAttribute("objectname");
    }

    public void setOperation(String operation){
        setAttributeValue("operation", operation);
    }

    public String getOperation(){
        return getAttributeValue("operation");
    }

    public boolean removeOperation(){
        return removeAttribute("operation");
    }

    public void setResult(String result){
        setAttributeValue("result", result);
    }

    public String getResult(){
        return getAttributeValue("result");
    }

    public boolean removeResult(){
        return removeAttribute("result");
    }

    /**
     * XML attribute names are matched exactly as written, so errorMsg keeps its mixed case here
     * and in the getter and the remove method.
     */
    public void setErrorMsg(String errorMsg){
        setAttributeValue("errorMsg", errorMsg);
    }

    public String getErrorMsg(){
        return getAttributeValue("errorMsg");
    }

    public boolean removeErrorMsg(){
        return removeAttribute("errorMsg");
    }

    /**
     * The parameter is named retVal because return is a Java keyword, but the attribute itself is
     * still named return.
     */
    public void setReturn(String retVal){
        setAttributeValue("return", retVal);
    }

    public String getReturn(){
        return getAttributeValue("return");
    }

    public boolean removeReturn(){
        return removeAttribute("return");
    }

    public void setReturnclass(String returnclass){
        setAttributeValue("returnclass", returnclass);
    }

    public String getReturnclass(){
        return getAttributeValue("returnclass");
    }

    public boolean removeReturnclass(){
        return removeAttribute("returnclass");
    }

}
