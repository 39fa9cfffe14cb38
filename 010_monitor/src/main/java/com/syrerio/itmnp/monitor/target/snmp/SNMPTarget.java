package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.BaseCollection;
import com.syrerio.itmnp.monitor.collection.SNMPCollection;
import com.syrerio.itmnp.monitor.collection.data.BaseData;
import com.syrerio.itmnp.monitor.collection.data.snmp.OIDTree;
import com.syrerio.itmnp.monitor.collection.data.snmp.SNMPData;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.database.DBResource;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.itmnp.monitor.target.BaseTarget;
import com.syrerio.itmnp.monitor.target.DoNotSchedule;
import com.syrerio.snmp.SnmpMetaPDU;
import com.syrerio.snmp.SnmpPDU;
import com.syrerio.snmp.SnmpSession;
import com.syrerio.snmp.Snmp_callback;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * An SNMPTarget represents an endpoint for SNMP data collection.  This class 
 * wraps an SnmpSession object.  The SnmpSession class implements an asynchronous
 * interface to SNMP data collection.  For this reason, the SNMPTarget
 * collection process is an asynchronous one.  We don't directly make the SNMP
 * call.  Rather, we do set up for the collection and the actual collection occurs
 * via an asynchronous mechanism implemented by SnmpSession.  Upon
 * completion of this collection, the data is returned via a specific callback.  For
 * this reason, we have to account for the delay in collection time and
 * stop processing until the expected callback occurs.
 * 
 * Using this technique, we actually kick off a collection run with a thread of 
 * execution that happens in another context/thread.  
 */
public class SNMPTarget extends BaseTarget implements Snmp_callback, DoNotSchedule
{
  private String HostName = null;
  private String IPAddress = null;
  private int SNMPPort = 0;
  private String CommunityName = null;
  private int Retries = 0;
  private int Timeout = 0; 
  private String Proxy = null;
  private int ProxyPort = 0;
  private boolean isDHCP = false;
  private int version = 2;
  /**
   * Shared by all targets, since it is static.
   */
  protected static int NumOIDs = 20;
  private boolean	dead = false;
  private boolean	versionSkeptical = false;
  protected SNMPCollection Collection = null;
  protected SNMPData Data = null;
  protected Hashtable ExpressionGroupMap = null;
  protected HashMap RTContextMap = new HashMap();

  
  // State 
  protected BaseState State = null;
  protected OIDTree CurOIDTree = null;
  protected SnmpPDU rcvPDU = null;
  protected SnmpPDU firstPDU = null;

  // SnmpSession class for performing data collection.
  protected SnmpSession Session = null;
  
  protected Timestamp startTime = null;
  protected boolean isV2 = false;
  protected Iterator CommunityNameIt = null;
  protected String currentCommunityName = null;
  /**
   * Defaults to 2.
   */
  protected int oidsPerBucket = 2;
  protected CollectionThrottle throttle = null;
   
  /**
   * SNMPTarget constructor
   *
   */
  public SNMPTarget(
    String Name,
    String DB_NodeID,
    String HostName,
    String IPAddress,
    int SNMPPort,
    String CommunityName,
    int Retries,
    int Timeout,
    boolean isDHCP,
    CollectionThrottle throttle)  throws InitializationException
  {
    super(Name, DB_NodeID);
    final String methName = "SNMPTarget";
    LogUtil.entry(TraceLoggerTypes.SNMP_TRC,
                  Level.DEBUG_MAX,
                  this,
                  methName,
                  new Object[] { Name,
                                 DB_NodeID,
                                 HostName,
                                 IPAddress,
                                 new Integer(SNMPPort),
                                 CommunityName,
                                 new Integer(Retries),
                                 new Integer(Timeout),
                                 new Boolean(isDHCP)});

    // Host name, IP address and community name are all required.
    if ((null == HostName) || (0 == HostName.length()) ||
        (null == IPAddress) || (0 == IPAddress.length()) ||
        (null == CommunityName) || (0 == CommunityName.length())) {
                    
      String temp = (new StringBuffer()).append(
          "SNMPTarget created with invalid parameters.\n\tHostNamee: ")
        .append(HostName).append("\n\tIPAddress: ")
        .append(IPAddress).append("\n\tCommunityName: ")
        .append(CommunityName).append("\n\t")
        .append(super.toString()).toString();
                    
      InitializationException ie = new InitializationException(temp);
      LogUtil.exception(TraceLoggerTypes.SNMP_TRC,
                        Level.DEBUG_MIN,
                        this,
                        methName ,
                        ie,
                        temp);
      throw ie;
    }
    this.HostName = HostName;
    this.IPAddress = IPAddress;
    this.SNMPPort = SNMPPort;
    this.CommunityName = CommunityName;
    this.Retries = Retries;
    this.Timeout = Timeout;
    this.isDHCP = isDHCP;
    this.throttle = throttle;

    // set state
    State = First.getInstance();

    // Skepticism is on only when the system property equals "enabled", compared without case; any
    // other value or an absent property leaves it off.
    String skepticism = System.getProperty("snmp_version_skepticism");
    if(null != skepticism && 0 == skepticism.compareToIgnoreCase("enabled"))
    versionSkeptical = true;

    LogUtil.exit(TraceLoggerTypes.SNMP_TRC,
                 Level.DEBUG_MAX,
                 this,
                 methName);
  }
  
