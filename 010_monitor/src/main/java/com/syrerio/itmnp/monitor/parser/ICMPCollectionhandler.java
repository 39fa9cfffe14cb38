/*
 * Fills an ICMPCollection from the children of the ICMPCollection element. Each ICMPTarget is
 * created, registered in TargetTable and added to the collection at once, and then an
 * ICMPTargethandler takes over its contents. PingExpression and TraceRouteExpression children
 * become expression objects collected in exprList in document order, and each PingExpression is
 * also handed to a PingExpressionhandler. At the ICMPCollection end tag the parent handler
 * resumes, the queued expressions are copied into a new ICMPData, and that data is set on the
 * collection.
 */
package com.syrerio.itmnp.monitor.parser;

import com.syrerio.itmnp.monitor.collection.ICMPCollection;
import com.syrerio.itmnp.monitor.collection.data.icmp.ICMPData;
import com.syrerio.itmnp.monitor.collection.expression.PingExpression;
import com.syrerio.itmnp.monitor.collection.expression.TraceRouteExpression;
import com.syrerio.itmnp.monitor.target.ICMPTarget;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the ICMPCollection element; collects its targets and
 * ping/traceroute expressions into the ICMP collection.
 */
public class ICMPCollectionhandler extends org.xml.sax.helpers.DefaultHandler {
	/**
	 * @param path java.util.Stack
	 * @param params java.util.Map
	 * @param attributes org.xml.sax.Attributes
	 * @param parser org.apache.xerces.parsers.SAXParser
	 * @param parent org.xml.sax.helpers.DefaultHandler
	 * @param icmpCollection com.syrerio.itmnp.monitor.collection.ICMPCollection
	 */
	public ICMPCollectionhandler(java.util.Stack  path, java.util.Map params, org.xml.sax.Attributes attributes, org.apache.xerces.parsers.SAXParser parser, org.xml.sax.helpers.DefaultHandler parent, ICMPCollection icmpCollection) throws SAXException {
		super();
		this.path=path;
		this.params=params;
		this.parent=parent;
		this.parser=parser;

		this.icmpCollection=icmpCollection;
	}

	public void start(Attributes attributes) throws SAXException {};
	public void end() throws SAXException {};

