package com.syrerio.itmnp.ui.config;

/**
 * The FnpResourceKey uniquely identifies a single resource.  It is used by
 * collections of resources to identify a single resource.
 */
public class FnpResourceKey extends FnpTypeNameKey {

  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

  /**
   * A creation method.
   * @param resourceType - the type of resource
   * @param name - the name of this resource
   */
  public FnpResourceKey(FnpResourceType resourceType,String name) {
    // The type contributes its index string, not its display name, so keys do not change with the
    // locale.
    super(resourceType.toString(),name);
  }
}
