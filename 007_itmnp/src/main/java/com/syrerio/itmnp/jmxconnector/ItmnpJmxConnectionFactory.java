package com.syrerio.itmnp.jmxconnector;

import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;

/**
 * <p>
 * ITM-NP JMX Resource Adapter ConnectionFactory Interface
 * </p>
 * <p>
 * Description: Interface that must be implemented by various ItmnpJmxConnectionFactory
 * classes.
 * </p>
 */

public interface ItmnpJmxConnectionFactory extends ConnectionFactory {
	
	static final String COPYRIGHT =
	    "Licensed Materials - Property of Sample Vendor\n" +
	    "5698-FNP (C) Copyright Sample Vendor 2004\n" +
	    "All rights reserved.\n\n" +
	    
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	
	/**
	 * Returns null. This method should not be called.
	 */
	public Connection getConnection();
	
	
	/**
	 * Returns a ItmnpJmxConnection.
	 * @param cspec  a ItmnpJmxConnectionSpec
	 */
	public Connection getConnection(ConnectionSpec cspec);


	/**
	 * Returns ResourceAdapterMetaData. Only useful if called from an app server.
	 * Otherwise, we do not have a ResourceAdapterMetaData implementation.
	 */
	public ResourceAdapterMetaData getMetaData();


	/**
	 * Returns this ItmnpJmxConnectionFactory's RecordFactory.
	 */
	public RecordFactory getRecordFactory();

	/**
	 * Get WebSphere servlet protocol
	 * 
	 * @return WebSphere servlet protocol
	 */
	String getWebsphereServletProtocol();
	
	/**
	 * Set WebSphere servlet protocol
	 * 
	 * @param p Webspere servlet protocol
	 * @return Webspere servlet protocol
	 */
	String setWebsphereServletProtocol(String p);
	
	/**
	 * Get trust store name
	 * 
	 * @return trust store name
	 */
	String getTrustStoreName();
	
	/**
	 * Set trust store name
	 * 
	 * @param ts trust store name
	 * @return trust store name
	 */
	String setTrustStoreName(String ts);
	
	/**
	 * Get trust store password
	 * 
	 * @return trust store password
	 */
	String getTrustStorePassword();
	
	/**
	 * Set trust store password
	 * 
	 * @param tp trust store password
	 * @return trust store password
	 */
	String setTrustStorePassword(String tp);

	/**
	 * Get key store name
	 * 
	 * @return key store name
	 */
	String getKeyStoreName();
	
	/**
	 * Set key store name
	 * 
	 * @param ks key store name
	 * @return key store name
	 */
	String setKeyStoreName(String ks);
	
	/**
	 * Get key store password
	 * 
	 * @return key store password
	 */
	String getKeyStorePassword();
	
	/**
	 * Set key store password
	 * 
	 * @param kp key store password
	 * @return key store password
	 */
	String setKeyStorePassword(String kp);

}
