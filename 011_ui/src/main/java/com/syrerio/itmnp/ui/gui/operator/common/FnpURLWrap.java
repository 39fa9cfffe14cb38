/*
 * Holds a URL string for a WComponent and returns it exactly as set, with no parameters added,
 * unlike the progress-bar wrapper.
 */
package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.wcl.core.WComponent;

public class FnpURLWrap extends WComponent
{
   public final static String copyright =
     "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n"
       + "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

   /**
    * Null until set; a null argument is stored and returned unchanged.
    */
   private String url_ = null;

   public FnpURLWrap(String url)
   {
      setUrl(url);
   }

   public String getUrl()
   {
      return this.url_;
   }

   public void setUrl(String url)
   {
      this.url_ = url;
   }
}
