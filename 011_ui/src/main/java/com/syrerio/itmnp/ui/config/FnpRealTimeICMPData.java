package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.InterfaceManager;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.npe.ejb.value.KeyedObject;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpRealTimeCmdException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.AttributeManagerBean;
import com.syrerio.itmnp.was.ejb.ConfigurationManager;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManager;
import com.syrerio.itmnp.was.ejb.ParmsManager;
import com.syrerio.itmnp.was.ejb.TargetManager;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.AttributeGroup;
import com.syrerio.itmnp.was.value.Configuration;
import com.syrerio.itmnp.was.value.ICMPAttribute;
import com.syrerio.itmnp.was.value.ICMPPollingParms;
import com.syrerio.itmnp.was.value.MonitorInstance;
import com.syrerio.itmnp.was.value.RealTimeResponse;
import com.syrerio.itmnp.was.value.Target;
import com.syrerio.itmnp.was.value.TargetGroup;
import com.syrerio.itmnp.was.value.TargetNode;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Class to perform the lifecycle for a single real-time ping or 
 * traceroute command.
 * 1. Initiate a command -- sets up the configuration, submits the command
 *    and returns a request ID for it
 * 2. Return any data from the command -- can be all data returned from the 
 *    command, or data returned from a single check
 *
 * The method completeConfig(Target targetToPing) is used to complete the 
 * parameters for the ping or traceroute command.
 */
public class FnpRealTimeICMPData implements Serializable, FnpConfigConstants
{
   protected final FnpICMPDataMetric cmdParms_ ;
   protected final String userName_ ;		// User name for naming things...
   protected final String groupName_ ;		// Target group/configuration name
   
   protected final static String PING_NAME_PREFIX_ = new String("REALTIME_PING");
   protected final static String TRACEROUTE_NAME_PREFIX_ = new String("REALTIME_TRACEROUTE");
   protected final static String NAME_DELIM_ = new String(":");

   protected final static int DEFAULT_RETRY_COUNT = 3 ;

   protected NodeManager nodeMgr_ = null ;
   protected TargetManager targetMgr_ = null ;
   protected InterfaceManager ifcMgr_ = null ;
   protected AttributeManager attribMgr_ = null ;
   protected ConfigurationManager configMgr_ = null ;
   protected MonitorInstanceManager monitorMgr_ = null ;
   protected ParmsManager parmsMgr_ = null ;

   protected Configuration config_ = null ;
   protected MonitorInstance monitorInst_ = null ;
   // Request ID returned when the data collection was initiated.
   protected UUID requestID_ = null ;
   protected ArrayList commandResults_ = null ;

   private static RASMessageLogger msgLogger_ = null ;
   private static RASTraceLogger trcLogger_ = null ;
   private final static String CLASSNAME_ = FnpRealTimeICMPData.class.getName();
   private final static String METHOD_NAME_completeConfig_ = "completeConfig" ;
   private final static String METHOD_NAME_getConfig_ = "getConfig" ;
   private final static String METHOD_NAME_createConfig_ = "createConfig" ;
   private final static String METHOD_NAME_initiateCommand_ = "initiateCommand" ;
      
   /**
    * Constructor for this class.
    */
   public FnpRealTimeICMPData(String userName, FnpICMPDataMetric cmdParms) 
      throws FnpDBErrorException
   {
      // Copies the parameters, so later changes to the caller's object do not affect this command.
      this.cmdParms_ = new FnpICMPDataMetric(cmdParms);
      this.userName_  = userName ;
      
      StringBuffer groupNameBuff = new StringBuffer(128);
      // "AVG_RTT" selects ping, and any other field name is treated as traceroute. For example,
      // user "bob" pinging gives the group name "REALTIME_PING:bob".
      if (this.cmdParms_.fieldname_.equals("AVG_RTT")) {
         groupNameBuff.append(PING_NAME_PREFIX_);
      }
      else {
         groupNameBuff.append(TRACEROUTE_NAME_PREFIX_);
      }
      groupNameBuff.append(NAME_DELIM_);
      groupNameBuff.append(userName_);
      this.groupName_ = groupNameBuff.toString();

      // Lookups happen in the constructor, so a failure here means the object is never built.
      getManagers();
   }

