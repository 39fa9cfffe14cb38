/*
 * Handles SAX events inside a CS390SystemData element for the shared CS390SystemData object. For
 * each CSMStor or EEHPR child it first records the element name on that object via add. It then
 * pushes the name onto the shared path stack and hands the parser to a CSMStorhandler or
 * EEHPRhandler, which is built with this handler as its parent. When the CS390SystemData end tag
 * reaches this handler, it pops the path and gives the parser back to its own parent, and
 * character data is buffered between start tags for getText.
 */
package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.data.cs390.CS390SystemData;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the CS390SystemData element; hands CSMStor and EEHPR
 * children to their own handlers.
 */
public class CS390SystemDatahandler extends org.xml.sax.helpers.DefaultHandler {
	/**
	 * @param path java.util.Stack
	 * @param params java.util.Map
	 * @param attributes org.xml.sax.Attributes
	 * @param parser org.apache.xerces.parsers.SAXParser
	 */
	public CS390SystemDatahandler(java.util.Stack  path, java.util.Map params, org.xml.sax.Attributes attributes, org.apache.xerces.parsers.SAXParser parser, org.xml.sax.helpers.DefaultHandler parent, CS390SystemData cs390SystemData) throws SAXException {
		super();
		this.path=path;
		this.params=params;
		this.parent=parent;
		this.parser=parser;

		// The same data object is passed to every child handler, so they all work on this one
		// reference.
		this.cs390SystemData=cs390SystemData;
	}

	public void start(Attributes attributes) throws SAXException {};

	public void end() throws SAXException {};

	public void startCSMStor(Attributes attributes) throws SAXException {
		try {
			// A failure of any Exception type from add is printed to standard error and rethrown
			// as a SAXException with the cause attached, which ends the parse.
			cs390SystemData.add("CSMStor");
		} catch (Exception e) {
			String err="Problem adding CSMStor to "+cs390SystemData;
			System.err.println(err);
			throw new SAXException(err,e);
		}
	};

	public void endCSMStor() throws SAXException {};

	public void startEEHPR(Attributes attributes) throws SAXException {
		try {
			cs390SystemData.add("EEHPR");
		} catch (Exception e) {
			String err="Problem adding EEHPR to "+cs390SystemData;
			System.err.println(err);
			throw new SAXException(err,e);
		}
	};

	public void endEEHPR() throws SAXException {};

	public String getText() {
		// Returns only the character data gathered since the most recent start tag, with
		// surrounding whitespace trimmed; it is empty when no text arrived.
		return text.toString().trim();
	}
	/**
	 * Receive notification of the start of an element.
	 */
	public void startElement(String uri, String localName, String qName, org.xml.sax.Attributes attributes) throws org.xml.sax.SAXException {
		// Clearing the buffer at every start tag keeps getText limited to text after the latest
		// element start.
		text.reset();
		if (qName.equals("CSMStor")) {
			startCSMStor(attributes);
			path.push("CSMStor");
			DefaultHandler handler=new CSMStorhandler(path,params,attributes,parser,this,cs390SystemData);
			// From here on the parser delivers events to the new handler instead of this one.
			parser.setContentHandler(handler);
		}
		if (qName.equals("EEHPR")) {
			startEEHPR(attributes);
			path.push("EEHPR");
			DefaultHandler handler=new EEHPRhandler(path,params,attributes,parser,this,cs390SystemData);
			parser.setContentHandler(handler);
		}
 	};
	/**
	 * Receive notification of the end of an element.
	 */
	public void endElement(String uri, String localName, String qName) throws org.xml.sax.SAXException {
		if (qName.equals("CS390SystemData")) {
			end();
			// The pop and the handler swap happen only for this element's own end tag; other end
			// tags leave the parser pointed at this handler.
			path.pop();
			parser.setContentHandler(parent);
		}
		if (qName.equals("CSMStor")) {
			endCSMStor();
		}
		if (qName.equals("EEHPR")) {
			endEEHPR();
		}
	};
	/**
	 * Receive notification of character data.
	 */
	public void characters(char[] ch, int start, int length) {
		// SAX may split one run of text over several calls, so chunks are appended rather than
		// replacing the buffer.
		text.write(ch, start, length);
	};

	// Our reusable character stream.
	private java.io.CharArrayWriter text = new java.io.CharArrayWriter(); 
	private java.util.Stack  path		   =null;
	private java.util.Map    params		   =null;
	private DefaultHandler   parent        =null;
	private org.apache.xerces.parsers.SAXParser parser        =null;

	private CS390SystemData  cs390SystemData  =null;

	private static final String COPYRIGHT= "Example Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";
}
