package com.syrerio.itmnp.monitor.xml.pollerresponse;

import com.ibm.etools.xmlschema.beans.Factory;

//
// Creates and loads root document element com.syrerio.itmnp.monitor.xml.pollerresponse.PollerResponseDocument.
//
public class PollerResponseDocumentFactory extends Factory {

    private static final String COPYRIGHT =
        "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

    /**
     * Creates a new root instance as a PollerResponseDocument.
     *
     * @param rootElementname the name of the root element
     * @return com.syrerio.itmnp.monitor.xml.pollerresponse.PollerResponseDocument
     * @see com.syrerio.itmnp.monitor.xml.pollerresponse.PollerResponseDocument
     * @see PollerResponseDocument
     *
     */

    public PollerResponseDocument createRoot(
        String rootElementname) {
        // Always builds the root from ROOT_ELEMENT_NAME. The caller's rootElementname is passed as
        // the second argument.
        return (PollerResponseDocument) 
            createRootDOMFromComplexType(
                PollerResponseDocument.ROOT_ELEMENT_NAME      , 
                rootElementname);
    }

    /**
     * Loads an existing XML document to get a instance of PollerResponseDocument.
     *
     * @param filename the file name of the instance document to be loaded
     * @return com.syrerio.itmnp.monitor.xml.pollerresponse.PollerResponseDocument
     * @see com.syrerio.itmnp.monitor.xml.pollerresponse.PollerResponseDocument
     * @see PollerResponseDocument
     *
     */

    public PollerResponseDocument loadDocument(
        String filename) {
        // The root name is fixed to ROOT_ELEMENT_NAME. Only the file name varies per call.
        return (PollerResponseDocument) 
            loadDocument(
                PollerResponseDocument.ROOT_ELEMENT_NAME      , 
                filename);
    }

    /**
     * Creates a new instance as a PollerResponseDocument.
     *
     * @param elementName the name of the element it must conform to the root element name
     * @return com.syrerio.itmnp.monitor.xml.pollerresponse.PollerResponseDocument
     *
     * @see com.syrerio.itmnp.monitor.xml.pollerresponse.PollerResponseDocument
     * @see PollerResponseDocument
     *
     */

    public PollerResponseDocument createPollerResponseDocument(
        String elementName ) {
        // Uses the same fixed type name as createRoot. Per the note above, elementName must
        // conform to the root element name.
        return (PollerResponseDocument) 
            createDOMElementFromComplexType(
                PollerResponseDocument.ROOT_ELEMENT_NAME      , 
                elementName);
    }

}
