/*
 * Maps one XML element and its nested children onto typed Java accessors built on ComplexType.
 * Every accessor forwards to a generic base helper (attribute set, get and remove, or element set,
 * get, size and remove) with a literal XML name, and that string is the only link between a method
 * and its part of the document. The collection holds one system target, one system data block, a
 * repeated list of targets and one data block. Each data block groups named sub-elements that
 * carry their own indexed Threshold lists. Each typed getter passes the element name together with
 * a type-name string in Outer$Inner form, then casts the result to the nested class of the same
 * name.
 */
package com.syrerio.itmnp.monitor.xml.pollerconfiguration;

import com.ibm.etools.xmlschema.beans.ComplexType;

/**
 * Holds no fields of its own: all state lives in the ComplexType base, keyed by the element and
 * attribute names used below.
 */
public class CS390Collection extends ComplexType {

	/**
	 * Child element described only by attributes: Name, DB_NodeID, HostName and IPAddress. It has
	 * the same four as CS390Target but lacks TCPJobName, and it is stored once rather than as a
	 * list.
	 */
	public static class CS390SystemTarget extends ComplexType {

		public CS390SystemTarget() {
		}

		public void setName(String Name) {
			// The setter, getter and remover share this literal, case-sensitive key. Changing the
			// spelling in only one of them makes it address a different attribute.
			setAttributeValue("Name", Name);
		}

		public String getName() {
			return getAttributeValue("Name");
		}

		public boolean removeName() {
			return removeAttribute("Name");
		}

		public void setDB_NodeID(String DB_NodeID) {
			// DB_NodeID is kept as a String attribute, so no numeric conversion happens on write
			// or read.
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

	}

	/**
	 * Uses the unindexed element helpers, so this child is addressed by name alone, unlike the
	 * CS390Target list further down.
	 */
	public void setCS390SystemTarget(CS390SystemTarget CS390SystemTarget) {
		setElementValue("CS390SystemTarget", CS390SystemTarget);
	}

	public CS390SystemTarget getCS390SystemTarget() {
		// The second argument names the nested class in Outer$Inner form with no package prefix.
		// If the base returns an object of another type, the cast throws ClassCastException.
		return (CS390SystemTarget) getElementValue("CS390SystemTarget", "CS390Collection$CS390SystemTarget");
	}

	public boolean removeCS390SystemTarget() {
		return removeElement("CS390SystemTarget");
	}

	/**
	 * Data block grouping two sub-elements, CSMStor and EEHPR, each a Threshold list, plus Name
	 * and DB_ExprID attributes.
	 */
	public static class CS390SystemData extends ComplexType {

		public CS390SystemData() {
		}

		/**
		 * CSMStor and EEHPR have identical bodies. Only the element name under which
		 * CS390SystemData stores each one tells them apart.
		 */
		public static class CSMStor extends ComplexType {

			public CSMStor() {
			}

			/**
			 * The int selects a position among the repeated Threshold children of this element,
			 * not among all children.
			 */
			public void setThreshold(int index, Threshold Threshold) {
				setElementValue(index, "Threshold", Threshold);
			}

			public Threshold getThreshold(int index) {
				// The type-name string here is plain Threshold with no Outer$ prefix, because
				// Threshold is a class of this package rather than a nested one.
				return (Threshold) getElementValue("Threshold", "Threshold", index);
			}

			public int getThresholdCount() {
				// Number of Threshold children the base helper finds under this element name; it
				// is the natural bound when reading them back by index.
				return sizeOfElement("Threshold");
			}

			public boolean removeThreshold(int index) {
				return removeElement(index, "Threshold");
			}

		}

		public void setCSMStor(CSMStor CSMStor) {
			setElementValue("CSMStor", CSMStor);
		}

		public CSMStor getCSMStor() {
			// The type-name string has two $ levels because CSMStor is nested inside
			// CS390SystemData, which is nested inside CS390Collection.
			return (CSMStor) getElementValue("CSMStor", "CS390Collection$CS390SystemData$CSMStor");
		}

		public boolean removeCSMStor() {
			return removeElement("CSMStor");
		}

		/**
		 * Same Threshold list shape as CSMStor, stored under the EEHPR element name.
		 */
		public static class EEHPR extends ComplexType {

			public EEHPR() {
			}

			public void setThreshold(int index, Threshold Threshold) {
				setElementValue(index, "Threshold", Threshold);
			}

			public Threshold getThreshold(int index) {
				return (Threshold) getElementValue("Threshold", "Threshold", index);
			}

			public int getThresholdCount() {
				return sizeOfElement("Threshold");
			}

			public boolean removeThreshold(int index) {
				return removeElement(index, "Threshold");
			}

		}

		public void setEEHPR(EEHPR EEHPR) {
			setElementValue("EEHPR", EEHPR);
		}

