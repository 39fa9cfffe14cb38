/*
 * Exposes an XML element holding three repeated child lists (targets, ping expressions and
 * trace-route expressions) through ComplexType beans whose accessors forward to the base class's
 * attribute and element helpers by literal name. Values here are typed. Timeout and packet sizes
 * go through the int overload and come back through getAttributeIntegerValue. The two flags go
 * through the boolean overload and come back through getAttributeBooleanValue, while isDHCP stays
 * a String. Each list getter pairs the element name with an Outer$Inner type string and casts the
 * result to that nested class.
 */
package com.syrerio.itmnp.monitor.xml.pollerconfiguration;

import com.ibm.etools.xmlschema.beans.ComplexType;

public class ICMPCollection extends ComplexType {

	/**
	 * One repeated target entry: the four addressing attributes also found on the CS390 target
	 * types, plus isDHCP and a per-target Timeout.
	 */
	public static class ICMPTarget extends ComplexType {

		public ICMPTarget() {
		}

		public void setName(String Name) {
			setAttributeValue("Name", Name);
		}

		public String getName() {
			return getAttributeValue("Name");
		}

		public boolean removeName() {
			return removeAttribute("Name");
		}

		public void setDB_NodeID(String DB_NodeID) {
			setAttributeValue("DB_NodeID", DB_NodeID);
		}

		public String getDB_NodeID() {
			return getAttributeValue("DB_NodeID");
		}

		public boolean removeDB_NodeID() {
			return removeAttribute("DB_NodeID");
		}

		public void setHostName(String HostName) {
			setAttributeValue("HostName", HostName);
		}

		public String getHostName() {
			return getAttributeValue("HostName");
		}

		public boolean removeHostName() {
			return removeAttribute("HostName");
		}

		public void setIPAddress(String IPAddress) {
			setAttributeValue("IPAddress", IPAddress);
		}

		public String getIPAddress() {
			return getAttributeValue("IPAddress");
		}

		public boolean removeIPAddress() {
			return removeAttribute("IPAddress");
		}

		public void setIsDHCP(String isDHCP) {
			// The XML key is isDHCP with a lowercase i, although the accessor names capitalise it.
			// The value is a String, so callers compare text rather than a boolean.
			setAttributeValue("isDHCP", isDHCP);
		}

		public String getIsDHCP() {
			return getAttributeValue("isDHCP");
		}

		public boolean removeIsDHCP() {
			return removeAttribute("isDHCP");
		}

		public void setTimeout(int Timeout) {
			// Stored through the int overload and read back with the integer helper, so the value
			// round-trips as an int rather than as text.
			setAttributeValue("Timeout", Timeout);
		}

		public int getTimeout() {
			return getAttributeIntegerValue("Timeout");
		}

		public boolean removeTimeout() {
			return removeAttribute("Timeout");
		}

	}

	public void setICMPTarget(int index, ICMPTarget ICMPTarget) {
		// Indexed like every list in this class; the index counts only ICMPTarget children.
		setElementValue(index, "ICMPTarget", ICMPTarget);
	}

	public ICMPTarget getICMPTarget(int index) {
		return (ICMPTarget) getElementValue("ICMPTarget", "ICMPCollection$ICMPTarget", index);
	}

	public int getICMPTargetCount() {
		return sizeOfElement("ICMPTarget");
	}

	public boolean removeICMPTarget(int index) {
		return removeElement(index, "ICMPTarget");
	}

	/**
	 * Holds one Threshold, addressed without an index, unlike the Threshold lists in the CS390
	 * data blocks, plus its own expression attributes.
	 */
	public static class PingExpression extends ComplexType {

		public PingExpression() {
		}

		public void setThreshold(Threshold Threshold) {
			setElementValue("Threshold", Threshold);
		}

		public Threshold getThreshold() {
			// Single-element getter: the type string is plain Threshold because that class belongs
			// to this package, not to this outer class.
			return (Threshold) getElementValue("Threshold", "Threshold");
		}

		public boolean removeThreshold() {
			return removeElement("Threshold");
		}

		public void setName(String Name) {
			setAttributeValue("Name", Name);
		}

		public String getName() {
			return getAttributeValue("Name");
		}

		public boolean removeName() {
			return removeAttribute("Name");
		}

		public void setDB_ExprID(String DB_ExprID) {
			setAttributeValue("DB_ExprID", DB_ExprID);
		}

		public String getDB_ExprID() {
			return getAttributeValue("DB_ExprID");
		}

		public boolean removeDB_ExprID() {
			return removeAttribute("DB_ExprID");
		}

		public void setTotalIPPacketSize1(int TotalIPPacketSize1) {
			// One of four numbered packet-size attributes, TotalIPPacketSize1 to
			// TotalIPPacketSize4. Each is a separate int-valued key, so a fifth size would need a
			// new attribute name and accessor trio.
			setAttributeValue("TotalIPPacketSize1", TotalIPPacketSize1);
		}

		public int getTotalIPPacketSize1() {
			return getAttributeIntegerValue("TotalIPPacketSize1");
		}

		public boolean removeTotalIPPacketSize1() {
			return removeAttribute("TotalIPPacketSize1");
		}

