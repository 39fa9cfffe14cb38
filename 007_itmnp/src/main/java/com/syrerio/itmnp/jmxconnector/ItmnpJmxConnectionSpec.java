package com.syrerio.itmnp.jmxconnector;

import javax.resource.cci.ConnectionSpec;

/**
 * <p>
 * Title: ITM-NP JMX Resource Adapter Connection Specification
 * </p>
 */
public class ItmnpJmxConnectionSpec implements ConnectionSpec {

	private static final String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor\n"
		+ "5698-FNP (C) Copyright Sample Vendor 2004\n"
		+ "All rights reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

	private String hostname;
	/**
	 * Port defaults to 0 and hostname to null when the no-argument constructor is used; neither
	 * value is checked.
	 */
	private int port;

	/**
	 * Default constructor
	 */
	public ItmnpJmxConnectionSpec() {}


	/**
	 * 
	 * @param aHostname - String containing the host name for a connection.
	 * @param aPort - The port used for a connection.
	 */
	public ItmnpJmxConnectionSpec(String aHostname, int aPort) {
		this.hostname = aHostname;
		this.port = aPort;
	}


	/**
	 * 
	 * @param hostname - String containing the host name for a connection.
	 */
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}


	/**
	 * 
	 * @param port - The port used for a connection.
	 */
	public void setPort(int port) {
		this.port = port;
	}


	/**
	 * 
	 * return - The port used for a connection.
	 */
	public int getPort() {
		return this.port;
	}


	/**
	 * 
	 * return - String containing the host name for a connection.
	 */
	public String getHostname() {
		return this.hostname;
	}
	
}
