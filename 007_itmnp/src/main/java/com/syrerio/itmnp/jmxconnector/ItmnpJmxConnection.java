package com.syrerio.itmnp.jmxconnector;

import javax.resource.cci.Connection;

/**
 * <p>
 * ItmnpJmxConnection Interface
 * </p>
 * <p>
 * Description: Interface that must be implemented by various ItmnpJmxConnection
 * classes.
 * </p>
 */

public interface ItmnpJmxConnection extends Connection {
    
	/**
	 * Connections carry the servlet protocol and key and trust store settings that the factory
	 * copies in when it builds them.
	 */
	static final String COPYRIGHT =
	    "Licensed Materials - Property of Sample Vendor\n" +
	    "5698-FNP (C) Copyright Sample Vendor 2004\n" +
		"All rights reserved.\n\n" +
	    
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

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
