package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.ConfigurationManager;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Attribute;
import com.syrerio.itmnp.was.value.CS390ThreshExp;
import com.syrerio.itmnp.was.value.Configuration;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.RearmGroup;
import com.syrerio.itmnp.was.value.SNMPThreshExp;
import com.syrerio.itmnp.was.value.Threshold;
import com.syrerio.itmnp.was.value.ThresholdGroup;

import java.util.Iterator;
import java.util.Vector;

/**
 * A threshold on a numeric z/OS or SNMP data field, holding the comparison method, the threshold value
 * and the rearm value.
 * <p>
 * This class represents all of the information necessary to turn into a object model threshold statement.
 * <p>
 * An FnpThreshold is associated with a particular FnpDataMetricID, which serves as a unique identifier.
 */
public class FnpZosThresholdNumeric extends FnpZosThreshold implements FnpConfigConstants {

  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n" +
                                          "5698-FNP\n(C) Copyright Acme Systems 2004.  All Rights Reserved.\n\n"+
                                          "US Government Users Restricted Rights - Use, duplication or\n" +
                                          "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                          "Acme Systems.\n\n";

  /**
   * The comparison method.
   */
  protected final FnpNumericComparison comparator_;

  /**
   * The threshold value.
   * <p>
   * The runtime class of this value is determined from the data type name of the associated attribute.
   */
  protected final Number thresholdValue_;

  /**
   * The rearm value.
   * <p>
   * The runtime class of this value is determined from the data type name of the associated attribute.
   */
  protected final Number rearmValue_;

  private static RASMessageLogger msgLogger_ = null;
  private static RASTraceLogger trcLogger_     = null;

  private static final String CLASSNAME_ = FnpZosThresholdNumeric.class.getName();

  private static final String METHOD_NAME_getAttribThresholdByConfig_ = "getAttribThresholdByConfig";
  private static final String METHOD_NAME_getAsDBThreshold_           = "getAsDBThreshold";
  private static final String METHOD_NAME_getAsDBRearm_               = "getAsDBRearm";
  private static final String METHOD_NAME_createThresholdFromDB_      = "createThresholdFromDB";

