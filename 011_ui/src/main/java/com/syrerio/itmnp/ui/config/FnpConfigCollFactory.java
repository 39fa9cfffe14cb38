/*
 * Returns the configuration collection held in the user's session, creating an empty one and
 * storing it under "ADMIN_CONFIG" on the first call, so later calls in the same session get that
 * same instance.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.psw.reuse.web.RuSessAttr;

import javax.servlet.http.HttpServletRequest;

public class FnpConfigCollFactory
{
  private static final String COPYRIGHT = 
  "\n\n" +
  "Licensed Materials - Property of Example Corp.\n" +
  "5698-FNP\n" +
  "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n" +
  "\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Example Corp.\n" +
  "\n" ;

  public static FnpConfigCollection getConfigCollection( HttpServletRequest request )
  {
    // The cast assumes that anything stored under this key is a FnpConfigCollection.
    FnpConfigCollection configColl = (FnpConfigCollection) RuSessAttr.get( request, "ADMIN_CONFIG" );

    if ( configColl == null )
    {
      configColl = new FnpConfigCollection();
      RuSessAttr.set( request, "ADMIN_CONFIG", configColl );
    }

    return configColl;
  }
}
