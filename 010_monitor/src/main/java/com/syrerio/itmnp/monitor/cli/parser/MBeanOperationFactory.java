/*
 * Creates and loads MBeanOperation documents by passing a complex-type name string to the
 * inherited Factory methods and casting what they return. The caller sets the package name on the
 * factory first, and also the schema file and encodings when it will save, as Sample does.
 * createRoot starts a new document, the loadDocument overloads parse one from a file name or a SAX
 * InputSource, and the other create methods make elements of the MBeanOperation or Operation type
 * that still have to be attached.
 */
package com.syrerio.itmnp.monitor.cli.parser;

import com.ibm.etools.xmlschema.beans.Factory;

import org.xml.sax.InputSource;

public class MBeanOperationFactory  extends Factory
{
    private final static String COPYRIGHT = 
    "Acme Confidential - OCO Source Materials\n" +
    "5698-FNP (C) Copyright Acme Corp. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" +
    "deposited with the U.S. Copyright Office.\n";

    public MBeanOperationFactory()
    {
        super();
    }

    public com.syrerio.itmnp.monitor.cli.parser.MBeanOperation createRoot(
                       String rootElementName)
    {
        // The first argument is the schema type and the second is the tag name, so the root tag
        // can differ from the type name.
        return (com.syrerio.itmnp.monitor.cli.parser.MBeanOperation) createRootDOMFromComplexType("MBeanOperation", rootElementName);
    }

    public com.syrerio.itmnp.monitor.cli.parser.MBeanOperation loadDocument(String fileName)
    {
        return (com.syrerio.itmnp.monitor.cli.parser.MBeanOperation) loadDocument("MBeanOperation", fileName);
    }

    public com.syrerio.itmnp.monitor.cli.parser.MBeanOperation loadDocument(InputSource source)
    {
        return (com.syrerio.itmnp.monitor.cli.parser.MBeanOperation) loadDocument("MBeanOperation", source);
    }
    public com.syrerio.itmnp.monitor.cli.parser.MBeanOperation createMBeanOperation(
                       String elementName)
    {
        return (com.syrerio.itmnp.monitor.cli.parser.MBeanOperation) createDOMElementFromComplexType("MBeanOperation", elementName);
    }

    public com.syrerio.itmnp.monitor.cli.parser.Operation createOperation(
                       String elementName)
    {
        // Sample uses this to build the child that it then attaches through
        // MBeanOperation.setOperation.
        return (com.syrerio.itmnp.monitor.cli.parser.Operation) createDOMElementFromComplexType("Operation", elementName);
    }

}
