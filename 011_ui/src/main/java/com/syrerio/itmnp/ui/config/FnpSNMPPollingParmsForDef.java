/*
 * Builds an in-memory map from each resource's item key to GUI SNMP polling parameters, read from
 * the first target group of a named configuration. The constructor chooses a resource definition
 * by configuration type and walks its resources. It copies the polling parameters of every node,
 * interface or smart-set target that has any. After construction, set and remove change only the
 * map. getSNMPPollingParms completes the stored entry from a parms manager on each lookup. Each
 * manager obtained here is handed to FnpMgrHelper.removeMgr in a finally block, whether the call
 * succeeded or failed.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.ejb.ConfigurationManager;
import com.syrerio.itmnp.was.ejb.ParmsManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.value.Configuration;
import com.syrerio.itmnp.was.value.Target;
import com.syrerio.itmnp.was.value.TargetGroup;
import com.syrerio.itmnp.was.value.TargetInterface;
import com.syrerio.itmnp.was.value.TargetNode;
import com.syrerio.itmnp.was.value.TargetSmartSet;

import java.util.HashMap;
import java.util.Vector;

public class FnpSNMPPollingParmsForDef implements FnpConfigConstants
{
   private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
   protected String monitorDefinitionName_ = null;

   /**
    * Keys come from FnpResource.getItemKey() and values are FnpSNMPPollingParms, so a resource
    * with no entry simply has no polling parameters defined.
    */
   protected HashMap resourcesToPollingParms_ = null;

   /**
    * Set only by the data-type constructor; the no-argument constructor leaves it null.
    */
   protected FnpDataType dataType_ = null;

   private static RASMessageLogger msgLogger_ = null;
   private static RASTraceLogger trcLogger_ = null;
   private static final String CLASSNAME_ = FnpSNMPPollingParmsForDef.class.getName();
   
   static
   {
       Manager mgr = Manager.getManager();
       msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
       trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
       mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
   }
   
   private static final String METHOD_NAME_FnpSNMPPollingParmsForDef_ = "FnpSNMPPollingParmsForDef";
   private static final String METHOD_NAME_getSNMPPollingParms_ = "getSNMPPollingParms";
   
   /**
    * Starts with an empty map and no data type, for callers that fill the map through
    * setSNMPPollingParms.
    */
   public FnpSNMPPollingParmsForDef()
   {
      resourcesToPollingParms_ = new HashMap();
   }
   
   /**
    * Only the first target group of the configuration is read; any further groups are ignored. A
    * missing configuration or one with no groups leaves resourcesToPollingParms_ empty.
    */
   public FnpSNMPPollingParmsForDef(String monitorDefinitionName,
                                    FnpDataType dataType)
          throws FnpDBErrorException
   {
      ParmsManager parmsMgr = null;
      ConfigurationManager configMgr = null;
      Configuration config = null;
      FnpMonResDef resDef = null;
      
      // Initialize the data type
      dataType_ = dataType;
      // Created before the try so the field is never null, even when the configuration is missing
      // or has no target groups.
      resourcesToPollingParms_ = new HashMap();
      
      try
      {
         // Get the DB Config Manager
         configMgr = EJBHomeHelper.getConfigurationManager();
         
         // Then get the configuration
         config = configMgr.getConfigurationByName(monitorDefinitionName,
                                                   dataType.getDBDataType());

         // Some stub configurations exist which do not have target groups
         if (config != null)
         {
            int cfgType = config.getType();
            Vector targetGroups = config.getTargetGroups();
            if (targetGroups != null &&
                targetGroups.size() > 0)
            {
               TargetGroup targGrp = (TargetGroup) targetGroups.get(0);
               Vector targets = targGrp.getContents();
               // Type 1 selects FnpZosMonResDef; every other type value selects FnpDistMonResDef,
               // built from the same target vector.
               if (cfgType == 1)
               {
                  resDef = new FnpZosMonResDef(targets);
               }
               else
               {
                  resDef = new FnpDistMonResDef(targets);
               }
            }
         }

         // If we were able to construct a resource definition, we can continue
         if (resDef != null)
         {
            int numResources = resDef.size();
            // Replaces the empty map with one sized to the resource count; for example, five
            // resources give an initial capacity of 5.
            resourcesToPollingParms_ = new HashMap(numResources);
     
            // Loop through all the resources
            for (int i=0; i < numResources; i++)
            {
               FnpResource currRes = (FnpResource) resDef.getItem(i);
               Target currTarget = currRes.getDbTarget();
               SnmpPollingParms snmpParms = null;
               // A target that is not a node, interface or smart set leaves snmpParms null and
               // gets no map entry.
               if (currTarget != null)
               {
                  // Get the polling parms, if any are defined
                  if (currTarget instanceof TargetNode)
                  {
                     TargetNode targNode = (TargetNode)currTarget;
                     snmpParms = targNode.getSnmpParms();
                  }
                  else if (currTarget instanceof TargetInterface)
                  {
                     TargetInterface targInterface = (TargetInterface)currTarget;
                     snmpParms = targInterface.getSnmpParms();
                  }
                  else if (currTarget instanceof TargetSmartSet)
                  {
                     TargetSmartSet targSmartSet = (TargetSmartSet)currTarget;
                     snmpParms = targSmartSet.getSnmpParms();
                  }
                  
                  if (snmpParms != null)
                  {
                     // Convert to an Snmp Polling Parms (for GUI)
                     FnpSNMPPollingParms pollingParms =
                        new FnpSNMPPollingParms(currRes.getAsNode(), snmpParms);
                     
                     // Got it. Add it to our map.
                     resourcesToPollingParms_.put(currRes.getItemKey(), pollingParms);
                  }
               }
            } // After this, this object is fully constructed.
         }
      }
      catch(Exception e)
      {
         if (trcLogger_.isLoggable(8L))
         {
           trcLogger_.exception(8L,
                                this,
                                METHOD_NAME_FnpSNMPPollingParmsForDef_,
                                e);
         }
         
         // Every failure, including a class cast on a target group, is traced and rethrown as
         // FnpDBErrorException, so callers see one exception type.
         throw new FnpDBErrorException(e);
      }
      finally
      {
         // Runs on both success and failure; configMgr is still null if obtaining the manager
         // itself threw.
         FnpMgrHelper.removeMgr(configMgr);
      }
   }

   public void setSNMPPollingParms(FnpResource resToSetParmsFor,
                                   FnpSNMPPollingParms pollingParms)
   {
      // Stores a new FnpSNMPPollingParms built from the argument, not the caller's object,
      // replacing any entry under the same key.
      resourcesToPollingParms_.put(resToSetParmsFor.getItemKey(),
                                   new FnpSNMPPollingParms(pollingParms));
   }

   public void removeSNMPPollingParms(FnpResource resToRemoveParmsFor)
   {
      resourcesToPollingParms_.remove(resToRemoveParmsFor.getItemKey());
   }

   public FnpSNMPPollingParms getSNMPPollingParms(FnpResource resToGetParmsFor)
   {
      // The stored object itself is returned, so assignValues below changes the map entry in
      // place.
      FnpSNMPPollingParms pollingParms =
          (FnpSNMPPollingParms)
             resourcesToPollingParms_.get(resToGetParmsFor.getItemKey());
      ParmsManager parmsMgr = null;
      
      try
      {
         // Parm settings require a get of remaining field values from db.
         if (pollingParms != null)
         {
            // A parms manager is obtained only when an entry exists, so a resource without
            // parameters costs no database access.
            parmsMgr = EJBHomeHelper.getParmsManager();
            pollingParms.assignValues(parmsMgr);
         }
      }
      catch(Exception e)
      {
         if (trcLogger_.isLoggable(8L))
         {
           trcLogger_.exception(8L,
                                this,
                                METHOD_NAME_getSNMPPollingParms_,
                                e);
         }
         // A database failure also yields null, so callers cannot tell a failed lookup from a
         // resource that has no parameters.
         pollingParms = null;
      }
      finally
      {
         // parmsMgr is null here when there was no entry or obtaining the manager failed.
         FnpMgrHelper.removeMgr(parmsMgr);
      }
      
      return pollingParms;
   }
}