		public EEHPR getEEHPR() {
			// The type-name string follows the same two-level Outer$Middle$Inner pattern as
			// getCSMStor.
			return (EEHPR) getElementValue("EEHPR", "CS390Collection$CS390SystemData$EEHPR");
		}

		public boolean removeEEHPR() {
			return removeElement("EEHPR");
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

		/**
		 * Expression identifier kept as a String attribute, like DB_NodeID on the target types.
		 */
		public void setDB_ExprID(String DB_ExprID) {
			setAttributeValue("DB_ExprID", DB_ExprID);
		}

		public String getDB_ExprID() {
			return getAttributeValue("DB_ExprID");
		}

		public boolean removeDB_ExprID() {
			return removeAttribute("DB_ExprID");
		}

	}

	public void setCS390SystemData(CS390SystemData CS390SystemData) {
		setElementValue("CS390SystemData", CS390SystemData);
	}

	public CS390SystemData getCS390SystemData() {
		// Single-valued like CS390SystemTarget, so there is no index or count accessor for it.
		return (CS390SystemData) getElementValue("CS390SystemData", "CS390Collection$CS390SystemData");
	}

	public boolean removeCS390SystemData() {
		return removeElement("CS390SystemData");
	}

	/**
	 * Repeated target entry with the same four attributes as CS390SystemTarget plus TCPJobName.
	 */
	public static class CS390Target extends ComplexType {

		public CS390Target() {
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

		public void setTCPJobName(String TCPJobName) {
			// The extra attribute that distinguishes this type from CS390SystemTarget. It is a
			// free-form String with no format check in this class.
			setAttributeValue("TCPJobName", TCPJobName);
		}

		public String getTCPJobName() {
			return getAttributeValue("TCPJobName");
		}

		public boolean removeTCPJobName() {
			return removeAttribute("TCPJobName");
		}

	}

	/**
	 * Indexed setter: CS390Target is a list, so callers address entries by position, unlike the
	 * single CS390SystemTarget.
	 */
	public void setCS390Target(int index, CS390Target CS390Target) {
		setElementValue(index, "CS390Target", CS390Target);
	}

	public CS390Target getCS390Target(int index) {
		// The argument order differs from the indexed setter: the element name and type string
		// come first and the index comes last.
		return (CS390Target) getElementValue("CS390Target", "CS390Collection$CS390Target", index);
	}

	public int getCS390TargetCount() {
		// Counts only CS390Target children; the single CS390SystemTarget element is not included
		// because it is stored under a different name.
		return sizeOfElement("CS390Target");
	}

	public boolean removeCS390Target(int index) {
		// Removes by position through the base helper; the boolean result is passed back
		// unchanged.
		return removeElement(index, "CS390Target");
	}

	/**
	 * Data block grouping six sub-elements (TN3270, FTP, TCPListen, UDPTable, TCPDetail and
	 * TCPStor), each with the same indexed Threshold list, plus Name and DB_ExprID.
	 */
	public static class CS390Data extends ComplexType {

		public CS390Data() {
		}

		/**
		 * Each of the six sub-element classes in CS390Data repeats this body. They differ only in
		 * the element name their parent stores them under.
		 */
		public static class TN3270 extends ComplexType {

			public TN3270() {
			}

			public void setThreshold(int index, Threshold Threshold) {
				setElementValue(index, "Threshold", Threshold);
			}

			public Threshold getThreshold(int index) {
				return (Threshold) getElementValue("Threshold", "Threshold", index);
			}

			public int getThresholdCount() {
				return sizeOfElement("Threshold");
			}

			public boolean removeThreshold(int index) {
				return removeElement(index, "Threshold");
			}

		}

		public void setTN3270(TN3270 TN3270) {
			setElementValue("TN3270", TN3270);
		}

		public TN3270 getTN3270() {
			// The type-name string nests three levels, CS390Collection$CS390Data$TN3270, matching
			// where the class is declared.
			return (TN3270) getElementValue("TN3270", "CS390Collection$CS390Data$TN3270");
		}

		public boolean removeTN3270() {
			return removeElement("TN3270");
		}

		public static class FTP extends ComplexType {

			public FTP() {
			}

			public void setThreshold(int index, Threshold Threshold) {
				setElementValue(index, "Threshold", Threshold);
			}

			public Threshold getThreshold(int index) {
				return (Threshold) getElementValue("Threshold", "Threshold", index);
			}

			public int getThresholdCount() {
				return sizeOfElement("Threshold");
			}

			public boolean removeThreshold(int index) {
				return removeElement(index, "Threshold");
			}

		}

		public void setFTP(FTP FTP) {
			setElementValue("FTP", FTP);
		}

