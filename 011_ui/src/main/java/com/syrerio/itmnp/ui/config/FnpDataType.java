/*
 * Defines a closed set of four metric data types, each a singleton wrapping an int index that
 * serves as its text form, its localized-label selector and its database value. readResolve maps
 * deserialized copies back onto the same singletons, so identity comparisons such as those in
 * FnpDataMetricID keep working.
 */
package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.common.FnpNLSUtil;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Locale;

public final class FnpDataType implements Serializable {

  public static final FnpDataType ZOS = new FnpDataType(1);
  public static final FnpDataType SNMP = new FnpDataType(3);
  public static final FnpDataType ICMP = new FnpDataType(2);
  public static final FnpDataType UNKNOWN = new FnpDataType(0);
  
  /**
   * The index is the only state, and both switches below branch on it, so a new constant needs a
   * case in each.
   */
  private int dataTypeNdx_;
  
  /**
   * Returns just the digits, e.g. SNMP gives "3"; FnpDataMetricID puts this at the front of its
   * keys, so changing it changes every key.
   */
  public String toString() {
    return String.valueOf(dataTypeNdx_);
  }
   
  public String getDisplayString(Locale locale) {
    String displayString = null;
    
    switch (dataTypeNdx_) {
      case 1:
        displayString = new String(FnpNLSUtil.getString(locale, "ZOS_TYPE", "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources"));
        break;
        
      case 2:
        displayString = new String(FnpNLSUtil.getString(locale, "ICMP_TYPE", "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources"));
        break;
        
      case 3:
        displayString = new String(FnpNLSUtil.getString(locale, "SNMP_TYPE", "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources"));
        break;
        
      // Any index without its own case, including UNKNOWN's 0, gets the UNKNOWN_TYPE label.
      default:
        displayString = new String(FnpNLSUtil.getString(locale, "UNKNOWN_TYPE", "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources"));
        break;
    }   
    return displayString;
  }
    
  private FnpDataType(int dataTypeNdx) {
    dataTypeNdx_ = dataTypeNdx;
  }
  
  /**
   * Without this, deserialization would yield a fresh instance that fails == tests against ZOS,
   * SNMP or ICMP; unlisted indexes become UNKNOWN.
   */
  private Object readResolve() throws ObjectStreamException { 
    FnpDataType dataType;
    switch (dataTypeNdx_) {
      case 1:
        dataType = ZOS;
        break;
        
      case 2:
        dataType = ICMP;
        break;
        
      case 3:
        dataType = SNMP;
        break;
        
      default:
        dataType = UNKNOWN;
        break;   
    }

    return dataType;
  }  
  
  public int getDBDataType() {
    return dataTypeNdx_;
  }
  
  public Integer getDBDataTypeInteger() {
    return new Integer(dataTypeNdx_);
    
  }
}
