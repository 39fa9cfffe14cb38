/*
 * Takes over SAX events inside one SNMPTarget element, for a target object the collection handler
 * has already created or found. The only setting applied from here is the SNMP version taken from
 * an SNMPPollingParameters child. At the closing SNMPTarget tag it removes its entry from the
 * shared path and returns control to the parent handler.
 */
package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.target.snmp.SNMPTarget;

import java.io.CharArrayWriter;
import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SNMPTargethandler extends DefaultHandler 
{
	private static final String COPYRIGHT =
		"Acme Confidential - OCO Source Materials\n" +
		"5698-FNP (C) Copyright Acme Widgets 2004\n" +
		"The source code for this program is not published or otherwise\n" +
		"divested of its trade secrets, irrespective of what has been\n" +
		"deposited with the U.S. Copyright Office.\n";

	public SNMPTargethandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent, SNMPTarget target) throws SAXException 
	{
		this.path = path;
		this.params = params;
		this.parent = parent;
		this.parser = parser;
		this.target = target;
		// start runs immediately with the element's attributes, so a null attributes object fails
		// in the constructor.
		start(attributes);
	}

	/**
	 * The values read here are discarded, so the target keeps the settings it was built with.
	 */
	public void start(Attributes attributes) throws SAXException
	{
		//the target attributes are read here but the target itself
		//was already built by the collection handler
		attributes.getValue("Name");
		attributes.getValue("DB_NodeID");
		attributes.getValue("HostName");
		attributes.getValue("IPAddress");
		attributes.getValue("SNMPPort");
		attributes.getValue("CommunityName");
		attributes.getValue("Retries");
		attributes.getValue("Timeout");
		attributes.getValue("isDHCP");
	}

	public void end() throws SAXException{}

	public void startSNMPPollingParameters(Attributes attributes) throws SAXException
	{
		String Proxy = attributes.getValue("Proxy");
		String ProxyPort = attributes.getValue("ProxyPort");
		String Version = attributes.getValue("Version");

		//now update the target
		if (null != Version)
		{
			// The target's version changes only when Version is present; non-numeric text throws
			// NumberFormatException out of the SAX callback without wrapping.
			target.setVersion(Integer.parseInt(Version));
		}
	}

	public void endSNMPPollingParameters() throws SAXException{}

	public String getText()
	{
		return text.toString().trim();
	}


	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException 
	{
		text.reset();
		if(qName.equals("SNMPPollingParameters"))
		{
			startSNMPPollingParameters(attributes);
		}
	}

	public void endElement(String uri, String localName, String qName) throws SAXException 
	{
		// The parent pushed "SNMPTarget" before creating this handler, so popping here keeps the
		// path balanced.
		if(qName.equals("SNMPTarget"))
		{
			end();
			path.pop();
			parser.setContentHandler(parent);
		}
		if(qName.equals("SNMPPollingParameters"))
		{
			endSNMPPollingParameters();
		}
	}

	public void characters(char[] ch, int start, int length)
	{
		// Characters are buffered between start tags, because the buffer is reset each time an
		// element starts.
		text.write(ch, start, length);
	}
	private CharArrayWriter text = new CharArrayWriter();
	private Stack path;
	private Map params;
	private DefaultHandler parent;
	private SAXParser parser;
	private SNMPTarget target;
}