  /**
   * This function is called when a ChangeSet is processed that affects this
   * target.  It traces the call and defers to the base class.
   * 
   * @param Collection The collection that is being changed
   * @param Rate The new rate for this collection
   */
  public void setRate(BaseCollection Collection, long Rate)
  {
    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC,
                  Level.DEBUG_MAX,
                  this,
                  "SNMPTarget.setRate()",
                  HostName);
    super.setRate(Collection, Rate);
    
    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC,
                 Level.DEBUG_MAX,
                 this,
                 "SNMPTarget.setRate()");
  }

  /**
   * Marks the target dead, drops its references and closes the session.
   */
  public void cleanup(){
    // Setting dead first makes callbacks and work items that are already queued return early
    // instead of using the fields nulled below.
    dead = true;
    HostName = null;
    IPAddress = null;
    CommunityName = null;
    Proxy = null;
    // Version is reset to 0, the internal value for V1.
    version = 0;
    State = null;
    CurOIDTree = null;
    Data = null;
    rcvPDU = null;
    Collection = null;
    if(Session != null)
      {
	Session.close();
	Session = null;
      }
    if(RTContextMap != null)
      {
	RTContextMap.clear();
	RTContextMap = null;
      }
  }
  
  /**
   * This function is overridden to cause the start time in the current
   * interval to be restored.
   */
  protected void finished()
  {
    // The start time stored at the beginning of the run is put back before the base class
    // finishes, so the next interval is timed from when this run began, not from when it ended.
    super.restoreIntervalStartTime();
    super.finished();
  }

  /**
   * Returns host name
   */
  public String getHostName()
    {
      return HostName;
    }

  /**
   * Sets the host name
   */
  public void setHostName(String HostName)
    {
      this.HostName = HostName;
    }

  /**
   * Returns hosts IP address
   */
  public String getIPAddress()
    {
      return IPAddress;
    }

  /**
   * Sets hosts IP address
   */
  public void setIPAddress(String IPAddress)
    {
      this.IPAddress = IPAddress;
    }

  /**
   * Returns port for SNMP data
   */
  public int getSNMPPort()
    {
      return SNMPPort;
    }

  /**
   * Sets port for SNMP data
   */
  public void setSNMPPort(int SNMPPort)
    {
      this.SNMPPort = SNMPPort;
    }

  /**
   * Returns SNMP community name
   */
  public String getCommunityName()
    {
      return CommunityName;
    }

  /**
   * Sets SNMP community name
   */
  public void setCommunityName(String CommunityName)
    {
      this.CommunityName = CommunityName;
    }

  /**
   * Returns number or retries
   */
  public int getRetries()
    {
      return Retries;
    }

  /**
   * Sets number or retries
   */
  public void setRetries(int Retries)
    {
      this.Retries = Retries;
    }

  /**
   * Returns SNMP Session timeout
   */
  public int getTimeout()
    {
      return Timeout;
    }

  /**
   * Sets SNMP Session timeout
   */
  public void setTimeout(int Timeout)
    {
      this.Timeout = Timeout;
    }

  /**
   * Returns SNMP Proxy setting
   */
  public String getProxy()
    {
      return Proxy;
    }

  /**
   * Sets SNMP Proxy
   */
  public void setProxy(String Proxy)
    {
      this.Proxy = Proxy;
    }

  /**
   * Returns SNMP ProxyPort
   */
  public int getProxyPort()
    {
      return ProxyPort;
    }

  /**
   * Sets SNMP Proxy Port
   */
  public void setProxyPort(int ProxyPort)
    {
      this.ProxyPort = ProxyPort;
    }
    
  /**
   * Returns the SNMP version; a value of 0 stands for V1.
   */
  public int getVersion()
    {
      return version;
    }  
    
  /**
   * Sets SNMP Version
   */
  public void setVersion(int Version)
    {
      // With skepticism enabled the configured version is ignored entirely and the field keeps its
      // current value, 2 unless changed elsewhere.
      if(!versionSkeptical)
	{
	  if((1 > Version) || (3 < Version))
	    Version = 2;
	  // Internally V1 is stored as 0, so a requested 1 becomes 0 while 2 and 3 pass through;
	  // anything outside 1..3 falls back to 2. Example: setVersion(7) yields 2, setVersion(1)
	  // yields 0.
	  version = 1 == Version ? 0 : Version;
	}
    }
  
  /**
   * Returns if endpoint is using DHCP
   */
  public boolean getIsDHCP()
    {
      return isDHCP;
    }

  /**
   * Sets if endpoint is using DHCP
   */
  public void setIsDHCP(boolean isDHCP)
    {
      this.isDHCP = isDHCP;
    }

  /**
   * Returns if endpoint is using SNMP version skepticism
   */
  public boolean getVersionSkeptical()
    {
      return versionSkeptical;
    }

  /**
   * Sets if endpoint is using SNMP version skepticism
   */
  public void setVersionSkeptical(boolean flag)
    {
      versionSkeptical = flag;
    }

  /**
   * This method tells whether the target object is dead and should be removed
   */
  public boolean dead(){
    return dead;
  }

  /**
   * Returns String representation
   */
  public String toString()
  {
    return (new StringBuffer())
      .append(this.getClass().getName())
      .append(" ")   
      .append(" HostName: ")
      .append(HostName)  
      .append(" IPAddress: ")      
      .append(IPAddress)    
      .append(" SNMPPort: ")   
      .append(SNMPPort)                         
      .append(" CommunityName: ")  
      .append(CommunityName)                       
      .append(" Retries: ")        
      .append(Retries)                        
      .append(" Timeout: ")        
      .append(Timeout)                
      .append(" Proxy: ")        
      .append(Proxy)                
      .append(" ProxyPort: ")        
      .append(ProxyPort)        
      .append(" Version: ")        
      .append(version)             
      .append(" isDHCP: ")
      .append(isDHCP)
      .toString();
  }

  /**
   * Convenience function to create and open a new SNMP Session for this target.
   *
   * @param version -- SNMP version to set it to
   * @return boolean -- true if open succeeded, false otherwise
   */
  protected boolean openSession(int version)
  {
    final String methName = "openSession";

    LogUtil.entry(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName, HostName + " -> " + methName);
	
    /*
     * Close any existing Session first.
     */
    String host = null;
    // The old session is closed before a new one replaces it, so reopening never leaves two
    // sessions open. On a failed open the closed session stays in the field.
    if(null != Session) Session.close();
    
    // A DHCP host may change address, so it is reached by name; otherwise the stored IP address is
    // used, and the host name only when no address is set.
    if ((false == isDHCP) && (null != IPAddress)) 
      host = IPAddress;
    else 
      host = HostName;

    try 
      {
	// Timeout is held in seconds and passed in milliseconds, so a Timeout of 5 becomes 5000. The
	// community name is given twice, once for reads and once for writes.
	Session = SnmpSession.open(host, CommunityName, CommunityName, Retries, Timeout*1000, SNMPPort);
      } 
    catch(Exception e) 
      {
	LogUtil.exception(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName,
			  e, HostName + " - Error opening session to: " + IPAddress);
	return false;
      }

    // The version is applied only after a successful open; on failure the method returns false
    // before touching the session.
    Session.setVersion(version);
    
    LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, this, methName,
		 HostName + " - new session:" +
		 "\nAddress : " + Session.getIpAddress() +
		 "\nCommunity Name : " + Session.getCommName() +
		 "\nRemote port : " + Session.getRemotePort() +
		 "\nCurrent Address : " + Session.getCurrentAddress() +
		 "\nRetries : " + Session.getRetries() +
		 "\nTimeout : " + Session.getTimeout() +
		 "\nVersion : " + Session.getVersion() +
		 "\nObject.hashCode : " + Session.hashCode());
    return true;
  }

  /**
   * Callback function to handle responses from agents.
   * Remember these responses are generated asynchronously to this class.
   *
   * @param reason - status of the response
   * @param pdu - the PDU received
   * @param target - the session the response arrived on
   * @param user_data - data passed along with the request
   */
  public synchronized void handle_response(int reason,
                                           SnmpMetaPDU pdu,
                                           SnmpSession target,
                                           Object user_data)
  {
    final String methName = "handle_response";

    LogUtil.entry(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName,
                  new Object[] { HostName,
                                 new Integer(reason),
                                 pdu,
                                 target,
                                 user_data});

    /*
     * We are already disposed of so just return peacefully
     */
    if(dead){
      if(LogUtil.isFlatStateTrace() || LogUtil.isFlatCallbackTrace())
	LogUtil.flatTargetLog(this, methName,
                              this, "dead -- returning");
      return;
    }

    if(ITMNPMonitor.getCurrentState() != ITMNPMonitor.MONITOR_STATE_RUNNING){
      
      LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN,
                   this, methName,
                   HostName + ": data collection suspended.  Exiting.");
      
      LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName);

      if(LogUtil.isFlatTrace() || LogUtil.isFlatStateTrace() || LogUtil.isFlatCallbackTrace())
	LogUtil.flatTargetLog(this, methName,
                              this, "dead -- returning");

      // The run is ended through Final in this thread (the work queue takes nothing while
      // suspended), so the resume can schedule it again.
      State = Final.getInstance();
      State.execute(this);
      return;            
    }

    /* 
     * We make sure that we were expecting a response.
     * A response that arrives when no request is pending
     * ends the current collection run.
     */
    if(!(   (State instanceof Pend_First  )
	    || (State instanceof Pend_Next   )
	    || (State instanceof Pend_TryV1  )
	    || (State instanceof Pend_FindV1 )
	    || (State instanceof Pend_FindV2 )
	    )){

      LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName,
		   (new StringBuffer())
		   .append(HostName).append(":")
		   .append(this.hashCode())
		   .append(" - handle_response() was called when a request was NOT pending.\n")
		   .append("Terminating current collection run.").toString(), State);

      if(LogUtil.isFlatTrace() || LogUtil.isFlatStateTrace() || LogUtil.isFlatCallbackTrace())
	LogUtil.flatLog( this, methName, 
			 (new StringBuffer())
			 .append("handle_response() was called when a request was NOT pending.")
			 .append(" Terminating current collection run for ")
			 .append(HostName).toString());
               
      // The run is ended through the Final state on the work queue rather than inline, so teardown
      // happens on a worker thread like every other step.
      State = Final.getInstance();
      ITMNPMonitor.addMedPriorityWorkItem(0, this);
      LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName);
      return;
    }

    // Only a plain SnmpPDU is accepted; it is stored for the state that runs on the work queue, so
    // the response is processed on a worker thread rather than on the callback thread.
    if(((Object) pdu) instanceof SnmpPDU)
      {
	rcvPDU = (SnmpPDU) (Object) pdu;
	if(LogUtil.isFlatCallbackTrace())
	  {
	    LogUtil.flatTargetTrace(this, methName, this, (new StringBuffer()).append("Adding to queue. Next state is ").append(State.toString()).toString());
	  }
	ITMNPMonitor.addMedPriorityWorkItem(0, this);
      }
    else
      {
	LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName,
		     (new StringBuffer())
		     .append(HostName).append(":")
		     .append(this.hashCode())
		     .append(" - SNMPTarget.handle_response() received a invalid PDU type!").toString(),
		     pdu);

	LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, methName, "FNPM044E", new Object[] { new Integer(pdu.get_type()) } );

	if(LogUtil.isFlatTrace() || LogUtil.isFlatStateTrace() || LogUtil.isFlatCallbackTrace())
	  LogUtil.flatTargetLog(this, methName, this, "Received an invalid PDU type. Proceeding to Final state.");

	State = Final.getInstance();
	ITMNPMonitor.addMedPriorityWorkItem(0, this);
      }

    LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName);
  }

  /**
   * Return the name of the collection for this target
   */
  public String getCollectionName() { 
    // Before the first gather, and after cleanup, there is no collection, so a placeholder name is
    // returned.
    return null == Collection ?
        "<unnamed>" : Collection.getName();
  }

  public BaseCollection getCollection() { 
    return Collection;
  }

  /**
   * This method is called to gather data.  Targets are assigned work items
   * and a thread of execution will call this method and the target will
   * execute its current state.
   * 
   * @param DataObj
   *   A BaseData to use to obtain "work" related to data collection.
   * @param collection
   *   The collection being gathered.
   */
  protected void gather(BaseData DataObj, BaseCollection collection)  {
    final String methName = "gather";

    if(LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID))
      LogUtil.entry(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName,
		    methName + " -> " + HostName + ":" + this.hashCode());

    if(dead){
      if(LogUtil.isFlatStateTrace() || LogUtil.isFlatCallbackTrace())
	LogUtil.flatTargetLog(this, methName,
                              this, "dead -- returning");
      return;
    }

    if(ITMNPMonitor.getCurrentState() != ITMNPMonitor.MONITOR_STATE_RUNNING){
      /*
       * End the run through Final: it returns our chit and clears the current work item, so
       * that the resume can schedule this target again.
       */
      State = Final.getInstance();
      State.execute(this);
      
      if(LogUtil.isFlatTrace() || LogUtil.isFlatStateTrace() || LogUtil.isFlatCallbackTrace())
	LogUtil.flatTargetLog(this, methName,
                              this,
			      "Current state is not MONITOR_STATE_RUNNING. Data collection for " +
			      HostName + " suspended.  Exiting method.");

      if(LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID))
	{
	  LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX,
		       this, methName,
		       HostName + ": data collection suspended.  Exiting.");
	  
	  LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName);
	}
      return;
    }
    
    // Collection and data are replaced on every call, so each step of a run uses whatever the work
    // item carried this time.
    this.Collection =(SNMPCollection) collection;
    this.Data = (SNMPData) DataObj;
    ExpressionGroupMap = Data.getExpressionGroupMap();

    if(LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID))
      {
	LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName,
		     (new StringBuffer())
		     .append(HostName).append(":")
		     .append(this.hashCode())
		     .append(" - ").append(State.toString()).toString());
      }

    try  
      {

        DBResource dbr = ITMNPMonitor.getDBR();
        
        // Any state other than First continues a run already in progress; the persisted-data check
        // applies only when a new run would start.
        if(!(State instanceof First))
	  State.execute(this);
        /*
         * A new run only starts once all data of this target's
         * earlier runs has been persisted.
         */
        else if((null != dbr) && (dbr.isAllDataPersisted(Collection.hashCode()+":"+this.hashCode())))
	  {
	    
	    // The interval start time is stored before the first request so that finished() can
	    // restore it when the run completes.
	    storeIntervalStartTime();
          
	    /**
	     * Start gathering SNMP data
	     */
	    State.execute(this);
	  }
        else // skip this one
	  {
	    // When earlier data is still unpersisted, or there is no database resource, the run is
	    // skipped to keep buffered data from growing. It still goes through Final so the target
	    // completes and is rescheduled normally.
	    LogUtil.message(MessageLoggerTypes.SNMP_MSG,
			    Level.WARN,
			    this,
			    methName,
			    "BUFFER_OVERFLOW_PREVENTION",
			    new Object[] {collection.getDB_CollectionID() });
	    storeIntervalStartTime();
	    State = Final.getInstance();
	    State.execute(this);
	  }
      } 
    catch(Throwable ex) 
      {
	// Catch all exceptions, don't let anything get past this level.
	if(dead) return;
	if(ITMNPMonitor.getCurrentState() != ITMNPMonitor.MONITOR_STATE_RUNNING){
          State = Final.getInstance();
          State.execute(this);
          return;
        }

	if(LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)){
	  LogUtil.exception(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName, ex,  HostName + ":" + this.hashCode() + 
			    " - Caught unexpected exception!  Giving up on" +
			    " this data collection run.\n" + ex.getMessage());
        }
	LogUtil.flatTargetTrace(this, methName, this, "Caught unexpected exception. Giving up on this data collection run." + LogUtil.crlf + LogUtil.getStackTrace(ex));
	LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, methName, "FNPM033E", new Object[] { HostName, ex.getMessage() });
	// Any failure abandons the run through Final in this same thread, so the chit and schedule are
	// handled the same way as on normal completion.
	State = Final.getInstance();
	/*
	 * Cause the Final state to begin execution and do it in the current
	 * thread.  We're already here because something we didn't anticipate
	 * has occurred.
	 */
	State.execute(this);
      }
    if(LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID))
      LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName);
  }
  
  /**
   * Places the target back on the queue unless data collection is
   * suspended.
   */
  protected void schedule()
  {
    final String methName = "schedule()";
    if(ITMNPMonitor.getCurrentState() != ITMNPMonitor.MONITOR_STATE_RUNNING){
	LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX,
		     this, methName,
		     HostName + ": data collection suspended.  Exiting.");
	LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
      return;            
    }
    super.schedule();
  }

}
