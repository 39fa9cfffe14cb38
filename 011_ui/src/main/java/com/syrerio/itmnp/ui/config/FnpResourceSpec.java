package com.syrerio.itmnp.ui.config;

/**
 * A FnpResourceSpec describes a resource specification to be monitored.
 */
abstract public class FnpResourceSpec extends FnpResource {

  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

  // The resource specification as a String
  final private String resourceSpec_;

  /**
   * A creation method.
   *
   * @param resourceType - the type of this resource specification
   * @param resourceSpecStr - the resource specification as a String
   */
  public FnpResourceSpec(FnpResourceType resourceType,String resourceSpecStr) {
    // A specification is always created as an aggregate, since it can stand for many resources.
    super(resourceType,true);
    resourceSpec_ = resourceSpecStr;
  }

  /**
   * Return a String (with wildcards) representation of this resource
   * specification
   *
   * @return the resource specification as a String
   */
  public String getResourceSpec() {
    return resourceSpec_;
  }

  /**
   * Return the name of this resource specification
   *
   * @return the name of this resource, which is the same as the resource
   *         specification, including wildcards.
   *
   * @see #getResourceSpec()
   */
  public String getName() {
    // the name of this resource specification is the same as the resource
    // specification, including wildcards.
    return resourceSpec_;
  }

  /**
   * FnpResourceSpec is represented as a String.
   *
   * @return A brief one line display String representing this object.
   */
  public String toString() {
    return getName();
  }
}
