package com.syrerio.itmnp.ui.config;

/**
 * A FnpSNMPDataMetricID uniquely identifies an SNMP data metric.
 */
public class FnpSNMPDataMetricID
extends FnpDataMetricID implements FnpHasAKeyIfc, Cloneable, Comparable {

  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

  /**
   * Metrics made with only a name all fall into this category and subcategory, so two such metrics
   * with the same name compare equal.
   */
  protected static final String DEFAULT_CATEGORY_ =
    new String("ITMNP SNMP Best Practices");
  protected static final String DEFAULT_SUBCATEGORY_ =
    new String("ITMNP SNMP Best Practices");

  /**
   * A creation method for when the name is specified but not the category or
   * subcategory.  In this case the category and subcategory take their
   * values from the default category and subcategory values for an
   * FnpSNMPDataMetricID object.
   *
   * @param name - name of the data metric
   *
   * @see #FnpSNMPDataMetricID(String,String,String)
   * @see #FnpSNMPDataMetricID(FnpSNMPDataMetricID)
   * @see #DEFAULT_CATEGORY_
   * @see #DEFAULT_SUBCATEGORY_
   */
  public FnpSNMPDataMetricID(String name) {
    // The data type is always SNMP, whichever constructor is used.
    super(DEFAULT_CATEGORY_,DEFAULT_SUBCATEGORY_,name,FnpDataType.SNMP);
  }

  /**
   * A creation method.
   *
   * @param category - category of the data metric
   * @param subcategory - subcategory of the data metric
   * @param name - name of the data metric
   *
   * @see #FnpSNMPDataMetricID(String)
   * @see #FnpSNMPDataMetricID(FnpSNMPDataMetricID)
   */
  public FnpSNMPDataMetricID(String category,String subcategory,String name) {
    super(category,subcategory,name,FnpDataType.SNMP);
  }

  /**
   * A copy constructor.
   *
   * @param otherMetricID - metric id that members of this obj will be copied
   *                        from
   *
   * @see #FnpSNMPDataMetricID(String)
   * @see #FnpSNMPDataMetricID(String,String,String)
   */
  public FnpSNMPDataMetricID(FnpSNMPDataMetricID otherMetricID) {
    super(otherMetricID);
  }

  /**
   * Return the name of this data metric.
   */
  public String getName() {
    // The metric name is stored in the superclass as its field name.
    return super.getFieldname();
  }

  /**
   * Determine if this object is equal to the otherObj object.
   *
   * @param otherObj: object to be compared to this object
   *
   * @return true if otherObj is equal to this object
   */
  public boolean equals(Object otherObj) {
    // Equality and ordering are left to the superclass; these overrides add no fields to compare.
    return super.equals(otherObj);
  }

  /**
   * Indicates whether some other object is greater than, less
   * than or equal to this object.
   * @param otherObj: the object to compare to this one
   * @throws ClassCastException if the specified object's type prevents it
   *                            from being compared to this Object.
   * @return a negative integer, zero, or a positive integer as this
   *         object is less than, equal to, or greater than the
   *         specified object.
   */
  public int compareTo(Object otherObj) throws ClassCastException {
    return super.compareTo(otherObj);
  }
}
