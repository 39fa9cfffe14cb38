package com.syrerio.itmnp.jmxconnector;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connector.ras.RasConstants;

import javax.naming.Reference;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;

/**
 * <p>
 * ITM-NP JMX Resource Adapter ConnectionFactory Implementation Class
 * </p>
 * <p>
 * Description: 
 * </p>
 */

public class ItmnpJmxConnectionFactoryImpl implements ItmnpJmxConnectionFactory,
	RasConstants {

    private static final String COPYRIGHT =
	"Licensed Materials - Property of Sample Vendor\n"
		+ "5698-FNP (C) Copyright Sample Vendor 2004\n"
    	+ "All rights reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
    	+ "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	/**
	 * The javax.naming.Reference representing this ItmnpJmxConnectionFactoryImpl
	 */
	private Reference reference = null;

	/**
	 * Used in the method to get at the meta information about the
	 * ResourceAdapter.
	 */
	private ResourceAdapterMetaData raMetaData = null;

	/**
	 * Message logger
	 */
	private RASMessageLogger msgLogger = null;

	/**
	 * Trace logger
	 */
	private RASTraceLogger trcLogger = null;
	
	/**
	 * These defaults remain in force until a setter is called, and getConnection passes whatever
	 * is current to each new connection.
	 */
	private String WebsphereServletProtocol="Unknown";
	private String TrustStoreName = "bogus";
    private String TrustStorePassword = "drowssap";
    private String KeyStoreName = "bogus";
    private String KeyStorePassword = "drowssap";  

	/**
	 * Constructor
	 */
	public ItmnpJmxConnectionFactoryImpl() {
		
		final String methName = "ItmnpJmxConnectionFactoryImpl";
		// Initialize loggers
		Manager mgr = Manager.getManager();

		// Both loggers are named after ItmnpJmxInteraction, not this class, so factory trace
		// appears under that name.
		msgLogger = mgr.createRASMessageLogger(RAS_ORGANIZATION, RAS_PRODUCT, RAS_COMPONENT,
			loadClass("com.syrerio.itmnp.jmxconnector.ItmnpJmxInteraction").getName());
        
        trcLogger = mgr.createRASTraceLogger(RAS_ORGANIZATION, RAS_PRODUCT,
                    RAS_COMPONENT, loadClass("com.syrerio.itmnp.jmxconnector.ItmnpJmxInteraction").getName());
        // Adding the trace logger to RAS_GROUP lets its trace level be managed along with the
        // other connector loggers.
        mgr.addLoggerToGroup(trcLogger, RAS_GROUP);
        
        // Only an exit record is written; there is no matching entry record for the constructor.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, methName);
        }
	}


	/** 
	 * Sets the reference for this ItmnpJmxConnectionFactoryImpl.
	 */
	public void setReference(Reference ref) {
		this.reference = ref;
	}


	/**
	 * Set WebSphere servlet protocol
	 * 
	 * @return WebSphere servlet protocol
	 */
	public String setWebsphereServletProtocol(String p){
	    final String methName = "setWebsphereServletProtocol";
	    
	    WebsphereServletProtocol = p;
	    
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, this, methName,
                    new StringBuffer().append("protocol=").append(this.WebsphereServletProtocol).toString());
        }
	    
	    return this.WebsphereServletProtocol;
	}
	
	/**
	 * Set trust store name
	 * 
	 * @return trust store name
	 */
	public String setTrustStoreName(String ts){
	    final String methName = "setTrustStoreName";
	    
	    TrustStoreName = ts;
	    
	    if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, this, methName,
                    new StringBuffer().append("TrustStore name=").append(this.TrustStoreName).toString());
        }
	    
	    return this.TrustStoreName;
	}
	
	/**
	 * Set trust store password
	 * 
	 * @return trust store password
	 */
	public String setTrustStorePassword(String tp){
	    final String methName = "setTrustStorePassword";
	    	    
	    TrustStorePassword = tp;
	    
	    if (trcLogger.isLoggable(16L)) {
            // The password is masked in trace output; only the name setters log their actual
            // value.
            trcLogger.trace(16L, this, methName,
                    new StringBuffer().append("password=").append("********").toString());
        }
	    
	    return this.TrustStorePassword;
	}

	/**
	 * Set key store name
	 * 
	 * @return key store name
	 */
	public String setKeyStoreName(String ks){
	    final String methName = "setKeyStoreName";
	    
	    KeyStoreName = ks;
	    
	    if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, this, methName,
                    new StringBuffer().append("keystore name=").append(this.KeyStoreName).toString());
        }
	    
	    return this.KeyStoreName;
	}
	
	/**
	 * Set key store password
	 * 
	 * @return key store password
	 */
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
	 * Returns null. This method should not be called.
	 * 
	 * From the java doc for javax.resource.cci.
	 * ConnectionFactory.getConnection Gets a connection to an EIS instance
	 * represented by this ConnectionFactory J2C compliant resource adapters
	 * should thrown an exception if this method is called on this
	 * ConnectionFactory object. J2C compliant application servers must support
	 * ConnectionSpec-based invocation of ConnectionFactory.getConnection method
	 * 
	 */
	public Connection getConnection() {
		// Callers must use getConnection(ConnectionSpec); this form never yields a connection.
		return null;
	}


	/**
	 * Returns an ItmnpJmxConnectionImpl.
	 * 
	 * @param cspec
	 *            The ItmnpJmxConnectionSpec to use in creating the connection.
	 * 
	 * From the java doc for javax.resource.cci.
	 * ConnectionFactory.getConnection Gets a connection to an EIS instance
	 * represented by this ConnectionFactory J2C compliant resource adapters
	 * that do not support ConnectionSpec-based getConnection() should thrown an
	 * Exception if this method is called on this ConnectionFactory object. J2C
	 * compliant application servers must support ConnectionSpec-based
	 * invocation of ConnectionFactory.getConnection method.
	 * 
	 */
	public Connection getConnection(ConnectionSpec cspec) {

		final String methName = "getConnection";
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, cspec);
		}
		ItmnpJmxConnectionImpl conn = null;
		// If this is a valid ItmnpJmxConnectionSpec, build a connection
		if (cspec instanceof ItmnpJmxConnectionSpec) {

			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L, this, methName,
				"Constructing new connection");
			}
			conn = new ItmnpJmxConnectionImpl(cspec);
			// Settings are copied when the connection is built, so later setter calls on the
			// factory do not reach connections that already exist.
			conn.setWebsphereServletProtocol(getWebsphereServletProtocol());
			conn.setKeyStoreName(getKeyStoreName());
			conn.setTrustStoreName(getTrustStoreName());
			conn.setKeyStorePassword(getKeyStorePassword());
			conn.setTrustStorePassword(getTrustStorePassword());
		} 
		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, methName, conn);
		}
		return conn;
	}


	/**
	 * Returns ResourceAdapterMetaData. Only useful if called from an app
	 * server. Otherwise, we do not have a ResourceAdapterMetaData
	 * implementation.
	 */
	public ResourceAdapterMetaData getMetaData() {
		// Metadata is created lazily on first use and reused after that; the check is not
		// synchronized.
		if (raMetaData == null) {
			raMetaData = new ItmnpJmxResourceAdapterMetaData();
		}
		return raMetaData;

	}


	/**
	 * Returns this ItmnpJmxConnectionFactoryImpl's RecordFactory.
	 */
	public RecordFactory getRecordFactory() {
		// A new record factory is returned on every call.
		return (new ItmnpIndexedRecordFactory());
	}


	/**
	 * Returns the javax.naming.Reference instance representing this
	 * ItmnpJmxConnectionFactoryImpl.
	 */
	public Reference getReference() {
		return this.reference;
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
			    return Class.forName( className );
			}
		    catch (ClassNotFoundException e) 
			{
			    // A missing class becomes an Error, so logger setup fails hard instead of
			    // returning a null class.
			    throw new NoClassDefFoundError( e.getMessage() );
			}
		}

}
