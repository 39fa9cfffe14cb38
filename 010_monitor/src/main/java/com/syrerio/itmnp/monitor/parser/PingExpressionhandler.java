package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.expression.PingExpression;

import java.io.CharArrayWriter;
import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Handles the Threshold children of one PingExpression element. Each Threshold goes to a
 * Thresholdhandler that adds it to the expression under its DB_ThresholdID, so the availability
 * and average response thresholds of one expression are kept apart.
 */
public class PingExpressionhandler extends DefaultHandler
{
	private static final String COPYRIGHT =
		"Example Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

	/**
	 * endElement pops one path entry for the PingExpression end tag, so the element's name must be
	 * on the path when this handler takes over.
	 */
	public PingExpressionhandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent, PingExpression pingExpression) throws SAXException
	{
		this.path = path;
		this.params = params;
		this.parent = parent;
		this.parser = parser;
		this.pingExpression = pingExpression;
	}

	public String getText()
	{
		return text.toString().trim();
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
		// The text is cleared at every start tag, so getText returns only the characters that came
		// after the latest element began.
		text.reset();
		if (qName.equals("Threshold"))
		{
			// a Threshold without an ID still gets a key of its own
			String key = attributes.getValue("DB_ThresholdID");
			if (key == null)
			{
				// Only Thresholds without an ID are counted, so the first of them becomes
				// "Threshold1" and the second "Threshold2".
				key = "Threshold" + (++thresholdCount);
			}
			path.push("Threshold");
			DefaultHandler handler = new Thresholdhandler(path, params, attributes, parser, this, pingExpression, key);
			// Events go to the Thresholdhandler, which gets this handler as its parent, until it
			// hands them back.
			parser.setContentHandler(handler);
		}
	}

	public void endElement(String uri, String localName, String qName) throws SAXException
	{
		if (qName.equals("PingExpression"))
		{
			path.pop();
			// Any other end tag is ignored; only this element's own end gives control back to the
			// enclosing handler.
			parser.setContentHandler(parent);
		}
	}

	public void characters(char[] ch, int start, int length)
	{
		text.write(ch, start, length);
	}

	private CharArrayWriter text = new CharArrayWriter();
	private Stack path;
	private Map params;
	private DefaultHandler parent;
	private SAXParser parser;
	private PingExpression pingExpression;
	private int thresholdCount = 0;
}