		public FTP getFTP() {
			return (FTP) getElementValue("FTP", "CS390Collection$CS390Data$FTP");
		}

		public boolean removeFTP() {
			return removeElement("FTP");
		}

		/**
		 * Threshold list stored under TCPListen; same shape as its siblings.
		 */
		public static class TCPListen extends ComplexType {

			public TCPListen() {
			}

			public void setThreshold(int index, Threshold Threshold) {
				setElementValue(index, "Threshold", Threshold);
			}

			public Threshold getThreshold(int index) {
				return (Threshold) getElementValue("Threshold", "Threshold", index);
			}

			public int getThresholdCount() {
				return sizeOfElement("Threshold");
			}

			public boolean removeThreshold(int index) {
				return removeElement(index, "Threshold");
			}

		}

		public void setTCPListen(TCPListen TCPListen) {
			setElementValue("TCPListen", TCPListen);
		}

		public TCPListen getTCPListen() {
			return (TCPListen) getElementValue("TCPListen", "CS390Collection$CS390Data$TCPListen");
		}

		public boolean removeTCPListen() {
			return removeElement("TCPListen");
		}

		/**
		 * Threshold list stored under UDPTable; same shape as its siblings.
		 */
		public static class UDPTable extends ComplexType {

			public UDPTable() {
			}

			public void setThreshold(int index, Threshold Threshold) {
				setElementValue(index, "Threshold", Threshold);
			}

			public Threshold getThreshold(int index) {
				return (Threshold) getElementValue("Threshold", "Threshold", index);
			}

			public int getThresholdCount() {
				return sizeOfElement("Threshold");
			}

			public boolean removeThreshold(int index) {
				return removeElement(index, "Threshold");
			}

		}

		public void setUDPTable(UDPTable UDPTable) {
			setElementValue("UDPTable", UDPTable);
		}

		public UDPTable getUDPTable() {
			return (UDPTable) getElementValue("UDPTable", "CS390Collection$CS390Data$UDPTable");
		}

		public boolean removeUDPTable() {
			return removeElement("UDPTable");
		}

		/**
		 * Threshold list stored under TCPDetail; same shape as its siblings.
		 */
		public static class TCPDetail extends ComplexType {

			public TCPDetail() {
			}

			public void setThreshold(int index, Threshold Threshold) {
				setElementValue(index, "Threshold", Threshold);
			}

			public Threshold getThreshold(int index) {
				return (Threshold) getElementValue("Threshold", "Threshold", index);
			}

			public int getThresholdCount() {
				return sizeOfElement("Threshold");
			}

			public boolean removeThreshold(int index) {
				return removeElement(index, "Threshold");
			}

		}

		public void setTCPDetail(TCPDetail TCPDetail) {
			setElementValue("TCPDetail", TCPDetail);
		}

		public TCPDetail getTCPDetail() {
			return (TCPDetail) getElementValue("TCPDetail", "CS390Collection$CS390Data$TCPDetail");
		}

		public boolean removeTCPDetail() {
			return removeElement("TCPDetail");
		}

		/**
		 * Threshold list stored under TCPStor; same shape as its siblings.
		 */
		public static class TCPStor extends ComplexType {

			public TCPStor() {
			}

			public void setThreshold(int index, Threshold Threshold) {
				setElementValue(index, "Threshold", Threshold);
			}

			public Threshold getThreshold(int index) {
				return (Threshold) getElementValue("Threshold", "Threshold", index);
			}

			public int getThresholdCount() {
				return sizeOfElement("Threshold");
			}

			public boolean removeThreshold(int index) {
				return removeElement(index, "Threshold");
			}

		}

		public void setTCPStor(TCPStor TCPStor) {
			setElementValue("TCPStor", TCPStor);
		}

		public TCPStor getTCPStor() {
			return (TCPStor) getElementValue("TCPStor", "CS390Collection$CS390Data$TCPStor");
		}

		public boolean removeTCPStor() {
			return removeElement("TCPStor");
		}

		public void setName(String Name) {
			// Same Name and DB_ExprID attribute pair as CS390SystemData, but held on this block's
			// own element.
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

	}

	public void setCS390Data(CS390Data CS390Data) {
		setElementValue("CS390Data", CS390Data);
	}

	public CS390Data getCS390Data() {
		// CS390Data and CS390SystemData share the attribute pair but hold different sub-element
		// sets, so the cast target here must be CS390Data.
		return (CS390Data) getElementValue("CS390Data", "CS390Collection$CS390Data");
	}

	public boolean removeCS390Data() {
		return removeElement("CS390Data");
	}

	private static final String COPYRIGHT =
		"Northwind Labs Confidential - OCO Source Materials\n" + "5698-FNP (C) Copyright Northwind Labs 2004\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n" + "deposited with the U.S. Copyright Office.\n";
}
