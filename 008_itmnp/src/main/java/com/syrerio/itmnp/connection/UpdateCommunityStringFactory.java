package com.syrerio.itmnp.connection;

import java.io.Reader;
import java.io.StringReader;

import org.xml.sax.InputSource;

/**
 * Factory class used to create XML UpdateCommunityString complex type instances.
 **/
public class UpdateCommunityStringFactory extends Factory {

    private static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs\n" + "5698-FNP (C) Copyright Northwind Labs 2003\n" + "All rights reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";

    public UpdateCommunityStringFactory() {
    }   

    public UpdateCommunityString createRoot(String rootElementname) {
        return (UpdateCommunityString) createRootDOMFromComplexType("UpdateCommunityString", rootElementname);
    }

    /**
     * Create UpdateCommunityString instance from an XML file on disk.
     * 
     * @param filename
     *            containing XML
     * @return instance of UpdateCommunityString
     **/
    public UpdateCommunityString loadDocument(String filename) {
        // This uses the inherited loadDocument overload that reads an XML file from the given
        // path.
        return (UpdateCommunityString) loadDocument("UpdateCommunityString", filename);
    }

    /**
     * Create UpdateCommunityString instance from an XML string.
     * 
     * @param xmlDoc string containing XML
     * @return UpdateCommunityString instance
     **/
    public UpdateCommunityString loadDocumentFromString(String xmlDoc) {
        // The XML string is wrapped in a StringReader and an InputSource, so it is parsed without
        // touching the file system.
        Reader sReader = new StringReader(xmlDoc);
        InputSource inSource = new InputSource(sReader);
        return (UpdateCommunityString) loadDocument("UpdateCommunityString", inSource);
    }

    public UpdateCommunityString createUpdateCommunityString(String elementName) {
        return (UpdateCommunityString) createDOMElementFromComplexType("UpdateCommunityString", elementName);
    }

    /**
     * These creators build the child element types that UpdateCommunityString's setters accept.
     * Elements made elsewhere may not cast back correctly in the getters.
     */
    public HostnameString createHostnameString(String elementName) {
        return (HostnameString) createDOMElementFromComplexType("HostnameString", elementName);
    }

    public IntfAddressString createIntfAddressString(String elementName) {
        return (IntfAddressString) createDOMElementFromComplexType("IntfAddressString", elementName);
    }
}
