package com.syrerio.itmnp.jmxconnector;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connector.ras.RasConstants;

import java.io.PrintWriter;
import java.util.Set;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;

/**
 * 
 * Represents the managed connection factory of the JMX connector.
 *  
 */
public class ItmnpJmxManagedConnectionFactory implements
        javax.resource.spi.ManagedConnectionFactory, RasConstants {

  //Set the copyright literal.
  private static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"
      + "5698-FNP (C) Copyright IBM Corp. 2004\n"
      + "All rights reserved.\n"
      + "\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
      +"\n";
  
	  /**
	   * <code>static</code> connection factory.
	   */
	  private static ItmnpJmxConnectionFactory cnctFactory = null;


  /**
   * The loggers are keyed by the ItmnpJmxInteraction class name, so this factory's trace output
   * appears under that name.
   */
  private RASMessageLogger msgLogger = null;
  private RASTraceLogger trcLogger = null;

  /**
   * Defaults used until setters are called. They are copied onto the connection factory only when
   * that factory is first created.
   */
  private String WebsphereServletProtocol = "Unknown";
  private String TrustStoreName = "bogus";
  private String TrustStorePassword = "drowssap";
  private String KeyStoreName = "bogus";
  private String KeyStorePassword = "drowssap";

  /** 
   * Constructor.  
   */
  public ItmnpJmxManagedConnectionFactory() {

      // create RAS message and trace logger
      Manager mgr = Manager.getManager();
      msgLogger = mgr.createRASMessageLogger("Tivoli", "ITM_NP", "ItmnpJMXConnector", ItmnpJmxInteraction.class.getName());
      trcLogger = mgr.createRASTraceLogger("Tivoli", "ITM_NP", "ItmnpJMXConnector", ItmnpJmxInteraction.class.getName());
      mgr.addLoggerToGroup(trcLogger, "ItmnpJMXConnector");
    }

  /**
   * 
   * Creates a Connection Factory instance.
   *  
   * @see javax.resource.spi.ManagedConnectionFactory#createConnectionFactory(javax.resource.spi.ConnectionManager)
   */
  public Object createConnectionFactory(ConnectionManager connectionManager)
      throws ResourceException {
    String methName = "createConnectionFactory(ConnectionManager arg0)";
    if (((RASLogger)trcLogger).isLoggable(4L)) {
        trcLogger.entry(4L,this,methName, connectionManager);
	}   
    // cnctFactory is static, so every instance of this class shares a single connection factory.
    // Only the first call, from any instance, copies its protocol and store settings onto it.
    // Later setter calls, or other instances, do not change the shared factory.
    if (cnctFactory == null) {
        cnctFactory = new ItmnpJmxConnectionFactoryImpl();
        if (((RASLogger)trcLogger).isLoggable(16L)) {
            trcLogger.trace(16L, this, methName, 
                             "Connection Factory:"+cnctFactory);
        }   
        
        	      
	    // These copies are made only on first creation. The connectionManager argument is traced
	    // but never used.
	    cnctFactory.setWebsphereServletProtocol(this.getWebsphereServletProtocol());
	    cnctFactory.setKeyStoreName(this.getKeyStoreName());
	    cnctFactory.setTrustStoreName(this.getTrustStoreName());
	    cnctFactory.setKeyStorePassword(this.getKeyStorePassword());
	    cnctFactory.setTrustStorePassword(this.getTrustStorePassword());
        
        
        
    }          
    if (((RASLogger)trcLogger).isLoggable(4L)) {
        trcLogger.exit(4L,this,methName, cnctFactory);
	}
    return cnctFactory;
  }

  /**
   * 
   * Creates a Connection Factory instance.
   * 
   * @see javax.resource.spi.ManagedConnectionFactory#createConnectionFactory()
   */
  public Object createConnectionFactory() throws ResourceException {
    String methName = "createConnectionFactory";
    if (((RASLogger)trcLogger).isLoggable(4L)) {
        trcLogger.entry(4L,this,methName);
	}
    // This variant shares the same static factory but never copies the protocol or store settings.
    // If it runs first, the shared factory keeps its own defaults, and the other variant will then
    // skip copying as well.
    if (cnctFactory == null) {
        cnctFactory = new ItmnpJmxConnectionFactoryImpl();
        if (((RASLogger)trcLogger).isLoggable(16L)) {
            trcLogger.trace(16L, this, methName, 
                             "Connection Factory:"+cnctFactory);
        }         
    }
    if (((RASLogger)trcLogger).isLoggable(4L)) {
        trcLogger.exit(4L,this,methName,cnctFactory);
	}
    return cnctFactory;
  }

  /**
   * Managed connections are not created here; always returns null.
   */
  public ManagedConnection createManagedConnection(Subject subject,
      ConnectionRequestInfo cxRequestInfo) throws ResourceException {
    // Callers that expect a managed connection from this factory receive null and must handle that
    // case.
    return null;
  }

  /**
   * 
   * Managed connections are not matched here; always returns null.
   *  
   * @see javax.resource.spi.ManagedConnectionFactory#matchManagedConnections(java.util.Set,
   *      javax.security.auth.Subject,
   *      javax.resource.spi.ConnectionRequestInfo)
   */
  public ManagedConnection matchManagedConnections(Set connectionSet,
      Subject subject, ConnectionRequestInfo cxRequestInfo)
      throws ResourceException {
    return null;
  }

  /**
   * 
   * Sets the log writer.  The writer is ignored.
   *  
   * @see javax.resource.spi.ManagedConnectionFactory#setLogWriter(java.io.PrintWriter)
   */
  public void setLogWriter(PrintWriter printWriter) throws ResourceException {
  }
  

/**
   * Sets the class wide String WebsphereServletProtocol. The five setters return void, as the
   * host injects config-properties only through JavaBeans setters.
   * @param protocol
   * 
   **/
  public void setWebsphereServletProtocol(String protocol) {
      String methName = "setWebsphereServletProtocol";  
      WebsphereServletProtocol = protocol; 
      if (((RASLogger)trcLogger).isLoggable(16L)) {
          trcLogger.trace(16L, this, methName, 
                           "protocol="+WebsphereServletProtocol);
      }         
  }

  /**
   * Sets the class wide String TrustStoreName.
   * @param name
   * 
   **/
  public void setTrustStoreName(String name) {
      String methName = "setTrustStoreName";  
      TrustStoreName = name; 
      if (((RASLogger)trcLogger).isLoggable(16L)) {
          trcLogger.trace(16L, this, methName, 
                           "TrustStore name="+TrustStoreName);
      }         
  }

  /**
   * Sets the class wide String TrustStorePassword.
   * @param password
   * 
   **/
  public void setTrustStorePassword(String password) {
      String methName = "setTrustStorePassword";  
      TrustStorePassword = password; 
      // The password value is never traced; only a mask is written.
      if (((RASLogger)trcLogger).isLoggable(16L)) {
          trcLogger.trace(16L, this, methName, 
                           "password=********");
      }         
  }

  /**
   * Sets the class wide String KeyStore name.
   * @param name
   * 
   **/
  public void setKeyStoreName(String name) {
      String methName = "setKeyStoreName";  
      KeyStoreName = name; 
      if (((RASLogger)trcLogger).isLoggable(16L)) {
          trcLogger.trace(16L, this, methName, 
                           "keystore name="+KeyStoreName);
      }         
  }

  /**
   * Sets the class wide String KeyStore password.
   * @param password
   * 
   **/
  public void setKeyStorePassword(String password) {
      String methName = "setKeyStorePassword";  
      KeyStorePassword = password; 
      if (((RASLogger)trcLogger).isLoggable(16L)) {
          trcLogger.trace(16L, this, methName, 
                           "password=********");
      }         
  }

  
  
  
  /**
   * 
   * Returns the log writer, which is always null.
   *  
   * @see javax.resource.spi.ManagedConnectionFactory#getLogWriter()
   */
  public PrintWriter getLogWriter() throws ResourceException {
    return null;
  }

  /**
   * 
   * Returns the websphere servlet protocol
   *  
   * 
   */
  public String getWebsphereServletProtocol() {
    return  this.WebsphereServletProtocol;
  }

  /**
   * 
   * Returns the trust store name
   *  
   * 
   */
  public String getTrustStoreName() {
    return  this.TrustStoreName;
  }

  /**
   * 
   * Returns the trust store password
   *  
   * 
   */
  public String getTrustStorePassword() {
    return  this.TrustStorePassword;
  }

  /**
   * 
   * Returns the key store name
   *  
   * 
   */
  public String getKeyStoreName() {
    return  this.KeyStoreName;
  }

  /**
   * 
   * Returns the key store password
   *  
   * 
   */
  public String getKeyStorePassword() {
    return  this.KeyStorePassword;
  }

}
