/*
 * Holds a connection spec, its own RAS loggers, and five settings: servlet protocol, trust store
 * name and password, key store name and password. The factory's getConnection copies its own five
 * values into a new connection. createInteraction copies this connection's values into a new
 * interaction, so later setter calls affect only interactions created afterwards. Host and port
 * are read from the spec on each call. Transaction, metadata and result-set queries return null.
 */
package com.syrerio.itmnp.jmxconnector;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connector.ras.RasConstants;

import javax.resource.ResourceException;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.Interaction;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.ResultSetInfo;

/**
 * <p>
 * Title: ITM-NP JMX Resource Adapter Connection Implementation Class
 * </p>
 */

public class ItmnpJmxConnectionImpl implements ItmnpJmxConnection, RasConstants {

	private static final String COPYRIGHT =
    	"Licensed Materials - Property of Sample Vendor\n"
		+ "5698-FNP (C) Copyright Sample Vendor 2004\n"
    	+ "All rights reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
    	+ "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	
	
	/**
	 * Instance of ItmnpJmxConnectionSpec
	 */
	private ItmnpJmxConnectionSpec connSpec = null;

	/**
	 * Message logger
	 */
	private RASMessageLogger msgLogger = null;

	/**
	 * Trace logger
	 */
	private RASTraceLogger trcLogger = null;
	
	/**
	 * These defaults stay in place until a setter runs. The factory's getConnection calls all five
	 * setters right after construction.
	 */
	private String WebsphereServletProtocol="Unknown";
	private String TrustStoreName = "bogus";
    private String TrustStorePassword = "drowssap";
    private String KeyStoreName = "bogus";
    private String KeyStorePassword = "drowssap";

	/**
	 * Constructor
	 */
	public ItmnpJmxConnectionImpl(ItmnpJmxConnectionSpec cSpec) {
		super();
		
		// init must run first, because every setter calls trcLogger and would throw
		// NullPointerException if the loggers did not exist yet.
		init();
		connSpec = cSpec;
	}

	/**
	 * The factory passes its ConnectionSpec-typed argument, so Java picks this overload. A spec of
	 * any other type leaves connSpec null, and getHostname and getPort then throw
	 * NullPointerException.
	 */
	public ItmnpJmxConnectionImpl(ConnectionSpec cspec) {
		super();
		
		init();
        if(cspec instanceof ItmnpJmxConnectionSpec){
            this.connSpec = (ItmnpJmxConnectionSpec) cspec;
        }
	}
		

	private void init() {
		// Initialize loggers
		Manager mgr = Manager.getManager();

		// Both loggers take this class's name, which loadClass resolves from the string.
		msgLogger = 
		mgr.createRASMessageLogger(RAS_ORGANIZATION, RAS_PRODUCT, 
		RAS_COMPONENT, loadClass("com.syrerio.itmnp.jmxconnector.ItmnpJmxConnectionImpl").getName());
		
        trcLogger = mgr.createRASTraceLogger(RAS_ORGANIZATION, RAS_PRODUCT,
                    RAS_COMPONENT, loadClass("com.syrerio.itmnp.jmxconnector.ItmnpJmxConnectionImpl").getName());
                    
        // Puts the trace logger in the same group the factory adds its own trace logger to.
        mgr.addLoggerToGroup(trcLogger, RAS_GROUP);
	}


	/**
	 * Creates an ItmnpJmxInteraction.
	 */
	public Interaction createInteraction() throws ResourceException 
	{
		final String methName = "createInteraction";
		if (trcLogger.isLoggable(16L)) 
		{
			trcLogger.trace(16L, this, methName,
				"Create an Interaction object");
		}
		
		// Each call builds a new interaction that holds a reference to this connection.
		ItmnpJmxInteraction interact = new ItmnpJmxInteraction(this);
		// The five values are copied now; later changes to this connection do not reach this
		// interaction.
		interact.setWebsphereServletProtocol(getWebsphereServletProtocol());
		interact.setKeyStoreName(getKeyStoreName());
		interact.setTrustStoreName(getTrustStoreName());
		interact.setKeyStorePassword(getKeyStorePassword());
		interact.setTrustStorePassword(getTrustStorePassword());
	
		return interact;
	}


