/*
 * Demonstrates a factory round trip. createNewInstance builds an MBeanOperation whose Operation
 * child has each attribute set to its own name and saves it to a file, while the
 * loadExistingInstance overloads parse a document and print the six Operation attributes. Each
 * create or load call replaces both fields, the factory and the current root, so the create and
 * print helpers need one of those calls to run first. main reads a response file into a string and
 * parses it through the InputSource overload.
 */
package com.syrerio.itmnp.monitor.cli.parser;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;

import org.xml.sax.InputSource;

public class Sample 
{
    private final static String COPYRIGHT =
    "Acme Confidential - OCO Source Materials\n" +
    "5698-FNP (C) Copyright Acme Corp. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" +
    "deposited with the U.S. Copyright Office.\n";
    
    MBeanOperationFactory iMBeanOperationFactory;
    MBeanOperation iMBeanOperation;

    void createMBeanOperation()
    {
        // The child starts as an element not yet in the tree and is then attached to the root held
        // in iMBeanOperation.
        iMBeanOperation.setOperation(createOperation("Operation"));
    }

    void printMBeanOperation()
    {
        printOperation(iMBeanOperation.getOperation());
    }

    Operation createOperation(String name)
    {
        Operation iOperation = iMBeanOperationFactory.createOperation(name);
        return initOperation(iOperation);
    }

    Operation initOperation(Operation iOperation)
    {
        iOperation.setObjectname("objectname");
        iOperation.setOperation("operation");
        iOperation.setResult("result");
        iOperation.setErrorMsg("errorMsg");
        iOperation.setReturn("return");
        iOperation.setReturnclass("returnclass");
        return iOperation;
    }


    void printOperation(Operation iOperation)
    {
    	// Prints the attributes one per line, in the same order that initOperation sets them.
    	System.out.println( iOperation.getObjectname() );
    	System.out.println( iOperation.getOperation() );
    	System.out.println( iOperation.getResult() );
    	System.out.println( iOperation.getErrorMsg() );
    	System.out.println( iOperation.getReturn() );
    	System.out.println( iOperation.getReturnclass() );
    }


    void createNewInstance(String fileName)
    {
        iMBeanOperationFactory = new MBeanOperationFactory();
        iMBeanOperationFactory.setPackageName("com.syrerio.itmnp.monitor.cli.parser");
        // The schema file and encodings are set here, before createRoot and save, whereas the load
        // methods set only the package name.
        iMBeanOperationFactory.setXSDFileName("JMXResponse.xsd");
        iMBeanOperationFactory.setEncoding("UTF8");
        iMBeanOperationFactory.setEncodingTag("UTF-8");
        iMBeanOperation = iMBeanOperationFactory.createRoot("MBeanOperation");
        createMBeanOperation();
        iMBeanOperationFactory.save(fileName);
    }

    void loadExistingInstance(String fileName)
    {
        iMBeanOperationFactory = new MBeanOperationFactory();
        iMBeanOperationFactory.setPackageName("com.syrerio.itmnp.monitor.cli.parser");
        iMBeanOperation = iMBeanOperationFactory.loadDocument(fileName);
        printMBeanOperation();
    }
    
    void loadExistingInstance(InputSource fileName)
    {
        iMBeanOperationFactory = new MBeanOperationFactory();
        iMBeanOperationFactory.setPackageName("com.syrerio.itmnp.monitor.cli.parser");
        iMBeanOperation = iMBeanOperationFactory.loadDocument(fileName);
        printMBeanOperation();
    }
    
    public static void main(String[] args)
    {
    	Sample sample = new Sample();
    	String response = "";
    	String line = null;
    	// read the sample response file into a string, one line at a time
    	try
        {
        	BufferedReader br = new BufferedReader(new FileReader("Z:/work/privateXMLConfig/jmx/jmxSuccess.xml")); 
			
			while ((line = br.readLine()) != null)
        	{
				// readLine strips line terminators, so a newline is added back after each line to
				// keep the file's line structure in the string.
				response = response + line +"\n";
        	}
		} catch (IOException ex) {
			// On a read error the stack trace is printed, and parsing still runs on whatever text
			// had been collected up to that point.
			ex.printStackTrace();
		}   
        // Wrapping the text in a StringReader lets the InputSource overload parse from memory
        // instead of from a file name.
        sample.loadExistingInstance(new InputSource(new StringReader(response)));
    }
}
