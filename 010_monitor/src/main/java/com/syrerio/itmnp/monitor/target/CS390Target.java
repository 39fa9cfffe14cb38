package com.syrerio.itmnp.monitor.target;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.BaseCollection;
import com.syrerio.itmnp.monitor.collection.CS390Collection;
import com.syrerio.itmnp.monitor.collection.data.BaseData;
import com.syrerio.itmnp.monitor.collection.data.cs390.CS390ComboData;
import com.syrerio.itmnp.monitor.csapi.CS390api;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Target for an individual system monitored through the CS-API server.
 * For each active collection, a subscription is driven for the collection's
 * subscribe data types using the collection's rate. Active collections are
 * cached in the ActiveCollection list so they can be registered again when
 * the subscription is no longer running.
 * 
 * Note that the subscriptions to the CS-API server can be modified or
 * cancelled concurrently with the gathering of their data.
 */
public class CS390Target extends CS390BaseTarget{

    /**
     * An entry records one collection's subscription so it can be replayed when the subscription
     * handle stops running.
     */
    private class ActiveCollection {
    
        public ActiveCollection(ArrayList  subTypes, CS390Collection csCollection, long rate) {
             this.SubTypes     = subTypes;
             this.CScollection = csCollection;
             this.Rate         = rate;
        }//end constructor
        
        // Compare subTypes and csCollection
        public boolean equals(Object obj) {
            boolean equal = false;
            if(this == obj) {
                equal=true;
            } else if( obj instanceof ActiveCollection ) {
                ActiveCollection check = (ActiveCollection)obj;
                // The subscribe types are compared by reference, not by content. Two lists with
                // the same categories from different data objects count as different entries. Rate
                // is ignored, so a rate change matches an existing entry.
                if(( this.SubTypes == check.SubTypes ) &&
                   ( this.CScollection.equals( check.CScollection ) )) {
                    equal=true;
                }//end if subTypes and CScollection are equal
            }//end if obj is an ActiveCollection
            return equal;
        }//end equals
        
        public String toString() {
            return "(ActiveCollection)  SubTypes: "+SubTypes+" Collection: "+CScollection+" Rate: "+Rate;
        }//end toString
        
        ArrayList          SubTypes     = null;
        CS390Collection    CScollection = null;
        long               Rate         = 0;
    }//end ActiveCollection
    
    
    /**
     * @param Name          Target name (provided by the Monitor Controller framework)
     * @param DB_NodeID     Database for this target (provided by the Monitor Controller framework)
     * @param HostName      Host name
     * @param IPAddress     IP address  
     * @param TCPJobName    TCPIP job name  
     * @exception InitializationException 
     */
    public CS390Target( String Name, String DB_NodeID, String HostName, String IPAddress, String TCPJobName ) throws InitializationException{
         // The TCPJobName argument is not used by this constructor.
         super( Name, DB_NodeID, HostName, IPAddress );
         ActiveCollections = new ArrayList();
     }

    /**
     * @stereotype collaboration
     */

    protected void gather ( BaseData         DataObj,
    				    BaseCollection collection ) {

        String methName = "gather";
        CS390ComboData dataObj = (CS390ComboData)DataObj;
        LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, DataObj,  collection);
        
