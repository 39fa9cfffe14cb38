package com.syrerio.itmnp.jmxconnector;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connector.ras.RasConstants;
import com.syrerio.itmnp.monitor.cli.parser.MBeanOperation;
import com.syrerio.itmnp.monitor.cli.parser.MBeanOperationFactory;

import java.io.StringReader;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceWarning;

import org.xml.sax.InputSource;

/**
 * Runs MBean operations through the JMX resource adapter for a connection.
 */
public class ItmnpJmxInteraction implements javax.resource.cci.Interaction, RasConstants {

  //Set the copyright literal.
  private static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"
      + "5698-FNP (C) Copyright IBM Corp. 2004\n"
      + "All rights reserved.\n"
      + "\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
      +"\n";
  
  /**
   * Holds the connection passed to the constructor, cast to ItmnpJmxConnectionImpl. close() closes
   * it, execute reads host and port from it, and getConnection returns it.
   */
  private ItmnpJmxConnectionImpl bc = null;
  private MBeanOperationFactory iMBeanOperationFactory;
  private MBeanOperation iMBeanOperation;
  String className = "ItmnpJmxInteraction";
  private RASMessageLogger msgLogger = null;
  private RASTraceLogger trcLogger = null;

  /**
   * These five settings start at fixed defaults. execute copies whatever values they hold at that
   * moment onto every new resource adapter, so a setter call affects only executes made after it.
   */
  private String WebsphereServletProtocol = "Unknown";
  private String TrustStoreName = "bogus";
  private String TrustStorePassword = "drowssap";
  private String KeyStoreName = "bogus";
  private String KeyStorePassword = "drowssap";
  
  /**
   * Constructor.
   * @param aConnection connection
   */
  public ItmnpJmxInteraction(javax.resource.cci.Connection aConnection) {
      String methName = "ItmnpJmxInteraction";
      
      // create RAS message and trace logger
      Manager mgr = Manager.getManager();
      // Both loggers are registered under the same organization, product and component names,
      // keyed by this class name. The trace logger is also added to the ItmnpJMXConnector group so
      // that group-level trace settings reach it.
      msgLogger = mgr.createRASMessageLogger("Tivoli", "ITM_NP", "ItmnpJMXConnector", ItmnpJmxInteraction.class.getName());
      trcLogger = mgr.createRASTraceLogger("Tivoli", "ITM_NP", "ItmnpJMXConnector", ItmnpJmxInteraction.class.getName());
      mgr.addLoggerToGroup(trcLogger, "ItmnpJMXConnector");
      // Level 16 is used for general trace messages in this class, 4 for method entry and exit,
      // and 8 for exceptions.
      if (((RASLogger)trcLogger).isLoggable(16L)) {
        trcLogger.trace(16L,this,methName, "Constructing Interaction object");
      }   

     // The cast throws ClassCastException for any Connection that is not an
     // ItmnpJmxConnectionImpl, so an interaction can only be built on this adapter's own
     // connections.
     bc = (ItmnpJmxConnectionImpl)aConnection; 
    }
    

  /* (non-Javadoc)
 * @see javax.resource.cci.Interaction#close()
 */
public void close() throws ResourceException {
    String methName = "close";
    if (((RASLogger)trcLogger).isLoggable(4L)) {
        trcLogger.entry(4L,this,methName);
	}
	// Any failure while closing is traced and then dropped, so close() never throws it. The exit
	// trace still runs afterwards.
	try {
        bc.close();
    } catch (Exception aEx) {
        if (((RASLogger)trcLogger).isLoggable(8L)) {
            trcLogger.exception(8L,this,methName,aEx);
            trcLogger.stackTrace(8L,this,methName);
    	}
    }
                
    if (((RASLogger)trcLogger).isLoggable(4L)) {
        trcLogger.exit(4L,this,methName);
	}
  }

