package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;

import java.util.Collection;
import java.util.Iterator;

/**
 * Contains a set of unique monitors. Provides methods for managing
 * collections of monitors.
 */
public class FnpMonitorSet extends FnpMonBaseDef
    implements FnpConfigConstants {
  private static final String COPYRIGHT = "\n\n"
      + "Licensed Materials - Property of Acme Systems\n"
      + "5698-FNP\n"
      + "(C) Copyright Acme Systems 2004.  All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n"
      + "Acme Systems\n\n";
  private static RASMessageLogger msgLogger_ = null;
  private static RASTraceLogger trcLogger_ = null;

  private static final String CLASSNAME_ = FnpMonitorSet.class.getName();

  static {
    Manager mgr = Manager.getManager();
    msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI",
        CLASSNAME_);
    trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI",
        CLASSNAME_);
    mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
  } // static initializer

  private static final String METHOD_NAME_addMonitor_ = "addMonitor";

  public FnpMonitorSet() {
    super();
  } // <init>

  /**
   * FnpMonitorSet copy constructor.
   */
  public FnpMonitorSet(FnpMonitorSet other) {
    super(other);
  } // <init>

  public FnpMonitorSet(int initialCapacity) {
    super(initialCapacity);
  } // <init>

  /**
   * Adds a monitor to the set.
   * @param monitorToAdd monitor object to add to the set
   * @exception FnpDuplicateException if attempt to insert duplicate monitor
   */
  public void add(FnpMonitor monitorToAdd)
      throws FnpDuplicateException {
    addMonitor(monitorToAdd);
  } // add

  /**
   * Add a monitor instance to the set.
   * If the monitor being added is a zOS monitor, it is first checked for a
   * conflict with a DBMON monitor. A monitor that conflicts, or whose hostname
   * or IP address matches an existing monitor, is rejected.
   */
  public void addMonitor(FnpMonitor monitorToAdd)
      throws FnpDuplicateException {
    // Checks run in this order: first a conflict with a DBMON monitor (zOS only), then a matching
    // hostname or IP among existing monitors. The monitor is added only if both checks pass.
    Collection monitors = getMonitors();
    String hostnameToAdd = monitorToAdd.getHostName();
    String ipAddressToAdd = monitorToAdd.getIPAddress();
    FnpZosIPResource conflictingRes = null;
    if (monitorToAdd instanceof FnpZosMonitor) {
      FnpZosMonitor zosMon = (FnpZosMonitor)monitorToAdd;
      try {
        // If the conflict check fails with an exception, the monitor is treated as having no
        // conflict, and the hostname and IP checks still apply.
        conflictingRes = zosMon.checkForDBMonitorConflict();
      } catch (Exception e) { // ignore any exceptions checking for conflicts
    }
    }
    if (conflictingRes != null) {
      FnpDuplicateException e = new FnpDuplicateException(
          "Attempt to add duplicate monitor.");
     if (trcLogger_
          .isLoggable(8L)) {
       trcLogger_.exception(8L, this,
            METHOD_NAME_addMonitor_, e);
      }
      throw e;
    }
    for (Iterator i = monitors.iterator(); i.hasNext(); ) {
      FnpMonitor currMonitor = (FnpMonitor)i.next();
      // Either match is enough to reject the monitor. Existing monitors need non-null hostnames
      // and IPs, or this comparison throws.
      if (currMonitor.getHostName().equals(hostnameToAdd) ||
          currMonitor.getIPAddress().equals(ipAddressToAdd)) {
        FnpDuplicateException e = new FnpDuplicateException(
            "Attempt to add duplicate monitor.");
        if (trcLogger_.isLoggable(8L)) {
          trcLogger_.exception(8L, this,
              METHOD_NAME_addMonitor_, e);
        }
        throw e;
      }
    } // for
    super.add(monitorToAdd);
  } // addMonitor

  /**
   * Get a monitor from the set by name.
   * @param monitorType the type of monitor to get
   * @param nameToGet the name to look for
   * @return reference to monitor object in the set if found
   */
  public FnpMonitor getByName(FnpMonitorType monitorType, String nameToGet) {
    // The key for the collection is a composite of monitor type and name (tuple)
    return (FnpMonitor)findKey(new FnpMonitorKey(monitorType, nameToGet));
  } // getByName

  /**
   * Get a monitor from the set with the given hostname.
   * @param hostnameToGet the hostname to search for
   * @return reference to monitor object in the the set with this hostname
   */
  public FnpMonitor getByHostname(String hostnameToGet) {
    FnpMonitor monitorFound = null;
    int numMonitors = size();
    for (int i = 0; i < numMonitors; i++) {
      FnpMonitor currMonitor = (FnpMonitor)getItem(i);
      // Returns the first match in index order, or null. A null argument throws
      // NullPointerException.
      if (hostnameToGet.equals(currMonitor.getHostName())) {
        monitorFound = currMonitor;
        break;
      }
    }
    return monitorFound;
  } // getByHostname

  /**
   * Remove a monitor from the set.
   * @param monitorType the type of monitor to remove
   * @param nameToRemove the monitor name to look for
   * @return true if monitor found and deleted
   */
  public boolean removeByName(FnpMonitorType monitorType, String nameToRemove) {
    return (super.removeByKey(new FnpMonitorKey(monitorType, nameToRemove)));
  } // removeByName

  /**
   * Get the monitor set as a collection.
   */
  public Collection getMonitors() {
    return super.getItems();
  } // getMonitors

  /**
   * Get the subset of monitors matching a monitor type.
   * @param monitorType the type of monitor to filter on
   * @return a new monitor set object containing only monitors of the given type
   */
  public FnpMonitorSet getMonitorsByType(FnpMonitorType monitorType) {
    // Sized to the full set because in the worst case every monitor matches.
    FnpMonitorSet monitorsOfType = new FnpMonitorSet(size());
    Collection monColl = getMonitors();
    for (Iterator i = monColl.iterator(); i.hasNext(); ) {
      boolean fInclude = false;
      FnpMonitor currMon = (FnpMonitor)i.next();
      // A null type selects every monitor.
      if (monitorType == null) {
        fInclude = true;
      } else if (monitorType == currMon.getMonitorType()) {
        fInclude = true;
      }
      if (fInclude) {
        try {
          // Adds clones, so changing the returned set does not affect monitors in this set. The
          // add still runs the duplicate checks.
          monitorsOfType.add((FnpMonitor)currMon.clone());
        // The catch below should not hit since our monitor set is unique
        } catch (FnpDuplicateException e) {
        }
      } // if
    } // for
    return monitorsOfType;
  } // getMonitorsByType
} // FnpMonitorSet
