/*
 * Consumes the body of an ICMPTarget element without storing anything, collecting character text,
 * until its end tag pops the shared path and reinstates the parent handler on the parser.
 */
package com.syrerio.itmnp.monitor.parser;

import java.io.CharArrayWriter;
import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Handles one ICMPTarget element for a target already built and registered by
 * ICMPCollectionhandler. The element has no children; the handler hands control back to the
 * parent when the element closes.
 */
public class ICMPTargethandler extends DefaultHandler
{
	private static final String COPYRIGHT =
		"Example Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

	public ICMPTargethandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent) throws SAXException
	{
		this.path = path;
		this.params = params;
		this.parent = parent;
		this.parser = parser;
	}

	public String getText()
	{
		return text.toString().trim();
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
		// Clearing here means getText covers only text since the most recent start tag, trimmed of
		// surrounding whitespace.
		text.reset();
	}

	public void endElement(String uri, String localName, String qName) throws SAXException
	{
		if (qName.equals("ICMPTarget"))
		{
			// Undoes the entry pushed before this handler was installed, keeping the shared path
			// balanced for the parent.
			path.pop();
			parser.setContentHandler(parent);
		}
	}

	public void characters(char[] ch, int start, int length)
	{
		// SAX may split one text node over several calls, so chunks are appended.
		text.write(ch, start, length);
	}

	private CharArrayWriter text = new CharArrayWriter();
	private Stack path;
	private Map params;
	private DefaultHandler parent;
	private SAXParser parser;
}
