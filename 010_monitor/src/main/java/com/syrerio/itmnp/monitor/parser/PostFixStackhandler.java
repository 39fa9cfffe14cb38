/*
 * Builds the postfix form of one SNMP expression while SAX parsing, and takes over from the
 * expression's handler for the duration of a PostFixStack element. MIBData and Constant elements
 * become operands pushed onto a private stack. Operator elements are handed to an Operatorhandler
 * that shares that stack. At the closing PostFixStack tag exactly one item must remain, and it
 * becomes the expression's root operator before control returns to the parent handler. Each
 * MIBData is also added to the shared OID list, and its root OID is tied to an expression group,
 * so groups that read the same OID are linked both ways in the shared connection map.
 */
package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.data.snmp.MIBData;
import com.syrerio.itmnp.monitor.collection.data.snmp.NumericMibData;
import com.syrerio.itmnp.monitor.collection.data.snmp.SNMPData;
import com.syrerio.itmnp.monitor.collection.data.snmp.SNMPDataTypeMapper;
import com.syrerio.itmnp.monitor.collection.data.snmp.StringMibData;
import com.syrerio.itmnp.monitor.collection.expression.SNMPExpression;
import com.syrerio.itmnp.monitor.collection.expression.math.Constant;
import com.syrerio.itmnp.monitor.collection.expression.math.Operator;
import com.syrerio.itmnp.monitor.collection.expression.math.SingleOidColumn;

