package com.syrerio.itmnp.was.xml.pollerresponse;

import com.syrerio.itmnp.npe.xml.Factory;

import java.io.Reader;
import java.io.StringReader;

import org.xml.sax.InputSource;

public class PollerResponseDocumentFactory extends Factory {

	public PollerResponseDocumentFactory(){
		//Default Constructor
	}

	/**
	 * Creates a empty PollerResponseDocument Document.
	 *
	 *	@param rootElementname name of the root element
	 */
	public PollerResponseDocument createRoot(String rootElementname){
		// The string names the complex type this factory builds. The cast throws
		// ClassCastException if the base class returns another type for that name.
		return (PollerResponseDocument)createRootDOMFromComplexType("PollerResponseDocument", rootElementname);
	}

	/**
	 * Load a XML State Resource.
	 *
	 *	@param filename XML file name
	 *	@return PollerResponseDocument DOM Element.
	 */
	public PollerResponseDocument loadDocument(String filename){
		return (PollerResponseDocument)loadDocument("PollerResponseDocument", filename);
	}

	/**
	 * Creates a PollerResponseDocument element.
	 *
	 *	@param elementName name of the element
	 */
	public PollerResponseDocument createPollerResponseDocument(String elementName){
		return (PollerResponseDocument)createDOMElementFromComplexType("PollerResponseDocument", elementName);
	}

	/**
	 * Load a PollerResponseDocument from an XML string.
	 *
	 *	@param inputString XML content
	 */
	public PollerResponseDocument loadDocumentFromString(String inputString){

		// A null inputString makes StringReader throw NullPointerException before any parsing.
		Reader sReader = new StringReader(inputString);
		InputSource inpSource = new InputSource(sReader);
		// Uses the same type name as the file loader, so both give the same class.
		return (PollerResponseDocument)loadDocument("PollerResponseDocument", inpSource);

	}
}
