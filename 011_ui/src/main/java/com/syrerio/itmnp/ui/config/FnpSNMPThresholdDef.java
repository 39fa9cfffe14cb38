/*
 * Holds a named set of SNMP thresholds. The database constructor pairs each threshold expression
 * with the rearm that has the same attribute ID. It turns each pair into an
 * FnpSNMPThresholdNumeric and adds it. A duplicate threshold is traced and skipped rather than
 * failing the whole definition. The add, find and remove methods narrow the inherited collection
 * methods to SNMP types. Static helpers read and store the default definition name under a single
 * preference key.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.value.SNMPRearmExp;
import com.syrerio.itmnp.was.value.SNMPThreshExp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class FnpSNMPThresholdDef extends FnpThresholdDef
                                 implements FnpConfigConstants
{
   private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

   private static RASMessageLogger msgLogger_ = null;
   private static RASTraceLogger trcLogger_ = null;
   private static final String CLASSNAME_ = FnpSNMPThresholdDef.class.getName();
   
   static
   {
       Manager mgr = Manager.getManager();
       msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
       trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
       mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
   }
   
   private static final String METHOD_NAME_FnpSNMPThresholdDef_ = "FnpSNMPThresholdDef";
   
   public FnpSNMPThresholdDef()
   {
      // Every constructor that is not a copy fixes the data type to SNMP.
      super(FnpDataType.SNMP);
   }

   public FnpSNMPThresholdDef(FnpSNMPThresholdDef other)
   {
      super(other);
   }
   
   public FnpSNMPThresholdDef(int initialCapacity)
   {
      super(initialCapacity, FnpDataType.SNMP);
   }
   
   /**
    * thresholds must be non-null, because its size sets the initial capacity before any other
    * step.
    */
   public FnpSNMPThresholdDef(ThresholdManager thresholdMgr,
                              AttributeManager attribMgr,
                              RearmManager rearmMgr,
                              Vector thresholds,
                              Vector rearms,
                              String name)
          throws FnpDBErrorException
   {
      // A GUI threshold def is based on attributes
      super(thresholds.size(), FnpDataType.SNMP);
      setName(name);
      
      FnpThreshold currGUIThresh = null;
      
      // Need to add rearm into the expressions. Make a hash map
      // of rearms keyed by attribute id
      
      HashMap rearmHash = FnpThresholdDef.hashRearms(rearms);
      // Each element must be an SNMPThreshExp; any other type throws ClassCastException, which is
      // not wrapped as FnpDBErrorException.
      Iterator i = thresholds.iterator();
      while (i.hasNext())
      {
         SNMPThreshExp currThresh = (SNMPThreshExp)i.next(); 
         // The key used to retrieve the hash map is the attr id
         String hashkey = currThresh.getColl_AttrID().getString();
         // An attribute with no rearm gives null here, and the created threshold then has a null
         // rearm value.
         SNMPRearmExp currRearm = (SNMPRearmExp)rearmHash.get(hashkey);

         // Create a GUI threshold
         currGUIThresh =
            FnpSNMPThresholdNumeric.createThresholdFromDB(thresholdMgr,
                                                 attribMgr,
                                                 rearmMgr,
                                                 currThresh,
                                                 currRearm);
         // Add it
         try
         {
            // currGUIThresh is declared as FnpThreshold, so Java binds this call to an inherited
            // addThreshold, not the SNMP-typed overload below.
            addThreshold(currGUIThresh);
         } catch (FnpDuplicateException e)
         {
            // The duplicate is only traced, and only when level 8 is loggable; the loop continues,
            // so the first threshold for a key is kept.
            if (trcLogger_.isLoggable(8L))
             {
               String traceMsg = "Duplicate threshold encountered. Threshold Def name =" +
                                  getName() + " Threshold name=" + 
                                  currGUIThresh.getKey();
               trcLogger_.trace(16L,
                         this,
                         METHOD_NAME_FnpSNMPThresholdDef_,
                         traceMsg);
               trcLogger_.exception(8L,
                                 this,
                                 METHOD_NAME_FnpSNMPThresholdDef_,
                                 e);
            }
         }
      }
   }

   /**
    * The parameter type limits entries to SNMP thresholds.
    */
   public void addThreshold(FnpSNMPThreshold thresholdToAdd)
          throws FnpDuplicateException
   {
      // The base add throws FnpDuplicateException rather than replacing an existing entry.
      super.add(thresholdToAdd);
   }
   
   public FnpSNMPThreshold findThreshold(FnpSNMPThreshold thresholdToFind)
   {
      // The cast holds because the addThreshold overload here accepts only FnpSNMPThreshold.
      return (FnpSNMPThreshold)super.findObject(thresholdToFind);
   }
   
   public FnpThreshold findThresholdByID(FnpSNMPDataMetricID metricIDToFind)
   {
      return super.findThresholdByID(metricIDToFind);
   }
   
   public boolean removeThreshold(FnpSNMPThreshold thresholdToRemove)
   {
      // Returns the base result, false presumably meaning nothing matching was held.
      return super.remove(thresholdToRemove);
   }
   
   public static String getDefaultDefName(FnpConfigCollection configColl)
          throws FnpDBErrorException,
                 FnpNotFoundException
   {
      // Propagates the same FnpDBErrorException and FnpNotFoundException as getDefault.
      return getDefault(configColl).getName();
   }
   
   public static FnpSNMPThresholdDef getDefault(FnpConfigCollection configColl)
          throws FnpDBErrorException,
                 FnpNotFoundException
   {         
	   // The literal name and the preference key are passed to the shared lookup, and the
	   // anonymous getter resolves a chosen name through the SNMP threshold definitions of
	   // configColl.
	   FnpMonBaseDef baseDef =
          FnpMonBaseDef.getDefaultDef("#%#%IBM Factory SNMP Threshold/Rearm Default",
                                      "KEY_DEFAULT_SNMP_THRESHOLDS",
                                      configColl,
                                      new FnpMonBaseDef.DefGetter()
                                      {
                                         public FnpMonBaseDef getDef(String defName,
                                                                     FnpConfigCollection configColl)
                                                throws FnpDBErrorException   
                                         {
                                            return (FnpMonBaseDef)configColl.getSNMPThresholdDefByName(defName);
                                         }
                                      });
      // The cast relies on the getter returning only SNMP threshold definitions.
      return (FnpSNMPThresholdDef)baseDef;
   }
   
   public static void setDefault(String defaultName)
          throws FnpDBErrorException
   {
      // Uses the same key that getDefault reads, so the two stay paired.
      FnpMonBaseDef.setDefaultDefName(defaultName,
                                      "KEY_DEFAULT_SNMP_THRESHOLDS");
   }
   
   public void setAsDefault()
          throws FnpDBErrorException
   {
      // Stores this definition's current name, so a later rename is not reflected until this is
      // called again.
      setDefault(getName());
   }
}
