/*
 * Wraps a URL in a WComponent and returns it with the progressbar parameter set to true. setUrl
 * stores the URL as given, and getUrl adds the parameter through FnpGUIUtil.addParameterToUrl on
 * each call, so the stored value never carries it.
 */
package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.wcl.core.WComponent;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;

public class FnpURLProgressWrap extends WComponent
{
   public final static String copyright =
     "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n"
       + "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

   public final static String PROGRESS_BAR_PARAMETER = "progressbar";
   /**
    * Both fragments spell the same progressbar=true pair; this one starts with an ampersand and
    * the next one does not.
    */
   public final static String PROGRESS_BAR_QUERY =
     "&" + PROGRESS_BAR_PARAMETER + "=true";
   public final static String PROGRESS_BAR_QUERY_NO_AMP =
     PROGRESS_BAR_PARAMETER + "=true";

   private String url_ = null;

   public FnpURLProgressWrap(String url)
   {
      setUrl(url);
   }

   public String getUrl()
   {
      String rString =
        FnpGUIUtil.addParameterToUrl(PROGRESS_BAR_PARAMETER, "true", url_);
      return rString;
   }

   public void setUrl(String url)
   {
      this.url_ = url;
   }
}
