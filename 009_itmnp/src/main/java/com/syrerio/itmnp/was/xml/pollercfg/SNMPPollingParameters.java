package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of SNMPPollingParameters.  Following is a sample XML of
 * SNMPPollingParameters.
 * 
 * <blockquote><pre><TT>
 * &lt;SNMPPollingParameters Proxy="" ProxyPort="" Version=""&gt;
 * &lt;/SNMPPollingParameters&gt;
 * </TT></pre></blockquote>
 * 
 */
public class SNMPPollingParameters extends ComplexType {

	/**
	 * Proxy, ProxyPort and Version are all plain strings, so a port or version number is parsed,
	 * if at all, by the caller.
	 */
	public SNMPPollingParameters() {
	}

	/**
	 * Remove the Proxy attribute.
	 */
	public boolean removeProxy() {
		return removeAttribute("Proxy");
	}

	/**
	 * Remove the ProxyPort attribute.
	 */
	public boolean removeProxyPort() {
		return removeAttribute("ProxyPort");
	}

	/**
	 * Remove the Version attribute.
	 */
	public boolean removeVersion() {
		return removeAttribute("Version");
	}

	/**
	 * Set the Proxy attribute.
	 */
	public void setProxy(String Proxy) {
		setAttributeValue("Proxy", Proxy);
	}

	/**
	 * Set the ProxyPort attribute.
	 */
	public void setProxyPort(String ProxyPort) {
		// ProxyPort is stored as given, with no range check on the text.
		setAttributeValue("ProxyPort", ProxyPort);
	}

	/**
	 * Set the Version attribute.
	 */
	public void setVersion(String Version) {
		setAttributeValue("Version", Version);
	}

	/**
	 * Get the Proxy attribute.
	 */
	public String getProxy() {
		return getAttributeValue("Proxy");
	}

	/**
	 * Get the ProxyPort attribute.
	 */
	public String getProxyPort() {
		return getAttributeValue("ProxyPort");
	}

	/**
	 * Get the Version attribute.
	 */
	public String getVersion() {
		return getAttributeValue("Version");
	}

}
