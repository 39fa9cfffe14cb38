/*
 * Parses one SNMPCollection element: it registers SNMP targets, builds SNMP expressions and
 * gathers community names. Child SNMPTarget and SNMPExpression elements are handed to their own
 * handlers, and each of those is given this handler as its parent. A target is looked up in the
 * global TargetTable under "SNMP." plus its node id, and it is created and registered only when
 * absent. While expressions are parsed, the shared maps record which expression groups read the
 * same root OIDs. At the closing SNMPCollection tag, findEquivGroups merges linked groups into one
 * representative each. Every expression and OID is then filed in SNMPData under its
 * representative, the working state is cleared, and the data is stored on the collection.
 */
package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.SNMPCollection;
import com.syrerio.itmnp.monitor.collection.data.snmp.MIBData;
import com.syrerio.itmnp.monitor.collection.data.snmp.SNMPData;
import com.syrerio.itmnp.monitor.collection.expression.SNMPExpression;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.target.TargetTable;
import com.syrerio.itmnp.monitor.target.snmp.SNMPTarget;
import com.syrerio.itmnp.monitor.util.URLCodecWrapper;

import java.io.CharArrayWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SNMPCollectionhandler extends DefaultHandler
{
	/**
	 * A fresh SNMPData is created per handler, and the attributes argument is not read. main
	 * relies on this constructor accepting nulls everywhere.
	 */
	public SNMPCollectionhandler(
			Stack path, 
			Map params, 
			Attributes attributes, 
			SAXParser parser, 
			DefaultHandler parent, 
			SNMPCollection snmpCollection) throws SAXException 
	{
		this.path = path;
		this.params = params;
		this.parent = parent;
		this.parser = parser;
		this.snmpCollection = snmpCollection;
		this.snmpData = new SNMPData();
	}

	public void start(Attributes attributes) throws SAXException{}

	public void end() throws SAXException{}

	/**
	 * The numeric fields start at -1 so the error message shows which ones were parsed before a
	 * failure. For example, a bad SNMPPort reports the real Timeout with SNMPPort and Retries
	 * still at -1.
	 */
	public void startSNMPTarget(Attributes attributes) throws SAXException
	{
		int Timeout = -1;
		int SNMPPort = -1;
		int Retries = -1;
		String Name = attributes.getValue("Name");
		String DB_NodeID = attributes.getValue("DB_NodeID");
		String HostName = attributes.getValue("HostName");
		String IPAddress = attributes.getValue("IPAddress");
		String CommunityName = attributes.getValue("CommunityName");
		String methName = "startSNMPTarget";

		boolean isDHCP = false;
		String temp = attributes.getValue("isDHCP");
		if (temp != null)
		{
			// Boolean's string constructor yields true only for "true" in any case; any other text
			// gives false.
			isDHCP = (new Boolean(temp)).booleanValue();
		}
		
		//now for numeric types
		try
		{
			// A missing attribute reaches Integer.parseInt as null and also throws
			// NumberFormatException. Timeout is clamped to at least 1, so "0" or "-5" become 1.
			Timeout = Integer.parseInt(attributes.getValue("Timeout"));
			if (Timeout < 1) Timeout = 1; 
			SNMPPort = Integer.parseInt(attributes.getValue("SNMPPort"));
			Retries = Integer.parseInt(attributes.getValue("Retries"));
		}
		catch (NumberFormatException nfe)
		{
			String err = 
				"Problem reading SNMPTarget attributes:" + 
				"\n\t" + "Name: " +  Name + 
				"\n\t" + "DB_NodeID: " + DB_NodeID +
				"\n\t" + "HostName: " + HostName +
				"\n\t" + "IPAddress: " + IPAddress +
				"\n\t" + "CommunityName: " + CommunityName +
				"\n\t" + "isDHCP: " + isDHCP +
				"\n\t" + "Timeout: " + Timeout +
				"\n\t" + "SNMPPort: " + SNMPPort +
				"\n\t" + "Retries: " + Retries;
				
			System.err.println(err);
			throw new SAXException(err, nfe);
		}

		//get the target from the Target table based on node id; the CS390 and ICMP targets of a
		//node are kept there under the bare node id, so SNMP targets have keys of their own
		target = (SNMPTarget) TargetTable.get("SNMP." + DB_NodeID);

		try
		{
			// An existing target is reused as is, so the attributes of this element do not change
			// it, and the same target object can belong to several collections.
			if (target == null)
			{
				target = new SNMPTarget(Name, DB_NodeID, HostName, IPAddress, SNMPPort, CommunityName, Retries, Timeout, isDHCP, ITMNPMonitor.getThrottle());
				TargetTable.addTarget("SNMP." + DB_NodeID, target);
				
				if (LogUtil.isFlatTrace() || LogUtil.isFlatStateTrace())
				{
					LogUtil.flatTargetTrace(this, methName, target, "Added");
				}
			}
		
			//now add it to the collection
			snmpCollection.addTarget(target);
			// An empty or missing community name is only logged; names can also arrive through
			// CommunityName child elements.
			if ((CommunityName == null) || (CommunityName.length() == 0))
			{
				LogUtil.flatLog(this, methName, "Received null or empty community name for " + HostName + ". Expect more errors later.");
			}
			else
			{
				snmpCollection.addCommunityName(CommunityName);
			}
		}
		catch (Exception ex)
		{
			String err = 
				"Problem creating SNMPTarget:" + 
				"\n\t" + "Name: " +  Name + 
				"\n\t" + "DB_NodeID: " + DB_NodeID +
				"\n\t" + "HostName: " + HostName +
				"\n\t" + "IPAddress: " + IPAddress +
				"\n\t" + "CommunityName: " + CommunityName +
				"\n\t" + "isDHCP: " + isDHCP +
				"\n\t" + "Timeout: " + Timeout +
				"\n\t" + "SNMPPort: " + SNMPPort +
				"\n\t" + "Retries: " + Retries;
				
			System.err.println(err);
			throw new SAXException(err, ex);
		}
	}

	/**
	 * Creates the expression and ensures its group has a list in the connection map before any of
	 * its MIB data is parsed. The postfix handler needs that list to record links.
	 */
	public SNMPExpression startSNMPMIBExpression(Attributes attributes) throws SAXException
	{
		String Name = attributes.getValue("Name");
		String DB_ExprID = attributes.getValue("DB_ExprID");
		String DB_Group_ID = attributes.getValue("DB_Group_ID");
		String DataType = attributes.getValue("DataType");
		String Description = attributes.getValue("Description");
		String Store = attributes.getValue("Store");
	
		SNMPExpression se = null;
		try
		{
			se = new SNMPExpression(Name, Description, DB_ExprID, DataType, Store);
			// An empty group id is not set, so later lookups see null or empty and fall back to
			// the expression id, the same key used below.
			if ( (DB_Group_ID != null) && (DB_Group_ID.length() != 0) )
			{
				se.setDB_Group_ID(DB_Group_ID);
			}
		}
		catch (Exception ex)
		{
			String err = 
				"Problem parsing SNMPExpression: " + 
				"\n\t" + "Name: " +  Name +
				"\n\t" + "DB_ExprID: " + DB_ExprID +
				"\n\t" + "DB_Group_ID: " + DB_Group_ID +
				"\n\t" + "DataType: " + DataType;
				
			System.err.println(err);
			throw new SAXException(err, ex);
		}

		//put the expression in the connection map
		try
		{
			String Group = DB_Group_ID;
			if (Group == null || "".equals(Group))
			{
				Group = DB_ExprID;
			}
			//this is the list of expressions that will be used to
			//iterate and connect all of the snmp mib data
			exprList.add(se);

			if (exprConnMap.get(Group) == null)
			{
				exprConnMap.put(Group, new LinkedList());
			}
		}
		catch (Exception ex)
		{
			String err = "Problem adding expression to map: " + ex.getMessage();
			throw new SAXException(err, ex);
		}
		
		return se;
	}

	public void startCommunityName(Attributes attributes) throws SAXException{}

	public void endCommunityName() throws SAXException
	{
		try
		{
			// The trimmed text is URL-decoded before it is added; an empty element still adds a
			// decoded empty string.
			String communityName = getText();
			if (communityName != null)
			{
				communityName = URLCodecWrapper.decode(communityName);
			}
			snmpCollection.addCommunityName(communityName);
		}
		catch (Exception ex)
		{
			throw new SAXException(ex.getMessage(), ex);
		}
	}

	public String getText()
	{
		return text.toString().trim();
	}


	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException 
	{
		text.reset();
		if(qName.equals("SNMPTarget"))
		{
			//startSNMPTarget also adds the target to the snmpCollection
			//using the specified parameters.
			startSNMPTarget(attributes);

			// SNMPTargethandler pops this entry and restores this handler when its SNMPTarget
			// element closes.
			path.push("SNMPTarget");
			//t is a temporary clean one time use handler
			DefaultHandler t = new SNMPTargethandler(path, params, attributes, parser, this, target);
			parser.setContentHandler(t);
		}
		if(qName.equals("SNMPExpression"))
		{
			//this expression should have a route from it's position in the 
			//monitor xml to all of it's constituent operators and constants
			//including all the MIB Data.
			SNMPExpression se = startSNMPMIBExpression(attributes);

			path.push("SNMPExpression");
			//t is a temporary clean one time use handler
			DefaultHandler t = new SNMPExpressionhandler(path, params, attributes, parser, this, se, snmpData, exprConnMap, oidMap, oidList);
			parser.setContentHandler(t);
		}
		if(qName.equals("CommunityName"))
		{
			startCommunityName(attributes);
		}
	}

	public void endElement(String uri, String localName, String qName) throws SAXException 
	{
		if(qName.equals("SNMPCollection"))
		{
			end();
			path.pop();
			// Swapping the handler only affects later events, so the grouping work below still
			// runs inside this call.
			parser.setContentHandler(parent);

			HashMap groupEquivMap = new HashMap();
			findEquivGroups(exprConnMap, groupEquivMap, null, null, null);

			String group = null;
			Iterator it = exprList.iterator();
			SNMPExpression expression = null;
			while (it.hasNext())
			{
				expression = (SNMPExpression) it.next();
				group = expression.getDB_Group_ID();
				if (group == null || "".equals(group))
				{
					group = expression.getDB_ExprID();
				}
				// The representative comes from groupEquivMap. When groups are chained, for
				// example one–two–five–six–four–three as in test(), all six share whichever key
				// the HashMap iteration reached first.
				snmpData.addSNMPExpression(expression, (String) groupEquivMap.get(group));
			}

			MIBData md = null;
			it = oidList.iterator();
			while (it.hasNext())
			{
				md = (MIBData) it.next();
				// This lookup has two steps: root OID to the owning group, then that group to its
				// representative. A root that is absent from oidMap yields a null group.
				group = (String) groupEquivMap.get( (String) oidMap.get( md.getRootPartOfOID()));
				snmpData.addOID(md, group);
			}

			//We must clear the expression list and connection map and oid hash after the
			//collection has determined what the groups are so that we don't 
			//incorrectly add expression ids and connections and oids from other expressions
			exprList.clear();
			// snmpData is not cleared, because it is handed to the collection below.
			exprConnMap.clear();
			groupEquivMap.clear();
			oidMap.clear();
			oidList.clear();

			//now add all the collected data to the collection
			try
			{
				snmpCollection.setData(snmpData);
			}
			catch (BadParamException ex)
			{
				String err = 
					"Problem adding data to SNMPCollection:" +
					"\n\t" + "snmpCollection: " + snmpCollection +
					"\n\t" + "snmpData: " + snmpData;
					
				System.err.println(err);
				throw new SAXException(err, ex);
			}
		}
		if(qName.equals("CommunityName"))
		{
			endCommunityName();
		}
	}

	public void characters(char[] ch, int start, int length)
	{
		text.write(ch, start, length);
	}

	/**
	 * Finds connected components by depth-first search. A top-level call passes null for visited,
	 * creates the set and starts a search from each key not yet visited, using that key as the
	 * component's label. Recursive calls mark current, map it to the label and descend into
	 * unvisited neighbours, so duplicate list entries are skipped. Example: {A:[B], B:[A], C:[]}
	 * gives A→A, B→A, C→C. Recursion depth can reach the size of a component.
	 */
	public void findEquivGroups(HashMap exprConnMap, HashMap equivMap, HashSet visited, Object current, Object equiv)
	{
		if (visited == null)
		{
			visited = new HashSet();
			Set keys = exprConnMap.keySet();

			//shouldn't get here unless there are no 
			//oids at all.  Return so we don't get null
			//pointer below
			if (keys == null)
			{
				return;
			}

			Iterator it = keys.iterator();
			Object key = null;

			while (it.hasNext())
			{
				key = it.next();
				if (!visited.contains(key))
				{
					findEquivGroups(exprConnMap, equivMap, visited, key, key);
				}
			}
		}
		else
		{
			visited.add(current);
			equivMap.put(current, equiv);

			// A group that only appears inside another group's list has no list of its own and
			// ends the descent here.
			LinkedList equivList = (LinkedList) exprConnMap.get(current);

			if (equivList == null)
			{
				return;
			}

			Iterator it = equivList.iterator();
			Object group = null;
	
			while (it.hasNext())
			{
				group = it.next();
				if (!visited.contains(group))
				{
					findEquivGroups(exprConnMap, equivMap, visited, group, equiv);
				}
			}
		}
	}//end find equiv groups

	/**
	 * Builds six groups linked as one–two, three–four, five–six, two–five and four–six, so all six
	 * form one component, and prints the input and the resulting label map.
	 */
	private void test()
	{
		HashMap exprConnMap = new HashMap();
		HashMap equivMap = new HashMap();
	
		LinkedList equivList = null;

		String one = new String("group one");
		String two = new String("group two");
		String three = new String("group three");
		String four = new String("group four");
		String five = new String("group five");
		String six = new String("group six");
		
		
		equivList = new LinkedList();
		equivList.add(two);
		exprConnMap.put(one, equivList);

		equivList = new LinkedList();
		equivList.add(one);
		exprConnMap.put(two, equivList);

		equivList = new LinkedList();
		equivList.add(four);
		exprConnMap.put(three, equivList);

		equivList = new LinkedList();
		equivList.add(three);
		exprConnMap.put(four, equivList);

		equivList = new LinkedList();
		equivList.add(six);
		exprConnMap.put(five, equivList);

		equivList = new LinkedList();
		equivList.add(five);
		exprConnMap.put(six, equivList);

		equivList = (LinkedList) exprConnMap.get(two);
		equivList.add(five);

		equivList = (LinkedList) exprConnMap.get(five);
		equivList.add(two);

		equivList = (LinkedList) exprConnMap.get(four);
		equivList.add(six);

		equivList = (LinkedList) exprConnMap.get(six);
		equivList.add(four);

		System.out.println("evaluating with: " + exprConnMap);
		
		findEquivGroups(exprConnMap, equivMap, null, null, null);
		
		System.out.println(equivMap);
	}
	/**
	 * Runs test() only; the null constructor arguments are stored but never used by test().
	 */
	public static void main(String[] args)
	{
		try
		{
			SNMPCollectionhandler sch = new SNMPCollectionhandler(null, null, null, null, null, null);
			sch.test();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private CharArrayWriter text = new CharArrayWriter();
	private Stack path = null;
	private Map params = null;
	private DefaultHandler parent = null;
	private SAXParser parser = null;
	private SNMPCollection snmpCollection = null;
	private SNMPData snmpData = null;
	private LinkedList  exprList = new LinkedList();
	/**
	 * Maps a group key to a list of the groups it shares root OIDs with, with entries in both
	 * directions.
	 */
	private HashMap exprConnMap= new HashMap();
	/**
	 * Maps a root OID to the group that used it first.
	 */
	private HashMap oidMap= new HashMap();
	private LinkedList  oidList = new LinkedList();
	/**
	 * The target from the last SNMPTarget element, handed to the SNMPTargethandler created for
	 * that element.
	 */
	private SNMPTarget target = null;
}
