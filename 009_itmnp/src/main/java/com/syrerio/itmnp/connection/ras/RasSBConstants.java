/*
 * Groups four fixed identifier strings and a notice, readable through the interface name or by
 * implementing it.
 */
package com.syrerio.itmnp.connection.ras;

/**
 * This interface is to keep the common information used in the RasSB.
 */
public interface RasSBConstants
{
  /**
   * Interface fields are implicitly public, static and final, so this one is public too.
   */
  static final String COPYRIGHT =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2003\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n";

  public static final String RAS_ORGANIZATION = "Tivoli";
  public static final String RAS_PRODUCT      = "ITMNP";
  public static final String RAS_COMPONENT    = "ItmnpWas";
  public static final String RAS_GROUP        = "ItmnpWas";

}