  /**
   * In this method, we expect the records to be IndexedRecords.
   * The input record holds the method and optionally the command, which are
   * passed to the resource adapter. The response code, the parsed result and
   * any exception are added to the output record.
   * @param ispec - javax.resource.cci.InteractionSpec
   * @param input - javax.resource.cci.Record
   * @param output - javax.resource.cci.Record
   * @return boolean - true if successful else a ResourceException is thrown.
   * @see javax.resource.cci.Interaction#execute(javax.resource.cci.InteractionSpec, javax.resource.cci.Record, javax.resource.cci.Record)
   */
  public boolean execute(InteractionSpec ispec, Record input, Record output)
  throws ResourceException {
    String methName = "execute";
    ItmnpJmxInteractionSpec theISpec = null;
    ItmnpIndexedRecord iRec = null;
    ItmnpIndexedRecord oRec = null;
    Exception returnedException = null;
    
    if (((RASLogger)trcLogger).isLoggable(4L)) {
        // ispec.toString() is evaluated whenever entry tracing is enabled, before the null check
        // below.
        trcLogger.entry(4L,this, methName, ispec.toString());
    } 

    // The spec is checked first, then the input record, then the output record. The first one that
    // fails produces its own ResourceException, and nothing is run against the adapter.
    if (ispec != null && ispec instanceof ItmnpJmxInteractionSpec) {
            theISpec = (ItmnpJmxInteractionSpec) ispec;
            if (input != null && input instanceof IndexedRecord) {
            	// The check is only against IndexedRecord, but the cast is to ItmnpIndexedRecord.
            	// Any other IndexedRecord therefore fails here with ClassCastException rather than
            	// ResourceException.
            	iRec = (ItmnpIndexedRecord)input;
                if (output != null && output instanceof IndexedRecord) {
                	oRec = (ItmnpIndexedRecord)output;
                } else {
                		ResourceException ex = new ResourceException("Invalid output record.");
                        if (((RASLogger)trcLogger).isLoggable(8L)) {
                            trcLogger.exception(8L,this, methName, ex);                                               
                		    trcLogger.stackTrace(8L,this,methName);
                		}
                        throw ex;
                }
            } else {
                ResourceException e = new ResourceException("Invalid input record.");
                if (((RASLogger)trcLogger).isLoggable(8L)) {
                    trcLogger.exception(8L,this, methName, e);                                               
        		    trcLogger.stackTrace(8L,this,methName);
                }
                throw e;
            } 
    } else { // not ItmnpJmxInteractionSpec
             ResourceException e = new ResourceException("Invalid interaction specification.");
            if (((RASLogger)trcLogger).isLoggable(8L)) {
                trcLogger.exception(8L,this, methName, e);                                               
    		    trcLogger.stackTrace(8L,this,methName);
            }
    	    throw e;
    }  
      
    // Element 0 must be the method name as a String. Element 1, if present, is the command. For
    // example, a two-element input of method "invoke" plus a command passes both on, while a
    // one-element input leaves the command null.
    String theMethod = (String)iRec.get(0);
    String theCommand = null;
      
    if(iRec.size() > 1){
    	theCommand = (String)iRec.get(1);
    }
    
    if (((RASLogger)trcLogger).isLoggable(16L)) {
        trcLogger.trace(16L, this, methName,
                         "Record size="+iRec.size()+", method="+theMethod+", command="+theCommand);
    }
    
    theISpec.getSizeOfPacket();

    if (((RASLogger)trcLogger).isLoggable(16L)) {
        trcLogger.trace(16L, this, methName, "Creating resource adapter.");
    }
    // A new resource adapter is built for every call, so no adapter state carries over between
    // executes.
    ItmnpJmxResourceAdapterImpl resAdapter = 
      new ItmnpJmxResourceAdapterImpl();

    if (((RASLogger)trcLogger).isLoggable(16L)) {
        trcLogger.trace(16L, this, methName, "Resource Adapter="+resAdapter);
    }
      
    resAdapter.setWebsphereServletProtocol(this.getWebsphereServletProtocol());
    resAdapter.setKeyStoreName(this.getKeyStoreName());
    resAdapter.setTrustStoreName(this.getTrustStoreName());
    resAdapter.setKeyStorePassword(this.getKeyStorePassword());
    resAdapter.setTrustStorePassword(this.getTrustStorePassword());
    // Host and port come from the connection, while protocol and store settings come from this
    // interaction's own fields.
    resAdapter.setPort(bc.getPort());
    resAdapter.setHostname(bc.getHostname());
    resAdapter.setMethod(theMethod);
    resAdapter.setCommand(theCommand);
      
    if (((RASLogger)trcLogger).isLoggable(16L)) {
        trcLogger.trace(16L, this, methName, 
                        "Host="+resAdapter.getHostname()+", port="+resAdapter.getPort()+", command="+resAdapter.getCommand());
          
        trcLogger.trace(16L, this, methName, "Issuing execute against resAdapter.");
      }
      
    // A thrown exception does not end the call. It is kept and returned in the output record
    // alongside whatever response code and result the adapter holds afterwards.
    try {
        resAdapter.execute();
    } catch (Exception ex) {
        if (((RASLogger)trcLogger).isLoggable(8L)) {
            trcLogger.exception(8L, this, methName, ex);                                               
            trcLogger.stackTrace(8L, this, methName);
        }
    	returnedException = ex;
    }            

    int responseCode = resAdapter.getResponseCode();

    String result = resAdapter.getResult();

    // An exception thrown by execute() takes precedence. The adapter's transmission exception is
    // used only when nothing was thrown.
    if(returnedException == null){
    	returnedException = resAdapter.getTransmissionException();
    }
      
    if (((RASLogger)trcLogger).isLoggable(16L)) {
        trcLogger.trace(16L, this, methName, "Back from resAdapter.execute(), result=\n"+result);
    }
      
    String returned = parseExecuteResult(result);
    // MX4J answers a failed invoke with result="error" and an errorMsg: the monitor's internal
    // error, reported as 500.
    if (result != null && !"success".equals(iMBeanOperation.getOperation().getResult())) {
        responseCode = 500;
        if (returnedException == null) {
            returnedException = new ResourceException(iMBeanOperation.getOperation().getErrorMsg());
        }
    }
    // put the response code, the parsed result and the exception into the output record
    oRec.add(new Integer(responseCode));
    // The output record receives exactly three elements in this order: the response code as an
    // Integer, the parsed return value, and the exception or null. Callers read them by position.
    oRec.add(returned);    
    oRec.add(returnedException);

    
    if (((RASLogger)trcLogger).isLoggable(4L)) {
        trcLogger.exit(4L,this, methName);
    }
    // Returns true whenever the records were valid, even if the adapter failed. Failure is
    // reported through the third output element.
    return true;
  }
    
  
  /**
   *  Executes are not performed without an output record.
   *  A valid interaction spec returns null, otherwise a ResourceException is thrown.
   * @param ispec - javax.resource.cci.InteractionSpec
   * @param input - javax.resource.cci.Record
   * @return Record - always null.
   * @see javax.resource.cci.Interaction#execute(javax.resource.cci.InteractionSpec, javax.resource.cci.Record)
   */
  public Record execute(InteractionSpec ispec, Record input)
  throws ResourceException {
    String methName = "execute(InteractionSpec ispec, Record inputRecord)";
    if (((RASLogger)trcLogger).isLoggable(4L)) {
        trcLogger.entry(4L, this, methName, ispec, input);
    }
    
    if (ispec != null) {
        if (ispec instanceof ItmnpJmxInteractionSpec) {
            if (((RASLogger)trcLogger).isLoggable(4L)) {
                trcLogger.exit(4L,this, methName);
            }
            return null;
        }
    }
    
    ResourceException e = new ResourceException("Invalid interaction spec");
    if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, methName, e);                                               
        trcLogger.stackTrace(8L, this,methName);
    }
    throw e;
    
  }

	/**
	 * Warnings are never kept, so there is nothing to clear.
	 */
	public void clearWarnings() throws ResourceException {
	}
	
	/**
	 * Returns the return value of the operation described in the XML result. A null result gives
	 * an empty string rather than null.
	 */
	private String parseExecuteResult(String result){
		String anInvoke = "";
		String methName = "parseExecuteResult";
		if (((RASLogger)trcLogger).isLoggable(4L)) {
	            trcLogger.entry(4L,this, methName, result);
	     }
		 if (result != null){
			/* pull the return value from the xml document here */
			iMBeanOperationFactory = new MBeanOperationFactory();
			// The factory is told to use this package name when it loads the document.
			iMBeanOperationFactory.setPackageName("com.syrerio.itmnp.monitor.cli.parser");
			// The factory and the loaded operation are stored in fields and replaced on each call,
			// so concurrent executes on one interaction share them.
			iMBeanOperation = this.iMBeanOperationFactory.loadDocument(new InputSource(new StringReader(result)));
			anInvoke = iMBeanOperation.getOperation().getReturn();				
		 }
		 if (((RASLogger)trcLogger).isLoggable(4L)) {
	            trcLogger.exit(4L, this, methName, anInvoke);
	     }
		 return anInvoke;
		}
	  /**
	     * Sets the class wide String WebsphereServletProtocol.
	     * @param protocol
	     * @return the new protocol
	     * 
	     **/
	    protected String setWebsphereServletProtocol(String protocol) {
	        String methName = "setWebsphereServletProtocol";  
	        WebsphereServletProtocol = protocol; 
	        if (((RASLogger)trcLogger).isLoggable(16L)) {
	            trcLogger.trace(16L, this, methName, "protocol="+WebsphereServletProtocol);
	        }
	        return WebsphereServletProtocol;
	    }


	  /**
	     * Sets the class wide String TrustStoreName.
	     * @param name
	     * @return the new trust store name
	     * 
	     **/
	    protected String setTrustStoreName(String name) {
	        String methName = "setTrustStoreName";  
	        TrustStoreName = name; 
	        if (((RASLogger)trcLogger).isLoggable(16L)) {
	            trcLogger.trace(16L, this, methName, "TrustStore name="+TrustStoreName);
	        }
	        return TrustStoreName;
	    }

	  /**
	     * Sets the class wide String TrustStorePassword.
	     * @param password
	     * @return the new trust store password
	     * 
	     **/
	    protected String setTrustStorePassword(String password) {
	        String methName = "setTrustStorePassword";  
	        TrustStorePassword = password; 
	        if (((RASLogger)trcLogger).isLoggable(16L)) {
	            // The password value is never written to trace; only a mask is written.
	            trcLogger.trace(16L, this, methName, "password=********");
	        }
	        return TrustStorePassword;
	    }

	  /**
	     * Sets the class wide String KeyStore name.
	     * @param name
	     * @return the new key store name
	     * 
	     **/
	    protected String setKeyStoreName(String name) {
	        String methName = "setKeyStoreName";  
	        KeyStoreName = name; 
	        if (((RASLogger)trcLogger).isLoggable(16L)) {
	            trcLogger.trace(16L, this, methName, "keystore name="+KeyStoreName);
	        }
	        return KeyStoreName;
	    }

	  /**
	     * Sets the class wide String KeyStore password.
	     * @param password
	     * @return the new key store password
	     * 
	     **/
	    protected String setKeyStorePassword(String password) {
	        String methName = "setKeyStorePassword";  
	        KeyStorePassword = password; 
	        if (((RASLogger)trcLogger).isLoggable(16L)) {
	            trcLogger.trace(16L, this, methName, "password=********");
	        }
	        return KeyStorePassword;
	    }

  
  /**
     * Returns the connection to which the class is associated with.
     * @return the connection
     * 
     **/
    public javax.resource.cci.Connection getConnection() {
        return bc; 
        
    }

    /**
     * Warnings are not kept, so we simply return null for getWarnings 
     * @return The current warning, which is always null.
     **/
    
    public ResourceWarning getWarnings() throws ResourceException {
        return null; 
    }
    
	protected String getWebsphereServletProtocol() {
		return WebsphereServletProtocol;
	}

	protected String getTrustStoreName() {
		return TrustStoreName;
	}

	protected String getTrustStorePassword() {
		return TrustStorePassword;
	}

	protected String getKeyStoreName() {
		return KeyStoreName;
	}

	protected String getKeyStorePassword() {
		return KeyStorePassword;
	}

}
