/*
 * Reports whether the ISC and Eclipse features are enabled by delegating each check to the
 * portal's Product service.
 */
package com.ibm.isc.api.product;

import com.ibm.wps.services.product.Product;

/**
  * ISCProduct.java - This class identifies the ISC product and whether Eclipse is enabled.
**/

public class ISCProduct
{
  private static final String COPYRIGHT = 
  "Licensed Materials - Property of Acme, " +
  "(C) Copyright Acme Holdings 2003 - All Rights reserved. US Government Users " +
  "Restricted Rights - Use, duplication or disclosure restricted by GSA " +
  "ADP Schedule Contract with Acme Holdings";


  public static boolean isISCEnabled()
  {
    return Product.isISCEnabled();
  }

  public static boolean isEclipseEnabled()
  {
    return Product.isEclipseEnabled();
  }

  /**
   * Command-line check that prints one line per enabled feature, and nothing if neither is
   * enabled.
   */
  public static void main(String [] args)
  {
    if (isISCEnabled())
      System.out.println("We are running under ISC");

    if (isEclipseEnabled())
      System.out.println("We are running with Eclipse");
  }
}
