package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of SNMPTarget.  Following is a sample XML of
 * SNMPTarget.
 * 
 * <blockquote><pre><TT>
 * &lt;SNMPTarget HostName="" IPAddress="" Name="" SNMPPort="" DB_NodeID="" CommunityName="" Retries="" Timeout="" isDHCP=""&gt;
 *   &lt;SNMPPollingParameters&gt;&lt;/SNMPPollingParameters&gt;
 * &lt;/SNMPTarget&gt;
 * </TT></pre></blockquote>
 * 
 */
public class SNMPTarget extends ComplexType {

	/**
	 * Every field except the polling parameters child is a string attribute, so Retries, Timeout,
	 * SNMPPort and isDHCP are never converted here.
	 */
	public SNMPTarget() {
	}

	/**
	 * Remove the SNMPPollingParameters element.
	 */
	public boolean removeSNMPPollingParameters() {
		return removeElement("SNMPPollingParameters");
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
	 * Remove the SNMPPort attribute.
	 */
	public boolean removeSNMPPort() {
		return removeAttribute("SNMPPort");
	}

	/**
	 * Remove the CommunityName attribute.
	 */
	public boolean removeCommunityName() {
		return removeAttribute("CommunityName");
	}

	/**
	 * Remove the Retries attribute.
	 */
	public boolean removeRetries() {
		return removeAttribute("Retries");
	}

	/**
	 * Remove the Timeout attribute.
	 */
	public boolean removeTimeout() {
		return removeAttribute("Timeout");
	}

	/**
	 * Remove the isDHCP attribute.
	 */
	public boolean removeIsDHCP() {
		// The XML attribute is spelled isDHCP with a lower-case i, while the method names
		// capitalize it, so renaming either side breaks the match.
		return removeAttribute("isDHCP");
	}

	/**
	 * Set SNMPPollingParameters.
	 */
	public void setSNMPPollingParameters(SNMPPollingParameters SNMPPollingParameters) {
		setElementValue("SNMPPollingParameters", SNMPPollingParameters);
	}

	/**
	 * Set the Name attribute.
	 */
	public void setName(String Name) {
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
	 * Set the SNMPPort attribute.
	 */
	public void setSNMPPort(String SNMPPort) {
		// SNMPPort is kept as text, and no port range is enforced here.
		setAttributeValue("SNMPPort", SNMPPort);
	}

	/**
	 * Set the CommunityName attribute.
	 */
	public void setCommunityName(String CommunityName) {
		setAttributeValue("CommunityName", CommunityName);
	}

	/**
	 * Set the Retries attribute.
	 */
	public void setRetries(String Retries) {
		setAttributeValue("Retries", Retries);
	}

	/**
	 * Set the Timeout attribute.
	 */
	public void setTimeout(String Timeout) {
		setAttributeValue("Timeout", Timeout);
	}

	/**
	 * Set the isDHCP attribute.
	 */
	public void setIsDHCP(String isDHCP) {
		// This stores under the same lower-case isDHCP key that getIsDHCP reads.
		setAttributeValue("isDHCP", isDHCP);
	}

	/**
	 * Get the SNMPPollingParameters element.
	 */
	public SNMPPollingParameters getSNMPPollingParameters() {
		// This casts to SNMPPollingParameters, so the child stored under that name must be of that
		// class.
		return (SNMPPollingParameters)getElementValue("SNMPPollingParameters", "SNMPPollingParameters");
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
	 * Get the SNMPPort attribute.
	 */
	public String getSNMPPort() {
		return getAttributeValue("SNMPPort");
	}

	/**
	 * Get the CommunityName attribute.
	 */
	public String getCommunityName() {
		return getAttributeValue("CommunityName");
	}

	/**
	 * Get the Retries attribute.
	 */
	public String getRetries() {
		return getAttributeValue("Retries");
	}

	/**
	 * Get the Timeout attribute.
	 */
	public String getTimeout() {
		return getAttributeValue("Timeout");
	}

	/**
	 * Get the isDHCP attribute.
	 */
	public String getIsDHCP() {
		return getAttributeValue("isDHCP");
	}

}
