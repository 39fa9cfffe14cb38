package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.data.snmp.SNMPData;
import com.syrerio.itmnp.monitor.collection.expression.SNMPExpression;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Handles the children of one SNMPExpression element: its PostFixStack, handed to a
 * PostFixStackhandler that sets the expression's root operator, and its Thresholds, handed to
 * Thresholdhandlers that add them to the expression.
 */
public class SNMPExpressionhandler extends DefaultHandler
{
	/**
	 * The maps and the list are passed on to PostFixStackhandler as the same references the caller
	 * gave.
	 */
	public SNMPExpressionhandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent, SNMPExpression mibExpr, SNMPData snmpData, HashMap exprConnMap, HashMap oidGroupMap, LinkedList oidList) throws SAXException 
	{
		this.path = path;
		this.params = params;
		this.parent = parent;
		this.parser = parser;
		this.mibExpr = mibExpr;
		this.snmpData = snmpData;
		this.exprConnMap = exprConnMap;
		this.oidGroupMap = oidGroupMap;
		this.oidList = oidList;
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException 
	{
		// Each child pushes its own name on the path before handing over. This handler pops only
		// on the SNMPExpression end tag.
		if(qName.equals("PostFixStack"))
		{
			path.push("PostFixStack");
			DefaultHandler handler = new PostFixStackhandler(path, params, attributes, parser, this, mibExpr, snmpData, exprConnMap, oidGroupMap, oidList);
			parser.setContentHandler(handler);
		}
		if(qName.equals("Threshold"))
		{
			path.push("Threshold");
			// The threshold is kept under its database id; without one the expression makes a key.
			DefaultHandler handler = new Thresholdhandler(path, params, attributes, parser, this, mibExpr, attributes.getValue("DB_ThresholdID"));
			parser.setContentHandler(handler);
		}
	}

	public void endElement(String uri, String localName, String qName) throws SAXException 
	{
		// Any other end tag reaching this handler is ignored; only the expression's own end
		// returns control to the parent.
		if(qName.equals("SNMPExpression"))
		{
			path.pop();
			parser.setContentHandler(parent);
		}
	}

	private Stack path = null;
	private Map params = null;
	private DefaultHandler parent = null;
	private SAXParser parser = null;
	private SNMPExpression mibExpr = null;
	private SNMPData snmpData = null;
	private HashMap exprConnMap = null;
	private HashMap oidGroupMap = null;
	private LinkedList oidList = null;
}