        //Process any data to be pulled
        if(dataObj.getGetCategories() != null){  
            if(csapiGet==null) csapiGet = createCS390api(true);
            if (csapiGet != null){
                try{
                    csapiGet.gather(dataObj.getGetCategories(), collection, hashCode());
                } catch (Throwable ex ) {     
                    LogUtil.exception( TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, ex,
                     "Failed to gather measurement. "+ csapiGet);        
                    csapiGet.term();
                    csapiGet = null;
                }
            }else{
                LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName,
                  "Could not gather measurement - not initialized with CS-API server.");
            }
        }else{

            LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, 
              "No data to gather");            
        }
            
        // Must make sure registrations are active, since (for example) if one of the ressources 
        // the target is subscribing to went down when the subscriptions were created, they 
        // will not be active again unless we re-register them.
        if( csapiSubscribe == null || !csapiSubscribe.isRunning()) {
           // This synchronizes with setRate, which changes ActiveCollections under the same lock.
           // Iterating without the lock could throw ConcurrentModificationException.
           synchronized (this) {
                Iterator iter = ActiveCollections.iterator();
                while ( iter.hasNext() ) {
                    ActiveCollection activeCol =
                    (ActiveCollection)iter.next();
                    subscribe(activeCol.SubTypes, activeCol.CScollection, activeCol.Rate);
                }//end for all ActiveCollections
            }//end sync
        }//end if csapiSubscribe is null or is not running
        
        LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);

    }//end gather


    /**
     * Set collection rate for a target
     * @stereotype accessor
     */

    public synchronized void setRate ( BaseCollection collection, long Rate ) {
        String methName="setRate";
        LogUtil.entry( TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, 
                       collection, "(long Rate) "+Rate);
        
        // The base rate is set first. The subscription below is then sent for every rate,
        // including zero, which unregisters.
        super.setRate(collection, Rate);
        CS390ComboData csCombo;    
        ArrayList subTypes;
        // The cast to CS390ComboData happens before the instanceof check on the collection.
        // Non-combo data here throws ClassCastException.
        if ((csCombo = (CS390ComboData)collection.getData()) != null) {
           if ((subTypes = csCombo.getSubscribeCategories()) != null) {
             // Not all collections are of type CS390collection. Ignore collections other than CS390collection. 
             if (collection instanceof CS390Collection) {
                CS390Collection csCollection = (CS390Collection)collection;
                subscribe(subTypes, csCollection, Rate);
                ActiveCollection activeCol =
                new ActiveCollection(subTypes, csCollection, Rate);
                int activeIndex = ActiveCollections.indexOf( activeCol );
                // The cache holds each collection at most once. A new positive rate for an entry
                // that is already present does not replace the cached Rate, so re-registration in
                // gather uses the rate first stored.
                if( Rate > 0 ){
                    if(activeIndex==-1) ActiveCollections.add( activeCol );
                } else {
                     // Zero means the collection is no longer active
                     // so remove it from the cache.
                     if(activeIndex>-1) ActiveCollections.remove( activeIndex );
                }//end if rate is non-zero
            }//end if collection is an instanceof CS390collection
          }//end if subscribe categories exist
        }//end if there is combo data
        LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
    }//end setRate


    /**
     * This method sends a subscription for the specified register data types
     * at the specified rate.
     * @stereotype-collaboration
     */
    private void subscribe( ArrayList registerTypes, CS390Collection csCollection, long Rate) { 
        String methName="subscribe";
        LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, new Object[] { registerTypes, csCollection, "(long rate) "+Rate });
        // A rate of zero or below means unregister. A positive rate means register, and the handle
        // is created if needed.
        if( Rate > 0 ){
            if(csapiSubscribe==null) csapiSubscribe = createCS390api(false);
            if (csapiSubscribe != null){
                try{
                    csapiSubscribe.register(registerTypes, Rate, csCollection);
                } catch (Throwable ex ) {     
                    LogUtil.exception( TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, ex,
                     "Failed to register for data types "+registerTypes+". this: " + this);        
                    // A failed register discards the whole subscription handle. This also drops
                    // any other collections' registrations made on it until they are registered
                    // again.
                    csapiSubscribe.term();
                    csapiSubscribe = null;
                }
            }else{
                LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName,
                  "Could not register for data types " + registerTypes + " - not initialized with CS-API server.");
            }
        }else{// zero rate
            // With no handle there is nothing to unregister, and no connection is opened just to
            // unregister.
            if(csapiSubscribe!=null){//only if previously performed
                try{
                  csapiSubscribe.unregister(registerTypes, Rate, csCollection);
                } catch (Throwable ex ) {     
                  LogUtil.exception( TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, ex,
                     "Failed to unregister for data types "+registerTypes+". this: " + this);                                
                    csapiSubscribe.term();
                    csapiSubscribe = null;
                }
            }//end if a subscribe has been done previously
        }//end if rate is non-zero
        LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
    }//end subscribe


    /**
     * This method returns an initialized CS390api object.
     * @param  get         		true if this is for a get call, false if it is for subscribe call
     */
    private CS390api createCS390api( boolean get) {
        String methName = "createCS390api";
        CS390api csapi = null;
        LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, "get="+get );
        // This form of the constructor also passes the resolved target name chosen in the base
        // constructor.
        csapi = new CS390api(getDB_NodeID(), getTargetName(), get, getHostName(), getIPAddress());
        csapi = initCS390api(csapi);
        LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, csapi );
        return csapi;   
    }
   

    public String toString(){
        return "(CS390Target)  ==>csapiGet: "+csapiGet+" ==>csapiSubscibe: "+csapiSubscribe + " super: " +super.toString();
    }
   
    //private member data
    //
    ArrayList  ActiveCollections = null;
  
    private static final String COPYRIGHT =
		      "Examplesoft Confidential - OCO Source Materials\n" +
		      "5698-FNP (C) Copyright Examplesoft Ltd. 2004\n" +
		      "The source code for this program is not published or otherwise\n" +
		      "divested of its trade secrets, irrespective of what has been\n" +
		      "deposited with the U.S. Copyright Office.\n" ;
}