	/**
	 * Creates an ICMP target, registers it in the target table and adds it to the collection.
	 * @param attributes org.xml.sax.Attributes
	 */
	public void startICMPTarget(Attributes attributes) throws SAXException {
		String Name            =attributes.getValue("Name");
		String DB_NodeID       =attributes.getValue("DB_NodeID");
		String HostName        =attributes.getValue("HostName");
		String IPAddress       =attributes.getValue("IPAddress");
		// Timeout is required: a missing or non-numeric value makes parseInt throw, and the error
		// is reported with the identifying attributes and rethrown as a SAXException.
		int    Timeout         =-1;
		try {
			Timeout            =Integer.parseInt(attributes.getValue("Timeout"));
		} catch (NumberFormatException nfe) {
			String err="Problem reading ICMPTarget attributes:\n\tName: "    +Name+
			                                                "\n\tDB_NodeID: "+DB_NodeID+
			                                                "\n\tHostName: " +HostName+
			                                                "\n\tIPAddress: "+IPAddress;
			System.err.println(err);
			throw new SAXException(err,nfe);
		}
		boolean isDHCP = false;
		String temp = attributes.getValue("isDHCP");
		// isDHCP stays false when the attribute is absent; when present, it is true only for
		// "true" in any letter case.
		if (temp != null) isDHCP = (new Boolean(temp)).booleanValue();
				
		try {
			ICMPTarget it=new ICMPTarget(Name,DB_NodeID,HostName,IPAddress,Timeout,isDHCP);
			// Registration happens before the collection add, and any exception from the
			// constructor or from either step is wrapped in a SAXException.
			com.syrerio.itmnp.monitor.target.TargetTable.addTarget(DB_NodeID,it);
			icmpCollection.addTarget(it);
		} catch (Exception ex) {
			String err="Problem creating ICMPTarget:\n\tName: "    +Name+
			                                        "\n\tDB_NodeID: "+DB_NodeID+
			                                        "\n\tHostName: " +HostName+
			                                        "\n\tIPAddress: "+IPAddress;
			System.err.println(err);
			throw new SAXException(err,ex);
		}
	};
	/**
	 * Builds a ping expression from the attributes and queues it for the collection data.
	 * @param attributes org.xml.sax.Attributes
	 */
	public PingExpression startPingExpression(Attributes attributes) throws SAXException {
		// The value -2 marks a size that was not yet parsed. For example, if TotalIPPacketSize3 is
		// "abc", the error shows sizes 1 and 2 with their parsed values and sizes 3 and 4 as -2.
		int TotalIPPacketSize1 = -2;
		int TotalIPPacketSize2 = -2;
		int TotalIPPacketSize3 = -2;
		int TotalIPPacketSize4 = -2;

		PingExpression pe=null;
		String Name                =attributes.getValue("Name");
		if (Name!=null) {
			// The name is decoded through URLCodecWrapper only when it is present; a missing name
			// reaches the constructor as null.
			Name                   =com.syrerio.itmnp.monitor.util.URLCodecWrapper.decode(Name);
		}

		String DB_ExprID           = attributes.getValue("DB_ExprID");
		// Both flags are false unless the attribute reads "true" ignoring case, which includes the
		// case where it is missing.
		boolean DontFragment       =new Boolean(attributes.getValue("DontFragment")).booleanValue();
		boolean TracerouteOnFailure=new Boolean(attributes.getValue("TracerouteOnFailure")).booleanValue();
		try {
			TotalIPPacketSize1 =Integer.parseInt(attributes.getValue("TotalIPPacketSize1"));
			TotalIPPacketSize2 =Integer.parseInt(attributes.getValue("TotalIPPacketSize2"));
			TotalIPPacketSize3 =Integer.parseInt(attributes.getValue("TotalIPPacketSize3"));
			TotalIPPacketSize4 =Integer.parseInt(attributes.getValue("TotalIPPacketSize4"));
			
			pe=new PingExpression(Name,
			                      DB_ExprID,
			                      TotalIPPacketSize1,
			                      TotalIPPacketSize2,
			                      TotalIPPacketSize3,
			                      TotalIPPacketSize4,
			                      DontFragment,
			                      TracerouteOnFailure);
		} catch (Exception ex) {
			String err="Problem reading ICMPTarget attributes:\n\tName: "                +Name+
			                                                "\n\tB_ExprID: "+DB_ExprID+
			                                                "\n\tTotalIPPacketSize1: "    +TotalIPPacketSize1+
							                                                "\n\tTotalIPPacketSize2: "    +TotalIPPacketSize2+
							                                                "\n\tTotalIPPacketSize3: "    +TotalIPPacketSize3+
							                                                "\n\tTotalIPPacketSize4: "    +TotalIPPacketSize4+
													   "\n\tDontFragment: "          +DontFragment+
			                                                "\n\tTracerouteOnFailure: "   +TracerouteOnFailure;
			System.err.println(err);
			throw new SAXException(err,ex);
		}
		// This line is reached only after a successful build, so exprList never holds null here;
		// the same object is returned for the PingExpressionhandler.
		exprList.add(pe);
		return pe;
	};

	public void endPingExpression() throws SAXException {};
	/**
	 * Builds a traceroute expression from the attributes and queues it for the collection data.
	 * @param attributes org.xml.sax.Attributes
	 */
	public void startTraceRouteExpression(Attributes attributes) throws SAXException {
		// The value -1 marks an unparsed size in the error message, so a missing TotalIPPacketSize
		// attribute is reported as -1.
		int TotalIPPacketSize=-1;
		String Name                =attributes.getValue("Name");
		if (Name!=null) {
			Name                   =com.syrerio.itmnp.monitor.util.URLCodecWrapper.decode(Name);
		}
		String DB_ExprID           =attributes.getValue("DB_ExprID");
		boolean DontFragment       =new Boolean(attributes.getValue("DontFragment")).booleanValue();
		try {
			TotalIPPacketSize =Integer.parseInt(attributes.getValue("TotalIPPacketSize"));
			TraceRouteExpression te=new TraceRouteExpression(Name,DB_ExprID,TotalIPPacketSize,DontFragment);
			// Trace route expressions share exprList with ping expressions, so ICMPData later
			// receives both in document order.
			exprList.add(te);
		} catch (Exception ex) {
			String err="Problem reading ICMPTarget attributes:\n\tName: "      +Name+
			                                                "\n\tB_ExprID: "+DB_ExprID+
			                                                "\n\tTotalIPPacketSize: "+TotalIPPacketSize+
			                                                "\n\tDontFragment: "+DontFragment;
			System.err.println(err);
			throw new SAXException(err,ex);
		}
	};

