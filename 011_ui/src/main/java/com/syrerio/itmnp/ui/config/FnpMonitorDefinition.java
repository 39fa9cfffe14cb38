/*
 * Models one monitor definition for the admin UI: its own name plus the names of its resource,
 * data, threshold and schedule groups, and a fixed data type. The database constructor fills the
 * names from a stored Configuration, taking the first group of each kind through a
 * ConfigurationManager. Identity is the string key "type;name", which drives equals, compareTo and
 * hashCode alike. The name and type are also used to load the matching Configuration again, to
 * read its last update time or the monitors assigned to it. Every method that obtains a manager
 * itself hands it back to FnpMgrHelper.removeMgr in a finally block, even on failure.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.was.ejb.ConfigurationManager;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.value.AttributeGroup;
import com.syrerio.itmnp.was.value.Configuration;
import com.syrerio.itmnp.was.value.IntervalGroup;
import com.syrerio.itmnp.was.value.MonitorInstance;
import com.syrerio.itmnp.was.value.TargetGroup;
import com.syrerio.itmnp.was.value.ThresholdGroup;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

public abstract class FnpMonitorDefinition
    implements
        Comparable,
        FnpHasAKeyIfc,
        FnpConfigConstants {
  private static final String COPYRIGHT = "\n\n"
      + "Licensed Materials - Property of Acme Systems\n"
      + "5698-FNP\n"
      + "(C) Copyright Acme Systems 2004.  All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n"
      + "Acme Systems\n\n";
  /**
   * The group names stay null until a setter or constructor fills them, so readers must allow for
   * null.
   */
  protected String monDefName_;
  protected String monResDefName_;
  protected String monDataDefName_;
  protected String monThresholdsName_;
  protected String monScheduleName_;
  /**
   * Final and assigned by every constructor; together with monDefName_ it forms the key.
   */
  protected final FnpDataType monDefType_;
  protected static final String KEY_FIELD_SEPARATOR_ = ";";
  /**
   * Only setDirty and the copy constructor change this flag; the name setters leave it untouched.
   */
  protected boolean fDirty_ = false;

  private static RASMessageLogger msgLogger_ = null;
  private static RASTraceLogger trcLogger_ = null;

  private static final String CLASSNAME_ = FnpMonitorDefinition.class.getName();

  static {
    Manager mgr = Manager.getManager();
    msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI",
        CLASSNAME_);
    trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI",
        CLASSNAME_);
    mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
  } // static initializer

  private static final String METHOD_NAME_FnpMonitorDefinition_ = "FnpMonitorDefinition";

  private static final String METHOD_NAME_getUsingMonitorDefMap_ = "getUsingMonitorDefMap";
  private static final String METHOD_NAME_getLastUpdatedTime_ = "getLastUpdatedTime";
  private static final String METHOD_NAME_getAsConfiguration_ = "getAsConfiguration";

  /**
   * Leaves every name null; callers are expected to fill them through the setters.
   */
  protected FnpMonitorDefinition(FnpDataType monDefType) {
    super();
    this.monDefType_ = monDefType;
  } // <init>

  /**
   * Constructs a monitor definition from a database configuration.
   */
  protected FnpMonitorDefinition(FnpDataType monDefType, Configuration config)
      throws FnpDBErrorException {
    super();
    final String METHOD_NAME = METHOD_NAME_FnpMonitorDefinition_;
    ConfigurationManager configMgr = null;
    try {
      // The final field is assigned inside the try, which is legal because the catch always
      // rethrows, so no normal exit leaves it unassigned.
      this.monDefType_ = monDefType;
      configMgr = FnpMgrHelper.getConfigurationMgr();
      setMonDefName(config.getName());
      // Only the first group of each kind is used; an empty vector leaves the matching name null,
      // and a group with a null name makes the copying setter throw, which the catch below wraps.
      Vector targetGrps = configMgr.getTargetGroups(config);
      if ( !targetGrps.isEmpty()) {
        TargetGroup targetGrp = (TargetGroup)targetGrps.elementAt(0);
        setMonResDefName(targetGrp.getName());
      }
      Vector attribGrps = configMgr.getAttributeGroups(config);
      if ( !attribGrps.isEmpty()) {
        AttributeGroup attribGrp = (AttributeGroup)attribGrps.elementAt(0);
        setMonDataDefName(attribGrp.getName());
      }
      Vector thresholdGrps = configMgr.getThresholdGroups(config);
      if ( !thresholdGrps.isEmpty()) {
        ThresholdGroup thresholdGrp = (ThresholdGroup)thresholdGrps
            .elementAt(0);
        setMonThresholdsName(thresholdGrp.getName());
      }
      Vector intervalGrps = configMgr.getIntervalGroups(config);
      if ( !intervalGrps.isEmpty()) {
        IntervalGroup intervalGrp = (IntervalGroup)intervalGrps.elementAt(0);
        setMonScheduleName(intervalGrp.getName());
      }
    } catch (Exception e) {
      // Any failure, including failure to obtain the manager, becomes an FnpDBErrorException that
      // keeps the original as its cause; both are traced.
      final String msg = "Error creating monitor definition.";
      FnpDBErrorException dbExc = new FnpDBErrorException(msg, e);
      if (trcLogger_.isLoggable(8L)) {
        trcLogger_.exception(8L, this, METHOD_NAME, e);
        trcLogger_.exception(8L, this, METHOD_NAME,
            dbExc);
      }
      throw dbExc;
    } finally {
      FnpMgrHelper.removeMgr(configMgr);
    }
  } // <init>

  /**
   * FnpMonitorDefinition copy constructor.
   */
  protected FnpMonitorDefinition(FnpMonitorDefinition otherDef) {
    // The names are copied as they are; Strings are immutable, so sharing them is safe. A null
    // name in the original stays null in the copy.
    super();
    this.monDefName_ = otherDef.getMonDefName();
    this.monResDefName_ = otherDef.getMonResDefName();
    this.monDataDefName_ = otherDef.getMonDataDefName();
    this.monThresholdsName_ = otherDef.getMonThresholdsName();
    this.monScheduleName_ = otherDef.getMonScheduleName();
    this.monDefType_ = otherDef.getMonDefType();
    this.fDirty_ = otherDef.fDirty_;
  } // <init>

  /**
   * Create a monitor definition for the appropriate type of monitor.
   */
  protected static FnpMonitorDefinition createMonitorDef(Configuration config)
      throws FnpDBErrorException {
    // A type other than the three handled yields null, so callers must check the result.
    int cfgType = config.getType();
    FnpMonitorDefinition monDef = null;
    // configuration types: 1 = zOS, 3 = SNMP, 2 = ICMP
    if (cfgType == 1) {
      monDef = new FnpZosMonitorDefinition(config);
    } else if (cfgType == 3) {
      monDef = new FnpSNMPMonitorDefinition(config);
    } else if (cfgType == 2) {
      monDef = new FnpICMPMonitorDefinition(config);
    }
    return monDef;
  }

  /**
   * Return map of monitors this monitor definition is assigned to
   * and the configurations these monitors are using.
   */
  protected ArrayList getUsingMonitorDefMap()
      throws FnpDBErrorException {
    final String METHOD_NAME = METHOD_NAME_getUsingMonitorDefMap_;
    ConfigurationManager configMgr = null;
    MonitorInstanceManager monitorInstMgr = null;
    // Holds one FnpMonCfgListPair per assigned monitor, in the order the manager returns them; it
    // stays empty when no monitor uses this definition.
    ArrayList usingMonitorMap = new ArrayList();
    try {
      configMgr = FnpMgrHelper.getConfigurationMgr();
      monitorInstMgr = FnpMgrHelper.getMonitorInstanceMgr();
      // If no stored configuration has this name and type, getAsConfiguration throws
      // FnpInvalidParmException, which the catch below rewraps as FnpDBErrorException.
      Configuration config = getAsConfiguration(configMgr);
      config.getID();
      if (config != null) {
        Vector usingMonitors = configMgr.getAssignedMonitors(config);
        Iterator monIter = usingMonitors.iterator();
        while (monIter.hasNext()) {
          MonitorInstance currMonInst = (MonitorInstance)monIter.next();
          Vector dbCfgsForCurrMonitor = monitorInstMgr
              .getConfiguration(currMonInst);
          usingMonitorMap.add(new FnpMonCfgListPair(currMonInst,
              dbCfgsForCurrMonitor));
        } // while
      } // if
    } catch (Exception e) {
      if (trcLogger_.isLoggable(8L)) {
        trcLogger_.exception(8L, this, METHOD_NAME, e);
      }
      throw new FnpDBErrorException(e);
    } finally {
      // Both managers are released even on failure, in the reverse order of acquisition.
      FnpMgrHelper.removeMgr(monitorInstMgr);
      FnpMgrHelper.removeMgr(configMgr);
    }
    return usingMonitorMap;
  }

  public FnpDataType getMonDefType() {
    return monDefType_;
  }

  public String getMonDataDefName() {
    return monDataDefName_;
  }

  public String getMonDefName() {
    return monDefName_;
  }

  /**
   * Get the key portion of a type/name tuple.
   * @param definitionType type of definition (e.g., zOS definition)
   * @param monitorDefinitionName name of the definition
   * @return string containing the key information for this definition
   */
  public static String getKey(FnpDataType definitionType,
      String monitorDefinitionName) {
    // For a definition named "Alpha" the key is the type's toString, then ";", then "Alpha"; a
    // null name appends the text "null".
    StringBuffer keyBuff = new StringBuffer();
    keyBuff.append(definitionType.toString()).append(KEY_FIELD_SEPARATOR_)
        .append(monitorDefinitionName);
    return keyBuff.toString();
  }

  /**
   * Get the key portion of a type/name tuple.
   * @return string containing the key information for this definition
   */
  public String getKey() {
    // Only type and name feed the key, so two definitions that differ only in group names compare
    // equal; renaming one changes its hash code, so it must not be renamed while held in a hashed
    // collection.
    return getKey(monDefType_, monDefName_);
  }

  public Object getItemKey() {
    return getKey();
  }

  public String getMonResDefName() {
    return monResDefName_;
  }

  public String getMonScheduleName() {
    return monScheduleName_;
  }

  public String getMonThresholdsName() {
    return monThresholdsName_;
  }

  /**
   * Each setter stores a new String copy, so a null argument throws NullPointerException.
   */
  public void setMonDataDefName(String monDataDefName) {
    this.monDataDefName_ = new String(monDataDefName);
  }

  public void setMonDefName(String monDefName) {
    this.monDefName_ = new String(monDefName);
  }

  public void setMonResDefName(String monResDefName) {
    this.monResDefName_ = new String(monResDefName);
  }

  public void setMonScheduleName(String monScheduleName) {
    this.monScheduleName_ = new String(monScheduleName);
  }

  public void setMonThresholdsName(String monThresholdsName) {
    this.monThresholdsName_ = new String(monThresholdsName);
  }

  /**
   * Any exception from compareTo, such as a ClassCastException for a foreign type or a
   * NullPointerException for null, becomes false, so equals never throws and stays consistent with
   * the key-based hashCode.
   */
  public boolean equals(Object otherObject) {
    boolean fIsEqual;
    try {
      if (compareTo(otherObject) == 0) {
        fIsEqual = true;
      } else {
        fIsEqual = false;
      }
    } catch (Exception e) {
      fIsEqual = false;
    }
    return fIsEqual;
  } // equals

  public int compareTo(Object otherObject)
      throws ClassCastException {
    FnpMonitorDefinition otherMonDef = (FnpMonitorDefinition)otherObject;
    // Plain string order on the key, so definitions sort by the type text first and then by name.
    return this.getKey().compareTo(otherMonDef.getKey());
  } // compare to

  public int hashCode() {
    return (getKey().hashCode());
  }

  /**
   * Get the time this monitor definition was last updated.
   */
  public Date getLastUpdatedTime()
      throws FnpDBErrorException, FnpInvalidParmException {
    final String METHOD_NAME = METHOD_NAME_getLastUpdatedTime_;
    ConfigurationManager configMgr = null;
    Configuration config = null;
    Date updateTime = null;
    // The outer catch handles only RemoteException from the timestamp lookup; the checked
    // exceptions from getAsConfiguration pass through unchanged.
    try {
      try {
        // The manager comes straight from EJBHomeHelper, yet it is still released through
        // FnpMgrHelper in the finally block.
        configMgr = EJBHomeHelper.getConfigurationManager();
      } catch (Exception ex) {
        final String traceMsg = "Error getting configuration manager.";
        FnpDBErrorException dbExc = new FnpDBErrorException(traceMsg, ex);
        if (trcLogger_.isLoggable(8L)) {
          trcLogger_.trace(16L, this, METHOD_NAME,
              traceMsg);
          trcLogger_.exception(8L, this, METHOD_NAME,
              ex);
        }
        // The finally block still runs here with configMgr null.
        throw dbExc;
      }
      config = getAsConfiguration(configMgr);
      Timestamp configTimestamp = configMgr
          .getLastUpdatedConfigTimestamp(config);
      // A null timestamp means the method returns null; otherwise its millisecond time is copied
      // into a plain Date.
      if (configTimestamp != null) {
        updateTime = new Date(configTimestamp.getTime());
      }
    } catch (RemoteException e) {
      String traceMsg = new StringBuffer()
          .append("Remote exception retrieving monitor definition last update timestamp. Name =")
          .append(getMonDefName()).toString();
      if (trcLogger_.isLoggable(8L)) {
        trcLogger_.trace(16L, this, METHOD_NAME,
            traceMsg);
        trcLogger_.exception(8L, this, METHOD_NAME, e);
      }
      throw new FnpDBErrorException(e);
    } finally {
      FnpMgrHelper.removeMgr(configMgr);
    }
    return updateTime;
  }

  /**
   * The caller supplies the manager and keeps ownership of it, so nothing here releases it. The
   * lookup uses the definition name and the database code of its type.
   */
  public Configuration getAsConfiguration(ConfigurationManager configMgr)
      throws FnpDBErrorException, FnpInvalidParmException {
    final String METHOD_NAME = METHOD_NAME_getAsConfiguration_;
    String configName = this.getMonDefName();
    int configType = this.getMonDefType().getDBDataType();
    Configuration config = null;
    try {
      config = configMgr.getConfigurationByName(configName, configType);
      // A missing configuration is reported as an invalid parameter rather than a database error;
      // because this exception is not a RemoteException, the catch below lets it pass.
      if (config == null) {
        String msg = new String(new StringBuffer().append(
            "Monitor definition not found. Name =").append(configName)
            .toString());
        FnpInvalidParmException invParmExc = new FnpInvalidParmException(msg);
        if (trcLogger_.isLoggable(8L)) {
          trcLogger_.exception(8L, this, METHOD_NAME,
              invParmExc);
        }
        throw invParmExc;
      }
    } catch (RemoteException e) {
      // Remote failures keep the definition name in the message and the original exception as the
      // cause.
      String msg = new StringBuffer().append(
          "Remote exception retrieving monitor definition. Name =").append(
          configName).toString();
      FnpDBErrorException dbExc = new FnpDBErrorException(msg, e);
      if (trcLogger_.isLoggable(8L)) {
        trcLogger_.exception(8L, this, METHOD_NAME,
            dbExc);
      }
      throw dbExc;
    }
    return config;
  }

  /**
   * The flag reports only what setDirty or the copy constructor last stored.
   */
  public boolean isDirty() {
    return fDirty_;
  }

  public void setDirty(boolean isDirty) {
    this.fDirty_ = isDirty;
  }
}