import java.io.CharArrayWriter;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PostFixStackhandler extends DefaultHandler 
{
	private static final String COPYRIGHT =
		"Acme Confidential - OCO Source Materials\n" +
		"5698-FNP (C) Copyright Acme Widgets 2004\n" +
		"The source code for this program is not published or otherwise\n" +
		"divested of its trade secrets, irrespective of what has been\n" +
		"deposited with the U.S. Copyright Office.\n";

	/**
	 * Only stores references and does not call start(attributes). The connection map, OID group
	 * map and OID list belong to the caller and are changed in place by startMIBData.
	 */
	public PostFixStackhandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent, SNMPExpression mibExpr, SNMPData snmpData, HashMap exprConnMap, HashMap oidGroupMap, LinkedList oidList) throws SAXException 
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

	public void start(Attributes attributes) throws SAXException{}

	public void end() throws SAXException{}

	/**
	 * Chooses the operand class from the direct superclass of the Java type mapped from DataType.
	 * For example, a type mapped to java.lang.Integer has superclass java.lang.Number and becomes
	 * NumericMibData, while java.lang.String has superclass java.lang.Object and becomes
	 * StringMibData.
	 */
	public void startMIBData(Attributes attributes) throws SAXException
	{
		String Name = attributes.getValue("Name");
		String DB_ID = attributes.getValue("DB_ID");
		String RootPartOfOID = attributes.getValue("RootPartOfOID");
		String Instance = attributes.getValue("Instance");
		String DataType = attributes.getValue("DataType");

		MIBData md = null;
		try
		{
			// An unmapped type or a class that cannot be loaded lands in the catch below and is
			// rethrown with every attribute listed.
			String javaClassName = SNMPDataTypeMapper.getJavaType(DataType);
			Class c = Class.forName(javaClassName);
			String superclass = c.getSuperclass().getName();

			if ("java.lang.Number".equals(superclass))
			{
				md = 
					new NumericMibData(
						Name, 
						DB_ID, 
						RootPartOfOID, Instance, 
						javaClassName);
			}
			else
			{
				md = 
					new StringMibData(
						Name, 
						DB_ID, 
						RootPartOfOID, Instance, 
						javaClassName);
			}
		
		}
		catch (Exception ex)
		{
			throw new SAXException("Problem creating MIBData: \n\t" +
					"Name: " + Name + "\n\t" +
					"DB_ID: " + DB_ID + "\n\t" +
					"RootPartOfOID: " + RootPartOfOID + "\n\t" +
					"Instance: " + Instance + "\n\t" +
					"DataType: " + DataType,
					ex);
		}

		// The operand is pushed before the group bookkeeping, so the final stack check counts it
		// even though the bookkeeping comes after.
		postFixStack.add(md);

		try
		{
			// The collection handler later gives each entry of this list its final group.
			oidList.add(md);

			//group tells you what group your master expression is in
			String exprGroup = mibExpr.getDB_Group_ID();

			//if the expression is not in a group then we will set treat the expression
			//as if it were in a group even thouh it is not a real group.  The connections
			//diagram for an ungrouped expression is a single node and the group is named
			//after the node's expression.
			if (exprGroup == null || "".equals(exprGroup))
			{
				exprGroup = mibExpr.getDB_ExprID();
			}
		
			//the oid map will tell us what group this oid belongs to or a different group
			//this oid should be grouped with
			String root = md.getRootPartOfOID();
			// The first expression group to use a root OID owns it. For example, if group A reads
			// root R first, R maps to A; if group B later reads R, A's list gains B and B's list
			// gains A.
			String oidGroup = (String) oidGroupMap.get(root);

			LinkedList equivList = null;
			if (oidGroup == null)
			{
				//set the exprGroup
				oidGroup = exprGroup;
				oidGroupMap.put(root, oidGroup);
			}
			else
			if (!exprGroup.equals(oidGroup))
			{
				//the oid connects two groups, so record the connection both ways
				equivList = (LinkedList) exprConnMap.get(oidGroup);
				equivList.add(exprGroup);
				equivList = (LinkedList) exprConnMap.get(exprGroup);
				equivList.add(oidGroup);
			}
		}
		catch (Exception ex)
		{
			String err = "Problem adding MIB Data object to map: " + ex.getMessage();
			throw new SAXException(err, ex);
		}
	}//end start MIB Data
	
	public void endMIBData() throws SAXException{}

	public void startOperator(Attributes attributes) throws SAXException{}

	public void startConstant(Attributes attributes) throws SAXException{}

	/**
	 * The trimmed text must be a decimal number. Empty or non-numeric text throws
	 * NumberFormatException from BigDecimal.
	 */
	public void endConstant() throws SAXException
	{
		postFixStack.add(new Constant(new BigDecimal(getText())));
	}

	public String getText()
	{
		return text.toString().trim();
	}


	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException 
	{
		// Clears the buffer on every start tag so that a Constant's text holds only its own
		// characters.
		text.reset();
		if(qName.equals("MIBData"))
		{
			startMIBData(attributes);
		}
		if(qName.equals("Operator"))
		{
			startOperator(attributes);
			path.push("Operator");
			// The operator handler gets this handler as its parent and the same postFixStack, so
			// whatever it leaves on the stack is counted by the size check at the closing
			// PostFixStack tag.
			DefaultHandler handler = new Operatorhandler(path, params, attributes, parser, this, postFixStack);
			parser.setContentHandler(handler);
		}
		if(qName.equals("Constant"))
		{
			startConstant(attributes);
		}
	}

	public void endElement(String uri, String localName, String qName) throws SAXException 
	{
		if(qName.equals("PostFixStack"))
		{
			// A complete postfix expression reduces to a single root item; an empty stack or one
			// with leftover items means the equation is malformed.
			if (postFixStack.size() != 1)
			{
				throw new SAXException("The equation is incorrect.  The post fix stack should contain\nonly the root operand but, it has:\n" +
				postFixStack + "\nThe equation is:\n" + mibExpr);
			}

			Object temp = postFixStack.pop();

			if (temp instanceof Operator)
			{
				mibExpr.setRootOperator((Operator) temp);
			}
			else
			if (temp instanceof NumericMibData)
			{
				mibExpr.setRootOperator(new SingleOidColumn((NumericMibData) temp));
			}
			else
			if (temp instanceof StringMibData)
			{
				mibExpr.setRootOperator(new SingleOidColumn((StringMibData) temp));
			}
			else
			{
				throw new SAXException("There was a problem constructing the expression. Stack is\n: " + postFixStack + "\nThe equation is:\n" + mibExpr);
			}
			end();
			// Removes this element's entry from the shared path, then sends later events back to
			// the parent handler.
			path.pop();
			parser.setContentHandler(parent);
		}
		if(qName.equals("MIBData"))
		{
			endMIBData();
		}
		if(qName.equals("Constant"))
		{
			endConstant();
		}
	}


	public void characters(char[] ch, int start, int length)
	{
		// SAX may split one text node across several calls, so the characters are accumulated
		// rather than replaced.
		text.write(ch, start, length);
	}
		
	private CharArrayWriter text = new CharArrayWriter();
	private Stack path = null;
	private Map params = null;
	private DefaultHandler parent = null;
	private SAXParser parser = null;
	private SNMPExpression mibExpr = null;
	private SNMPData snmpData = null;
	private HashMap exprConnMap = null;
	private HashMap oidGroupMap = null;
	private LinkedList oidList = null;

	/**
	 * The operand stack, shared with every Operatorhandler created here.
	 */
	private Stack postFixStack = new Stack();
}