   protected void getManagers()
      throws FnpDBErrorException
   {
      configMgr_  = FnpMgrHelper.getConfigurationMgr();
      attribMgr_  = FnpMgrHelper.getAttributeMgr();
      targetMgr_  = FnpMgrHelper.getTargetMgr();
      nodeMgr_    = FnpMgrHelper.getNodeMgr();
      ifcMgr_     = FnpMgrHelper.getInterfaceMgr();
      monitorMgr_ = FnpMgrHelper.getMonitorInstanceMgr();
      parmsMgr_   = FnpMgrHelper.getParmsMgr();
      
   }
   
   /**
    * Release the manager references and clear the command state.
    */
   public void cleanup()
   {
      FnpMgrHelper.removeMgr(configMgr_);
      FnpMgrHelper.removeMgr(attribMgr_);
      FnpMgrHelper.removeMgr(targetMgr_);
      FnpMgrHelper.removeMgr(nodeMgr_);
      FnpMgrHelper.removeMgr(ifcMgr_);
      FnpMgrHelper.removeMgr(monitorMgr_);
      FnpMgrHelper.removeMgr(parmsMgr_);
      config_ = null ;
      monitorInst_ = null ;
      requestID_ = null ;
   }
   
   /**
    * Complete setting up the ping/traceroute configuration -- set the parms,
    * get or create the target group containing the target to be
    * pinged/traceroute'd, the attribute group and the configuration.
    * param targetToPing - the target which will be pinged/traceroute'd.
    */
   protected void completeConfig(Target targetToPing) 
   throws FnpDBErrorException
   {
      try {
         // The group name depends only on the command type and user, so repeat commands by the
         // same user reuse and overwrite the same group.
         TargetGroup targetGrp = targetMgr_.getTargetGroupByName(groupName_);
         if (targetGrp == null) {
            targetGrp = targetMgr_.createTargetGroup(groupName_);
         }
         
         if (targetGrp == null) {
            throw new FnpDBErrorException(
                                            "Unable to create target group for realtime ping/traceroute. "
                                            + "Name =" + groupName_
                                          );
         }
         
         ICMPPollingParms icmpParms = 
            parmsMgr_.createICMPPollingParms(UUID.getEmptyUUID(), 
                                             DEFAULT_RETRY_COUNT, 
                                             cmdParms_.timeOut_, 
                                             cmdParms_.fAllowFragmentation_, 
                                             cmdParms_.packetSize1_, 
                                             cmdParms_.packetSize2_, 
                                             cmdParms_.packetSize3_, 
                                             cmdParms_.packetSize4_
                                            );
         // The cast assumes the target is a node target; any other Target throws
         // ClassCastException.
         TargetNode targetNode = (TargetNode) targetToPing;
         targetNode.setIcmpParms(icmpParms);
         // Stores the new polling parameters before the node is placed in the group.
         targetMgr_.update(targetNode);
   
         Vector targets = new Vector(1);
         targets.add(targetNode);
   
         // Replaces the group contents with just this one target, dropping the targets of any
         // earlier command.
         targetGrp.setContents(targets);
   
         // Write the target group.
         targetMgr_.update(targetGrp);
   
         // Now, create the needed attribute and attribute group.
         ICMPAttribute attrib = cmdParms_.getAsRealTimeAttribute(attribMgr_, groupName_);
         AttributeGroup attribGrp =
            attribMgr_.getAttributeGroupByNameAndType(groupName_, AttributeManagerBean.icmpType);
         if (attribGrp == null) {
            attribGrp = attribMgr_.createAttributeGroup(groupName_, AttributeManagerBean.icmpType);
         }
         
         if (attribGrp == null) {
            throw new FnpDBErrorException(
                                            "Unable to create attribute group for realtime ping/traceroute"
                                          );
         }
   
         Vector attributes = new Vector(1);
         attributes.add(attrib);
   
         // Replaces the contents with only the attribute for this command.
         attribGrp.setContents(attributes);
   
         // Write the attribute group.
         attribMgr_.update(attribGrp);
   
         // And get or create the configuration for it.
         config_ = configMgr_.getConfigurationByName(groupName_,FnpDataType.ICMP.getDBDataType());
         if (config_ == null) {
            // The meaning of the numeric arguments is defined by the configuration manager.
            config_ = configMgr_.createRealTimeConfiguration(groupName_,
                                                             2,
                                                             0,
                                                             0);
         }
         
         if (config_ == null) {
            throw new FnpDBErrorException(
                                            "Unable to create configuration for realtime ping/traceroute"
                                          );
         }
   
         Vector attributeGrps = new Vector(1);
         attributeGrps.add(attribGrp);
         // These links are set on config_ only and are not written back through configMgr_ here.
         config_.setAttributeGroups(attributeGrps);
   
         Vector targetGrps = new Vector(1);
         targetGrps.add(targetGrp);
         config_.setTargetGroups(targetGrps);
      }
      catch (RemoteException ex) {
         if (trcLogger_.isLoggable(8L)) {   
            trcLogger_.exception(8L, this, 
                                 METHOD_NAME_completeConfig_,
                                 ex);
         }
         
         throw new FnpDBErrorException(ex);
      }
   }

