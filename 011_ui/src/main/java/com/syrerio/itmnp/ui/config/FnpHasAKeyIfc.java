/*
 * Declares a contract for items that expose an identifying key; FnpEventDestination returns its
 * inherited resource name followed by its port, which FnpEventDestinationList uses to find and
 * remove entries.
 */
package com.syrerio.itmnp.ui.config;

public interface FnpHasAKeyIfc
{
  public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example\n" +
    "5698-FNP\n" +
    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Example Corp.\n\n";
  /**
   * @return the key that identifies this item
   */
	public Object getItemKey();
}
