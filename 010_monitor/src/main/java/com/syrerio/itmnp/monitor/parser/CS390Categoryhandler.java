package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.threshold.ThresholdIf;

import java.io.CharArrayWriter;
import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Common part of the handlers of the CS390 category elements (TN3270, FTP, TCPListen, UDPTable,
 * TCPDetail, TCPStor, CSMStor, EEHPR). Each Threshold child goes to a Thresholdhandler that adds
 * it to the CS390 data under the category name; the closing category tag hands control back to
 * the parent.
 */
abstract class CS390Categoryhandler extends DefaultHandler
{
	private static final String COPYRIGHT = "Example Vendor Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

	CS390Categoryhandler(String category, Stack path, Map params, SAXParser parser, DefaultHandler parent, ThresholdIf cs390Data)
	{
		this.category = category;
		this.path = path;
		this.params = params;
		this.parent = parent;
		this.parser = parser;
		this.cs390Data = cs390Data;
	}

	public String getText() { return text.toString().trim(); }

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
		// Any start tag clears the buffer, so getText returns only the text read since the last
		// start tag.
		text.reset();
		if (qName.equals("Threshold")) {
			// This handler pops one entry at its own end tag, so the category entry must already
			// be on the path when it takes over.
			path.push("Threshold");
			DefaultHandler handler = new Thresholdhandler(path, params, attributes, parser, this, cs390Data, category);
			// SAX events go to the Threshold handler from here until it sets this handler back as
			// content handler.
			parser.setContentHandler(handler);
		}
	}

	public void endElement(String uri, String localName, String qName) throws SAXException
	{
		// Only the end tag named like the category returns control; other end tags are ignored.
		if (qName.equals(category)) {
			path.pop();
			parser.setContentHandler(parent);
		}
	}

	public void characters(char[] ch, int start, int length)
	{
		// A text run may come in several calls, so the chunks are appended rather than replaced.
		text.write(ch, start, length);
	}

	private CharArrayWriter   text            = new CharArrayWriter();
	private String            category        = null;
	private Stack             path            = null;
	private Map               params          = null;
	private DefaultHandler    parent          = null;
	private SAXParser         parser          = null;
	private ThresholdIf       cs390Data       = null;
}