	public void close() throws ResourceException {
	}
	
	public String setWebsphereServletProtocol(String p){
	    final String methName = "setWebsphereServletProtocol";
	    
	    WebsphereServletProtocol = p;
	    
        // Checking the level first avoids building the message string when level-16 trace is off.
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, this, methName,
                    new StringBuffer().append("protocol=").append(this.WebsphereServletProtocol).toString());
        }
	    
	    return this.WebsphereServletProtocol;
	}
	
	public String setTrustStoreName(String ts){
	    final String methName = "setTrustStoreName";
	    
	    TrustStoreName = ts;
	    
	    if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, this, methName,
                    new StringBuffer().append("TrustStore name=").append(this.TrustStoreName).toString());
        }
	    
	    return this.TrustStoreName;
	}
	
	public String setTrustStorePassword(String tp){
	    final String methName = "setTrustStorePassword";
	    	    
	    TrustStorePassword = tp;
	    
	    if (trcLogger.isLoggable(16L)) {
            // A fixed mask is logged in place of the password, so its value never reaches the
            // trace.
            trcLogger.trace(16L, this, methName,
                    new StringBuffer().append("password=").append("********").toString());
        }
	    
	    // Returns the value just stored, which is the argument itself.
	    return this.TrustStorePassword;
	}

	public String setKeyStoreName(String ks){
	    final String methName = "setKeyStoreName";
	    
	    KeyStoreName = ks;
	    
	    if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, this, methName,
                    new StringBuffer().append("keystore name=").append(this.KeyStoreName).toString());
        }
	    
	    return this.KeyStoreName;
	}
	
	public String setKeyStorePassword(String kp){
	    final String methName = "setKeyStorePassword";
	    
	    KeyStorePassword = kp;
	    
	    if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, this, methName,
                    new StringBuffer().append("password=").append("********").toString());
        }
	    
	    return this.KeyStorePassword;
	}

	/**
	 * Returns null.
	 */
	public LocalTransaction getLocalTransaction() throws ResourceException {
		// Callers must handle null, since no local transaction object is provided.
		return null;
	}


	/**
	 * Returns null.
	 */
	public ConnectionMetaData getMetaData() throws ResourceException {

		return null;
	}

	/**
	 * Not implemented.
	 */
	public ResultSetInfo getResultSetInfo() throws ResourceException {
		return null;
	}

	/**
	 * Returns this connection's host name
	 */
	public String getHostname() {

		// Reads the spec on each call, so changes made to the spec object after construction show
		// up here.
		return connSpec.getHostname();
	}


	/**
	 * Returns this connection's port number
	 */
	public int getPort() {
		return connSpec.getPort();
	}

	/**
	 * Get WebSphere servlet protocol
	 * 
	 * @return WebSphere servlet protocol
	 */
	public String getWebsphereServletProtocol(){
	    return this.WebsphereServletProtocol;
	}
	
	/**
	 * Get trust store name
	 * 
	 * @return trust store name
	 */
	public String getTrustStoreName(){
	    return this.TrustStoreName;
	}
	
	/**
	 * Get trust store password
	 * 
	 * @return trust store password
	 */
	public String getTrustStorePassword(){
	    return this.TrustStorePassword;
	}

	/**
	 * Get key store name
	 * 
	 * @return key store name
	 */
	public String getKeyStoreName(){
	    return this.KeyStoreName;
	}
	
	/**
	 * Get key store password
	 * 
	 * @return key store password
	 */
	public String getKeyStorePassword(){
	    return this.KeyStorePassword;
	}

	/**
	 * Loads the named class.
	 */
    static Class loadClass( String className )
		{
		    try
			{
			    // Resolves the name through the class loader of this class.
			    return Class.forName( className );
			}
		    catch (ClassNotFoundException e) 
			{
			    // ClassNotFoundException is checked, so it is rethrown as an Error. Constructors
			    // then need no throws clause, but a missing class fails with an Error.
			    throw new NoClassDefFoundError( e.getMessage() );
			}
		}
}
