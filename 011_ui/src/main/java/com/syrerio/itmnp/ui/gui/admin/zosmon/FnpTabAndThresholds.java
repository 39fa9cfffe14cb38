package com.syrerio.itmnp.ui.gui.admin.zosmon;

/**
 * This class stores information about a notebook page and its thresholds.  It
 * is used by the FnpZosThresholdsNotebookPage.  It consists of a translatable 
 * tab name and an array that has information about each table on the page.
 */
public class FnpTabAndThresholds
{

private static String COPYRIGHT =
                  "\n"+
                  "\n"+
                  "Licensed Materials - Property of Example Vendor\n"+
                  "5698-FNP\n" +
                  "(C) Copyright Example Vendor 2004.  All Rights Reserved.\n"+
                  "\n"+
                  "US Government Users Restricted Rights - Use, duplication or\n"+
                  "disclosure restricted by GSA ADP Schedule Contract with\n"+
                  "Example Vendor\n" +
                  "\n";

//--------------------------------- Class Name ----------------------------------

public static final String CLASSNAME =
         ( FnpTabAndThresholds.fnpTabAndThresholdsClass == null ?
                fnpTabAndThresholdsClass = classForName("com.syrerio.itmnp.ui.gui.admin.zosmon.FnpTabAndThresholds")
                                       : FnpTabAndThresholds.fnpTabAndThresholdsClass ).getName();

/**
 * Translatable key for the tab title; the no-argument constructor sets it to an empty string
 * rather than null.
 */
private String tabKey = null;
/**
 * One entry per threshold table on the page; the notebook page builds one table component per
 * element, in array order.
 */
private FnpKeyArrayAndBundleName[] keyBun = null;

public FnpTabAndThresholds()
{
 tabKey = "";
 keyBun = null;
}

public FnpTabAndThresholds( String key , FnpKeyArrayAndBundleName[] bun )
{
 // The array is stored as given, so later changes by the caller show through this object.
 tabKey = key;
 keyBun = bun;
}

public void setTabKey( String key )
{
  tabKey = key;
}

public String getTabKey()
{
  return tabKey;
}

public void setKeyBun( FnpKeyArrayAndBundleName[] bun )
{
  keyBun= bun;
}

public FnpKeyArrayAndBundleName[] getKeyBun()
{
  return keyBun;
}

// Loads a class by name for the CLASSNAME constant
 static Class classForName(String className) {
   try {
     return Class.forName(className);
   }
   catch (ClassNotFoundException x) {
     // A missing class here fails class initialization, since CLASSNAME is a static final computed
     // from this call.
     throw new NoClassDefFoundError(x.getMessage());
   }
 }
 static Class fnpTabAndThresholdsClass;

}