	public void endTraceRouteExpression() throws SAXException {};

	public String getText() {
		return text.toString().trim();
	}
	/**
	 * Receive notification of the start of an element.
	 */
	public void startElement(String uri, String localName, String qName, org.xml.sax.Attributes attributes) throws org.xml.sax.SAXException {
		text.reset();

		if (qName.equals("ICMPTarget")) {
			startICMPTarget(attributes);
			path.push("ICMPTarget");
			// The target is already built and registered before this child handler takes over; the
			// handler is not given the target object.
			DefaultHandler handler=new ICMPTargethandler(path,params,attributes,parser,this);
			parser.setContentHandler(handler);
		}
		if (qName.equals("PingExpression")) {
			PingExpression pe=startPingExpression(attributes);
			path.push("PingExpression");
			DefaultHandler handler=new PingExpressionhandler(path,params,attributes,parser,this,pe);
			parser.setContentHandler(handler);
		}
		if (qName.equals("TraceRouteExpression")) {
			// No child handler or path entry is used here, so the TraceRouteExpression end tag
			// returns to this handler.
			startTraceRouteExpression(attributes);
		}
	};
	/**
	 * Receive notification of the end of an element.
	 */
	public void endElement(String uri, String localName, String qName) throws org.xml.sax.SAXException {
		if (qName.equals("ICMPCollection")) {
			end();
			path.pop();
			// The parent is restored before the data is built, and a SAXException from setData
			// still propagates out of this call.
			parser.setContentHandler(parent);

			ICMPData icmpData=new ICMPData();
			java.util.Iterator it=exprList.iterator();
			Object temp=null;
			while (it.hasNext()) {
				temp=it.next();
				// exprList only ever receives PingExpression and TraceRouteExpression objects, so
				// any entry that is not a ping expression can be cast to a trace route expression.
				if (temp instanceof PingExpression) {
					icmpData.addPingExpression((PingExpression)temp);
				} else {
					icmpData.addTraceRouteExpression((TraceRouteExpression)temp);
				}
			}
			try {
				// An empty exprList still produces an ICMPData, which is set on the collection
				// like any other.
				icmpCollection.setData(icmpData);
			} catch (com.syrerio.itmnp.monitor.exception.BadParamException ex) {
				String err="Problem adding data to ICMPCollection:\n\ticmpCollection: "+icmpCollection+
				                                                   "\n\ticmpData: "+icmpData;
				System.err.println(err);
				throw new SAXException(err,ex);
			}
		}
		if (qName.equals("PingExpression")) {
			endPingExpression();
		}
		if (qName.equals("TraceRouteExpression")) {
			endTraceRouteExpression();
		}
	};
	/**
	 * Receive notification of character data.
	 */
	public void characters(char[] ch, int start, int length) {
		// Chunks are appended because one run of text can arrive over several calls; startElement
		// clears the buffer.
		text.write(ch, start, length);
	};

	// Our reusable character stream.
	private java.io.CharArrayWriter text = new java.io.CharArrayWriter();
	private java.util.Stack  path		   =null;
	private java.util.Map    params		   =null;
	private DefaultHandler   parent        =null;
	private org.apache.xerces.parsers.SAXParser parser        =null;

	private ICMPCollection   icmpCollection   =null;
	/**
	 * Holds expressions for the whole element, in the order their start tags arrived, until the
	 * ICMPCollection end tag consumes them.
	 */
	private java.util.ArrayList exprList      =new java.util.ArrayList();

	private static final String COPYRIGHT= "Example Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";
}
