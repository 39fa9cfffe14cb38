package com.syrerio.itmnp.jmxconnector;

import javax.resource.cci.ResourceAdapterMetaData;

/**
 * Fixed answers describing the adapter's capabilities to a JCA client.
 */
public class ItmnpJmxResourceAdapterMetaData implements ResourceAdapterMetaData {

  private static final String  COPYRIGHT = 
    "Licensed Materials - Property of ExampleCo\n" + //$NON-NLS-1$
    "5698-FNP (C) Copyright ExampleCo 2004\n" + //$NON-NLS-1$
    "All rights reserved.\n\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n"; //$NON-NLS-1$

  private static final String ADAPTER_NAME = "ITM NP JMX Resource Adapter"; //$NON-NLS-1$
  private static final String ADAPTER_DESCRIPTION = "Resource Adapter to connect to a JMX endpoint."; //$NON-NLS-1$
  private static final String ADAPTER_VERSION = "1.0"; //$NON-NLS-1$

  private static final String[] INTERACTION_SPEC_SUPPORTED = 
    { "com.syrerio.itmnp.jmxconnector.ItmnpJmxInteractionSpec" }; //$NON-NLS-1$
  
  private static final String JCA_LEVEL_SUPPORTED = "1.0";  //$NON-NLS-1$
  private static final String VENDOR_NAME = "EXAMPLECO/EXAMPLEDIV"; //$NON-NLS-1$

  /**
   *   
   * Does the resource adapter implementation supports the <code>execute</code> method with both the input and output record.
   */
  public boolean supportsExecuteWithInputAndOutputRecord() {
    // Only the execute form that takes both an input and an output record is supported.
    return true;
  }

  /**
   *   
   * Does the resource adapter implementation supports the <code>execute</code> method with only the input record.
   */
  public boolean supportsExecuteWithInputRecordOnly() {
    return false;
  }

  /**
   *   
   * Does the resource adapter implementation support connection management scope local transaction.
   */
  public boolean supportsLocalTransactionDemarcation() {
    // No local transactions, because each call is a stateless HTTP request.
    return false;
  }

  /**
   *   
   * Gets the resource adapter version.
   */
  public String getAdapterVersion() {
    return ADAPTER_VERSION;
  }

  /**
   *   
   * Gets the name of the resource adapter vendor.
   */
  public String getAdapterVendorName() {
    return VENDOR_NAME;
  }

  /**
   *   
   * Gets the resource adapter name.
   */
  public String getAdapterName() {
    return this.ADAPTER_NAME;
  }

  /**
   *   
   * Gets a short description of the resource adapter.
   */
  public String getAdapterShortDescription() {
    return ADAPTER_DESCRIPTION;
  }

  /**
   *   
   * Gets the JCA Architecture Version
   */
  public String getSpecVersion() {
    return JCA_LEVEL_SUPPORTED;
  }

  /**
   *   
   * Gets the InteractionSpecs supported by the ItmnpJmxResourceAdapter.
   */
  public String[] getInteractionSpecsSupported() {
    // This hands out the shared static array itself, so a change made by a caller is seen by every
    // later caller.
    return INTERACTION_SPEC_SUPPORTED;
  }
}
