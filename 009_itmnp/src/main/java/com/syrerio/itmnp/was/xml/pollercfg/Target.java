package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of Target.  Following is a sample XML of
 * Target.
 * 
 * <blockquote><pre><TT>
 * &lt;Target HostName="" IPAddress="" Name="" DB_NodeID="" StartDateAndTime="" StopDateAndTime=""&gt;
 * &lt;/Target&gt;
 * </TT></pre></blockquote>
 * 
 */
public class Target extends ComplexType {

	/**
	 * The start and stop date-and-time values are opaque strings, so their format and order are
	 * never checked here.
	 */
	public Target() {
	}

	/**
	 * Remove the Name attribute.
	 */
	public boolean removeName() {
		return removeAttribute("Name");
	}

	/**
	 * Remove the DB_NodeID attribute.
	 */
	public boolean removeDB_NodeID() {
		return removeAttribute("DB_NodeID");
	}

	/**
	 * Remove the HostName attribute.
	 */
	public boolean removeHostName() {
		return removeAttribute("HostName");
	}

	/**
	 * Remove the IPAddress attribute.
	 */
	public boolean removeIPAddress() {
		return removeAttribute("IPAddress");
	}

	/**
	 * Remove the StartDateAndTime attribute.
	 */
	public boolean removeStartDateAndTime() {
		return removeAttribute("StartDateAndTime");
	}

	/**
	 * Remove the StopDateAndTime attribute.
	 */
	public boolean removeStopDateAndTime() {
		return removeAttribute("StopDateAndTime");
	}

	/**
	 * Set the Name attribute.
	 */
	public void setName(String Name) {
		// Name, DB_NodeID, HostName and IPAddress share names with SNMPTarget but are stored
		// separately on this element.
		setAttributeValue("Name", Name);
	}

	/**
	 * Set the DB_NodeID attribute.
	 */
	public void setDB_NodeID(String DB_NodeID) {
		setAttributeValue("DB_NodeID", DB_NodeID);
	}

	/**
	 * Set the HostName attribute.
	 */
	public void setHostName(String HostName) {
		setAttributeValue("HostName", HostName);
	}

	/**
	 * Set the IPAddress attribute.
	 */
	public void setIPAddress(String IPAddress) {
		setAttributeValue("IPAddress", IPAddress);
	}

	/**
	 * Set the StartDateAndTime attribute.
	 */
	public void setStartDateAndTime(String StartDateAndTime) {
		// No check is made that the start value falls before the stop value.
		setAttributeValue("StartDateAndTime", StartDateAndTime);
	}

	/**
	 * Set the StopDateAndTime attribute.
	 */
	public void setStopDateAndTime(String StopDateAndTime) {
		// This stores the value under the same StopDateAndTime key that removeStopDateAndTime
		// clears.
		setAttributeValue("StopDateAndTime", StopDateAndTime);
	}

	/**
	 * Get the Name attribute.
	 */
	public String getName() {
		return getAttributeValue("Name");
	}

	/**
	 * Get the DB_NodeID attribute.
	 */
	public String getDB_NodeID() {
		return getAttributeValue("DB_NodeID");
	}

	/**
	 * Get the HostName attribute.
	 */
	public String getHostName() {
		return getAttributeValue("HostName");
	}

	/**
	 * Get the IPAddress attribute.
	 */
	public String getIPAddress() {
		return getAttributeValue("IPAddress");
	}

	/**
	 * Get the StartDateAndTime attribute.
	 */
	public String getStartDateAndTime() {
		return getAttributeValue("StartDateAndTime");
	}

	/**
	 * Get the StopDateAndTime attribute.
	 */
	public String getStopDateAndTime() {
		return getAttributeValue("StopDateAndTime");
	}

}
