/*
 * Wraps the root element of a poller response as a ComplexType bean. The payload is a Data child
 * element, while RequestType, RequestID, SequenceNumber, MoreData and ErrorCode are attributes on
 * the root. PollerResponseDocumentFactory creates or loads instances using ROOT_ELEMENT_NAME, and
 * callers then fill or read them through these accessors. Each accessor is keyed by a string
 * literal that its setter, getter and remover share.
 */
package com.syrerio.itmnp.monitor.xml.pollerresponse;

import com.ibm.etools.xmlschema.beans.ComplexType;

//
// @see com.ibm.etools.xmlschema.beans.ComplexType
//
public class PollerResponseDocument extends ComplexType {

    private static final String COPYRIGHT =
        "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

    /**
     * The factory passes this name each time it creates or loads a root, so it must match the root
     * element name in the XML.
     */
    public static final String ROOT_ELEMENT_NAME =
        "PollerResponseDocument"      ;

    //
    // Constants for enumerators
    //

    public static final String REQUEST_TYPE_ENUM_REALTIME =
        "RealTime"      ;

    /**
     * Together with REQUEST_TYPE_ENUM_REALTIME this lists the named request types, but
     * setRequestType accepts any string and does not check it against them.
     */
    public static final String REQUEST_TYPE_ENUM_STATUS =
        "Status"      ;

    /**
     * setter for Data property.
     */

    public void setData(String Value) {
        // Data is the only child element in this class; every other field is an attribute on the
        // root.
        setElementValue("Data"      
            , Value);
    }

    /**
     * getter for Data property.
     */

    public String getData() {
        return getElementValue("Data"      );
    }

    /**
     * remover for Data property.
     */

    public boolean removeData() {
        return removeElement("Data"      );
    }

    public void setRequestType(String RequestType) {
        setAttributeValue("RequestType"      
            , RequestType);
    }

    /**
     * getter for RequestType atribute.
     */

    public String getRequestType() {
        return getAttributeValue("RequestType"      );
    }

    /**
     * remover for RequestType atribute.
     */

    public boolean removeRequestType() {
        return removeAttribute("RequestType"      );
    }

    public void setRequestID(String RequestID) {
        setAttributeValue("RequestID"      
            , RequestID);
    }

    /**
     * getter for RequestID atribute.
     */

    public String getRequestID() {
        return getAttributeValue("RequestID"      );
    }

    /**
     * remover for RequestID atribute.
     */

    public boolean removeRequestID() {
        return removeAttribute("RequestID"      );
    }

    /**
     * Uses the int overload, and getSequenceNumber reads it back with getAttributeIntegerValue, so
     * the value goes in and comes out as a number rather than as text.
     */
    public void setSequenceNumber(int SequenceNumber) {
        setAttributeValue("SequenceNumber"      
            , SequenceNumber);
    }

    /**
     * getter for SequenceNumber atribute.
     */

    public int getSequenceNumber() {
        return getAttributeIntegerValue("SequenceNumber"      );
    }

    /**
     * remover for SequenceNumber atribute.
     */

    public boolean removeSequenceNumber() {
        return removeAttribute("SequenceNumber"      );
    }

    /**
     * MoreData is a primitive boolean attribute, read back with getAttributeBooleanValue.
     */
    public void setMoreData(boolean MoreData) {
        setAttributeValue("MoreData"      
            , MoreData);
    }

    /**
     * getter for MoreData atribute.
     */

    public boolean getMoreData() {
        return getAttributeBooleanValue("MoreData"      );
    }

    /**
     * remover for MoreData atribute.
     */

    public boolean removeMoreData() {
        return removeAttribute("MoreData"      );
    }

    /**
     * ErrorCode is a free-form string attribute; nothing here ties it to RequestType or MoreData.
     */
    public void setErrorCode(String ErrorCode) {
        setAttributeValue("ErrorCode"      
            , ErrorCode);
    }

    /**
     * getter for ErrorCode atribute.
     */

    public String getErrorCode() {
        return getAttributeValue("ErrorCode"      );
    }

    /**
     * remover for ErrorCode atribute.
     */

    public boolean removeErrorCode() {
        return removeAttribute("ErrorCode"      );
    }

}