   /**
    * Get the ping configuration.
    * param resToPing - identifier of host to be pinged/traceroute'd.
    */
   protected void getConfig(FnpDHCPIPResource resToPing) 
   throws FnpDBErrorException
   {
      try {
         String hostname = resToPing.getHostName();
         String ipaddress = resToPing.getIPAddress();
         
         // Get or create the node that will be pinged/traceroute'd.
         Node nodeToPing = nodeMgr_.getNodeByName(hostname);
         if (nodeToPing == null) {
            // Creates the node with the host name also used as its label. The meaning of the
            // numeric flags is defined by the node manager.
            nodeToPing = nodeMgr_.createNode(hostname, ipaddress, new Long(0), 
                                                UUID.getEmptyUUID(), hostname,
                                                "", "", 
                                                "",
                                                new Integer(0), new Integer(1), 
                                                new Integer(0), new Integer(0));
         }
         
         if (nodeToPing == null) {
            throw new FnpDBErrorException(
                                            "Unable to create node for realtime ping/traceroute"
                                          );
         }
         
         // The target is looked up by the node's ID, so an existing target for the node is reused.
         Target targetToPing = targetMgr_.getTargetByID(((KeyedObject) nodeToPing).getID());
         if (targetToPing == null) {
            targetToPing = targetMgr_.createTargetNode(nodeToPing);
         }
         
         if (targetToPing == null) {
            throw new FnpDBErrorException("Unable to create target for realtime ping/traceroute");
         }
         
         // Written even when just found, before completeConfig changes its polling parameters.
         targetMgr_.update(targetToPing);
         
         completeConfig(targetToPing);
      }
      catch (RemoteException ex) {
         if (trcLogger_.isLoggable(8L)) {   
            trcLogger_.exception(8L, this, 
                                 METHOD_NAME_getConfig_ ,
                                 ex);
         }
         
         throw new FnpDBErrorException(ex);
      }
   }
   
   /**
    * Create the ping configuration.
    * param resToPing - identifier of host to be pinged/traceroute'd.
    */
   protected void createConfig(FnpDistIPResource resToPing) 
      throws FnpDBErrorException
   {
      try {
         String ipaddress = resToPing.getHostAddress();
         
         // Always starts null, so an interface is always created, through ifcMgr_.
         Interface ifcToPing = null;
         if (ifcToPing == null) {
            // Create a new interface
            ifcToPing = ifcMgr_.createInterface(ipaddress, UUID.getEmptyUUID(),
                                         ipaddress,
                                         new Long(0),
                                         new Integer(0), new Integer(1),
                                         new Integer(0), new Integer(0),
                                         UUID.getEmptyUUID(),
                                         UUID.getEmptyUUID());
         }
         
         if (ifcToPing == null) {
            throw new FnpDBErrorException("Unable to create interface for realtime ping/traceroute");
         }
         
         // Always null, so this method always ends in FnpDBErrorException once the interface
         // exists.
         Target targetToPing = null;
         
         if (targetToPing == null) {
            throw new FnpDBErrorException("Unable to create target for realtime ping/traceroute");
         }
         
         targetMgr_.update(targetToPing);
         
         completeConfig(targetToPing);
      }
      catch (RemoteException ex) {
         if (trcLogger_.isLoggable(8L)) {   
            trcLogger_.exception(8L, this, 
                                 METHOD_NAME_createConfig_ ,
                                 ex);
         }
         
         throw new FnpDBErrorException(ex);
      }
   }

