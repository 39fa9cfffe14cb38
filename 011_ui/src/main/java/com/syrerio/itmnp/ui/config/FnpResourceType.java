package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.common.FnpNLSUtil;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Locale;

/**
 * FnpResourceType identifies the different types of resources that we can
 * monitor.
 *
 * @see FnpResource
 */
public final class FnpResourceType implements Serializable {
  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

  /* ==========================================================================
   * Possible resource types
   * ==========================================================================
   */
  // All ZOS resources represent a IP address on which a ZOS agent is installed
  public static final FnpResourceType ZOS_IP = new FnpResourceType(0);
  // All Distributed resources represent a IP address for a Distributed agent
  public static final FnpResourceType DIST_IP = new FnpResourceType(1);
  // Represents a Distributed agent
  public static final FnpResourceType DIST_IP_IFC = new FnpResourceType(2);
  // SmartSets represent one or more of the above resource types
  public static final FnpResourceType SMARTSET = new FnpResourceType(3);
  // Represents an IP address or hostname wildcard
  public static final FnpResourceType IP_OR_HOST_WILDCARD = new FnpResourceType(4);
  // All ZOS DHCP resources represent a DHCP host name on which a ZOS agent is installed
  public static final FnpResourceType ZOS_DHCP_HOST = new FnpResourceType(5);
  // All Distributed DHCP resources represent a DHCP host name for a Distributed agent
  public static final FnpResourceType DIST_DHCP_HOST = new FnpResourceType(6);
  // Represents a Distributed DHCP (host name) agent
  public static final FnpResourceType DIST_DHCP_IFC = new FnpResourceType(7);
  // Represents an IP address wildcard
  public static final FnpResourceType IPADDR_WILDCARD = new FnpResourceType(8);
  // Represents a Hostname wildcard
  public static final FnpResourceType HOSTNAME_WILDCARD = new FnpResourceType(9);

  /* valid resource types, indexed by resourceTypeNdx_.
   *
   * Note: the ordering and the number of elements in this array must agree with
   *       the ordering and the number of elements in RESOURCE_BUNDLE_KEYS_.
   *
   * @see #RESOURCE_BUNDLE_KEYS_
   */
  protected static final FnpResourceType[] RESOURCE_TYPES_ = {
    ZOS_IP,                             // ZOS_IP
    DIST_IP,                            // DIST_IP
    DIST_IP_IFC,                        // DIST_IP_IFC
    SMARTSET,                           // SMARTSET
    IP_OR_HOST_WILDCARD,                // IP_OR_HOST_WILDCARD
    ZOS_DHCP_HOST,                      // ZOS_DHCP_HOST
    DIST_DHCP_HOST,                     // DIST_DHCP_HOST
    DIST_DHCP_IFC,                      // DIST_DHCP_IFC
    IPADDR_WILDCARD,                    // IPADDR_WILDCARD
    HOSTNAME_WILDCARD,                  // HOSTNAME_WILDCARD
  };

  /* valid resource types for display in the gui.
   * The ordering and the number of elements in this array must agree with
   * the ordering and the number of elements in RESOURCE_TYPES_.
   *
   * @see #RESOURCE_TYPES_
   */
  protected static final String[] RESOURCE_BUNDLE_KEYS_ = {
    "ZOS_IP",                           // ZOS_IP
    "DIST_IP",                          // DIST_IP
    "DIST_IP_IFC",                      // DIST_IP_IFC
    "SMARTSET",                         // SMARTSET
    "IP_OR_HOST_WILDCARD",              // IP_OR_HOST_WILDCARD
    "ZOS_DHCP_HOST",                    // ZOS_DHCP_HOST
    "DIST_DHCP_HOST",                   // DIST_DHCP_HOST
    "DIST_DHCP_IFC",                    // DIST_DHCP_IFC
    "IPADDR_WILDCARD",                  // IPADDR_WILDCARD
    "HOSTNAME_WILDCARD",                // HOSTNAME_WILDCARD
  };

  // index into list of valid resource types
  private int resourceTypeNdx_;

  /**
   * Return a String representation of this resource type.
   */
  public String toString() {
    // return this resource type as an unlocalized String
    return String.valueOf(resourceTypeNdx_);
  }

  /**
   * Return a String representation of this resource type, localized for use
   * within the GUI.
   */
  public String getDisplayString(Locale locale) {
    // retrieve the nls string for this resource type
    String displayString = FnpNLSUtil.getString(locale,
      RESOURCE_BUNDLE_KEYS_[resourceTypeNdx_],
      "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources");
    // return the localized display string for this resource type
    return displayString;
  }

  /**
   * A creation method.
   *
   * @param resourceTypeNdx - index into list of valid resource types
   */
  private FnpResourceType(int resourceTypeNdx) {
    // set the index into list of valid resource types
    resourceTypeNdx_ = resourceTypeNdx;
  }

  /**
   * This method is used to maintain singleton property across
   * serializations.
   * @return Needed for Serializable objects.
   */
  private Object readResolve() throws ObjectStreamException {
    // Returns the shared instance for the index read from the stream, so deserialized types stay
    // identical to the constants and can be compared with ==.
    return RESOURCE_TYPES_[resourceTypeNdx_];
  }
}
