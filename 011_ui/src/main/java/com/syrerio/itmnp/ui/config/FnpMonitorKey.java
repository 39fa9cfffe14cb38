package com.syrerio.itmnp.ui.config;

/**
 * The key to use for a unique monitor tuple.
 */
public class FnpMonitorKey
    extends FnpTypeNameKey {
  private static final String COPYRIGHT = "\n\n"
      + "Licensed Materials - Property of Acme Systems\n"
      + "5698-FNP\n"
      + "(C) Copyright Acme Systems 2004.  All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n"
      + "Acme Systems\n\n";

  /**
   * @param monitorType type of monitor (e.g., zOS)
   * @param monitorName name of the monitor
   */
  public FnpMonitorKey(FnpMonitorType monitorType, String monitorName) {
    // Uses the type's index string, such as "0" for ZOS, so keys stay stable across JVMs.
    super(monitorType.toString(), monitorName);
  } // <init>
} // FnpMonitorKey
