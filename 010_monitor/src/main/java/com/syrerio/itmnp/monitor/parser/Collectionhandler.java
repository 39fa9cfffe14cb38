/*
 * Builds one monitoring collection from a Collection element and its children. The constructor
 * reads the element's attributes at once. A later ICMPCollection, SNMPCollection or
 * CS390Collection child creates the matching collection from those values, registers it in
 * CollectionTable under a type-prefixed key and passes parsing to a type-specific child handler.
 * Interval children go to an Intervalhandler that is given the intervalHolder list, while
 * EventForwarding children are handled here and fill eventHostList; both lists are attached to the
 * collection only when the Collection end tag arrives, after which the path is popped and the
 * parent handler resumes.
 */
package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.BaseCollection;
import com.syrerio.itmnp.monitor.collection.CS390Collection;
import com.syrerio.itmnp.monitor.collection.EventForwardingDestination;
import com.syrerio.itmnp.monitor.collection.ICMPCollection;
import com.syrerio.itmnp.monitor.collection.SNMPCollection;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.scheduler.Interval;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the Collection element; creates the ICMP, SNMP or CS390
 * collection and attaches its intervals and event forwarding destinations.
 */
public class Collectionhandler extends org.xml.sax.helpers.DefaultHandler {
	/**
	 * @param path java.util.Stack
	 * @param params java.util.Map
	 * @param attributes org.xml.sax.Attributes
	 * @param parser org.apache.xerces.parsers.SAXParser
	 * @param parent DefaultHandler
	 */
	public Collectionhandler(java.util.Stack  path, java.util.Map params, org.xml.sax.Attributes attributes, org.apache.xerces.parsers.SAXParser parser, org.xml.sax.helpers.DefaultHandler parent) throws SAXException {
		super();
		this.path=path;
		this.params=params;
		this.parent=parent;
		this.parser=parser;

		// Attributes are read before any child event, so Name, DB_CollectionID, Enabled and the
		// realtime flag are ready when a collection child needs them.
		start(attributes);
	}
	/**
	 * Reads the collection attributes; a non-empty RealTimeRequestID marks a realtime collection.
	 * @param attributes org.xml.sax.Attributes
	 */
	public void start(Attributes attributes) throws SAXException {
		try {
			Name            =attributes.getValue("Name");
			DB_CollectionID =attributes.getValue("DB_CollectionID");
			// Boolean parsing gives true only for "true" in any letter case; a missing attribute
			// or a value such as "yes" gives false and replaces the field's default of true.
			Enabled         =new Boolean(attributes.getValue("Enabled")).booleanValue();
			RealTimeRequestID =attributes.getValue("RealTimeRequestID");
			// For example, RealTimeRequestID="42" makes the collection realtime, while an absent
			// or empty value leaves it non-realtime.
			if ((RealTimeRequestID != null) && (RealTimeRequestID.length() != 0)) {
				realtime=true;
			} else {
				realtime=false;
			}
		} catch (NumberFormatException nfe) {
			String err="Problem reading collection attributes:\n\tName: "+Name+
			                                                   "\n\tDB_CollectionID: "+DB_CollectionID+
			                                                   "\n\tEnabled: "+Enabled+
			                                                   "\n\tRealTimeRequestID: "+RealTimeRequestID;
			System.err.println(err);
			throw new SAXException(err,nfe);
		}
	};

	public void end() throws SAXException {};

	public void startInterval(Attributes attributes) throws SAXException {
	};

	public ICMPCollection startICMPCollection(Attributes attributes) throws SAXException {
		ICMPCollection icmpCollection=null;
		try {
			// A constructor failure is printed to standard error and rethrown as a SAXException
			// with the same message, which ends the parse.
			icmpCollection=new ICMPCollection(Name,DB_CollectionID,Enabled,realtime,RealTimeRequestID);
		} catch (InitializationException ex) {
			System.err.println(ex.getMessage());
			throw new SAXException(ex.getMessage(),ex);
		}
		// The key joins the type prefix and the database id, so DB_CollectionID 17 is stored as
		// "ICMP.17"; SNMP and CS390 collections use "SNMP." and "CS390." in the same way.
		com.syrerio.itmnp.monitor.collection.CollectionTable.addCollection("ICMP."+DB_CollectionID,icmpCollection);
		return icmpCollection;
	};

	public SNMPCollection startSNMPCollection(Attributes attributes) throws SAXException {
		SNMPCollection snmpCollection=null;
		try {
			snmpCollection=new SNMPCollection(Name,DB_CollectionID,Enabled,realtime,RealTimeRequestID);
		} catch (InitializationException ex) {
			System.err.println(ex.getMessage());
			throw new SAXException(ex.getMessage(),ex);
		}
		com.syrerio.itmnp.monitor.collection.CollectionTable.addCollection("SNMP."+DB_CollectionID,snmpCollection);
		return snmpCollection;
	};

