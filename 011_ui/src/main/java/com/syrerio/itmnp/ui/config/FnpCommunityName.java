package com.syrerio.itmnp.ui.config;

/** The class derived from FnpHasAKeyIfc interface holding a community name;
  * the name is also its key
 */
public class FnpCommunityName implements FnpHasAKeyIfc
{
  protected final String name_ ;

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

  /**
   * The name is stored as given, with no null or empty check, and it is returned unchanged as the
   * key, so two instances with equal names have equal keys.
   */
  public FnpCommunityName( String name )
  {
    name_ = name ;
  }

  public Object getItemKey()
  {
    return getName() ;
  }

  public String getName()
  {
    return name_ ;
  }

}
