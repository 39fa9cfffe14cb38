package com.syrerio.itmnp.connection;

import java.io.Reader;
import java.io.StringReader;

import org.xml.sax.InputSource;

/**
 * Factory class used to create XML RequestMonitorConfig complex type instances.
 **/
public class RequestMonitorConfigFactory extends Factory {

    private static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs\n" + "5698-FNP (C) Copyright Northwind Labs 2003\n" + "All rights reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";

    public RequestMonitorConfigFactory() {
    }

    public RequestMonitorConfig createRoot(String rootElementname) {
        return (RequestMonitorConfig) createRootDOMFromComplexType("RequestMonitorConfig", rootElementname);
    }

    /**
     * Create RequestMonitorConfig instance from an XML file on disk.
     * 
     * @param filename
     *            containing XML
     * @return instance of RequestMonitorConfig
     **/
    public RequestMonitorConfig loadDocument(String filename) {
        // This delegates to the inherited loadDocument overload that takes a type name and a file
        // name.
        return (RequestMonitorConfig) loadDocument("RequestMonitorConfig", filename);
    }

    /**
     * Create RequestMonitorConfig instance from an XML string.
     * 
     * @param xmlDoc string containing XML
     * @return RequestMonitorConfig instance
     **/
    public RequestMonitorConfig loadDocumentFromString(String xmlDoc) {
        // The XML is parsed from memory through a StringReader, so no file is involved.
        Reader sReader = new StringReader(xmlDoc);
        InputSource inSource = new InputSource(sReader);
        return (RequestMonitorConfig) loadDocument("RequestMonitorConfig", inSource);
    }

    public RequestMonitorConfig createRequestMonitorConfig(String elementName) {
        return (RequestMonitorConfig) createDOMElementFromComplexType("RequestMonitorConfig", elementName);
    }

    /**
     * Is390 child elements are created through this factory so they match the type that
     * RequestMonitorConfig.getIs390 expects.
     */
    public Is390 createIs390(String elementName) {
        return (Is390) createDOMElementFromComplexType("Is390", elementName);
    }
}
