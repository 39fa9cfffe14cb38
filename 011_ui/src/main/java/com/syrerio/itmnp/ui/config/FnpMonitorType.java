package com.syrerio.itmnp.ui.config;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Encode the different monitor types used within the application.
 */
public final class FnpMonitorType implements Serializable, Comparable {

  private static final String COPYRIGHT = "\n\n"
      + "Licensed Materials - Property of Acme Systems\n"
      + "5698-FNP\n"
      + "(C) Copyright Acme Systems 2004.  All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n"
      + "Acme Systems\n\n";
  /**
   * The index passed here must match the position in MONITOR_TYPES_ for readResolve to work.
   */
  public static final FnpMonitorType ZOS = new FnpMonitorType(0);
  public static final FnpMonitorType DISTRIBUTED = new FnpMonitorType(1);

  /**
   * A string containing the monitor type, suitable for display.  For instance,
   * for a zOS monitor, the string returned may be &quot;0&quot;.
   */
  public String toString() {
    // Prints the index, not a name, and this value is part of the monitor and definition keys.
    return String.valueOf(monitorTypeNdx_);
  } // toString

  /**
   * Declared after ZOS and DISTRIBUTED so those fields are already set when this array is filled.
   */
  protected static final FnpMonitorType[] MONITOR_TYPES_ = {
      ZOS, DISTRIBUTED};

  private int monitorTypeNdx_;

  private FnpMonitorType(int monitorTypeNdx) {
    monitorTypeNdx_ = monitorTypeNdx;
  } // <init>

  /**
   * Permit this object to only be instantiated once per JVM.
   */
  private Object readResolve() throws ObjectStreamException {
    // A deserialized copy is replaced by the existing instance, which keeps == comparisons valid.
    return (MONITOR_TYPES_[monitorTypeNdx_]);
  } // readResolve

  /**
   * Define the comparison mechanism for FnpMonitorType objects.
   * @param otherObj object on the right to do a compare on
   * @return -1 if the other type's index is lower than ours, 0 if equal,
   *         1 if the other type's index is higher than ours
   */
  public int compareTo(Object otherObj) throws ClassCastException {
    // Example: ZOS.compareTo(DISTRIBUTED) returns 1, and DISTRIBUTED.compareTo(ZOS) returns -1.
    int compareResult = 0;
    FnpMonitorType otherMonType = (FnpMonitorType)otherObj;
    if (otherMonType.monitorTypeNdx_ < monitorTypeNdx_) {
      compareResult = -1;
    } else if (otherMonType.monitorTypeNdx_ > monitorTypeNdx_) {
      compareResult = 1;
    }
    return compareResult;
  } // compareTo
} // FnpMonitorType