  static  {
    // The loggers are created once per class and shared by all instances and by the static
    // lookups.
    Manager mgr = Manager.getManager();
    msgLogger_     = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
    trcLogger_     = mgr.createRASTraceLogger(  "Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
    mgr.addLoggerToGroup( trcLogger_, "ItmnpAdminUI" );
  }

  public FnpZosThresholdNumeric(String category,
                                String subcategory,
                                String fieldname,
                                FnpDataType dataType,
                                FnpNumericComparison comparator,
                                Number thresholdValue,
                                Number rearmValue,
                                boolean fGenerateEvent) {
    // The metric ID built from category, subcategory, field name and data type identifies this
    // threshold.
    super(new FnpZosDataMetricID(category, subcategory, fieldname, dataType), fGenerateEvent);
    comparator_     = comparator;
    thresholdValue_ = thresholdValue;
    rearmValue_     = rearmValue;
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Static Initialization Methods
  ////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns the threshold configured for the specified field in the given configuration, or a threshold
   * without comparison and values if none is configured.
   *
   * @throws FnpDBErrorException Thrown if a database error occurs.
   * @throws FnpNotFoundException Thrown if the attribute ID or the configuration cannot be found.
   */
  public static FnpZosThresholdNumeric getAttribThresholdByConfig(String category,
                                                       String subcategory,
                                                       String fieldname,
                                                       FnpDataType dataType,
                                                       String configID)  throws FnpDBErrorException, FnpNotFoundException {
    FnpZosThresholdNumeric zosThresh = null;
    
    FnpZosDataMetricID metricID = new FnpZosDataMetricID(category, subcategory, fieldname, dataType);
    AttributeManager attribMgr = null;
    FnpNumericComparison comparator = null;
    
    try {
      attribMgr = EJBHomeHelper.getAttributeManager();

      UUID attribUUID = metricID.getAttributeID(attribMgr);
      Attribute attrib = null;
      if (attribUUID == null) {
        // The name reported in the exception is category, subcategory and field name joined by
        // semicolons, for example "cat;sub;field".
        String name = category + ";" + subcategory + ";" + fieldname;
        String msg = "FnpZosThreshold: Attribute ID not found. Name=" + name;
        FnpNotFoundException notFndExc = new FnpNotFoundException(msg, name);
        if (trcLogger_.isLoggable(8L)){
          trcLogger_.exception(8L, CLASSNAME_, METHOD_NAME_getAttribThresholdByConfig_, notFndExc);
        }
        throw notFndExc;
      }
      // A malformed configID makes this constructor throw, and that failure surfaces as
      // FnpDBErrorException, not FnpNotFoundException.
      UUID configUUID = new UUID(configID);
      
      zosThresh = getAttribThresholdByConfig(configUUID, attribUUID, attribMgr);
           
      // When no threshold is configured the caller still gets an object, with a null comparator,
      // null values and no event generation, so it must check getComparator for null before using
      // it.
      if (zosThresh == null)  {
        zosThresh = new FnpZosThresholdNumeric(
                    category,
                    subcategory,
                    fieldname,
                    dataType,
                    null,
                    null,
                    null,
                    false);
      }
       

    }
    catch (FnpNotFoundException notFnd) {
      // Rethrown as is so the not-found case is not wrapped into FnpDBErrorException by the
      // general handler below.
      throw notFnd;
    }
    catch (Exception e) {
      if (trcLogger_.isLoggable(8L)){
        trcLogger_.exception(8L, CLASSNAME_, METHOD_NAME_getAttribThresholdByConfig_, e);
      }
      throw new FnpDBErrorException(e);
    }
    finally {
      // The attribute manager is released here rather than by the inner lookup, which only borrows
      // it; releasing it there would leave this method with a removed manager.
      FnpMgrHelper.removeMgr(attribMgr);
    }
    
    return zosThresh;
      
  } // getAttribThresholdByConfig(...)

  
  /**
   * Searches the thresholds of the specified configuration and returns the threshold for the specified attribute.
   * <p>
   *
   * @param configUUID The identifier of the configuration to search.
   * @param attribUUID The identifier of the attribute whose threshold to return.
   * @param attribMgr  The attribute manager to use.
   *
   * @return The configured threshold, or <CODE>null</CODE>.
   *
   * @throws FnpDBErrorException Thrown if a database error occurs.
   * @throws FnpNotFoundException Thrown if the configuration cannot be found
   */
  protected static FnpZosThresholdNumeric getAttribThresholdByConfig(UUID configUUID,
                                                                   UUID attribUUID,
                                                                   AttributeManager attribMgr) throws FnpDBErrorException, FnpNotFoundException {
    ConfigurationManager configMgr = null;
    ThresholdManager thresholdMgr = null;
    RearmManager rearmMgr = null;
    FnpZosThresholdNumeric zosThresh = null;
    Threshold dbThreshold = null;
    Rearm dbRearm = null;

    try {
      configMgr = EJBHomeHelper.getConfigurationManager();
      thresholdMgr = EJBHomeHelper.getThresholdManager();
      rearmMgr = EJBHomeHelper.getRearmManager();
    
      Configuration config = configMgr.getConfigurationByID(configUUID);
      Vector threshGroups;
      ThresholdGroup threshGrp;
      Vector dbThresholds;
      String attribID;

      if (config == null) {
          String msg = new String("Configuration not found. UUID=" + configUUID.toString());
          FnpNotFoundException notFndExc = new FnpNotFoundException(msg, configUUID.toString());
          throw notFndExc;
      }     
    
      threshGroups = configMgr.getThresholdGroups(config);
      if (threshGroups.size() > 0) {
        // Only the first threshold group of the configuration is searched; thresholds in any later
        // group are ignored.
        threshGrp = (ThresholdGroup) threshGroups.get(0);
        dbThresholds = threshGrp.getContents();
    
        attribID = attribUUID.toString();
        
        for (Iterator i = dbThresholds.iterator(); i.hasNext(); ) {
          Threshold currThresh = (Threshold) i.next();
                String currAttribID = currThresh.getColl_AttrID().toString();
          if (attribID.equals(currAttribID)) {
            dbThreshold = currThresh;
            // The first threshold whose attribute ID matches wins; a duplicate entry for the same
            // attribute later in the group is never seen.
            break;
          }
        }
      } // if (threshGroups.size() > 0)
    
      // Now look to the RearmGroup to see if there is a Rearm for attribUUID
      if (dbThreshold != null) {
        // Rearms are looked up only when a threshold was found, so a rearm without a matching
        // threshold yields no result.
        Vector rearmGroups = configMgr.getRearmGroups(config);
        RearmGroup rearmGrp;
        Vector dbRearms;

        if (rearmGroups.size() > 0) {
          // As with thresholds, only the first rearm group is searched.
          rearmGrp = (RearmGroup) rearmGroups.get(0);
          dbRearms = rearmGrp.getContents();
    
          attribID = attribUUID.toString();
        
          for (Iterator i = dbRearms.iterator(); i.hasNext(); ) {
            Rearm currRearm = (Rearm) i.next();
            String currAttribID = currRearm.getCollAttrID().toString();
            if (attribID.equals(currAttribID)) {
              dbRearm = currRearm;
              break;
            }
          }
        } // if (rearmGroups.size() > 0)
    
        // dbRearm may still be null here if no rearm group exists or none matches the attribute;
        // createThresholdFromDB then leaves the rearm value null.
        zosThresh = (FnpZosThresholdNumeric) FnpZosThresholdNumeric.createThresholdFromDB(thresholdMgr,
                                                                                    attribMgr,
                                                                                    rearmMgr,
                                                                                    dbThreshold,
                                                                                    dbRearm);
      } // if (dbThreshold != null)
    
    }
    catch (FnpNotFoundException notFnd) {
      // Rethrown unchanged so callers can tell a missing configuration apart from a database
      // error.
      throw notFnd;
    }
    catch (Exception e) {
      if (trcLogger_.isLoggable(8L)){
        trcLogger_.exception(8L, CLASSNAME_, METHOD_NAME_getAttribThresholdByConfig_, e);
      }
      throw new FnpDBErrorException(e);
    }
    finally {
      // All three managers are released even when a lookup failed; any of them may still be null
      // if an earlier EJBHomeHelper call threw.
      FnpMgrHelper.removeMgr(configMgr);
      FnpMgrHelper.removeMgr(thresholdMgr);
      FnpMgrHelper.removeMgr(rearmMgr);
    }
    
    return zosThresh;

  } // getAttribThresholdByConfig(...)

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Methods
  ////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns the comparison method.
   *
   * @return An FnpNumericComparison signifying the threshold comparison.
   */
  public FnpNumericComparison getComparator() {
    return comparator_;
  } // getComparator()

  /**
   * Returns the rearm value.
   *
   * @return The rearm value.
   */
  public Number getRearmValue() {
    return rearmValue_;
  } // getRearmValue()

  /**
   * Returns the threshold value.
   *
   * @return The threshold value.
   */
  public Number getThresholdValue() {
    return thresholdValue_;
  } // getThresholdValue()

  /**
   * Creates the DB threshold expression for this threshold and updates it through the threshold manager.
   *
   * @param thresholdMgr    The threshold mgr to use when creating the DB threshold.
   * @param attribMgr       The attribute manager to use.
   *
   * @return The created threshold; <CODE>null</code> if the attribute identifier was not found.
   */
  public Threshold getAsDBThreshold(ThresholdManager thresholdMgr, AttributeManager attribMgr) throws FnpDBErrorException {
    Threshold dbThreshold = null;

    try {
      FnpZosDataMetricID metricID = (FnpZosDataMetricID) getMetricID();
      UUID attribID = metricID.getAttributeID(attribMgr);
      FnpDataType dataType = metricID.getDataType();

      if (attribID == null) {
        if (trcLogger_.isLoggable(16L)){
          String traceMsg = "Unable to retrieve threshold UUID WHERE category ='"+ metricID.getCategory()+
                            "' AND subcategory = '"+metricID.getSubcategory()+"' AND name ='"+
                            metricID.getFieldname()+"' type="+dataType.getDBDataType();

          trcLogger_.trace(16L, this, METHOD_NAME_getAsDBThreshold_, traceMsg);
        }
      }
      else {
        // Only ZOS and SNMP build an expression; for any other data type dbThreshold stays null
        // and update below is handed null, unlike getAsDBRearm, which throws for an unknown type.
        if (dataType == FnpDataType.ZOS) {
          dbThreshold = thresholdMgr.createCS390ThreshExp(attribID,
            String.valueOf(getThresholdValue()),
            getComparator().getDBString(),
            shouldGenerateEvent());
        }
        else if (dataType == FnpDataType.SNMP) {
          dbThreshold = thresholdMgr.createSNMPThreshExp(attribID,
            String.valueOf(getThresholdValue()),
            getComparator().getDBString(),
            shouldGenerateEvent());
        }

        // The created expression is written back through the manager before it is returned to the
        // caller.
        thresholdMgr.update(dbThreshold);
      }
    }
    catch (Exception e) {
      if (trcLogger_.isLoggable(8L)){
        trcLogger_.exception(8L, this, METHOD_NAME_getAsDBThreshold_, e);
      }
      throw new FnpDBErrorException(e);
    }

    return dbThreshold;
  } // getAsDBThreshold()

  /**
   * Creates the DB rearm expression for this threshold and updates it through the rearm manager.
   *
   * @param rearmMgr        The rearm mgr to use when creating the DB rearm.
   * @param attribMgr       The attribute manager to use.
   *
   * @return The created rearm; <CODE>null</code> if the attribute identifier was not found.
   */
  public Rearm getAsDBRearm(RearmManager rearmMgr, AttributeManager attribMgr) throws FnpDBErrorException {
    Rearm dbRearm = null;

    try {
      FnpZosDataMetricID metricID = (FnpZosDataMetricID) getMetricID();
      UUID attribID = metricID.getAttributeID(attribMgr);
      FnpDataType dataType = metricID.getDataType();

      if (attribID == null) {
        if (trcLogger_.isLoggable(16L)){
          String traceMsg = "Unable to retrieve rearm UUID for category =["+metricID.getCategory()+
                            "] subcategory = ["+metricID.getSubcategory()+"] name =["+metricID.getFieldname()+
                            "] type="+dataType.getDBDataType();

          trcLogger_.trace(16L, this, METHOD_NAME_getAsDBRearm_, traceMsg);
        }
      }
      else {
        if (dataType == FnpDataType.ZOS) {
          dbRearm = rearmMgr.createCS390RearmExp(attribID,
            String.valueOf(getRearmValue()),
            getComparator().getOppositeComparison().getDBString(),
            shouldGenerateEvent());
        }
        else if (dataType == FnpDataType.SNMP) {
          dbRearm = rearmMgr.createSNMPRearmExp(attribID,
            String.valueOf(getRearmValue()),
            getComparator().getOppositeComparison().getDBString(),
            shouldGenerateEvent());
        }
        else {
          // Thrown inside the try, so the catch below wraps it a second time.
          throw new FnpDBErrorException("Unknown data type passed to getAsDBRearm");
        }

        // The created rearm is written back through the manager before it is returned.
        rearmMgr.update(dbRearm);
      }
    }
    catch (Exception e) {
      if (trcLogger_.isLoggable(8L)){
        trcLogger_.exception(8L, this, METHOD_NAME_getAsDBRearm_, e);
      }
      throw new FnpDBErrorException(e);
    }

    return dbRearm;
  } // getAsDBRearm()

  /**
   * Creates the appropriate threshold object from the specified DB Threshold Expression.
   * <p>
   * @param thresholdMgr  The threshold manager.
   * @param attribMgr     The attribute manager.
   * @param rearmMgr      The rearm manager.
   * @param dbThreshold   The threshold expression.
   * @param dbRearm       The rearm expression, or <CODE>null</CODE>.
   *
   * @return FnpThreshold The threshold that was created from the specified DB object.
   */
  public static FnpThreshold createThresholdFromDB(
    ThresholdManager thresholdMgr,
    AttributeManager attribMgr,
    RearmManager rearmMgr,
    Threshold dbThreshold,
    Rearm dbRearm) throws FnpDBErrorException {
      FnpZosThresholdNumeric zosThreshold = null;

      try {
        String threshValueStr = dbThreshold.getExpression();
        String threshComparisonStr = dbThreshold.getRelationalOperator();
        Attribute attrib = FnpThreshold.getAttributeFromThreshold(attribMgr, dbThreshold);


        if (attrib == null) {
          throw new FnpDBErrorException(new StringBuffer().append("Null attribute for threshold. ")
            .append(threshComparisonStr)
            .append(threshValueStr).toString());
        }

        FnpNumericComparison numComparison = FnpNumericComparison.getFromDBString(threshComparisonStr);
        Number threshValue = null;

        String className = attrib.getDataTypeName();

        try {
          // The runtime class of the threshold value follows the attribute's data type name, so
          // the same expression text may become a different Number subclass for different
          // attributes.
          threshValue = (Number) FnpDataMetricID.getClassInstanceInitialized(className, threshValueStr);
        }
        catch (FnpNotFoundException e) {
          throw new FnpDBErrorException(new StringBuffer().append("Invalid threshold value returned. ")
            .append(className).append(":")
            .append(threshValueStr).toString());
        }
        catch (FnpInvalidParmException e) {
          throw new FnpDBErrorException(new StringBuffer().append("Invalid threshold value returned. ")
            .append(className).append(":")
            .append(threshValueStr).toString());
        }

        // The operator is checked only after the value is parsed, so a row with both a bad value
        // and a bad operator reports the value.
        if (numComparison == null) {
          throw new FnpDBErrorException(new StringBuffer().append("Invalid threshold relational operator returned. ")
            .append(threshComparisonStr).toString());
        }

        Number rearmValue = null;
        if (dbRearm != null) {
          String rearmValueStr = dbRearm.getExpression();

          try {
            // The rearm value is parsed with the same class as the threshold value, keeping both
            // values comparable.
            rearmValue = (Number) FnpDataMetricID.getClassInstanceInitialized(className, rearmValueStr);
          }
          catch (FnpNotFoundException e) {
            throw new FnpDBErrorException(new StringBuffer().append("Invalid rearm value returned. ")
              .append(className).append(":")
              .append(rearmValueStr).toString());
          }
          catch (FnpInvalidParmException e) {
            throw new FnpDBErrorException(new StringBuffer().append("Invalid rearm value returned. ")
              .append(className).append(":")
              .append(rearmValueStr).toString());
          }
        }

        FnpDataType dataType = null;

        // The data type comes from the runtime class of the stored expression, not from the
        // attribute.
        if (dbThreshold instanceof CS390ThreshExp) {
          dataType = FnpDataType.ZOS;
        }
        else if (dbThreshold instanceof SNMPThreshExp) {
          dataType = FnpDataType.SNMP;
        }

        if (dataType == null) {
          // FIXME - I18N!!
          throw new FnpDBErrorException("Unable to determine threshold type in FnpZosThresholdNumeric.");
        }

        zosThreshold = new FnpZosThresholdNumeric(FnpThreshold.getCategoryFromAttribute(attribMgr,
                                                                                        attrib),
                                                  FnpThreshold.getSubcategoryFromAttribute(attribMgr,
                                                                                           attrib),
                                                  FnpThreshold.getNameFromAttribute(attribMgr,
                                                                                    attrib),
                                                  dataType,
                                                  numComparison,
                                                  threshValue,
                                                  rearmValue,
                                                  FnpThreshold.getGenEventFromThreshold(dbThreshold));

      }
      catch (Exception e) {
        // Every failure, including the FnpDBErrorExceptions thrown above, is wrapped once more in
        // a new FnpDBErrorException.
        if (trcLogger_.isLoggable(8L)){
          trcLogger_.exception(8L, CLASSNAME_, METHOD_NAME_createThresholdFromDB_, e);
        }
        throw new FnpDBErrorException(e);
      }

      return zosThreshold;
  } // createThresholdFromDB(...)

  /**
   * The returned comparison is able to test values against a rearm value to verify that the
   * prospective rearm value is valid.
   * <p>
   *
   * @return The comparison used to validate rearm values for the threshold comparison method.
   */
  public FnpNumericComparison getRearmValidatorComparison() {
    // Which validator comparison is returned is decided by FnpThreshold from the current
    // comparator; if the comparator is null, as for an unconfigured threshold, that null is what
    // gets passed.
    return FnpThreshold.getRearmValidatorComparison(getComparator());
  } // getRearmValidatorComparison()
}