   /**
    * Initiate the ping/traceroute for the parameter to this method.
    *    
    * @param resToPingOrTraceRte - resource to be pinged or traceroute'd
    * @param monitor     - FnpMonitor object for the monitor that will initiate the command.
    * @return Request ID of the initiated command.
    */
   public UUID initiateCommand(FnpDHCPIPResource resToPingOrTraceRte,
                                 FnpMonitor monitor
                                )
      throws FnpDBErrorException, FnpUnknownHostException, RemoteException
   {
      // Results from any earlier command are dropped for each new command.
      commandResults_ = new ArrayList() ;
      
      try {
         monitorInst_ = monitor.getDbMonitor(monitorMgr_);
         if (monitorInst_ == null) {
            throw new FnpUnknownHostException(
                                                 "Cannot find monitor",
                                                 monitor.getIPAddress()
                                              );
         }
         
         // Get or create the configuration for the resource.
         getConfig(resToPingOrTraceRte);

         // Submit the command!
         // Set the request ID from configuration submission for later use in 
         // obtaining the command data.
         requestID_ = configMgr_.initiateDataCollection(monitorInst_,config_);
      }
      // Let RemoteException propagate back up the chain.
      catch (RemoteException ex) {
         // Rethrown as is so callers see remote failures apart from the wrapped ones below.
         throw ex;
      }
      catch (Exception ex) {
         String msg = "Error initiating realtime command" ;
         if (trcLogger_.isLoggable(8L)) {
            // The message is traced at level 16 but guarded by the level 8 check.
            trcLogger_.trace(16L, this, 
                             METHOD_NAME_initiateCommand_, 
                             msg
                            );
            trcLogger_.exception(8L, this, 
                                 METHOD_NAME_initiateCommand_ ,
                                 ex);
         }
         throw new FnpDBErrorException(msg, ex);
      }
      
      return requestID_ ;
   }

   /**
    * Check to see if there is any data available, return true if so,
    * false if not.
    */
   public boolean isDataAvailable() throws Exception
   {
      // Depends on initiateCommand having set requestID_; after cleanup it is null.
      return configMgr_.dataAvailableForCollectionRequest(requestID_);
   }

   /**
    * Get the next data from the command and add it to the buffered results.
    * Throws FnpRealTimeCmdException if the response carries an error.
    *
    * @return RealTimeResponse object, or null if none was returned.
    */
   public RealTimeResponse getData() throws Exception
   {
      RealTimeResponse commandOutput = 
         configMgr_.getDataForCollectionRequest(requestID_);
      if (commandOutput != null) {
         String errorMsgKey = commandOutput.getErrorText();
         // Non-null error text is a message key; the response is not buffered and the command type
         // is passed for insertion into the message.
         if (errorMsgKey != null) {
            String commandTypeKey = null;
            if (cmdParms_.fieldname_.equals("AVG_RTT")) {
               commandTypeKey = "PING_CMD_INSERT";
            }
            else {
               commandTypeKey = "TRACERTE_CMD_INSERT";
            }
            throw new FnpRealTimeCmdException(errorMsgKey, commandTypeKey);
         }
         commandResults_.add(commandOutput);
      }
      
      return commandOutput ;
   }

   /**
    * Retrieve data from the command until no more data is available and
    * return the buffered data as an array list of RealTimeResponse objects.
    *
    * @return a list (ArrayList) of RealTimeResponse objects.
    */
   public ArrayList getAllData() throws Exception
   {
      RealTimeResponse commandOutput = getData();
      while (commandOutput != null) {
         // Stops at the first null response or the first response reporting no more data; an error
         // response ends the loop with an exception.
         if (commandOutput.moreDataAvailable()) {
            commandOutput = getData();
         }
         else {
            break;
         }
      }
      
      // Returns the live buffer, which also holds earlier getData results from this command.
      return commandResults_ ;
   }

   static
   {
      Manager mgr = Manager.getManager();

      msgLogger_ = mgr.createRASMessageLogger(
                                              "Tivoli",
                                              "ITMNP",
                                              "ItmnpAdminUI",
                                              CLASSNAME_
                                             );

      trcLogger_ = mgr.createRASTraceLogger(
                                              "Tivoli",
                                              "ITMNP",
                                              "ItmnpAdminUI",
                                              CLASSNAME_
                                           );

      mgr.addLoggerToGroup (trcLogger_, "ItmnpAdminUI");
      
   }

}
