package com.syrerio.itmnp.jmxconnector;

import com.syrerio.itmnp.jmxconnector.util.Factory;

import java.io.Reader;
import java.io.StringReader;

import org.xml.sax.InputSource;

/** 
 * Factory class for Operation XML data binding objects<br>
 */

public class MBeanOperationFactory extends Factory {

  /**
   * Builds the MBeanOperation and Operation bindings. The type names passed to the Factory base
   * must match the class names, because the returned objects are cast to those classes.
   */
  private static final String  COPYRIGHT = 
    "Licensed Materials - Property of ExampleCo\n" + //$NON-NLS-1$
    "5698-FNP (C) Copyright ExampleCo 2004\n" + //$NON-NLS-1$
    "All rights reserved.\n\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n"; //$NON-NLS-1$

	/**
	 * Creates an XML DOM Document containing a rootElementName root XML element for the Operation XML to contain as its child
   * <br><br>
	 * @param rootElementname
	 * @return MBeanOperation - the root object
	 */
	public MBeanOperation createRoot(String rootElementname)  {
    	// rootElementname is the tag actually written, while "MBeanOperation" selects the binding
    	// type.
    	return (MBeanOperation) createRootDOMFromComplexType("MBeanOperation", rootElementname);		 //$NON-NLS-1$
	}

	/**
	 * Takes a file as an input and creates a MBeanOperation object
	 * @param filename the complete path to the input file
	 * @return MBeanOperation object read in from the file filename
	 */
	public MBeanOperation loadDocument(String filename) {

		MBeanOperation root = (MBeanOperation)loadDocument("MBeanOperation", filename);  //$NON-NLS-1$
    return root;
	}

	/**
	 * Takes a String object as an input and creates a MBeanOperation object
	 * @param xmlDoc the String representing the XML document
	 * @return MBeanOperation object read in from the string
	 */
	public MBeanOperation loadDocumentFromString(String xmlDoc) {
		 
  	 
		//create an InputSource from the string
		Reader sReader= new StringReader(xmlDoc);
        // Parses straight from the string without a temporary file. A null xmlDoc fails in the
        // StringReader constructor.
        InputSource inSource= new InputSource(sReader);
		MBeanOperation root = (MBeanOperation)loadDocument("MBeanOperation", inSource); //$NON-NLS-1$
		return root;
	}


	/**
	 * Creates a MBeanOperation element for the Operation XML Schema
   * <br><br>
	 * @param elementName the name of the MBeanOperation element to be created
	 * @return MBeanOperation the MBeanOperation object created
	 */
	public MBeanOperation createMBeanOperation(String elementName)	{
		return (MBeanOperation) createDOMElementFromComplexType("MBeanOperation", elementName);  //$NON-NLS-1$
	}

	/**
	 * Creates a Operation element for the Operation XML Schema
   * <br><br>
	 * @param elementName the name of the Operation element to be created
	 * @return Operation the Operation object created
	 */
	public Operation createOperation(String elementName)	{
		// Creates the element only. The caller still attaches it with MBeanOperation.setOperation.
		return (Operation) createDOMElementFromComplexType("Operation", elementName);  //$NON-NLS-1$
	}

}