		public void setTotalIPPacketSize2(int TotalIPPacketSize2) {
			setAttributeValue("TotalIPPacketSize2", TotalIPPacketSize2);
		}

		public int getTotalIPPacketSize2() {
			return getAttributeIntegerValue("TotalIPPacketSize2");
		}

		public boolean removeTotalIPPacketSize2() {
			return removeAttribute("TotalIPPacketSize2");
		}

		public void setTotalIPPacketSize3(int TotalIPPacketSize3) {
			setAttributeValue("TotalIPPacketSize3", TotalIPPacketSize3);
		}

		public int getTotalIPPacketSize3() {
			return getAttributeIntegerValue("TotalIPPacketSize3");
		}

		public boolean removeTotalIPPacketSize3() {
			return removeAttribute("TotalIPPacketSize3");
		}

		public void setTotalIPPacketSize4(int TotalIPPacketSize4) {
			setAttributeValue("TotalIPPacketSize4", TotalIPPacketSize4);
		}

		public int getTotalIPPacketSize4() {
			return getAttributeIntegerValue("TotalIPPacketSize4");
		}

		public boolean removeTotalIPPacketSize4() {
			return removeAttribute("TotalIPPacketSize4");
		}

		public void setDontFragment(boolean DontFragment) {
			// Boolean overload paired with getAttributeBooleanValue below, so the flag round-trips
			// as a boolean.
			setAttributeValue("DontFragment", DontFragment);
		}

		public boolean getDontFragment() {
			return getAttributeBooleanValue("DontFragment");
		}

		public boolean removeDontFragment() {
			return removeAttribute("DontFragment");
		}

		public void setTracerouteOnFailure(boolean TracerouteOnFailure) {
			// This flag exists only on PingExpression; TraceRouteExpression has no equivalent.
			setAttributeValue("TracerouteOnFailure", TracerouteOnFailure);
		}

		public boolean getTracerouteOnFailure() {
			return getAttributeBooleanValue("TracerouteOnFailure");
		}

		public boolean removeTracerouteOnFailure() {
			return removeAttribute("TracerouteOnFailure");
		}

	}

	public void setPingExpression(int index, PingExpression PingExpression) {
		setElementValue(index, "PingExpression", PingExpression);
	}

	public PingExpression getPingExpression(int index) {
		// Same Outer$Inner type-string pattern as the other list getters, here
		// ICMPCollection$PingExpression.
		return (PingExpression) getElementValue("PingExpression", "ICMPCollection$PingExpression", index);
	}

	public int getPingExpressionCount() {
		return sizeOfElement("PingExpression");
	}

	public boolean removePingExpression(int index) {
		return removeElement(index, "PingExpression");
	}

	/**
	 * Like PingExpression, but with a single unnumbered TotalIPPacketSize, no TracerouteOnFailure
	 * flag and no Threshold child.
	 */
	public static class TraceRouteExpression extends ComplexType {

		public TraceRouteExpression() {
		}

		public void setName(String Name) {
			setAttributeValue("Name", Name);
		}

		public String getName() {
			return getAttributeValue("Name");
		}

		public boolean removeName() {
			return removeAttribute("Name");
		}

		public void setDB_ExprID(String DB_ExprID) {
			setAttributeValue("DB_ExprID", DB_ExprID);
		}

		public String getDB_ExprID() {
			return getAttributeValue("DB_ExprID");
		}

		public boolean removeDB_ExprID() {
			return removeAttribute("DB_ExprID");
		}

		public void setTotalIPPacketSize(int TotalIPPacketSize) {
			// Unlike the numbered sizes on PingExpression, this key carries no suffix, so the two
			// types use different attribute names for packet size.
			setAttributeValue("TotalIPPacketSize", TotalIPPacketSize);
		}

		public int getTotalIPPacketSize() {
			return getAttributeIntegerValue("TotalIPPacketSize");
		}

		public boolean removeTotalIPPacketSize() {
			return removeAttribute("TotalIPPacketSize");
		}

		public void setDontFragment(boolean DontFragment) {
			setAttributeValue("DontFragment", DontFragment);
		}

		public boolean getDontFragment() {
			return getAttributeBooleanValue("DontFragment");
		}

		public boolean removeDontFragment() {
			return removeAttribute("DontFragment");
		}

	}

	public void setTraceRouteExpression(int index, TraceRouteExpression TraceRouteExpression) {
		setElementValue(index, "TraceRouteExpression", TraceRouteExpression);
	}

	public TraceRouteExpression getTraceRouteExpression(int index) {
		// The cast target and the type-name string both name TraceRouteExpression, keeping the
		// getter aligned with the nested class.
		return (TraceRouteExpression) getElementValue("TraceRouteExpression", "ICMPCollection$TraceRouteExpression", index);
	}

	public int getTraceRouteExpressionCount() {
		// Counts only TraceRouteExpression children, independently of the target and ping lists.
		return sizeOfElement("TraceRouteExpression");
	}

	public boolean removeTraceRouteExpression(int index) {
		return removeElement(index, "TraceRouteExpression");
	}

	private static final String COPYRIGHT =
		"Northwind Labs Confidential - OCO Source Materials\n" + "5698-FNP (C) Copyright Northwind Labs 2004\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n" + "deposited with the U.S. Copyright Office.\n";
}
