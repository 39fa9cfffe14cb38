package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.AttributeManagerBean;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.AttributeGroup;
import com.syrerio.itmnp.was.value.ICMPAttribute;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * ICMP monitoring data definition: a named collection of FnpICMPDataMetricID entries, plus access
 * to the definition marked as default.
 */
public class FnpICMPMonDataDef extends FnpMonDataDef implements FnpConfigConstants {
   private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
   private static RASMessageLogger msgLogger_ = null;
   private static RASTraceLogger trcLogger_ = null;
   private static final String CLASSNAME_ = FnpICMPMonDataDef.class.getName();
   private static final String METHOD_NAME_FnpICMPMonDataDef_ = "FnpICMPMonDataDef";
   private static final String METHOD_NAME_getAsAttributes_ = "getAsAttributes"; /* $LA-NLS$ */
   static {
      Manager mgr = Manager.getManager();
      msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
      trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
      mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
   }

   /**
    * Default CTOR
    */
   public FnpICMPMonDataDef() {
      super(FnpDataType.ICMP);
   }

   /**
    * Copy CTOR - does a deep copy
    * 
    * @param other
    */
   public FnpICMPMonDataDef(FnpICMPMonDataDef other) {
      super(other);
   }

   /**
    * Simple conversion CTOR. Converts an ICMPAttribute Group persisted in the DB to this class. This
    * method does NOT look up each attribute in DB.
    * 
    * @param attribGrp - the attribute group representation to convert
    * @param attribMgr - the attribute manager (not used)
    * @throws FnpDBErrorException if an error occurs reading the attribute group
    */
   public FnpICMPMonDataDef(AttributeGroup attribGrp, AttributeManager attribMgr) throws FnpDBErrorException {
      super(FnpDataType.ICMP);
      try {
         // attribGrp must be non-null. A null group or a failure here becomes an
         // FnpDBErrorException through the catch below.
         setName(attribGrp.getName());

         Vector attribs = attribGrp.getContents();
         Iterator i = attribs.iterator();
         while (i.hasNext()) {
            // Every element in the group must be an ICMPAttribute. Any other type throws
            // ClassCastException, which is wrapped below.
            ICMPAttribute currAttrib = (ICMPAttribute) i.next();
            // A duplicate attribute in the group raises FnpDuplicateException, which is also
            // wrapped, so the whole conversion fails.
            addMetric(new FnpICMPDataMetricID(currAttrib.getCategory(), currAttrib.getSubcategory(), currAttrib.getName()));

         }

      } catch (Exception e) {
         String msg = new String("Error creating ICMP data def from attribute group.");
         FnpDBErrorException dbExc = new FnpDBErrorException(msg, e);
         if (trcLogger_.isLoggable(8L))
            trcLogger_.exception(8L, this, METHOD_NAME_FnpICMPMonDataDef_, dbExc);
         throw dbExc;
      }

   }

   /**
    * Adds metric ID to the internal metric ID collection - Note that adding the metric to the
    * collection does NOT check whether the metric already exists in the DB.
    * 
    * @param metricIDToAdd
    * @throw FnpDuplicateException - metric passed in is already exists collection
    */
   public void addMetric(FnpICMPDataMetricID metricIDToAdd) throws FnpDuplicateException {
      super.add(metricIDToAdd);
   }

   /**
    * @param metricToFind
    * @return FnpICMPDataMetricID of pre-existing object in collection, null if not found
    */
   public FnpICMPDataMetricID findMetric(FnpICMPDataMetricID metricToFind) {
      return (FnpICMPDataMetricID) super.findObject(metricToFind);
   }

   /**
    * Remove a metric from collection
    * 
    * @param metricIDToRemove
    * @return true - metric removed, false metric was not in collection
    */
   public boolean removeMetric(FnpICMPDataMetricID metricIDToRemove) {
      return super.remove(metricIDToRemove);
   }

