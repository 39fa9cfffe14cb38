package com.syrerio.itmnp.monitor.target;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.BaseCollection;
import com.syrerio.itmnp.monitor.collection.data.BaseData;
import com.syrerio.itmnp.monitor.collection.data.cs390.CS390ComboData;
import com.syrerio.itmnp.monitor.csapi.CS390api;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

/**
 * Each collection issues a single (combo) measurement call.
 */
public class CS390SystemTarget extends CS390BaseTarget {

    /**
     * @param Name          Target name (provided by the Monitor Controller framework)
     * @param DB_NodeID     Database for this target (provided by the Monitor Controller framework)
     * @param HostName      Host name
     * @param IPAddress     IP address  
     * @exception InitializationException 
     */
    public CS390SystemTarget(  String Name, String DB_NodeID, String HostName, String IPAddress ) throws InitializationException{
        super( Name, DB_NodeID, HostName, IPAddress );

    }


    /**
     * @stereotype collaboration
     */

    protected void gather ( BaseData         DataObj,
    				    BaseCollection collection ) {
        // The cast assumes this target is only given CS390ComboData. Any other data type raises
        // ClassCastException here.
        String methName = "gather";
        CS390ComboData dataObj = (CS390ComboData)DataObj;
        LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, DataObj,  collection);
        
        //Process any data to be pulled
        if(dataObj.getSysGetCategories() != null){  
            // The pull handle is created on first use and again after any failure, so a server
            // that was down earlier is retried on every gather.
            if(csapiGet==null) csapiGet = createCS390api(true);
            if (csapiGet != null){
                try{
                    csapiGet.gather(dataObj.getSysGetCategories(), collection, hashCode());
                } catch (Throwable ex ) {     
                    LogUtil.exception( TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, ex,
                     "Failed to gather measurement. "+ csapiGet);        
                    // After a failed gather the handle is terminated and discarded. The next
                    // gather reconnects instead of reusing a connection in an unknown state.
                    csapiGet.term();
                    csapiGet = null;
                } 
            }
            else{
                LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName,
                  "Could not gather measurement - not initialized with CS-API server.");
            }
        }else{
            LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, 
              "No data to gather");            
        }
            
        
        LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
    }//end gather


    /**
     * This method returns an initialized CS390api object.
     * @param  get         		true if this is for a get call, false if it is for subscribe call
     */
    private CS390api createCS390api( boolean get) {       

        String methName = "createCS390api";
        CS390api csapi = null;
        LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, "get="+get );
        // Unlike CS390Target, this constructor form is not given the target name.
        csapi = new CS390api(getDB_NodeID(), get, getHostName(), getIPAddress());    
        csapi = initCS390api(csapi);
        LogUtil.exit( TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, csapi );
        return csapi;      
    }
    
    
    public String getKey() {
        // The class prefix keeps this target's key apart from other target types that share the
        // same base key.
        return "CS390SystemTarget."+super.getKey();
    }

    public String toString(){
        return "(CS390SystemTarget)  ==>csapiGet: "+csapiGet+" ==>csapiSubscibe: "+csapiSubscribe + " super: " +super.toString();
    }
    
    private static final String COPYRIGHT =
	      "Examplesoft Confidential - OCO Source Materials\n" +
	      "5698-FNP (C) Copyright Examplesoft Ltd. 2004\n" +
	      "The source code for this program is not published or otherwise\n" +
	      "divested of its trade secrets, irrespective of what has been\n" +
	      "deposited with the U.S. Copyright Office.\n" ;	

}
