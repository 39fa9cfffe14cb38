package com.syrerio.itmnp.monitor.target;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPServices;
import com.syrerio.itmnp.monitor.csapi.CS390api;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.net.ConnectException;

/**
 This class is the base class for CS390 targets.
 @stereotype abstract
*/
public abstract class CS390BaseTarget extends BaseTarget{  
    
    /** 
     * @param   Name        Target name provided by Monitor Controller framework
     * @param   DB_NodeID   Database for this target provided by Monitor Controller
     * @param   HostNm      Host name
     * @param   IPAddr      IP address
     * @exception InitializationException 
     */
    public CS390BaseTarget(String Name, String DB_NodeID, String HostNm, String IPAddr) throws InitializationException{
        // The base constructor runs before the checks below, so it still runs even when this
        // constructor goes on to throw.
        super(Name, DB_NodeID);    
        String methName ="CS390BaseTarget";
        // The fields are assigned before validation so that the error message built from this
        // object's toString already shows the supplied host name and IP address.
        HostName=HostNm;
        IPAddress=IPAddr;
        // Only one of the two is required. Null and the empty string are treated the same, and the
        // constructor fails only when both are missing.
        if ((IPAddr==null || IPAddr.length()==0) && (HostNm==null || HostNm.length()==0)) {
            String err = "IP address and/or host name required but neither provided: IP address="+IPAddr+" Host name="+HostNm+" target:"+this;
            InitializationException ie = new InitializationException(err);
            LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, ie, err);
            throw ie;
        }
        //Add the host name and IP address to the host name table
        ITMNPServices.addHostName(HostNm, IPAddr, DB_NodeID);
        // TargetName is the name later used to reach the CSAPI server. It is chosen from whichever
        // of the host name and IP address was supplied, so it may differ from the Name given by
        // the framework.
        TargetName = ITMNPServices.chooseHost(HostNm, IPAddr);
        LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, "Name to connect to CSAPI server with "+TargetName);
    }
    
    /**
     * This method initializes the CS390api.
     * 
     * @param csapi     CS390api object to initialize
     * @return          Initialized CS390api object or null if initialization failed
     */
    protected CS390api initCS390api( CS390api csapi ) {
        
        // This method never throws. On any failure it calls term on the object and returns null,
        // so callers must check for null before use.
        String methName="initCS390api";                                                
        LogUtil.entry( TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, csapi);
        try {
            csapi.init();
            LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, methName, "Initialized with CSAPI server "+csapi);
            //Store the tcp/ip job name for this name, ip address, database
            ITMNPServices.storeTCPjobName(HostName, IPAddress, getDB_NodeID(), csapi.getTCPjobname());
        } catch( Throwable ex ) {
            // Only a connection refusal gets a user-visible error message. Every failure,
            // including this one, is also traced below.
            if (ex instanceof ConnectException) LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, methName, "CS390_CONNECT_ERROR", "10030015");
            LogUtil.exception( TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, ex,
            "Failed to initialize with CSAPI server. "+ csapi );        
            // term is called on the partly initialised object before it is dropped.
            csapi.term();
            csapi = null;
        }//end catch
        LogUtil.exit( TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, csapi );
        return csapi;    
    }
    
    public String getTargetName() {
        return TargetName;
    }
    public void setTargetName(String TargetName) {
        this.TargetName = TargetName;
    }
    
    public String getHostName() {
        return HostName;
    }
    public void setHostName(String HostName) {
        this.HostName = HostName;
    }
    
    public String getIPAddress() {
        return IPAddress;
    }
    public void setIPAddress(String IPAddr) {
        this.IPAddress = IPAddr;
    }    
    
    public String toString() {
        return "(CS390BaseTarget) HostName="+HostName+" IPAddress="+IPAddress+" super= " + super.toString();
    }
    
    /**
    *  target asked for cleanup (delete)
    */
    public void cleanup() {
                
        // Each handle is cleaned up in its own try block, so a failure on the pull handle does not
        // stop cleanup of the subscription handle.
        String methName = "cleanup";
        LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, this.toString());
        
         // cleanup the CSAPI pull
        try {
             if (csapiGet != null) csapiGet.cleanup();
        } catch( Throwable ex ) {
             LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, ex,
                               "Failed to cleanup " + csapiGet);        
        }//end catch
        // cleanup the CSAPI subscription
        try {
             if (csapiSubscribe != null) csapiSubscribe.cleanup();
        } catch( Throwable ex ) {
             LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, ex,
                               "Failed to cleanup " + csapiSubscribe);        
        }//end catch
        // Both handles are cleared even if their cleanup threw, so the next gather or subscribe
        // creates fresh ones.
        csapiGet = null;
        csapiSubscribe = null;
        LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
        
    }//end cleanup


    //private member data
    //
    private String HostName =null;
    private String IPAddress =null;
    private String TargetName=null;
    /**
     * These handles are created lazily by subclasses. A null value means "not yet created or
     * discarded after a failure", and it triggers re-creation on next use.
     */
    protected CS390api csapiGet = null; 
    protected CS390api csapiSubscribe = null; 
	
    private static final String COPYRIGHT =
	      "Examplesoft Confidential - OCO Source Materials\n" +
	      "5698-FNP (C) Copyright Examplesoft Ltd. 2004\n" +
	      "The source code for this program is not published or otherwise\n" +
	      "divested of its trade secrets, irrespective of what has been\n" +
	      "deposited with the U.S. Copyright Office.\n" ;
}