   /**
    * Convert this diagnostic data definition into a vector of attributes, retrieving the individual
    * attributes already persisted in the db
    * 
    * @return Vector that contains ICMPAttributes that are the members of this definition
    * @throw FnpDBErrorException - error getting the attribute spec from the attribute manager or error
    *        creating the vector
    */
   public Vector getAsAttributes() throws FnpDBErrorException {
      // The vector is presized to the metric count. An empty definition returns an empty vector,
      // but a manager is still obtained and released.
      Vector attributes = new Vector(size());
      AttributeManager attribMgr = null;

      try {
         attribMgr = EJBHomeHelper.getAttributeManager();

         Collection dataMetricIDs = getItems();
         Iterator i = dataMetricIDs.iterator();
         while (i.hasNext()) {
            FnpICMPDataMetricID currMetricID = (FnpICMPDataMetricID) i.next();
            UUID attribID = currMetricID.getAttributeID(attribMgr);
            // A metric without a stored ID fails the whole conversion instead of being skipped.
            if (attribID == null) {
               String msg = new String("Error getting ICMP attribute ID for '" + currMetricID.getFieldname() + "'");
               FnpDBErrorException dbExc = new FnpDBErrorException(msg);
               if (trcLogger_.isLoggable(8L))
                  trcLogger_.exception(8L, this, METHOD_NAME_getAsAttributes_, dbExc);
               // This exception is caught by the outer catch and wrapped a second time, so it is
               // traced twice and ends up as the cause of the outer exception.
               throw dbExc;
            }

            ICMPAttribute icmpAttrib = attribMgr.getICMPAttributeByID(attribID);
            if (icmpAttrib == null) {
               String msg = new String("Error getting ICMP attribute " + currMetricID.getFieldname());
               FnpDBErrorException dbExc = new FnpDBErrorException(msg);
               if (trcLogger_.isLoggable(8L))
                  trcLogger_.exception(8L, this, METHOD_NAME_getAsAttributes_, dbExc);
               throw dbExc;
            }
            attributes.add(icmpAttrib);
         }
         return attributes;
      } catch (Exception e) {
         String msg = new String("Error converting ICMP data definition to Attribute Group. name =" + getName());
         FnpDBErrorException dbExc = new FnpDBErrorException(msg, e);
         if (trcLogger_.isLoggable(8L))
            trcLogger_.exception(8L, this, METHOD_NAME_getAsAttributes_, dbExc);
         throw dbExc;
      } finally {
         // The manager is released on every path. attribMgr is null if EJBHomeHelper failed.
         FnpMgrHelper.removeMgr(attribMgr);
      }

   }

   /**
    * Store this ICMP data definition in the database.
    * 
    * @throws FnpDBErrorException if a problem occurs adding it to the database
    */
   public void addDefinitionToDB() throws FnpDBErrorException {
      // The ICMP type constant selects which kind of definition the base class stores.
      addDefinitionToDB(AttributeManagerBean.icmpType);
   }

   /**
    * Get the name of the default ICMP data definition.
    * 
    * @param configColl Configuration collection where the default definition can be found.
    * @return name of the default definition
    * @throws FnpDBErrorException if a problem occurs getting the default definition
    * @throws FnpNotFoundException if no default definition can be found
    */
   public static String getDefaultDefName(FnpConfigCollection configColl) throws FnpDBErrorException, FnpNotFoundException {
      return getDefault(configColl).getName();
   }

   /**
    * Get the default ICMP data definition.
    * 
    * @param configColl Configuration collection where the default definition can be found.
    * @return Default ICMP Monitoring Data definition
    * @throws FnpDBErrorException if a problem occurs getting the default
    * @throws FnpNotFoundException if no default definition can be found
    */
   public static FnpICMPMonDataDef getDefault(FnpConfigCollection configColl) throws FnpDBErrorException, FnpNotFoundException {
      // The first argument is the factory default name. The key names the stored setting that
      // holds the current default; it must match the key used in setDefault.
      FnpMonBaseDef baseDef = FnpMonBaseDef.getDefaultDef("#%#%IBM Factory ICMP Attribute Default", // $LA-NLS$
            "KEY_DEFAULT_ICMP_ATTRIBUTES", // $LA-NLS$
            configColl, new FnpMonBaseDef.DefGetter() {
               public FnpMonBaseDef getDef(String defName, FnpConfigCollection configColl) throws FnpDBErrorException {
                  // The lookup is restricted to ICMP data definitions, so a definition of another
                  // type with the same name is not returned.
                  return configColl.getDataDefByNameAndType(defName, FnpDataType.ICMP);
               }
            });
      // This cast is valid only if the ICMP-typed lookup returns an FnpICMPMonDataDef.
      return (FnpICMPMonDataDef) baseDef;
   }

   /**
    * This method marks the given ICMP definition as the default one.
    * 
    * @param defaultName name of the ICMP data definition to mark as default
    * @throws FnpDBErrorException if a problem occurs telling the DB this is now the default
    */
   public static void setDefault(String defaultName) throws FnpDBErrorException {
      // This uses the same key that getDefault reads; the two must stay identical.
      FnpMonBaseDef.setDefaultDefName(defaultName, "KEY_DEFAULT_ICMP_ATTRIBUTES");
   }

   /**
    * Set this icmp data definition as the default definition. This is identical to calling set default
    * passing in getName() as the param.
    * 
    * @throw FnpDBErrorException - if a problem occurs setting this data def as the default
    * @see setDefault
    */
   public void setAsDefault() throws FnpDBErrorException {
      // This takes effect only if the definition exists under that name.
      setDefault(getName());
   }

}