	public CS390Collection startCS390Collection(Attributes attributes) throws SAXException {
		CS390Collection cs390Collection=null;
		try {
			cs390Collection=new CS390Collection(Name,DB_CollectionID,Enabled,realtime,RealTimeRequestID);
		} catch (InitializationException ex) {
			System.err.println(ex.getMessage());
			throw new SAXException(ex.getMessage(),ex);
		}
		com.syrerio.itmnp.monitor.collection.CollectionTable.addCollection("CS390."+DB_CollectionID,cs390Collection);
		return cs390Collection;
	};
	/**
	 * Adds an event forwarding destination, with the given port if one is set.
	 * @param attributes org.xml.sax.Attributes
	 */
	public void startEventForwarding(Attributes attributes) throws SAXException {
		String EventFwdDest  =attributes.getValue("EventFwdDest");
		String temp          =attributes.getValue("EventFwdPort");
		int    EventFwdPort=0;
		// A non-empty port selects the two-argument destination, so EventFwdPort="5529" gives port
		// 5529, while an absent or empty port uses the constructor without a port. A non-numeric
		// port makes parseInt throw NumberFormatException, which is not caught here.
		if (temp!=null && temp.length()!=0) {
			EventFwdPort =Integer.parseInt(temp);
			eventHostList.add(new EventForwardingDestination(EventFwdDest,EventFwdPort));
		} else {
			eventHostList.add(new EventForwardingDestination(EventFwdDest));
		}
	};

	public void endEventForwarding() throws SAXException {};

	public String getText() {
		return text.toString().trim();
	}
	/**
	 * Receive notification of the start of an element.
	 */
	public void startElement(String uri, String localName, String qName, org.xml.sax.Attributes attributes) throws org.xml.sax.SAXException {
		text.reset();

		if (qName.equals("Interval")) {
			path.push("Interval");
			// The child receives the shared intervalHolder list, and whatever is in that list is
			// attached to the collection only when Collection ends.
			DefaultHandler handler=new Intervalhandler(path,params,attributes,parser,this,intervalHolder);
			parser.setContentHandler(handler);
		}
		if (qName.equals("ICMPCollection")) {
			// The collection is created and registered before its child handler runs, and the
			// reference is kept in currentCollection; a second collection child in the same
			// Collection would replace it.
			currentCollection=startICMPCollection(attributes);
			path.push("ICMPCollection");
			DefaultHandler handler=new ICMPCollectionhandler(path,params,attributes,parser,this,(ICMPCollection)currentCollection);
			parser.setContentHandler(handler);
		}
		if (qName.equals("SNMPCollection")) {
			currentCollection=startSNMPCollection(attributes);
			path.push("SNMPCollection");
			DefaultHandler handler=new SNMPCollectionhandler(path,params,attributes,parser,this,(SNMPCollection)currentCollection);
			parser.setContentHandler(handler);
		}
		if (qName.equals("CS390Collection")) {
			currentCollection=startCS390Collection(attributes);
			path.push("CS390Collection");
			DefaultHandler handler=new CS390Collectionhandler(path,params,attributes,parser,this,(CS390Collection)currentCollection);
			parser.setContentHandler(handler);
		}
		if (qName.equals("EventForwarding")) {
			// EventForwarding gets no child handler and no path entry, so its end tag also comes
			// back to this handler.
			startEventForwarding(attributes);
		}
 	};
	/**
	 * Receive notification of the end of an element.
	 */
	public void endElement(String uri, String localName, String qName) throws org.xml.sax.SAXException {
		if (qName.equals("Collection")) {
			// If either list is non-empty, currentCollection must already have been set by a
			// collection child, because the loops call it directly. The casts also require that
			// every intervalHolder entry is an Interval and every eventHostList entry is an
			// EventForwardingDestination.
			java.util.Iterator it=intervalHolder.iterator();
			while (it.hasNext()) {
				currentCollection.addInterval((Interval)it.next());
			}
			it=eventHostList.iterator();
			while (it.hasNext()) {
				currentCollection.addEventFwdDest((EventForwardingDestination)it.next());
			}
			// Attaching happens before the handler swap, so the collection is complete when the
			// parent regains control.
			end();
			path.pop();
			parser.setContentHandler(parent);
		}
		if (qName.equals("EventForwarding")) {
			endEventForwarding();
		}
	};
	/**
	 * Receive notification of character data.
	 */
	public void characters(char[] ch, int start, int length) {
		// Appends each chunk, since one run of text can arrive in pieces; startElement clears the
		// buffer.
		text.write(ch, start, length);
	};

	// Our reusable character stream.
	private java.io.CharArrayWriter text = new java.io.CharArrayWriter(); 
	private java.util.Stack  path       =null;
	private java.util.Map    params     =null;
	private DefaultHandler   parent     =null;
	private org.apache.xerces.parsers.SAXParser parser     =null;

	private BaseCollection   currentCollection=null;

	/**
	 * Both lists fill up while the element is parsed and are drained into currentCollection at the
	 * Collection end tag.
	 */
	private java.util.ArrayList    intervalHolder=new java.util.ArrayList();
	private java.util.ArrayList    eventHostList =new java.util.ArrayList();

	private String   Name                  =null;
	private String   DB_CollectionID       =null;
	private boolean  Enabled               =true;
	private String   RealTimeRequestID     =null;
	private boolean  realtime              =false;

	private static final String COPYRIGHT= "Example Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";
}
