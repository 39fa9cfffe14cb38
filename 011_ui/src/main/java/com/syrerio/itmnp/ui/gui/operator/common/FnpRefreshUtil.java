package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.exceptions.FnpException;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;

import javax.servlet.http.HttpServletRequest;

/**
 *  Provides utilities for the page auto refresh setting.
 */
public class FnpRefreshUtil implements FnpOperatorConstants, RASIMessageEvent, RASITraceEvent
{
    // Copyright
    public static final String copyright =
            "\n"                                                                    +
            "\n"                                                                    +
            "Licensed Materials - Property of Example Corp\n"                       +
            "5698-FNP\n"                                                            +
            "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n"             +
            "\n"                                                                    +
            "US Government Users Restricted Rights - Use, duplication or\n"         +
            "disclosure restricted by GSA ADP Schedule Contract with\n"             +
            "Example Corp.\n"                                                       +
            "\n"                                                                    ;


    // Set up the RASTrace and RASMessage loggers.
    protected static final String CLASSNAME = loadClass ( "com.syrerio.itmnp.ui.gui.operator.common.FnpRefreshUtil" ) . getName() ;
    private static final Manager mgr = Manager.getManager() ;
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger( "Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME ) ;
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger( "Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME ) ;


    public static final String REFRESH_PARAMETER = "setRefresh" ;


    public static String removeProgressBarParameter( String url )
    {
        return ( FnpGUIUtil . removeParameterFromUrl ( "progressbar" , url ) ) ;
    }


    public static boolean isAutoRefresh( HttpServletRequest request )
    {
        boolean rBool = false;
        String pageID = request.getParameter( "id" ) ;
        String pageType = request.getParameter( "type" ) ;
        // Without an "id" parameter the answer is always false, and the session and database are
        // not read.
        if( pageID != null )
        {
            rBool = isAutoRefresh( request, pageID, pageType );
        }
        return( rBool ) ;
    }


    public static boolean isAutoRefresh( HttpServletRequest request, String pageID, String pageType )
    {
       String userName = FnpConsoleUtil . getUniqueIDForDBPref ( request ) ;

       Boolean autoRefresh = Boolean.FALSE ;

       // When no type is given, the type recorded in the session for this page is used, then "op".
       // This lets the lookup below proceed for pages whose type was never passed.
       if ( pageType == null )
       {
          pageType = FnpBasePageServlet . getCurrentPageTypeInSession ( request, pageID ) ;
          if ( pageType == null )
          {
             pageType = "op" ;
          }
       }

       try
       {
          /*
           * Only attempt this for op pages.
           */
          if ( pageType . equals ( "op" ) )
          {
             /*
              * First check to see if this page type has been set in the
              * users Session as a page attribute.
              */
             autoRefresh = (Boolean) RuSessAttr . get ( request, "ENABLE_DISABLE_AUTO_REFRESH" + pageID + pageType ) ;
             if ( autoRefresh == null )
             {
                /*
                 * It was not found in the Session as a page attribute, 
                 * so check to see if this page type has been set in the
                 * Database as a page preference.
                 */
                autoRefresh = (Boolean) FnpKeyValPairMgr . getKeyObjectValue ( userName, FnpKeyType . OPER, "ENABLE_DISABLE_AUTO_REFRESH_DBKEY" + pageID + pageType ) ;
                if ( autoRefresh == null )
                {
                   /*
                    * It was not found in the Database as a page preference, so
                    * check to see if a Global Operator preference has been set
                    * as a Global Preference in the Database.
                    */
                   autoRefresh = (Boolean) FnpKeyValPairMgr . getKeyObjectValue ( userName, FnpKeyType . OPER, "GLOBAL_ENABLE_DISABLE_AUTO_REFRESH_DBKEY" ) ;
                   if ( autoRefresh == null )
                   {
                      /*
                       * If all else failed, default to false.
                       */
                      autoRefresh = Boolean.FALSE ;
                   }
                   else
                   {
                      /*
                       * It was found as a Global Operator preference, so
                       * place it within this users Session as a page
                       * attribute.
                       */
                      FnpConsoleUtil . setAttribute ( request, "ENABLE_DISABLE_AUTO_REFRESH" + pageID + pageType, autoRefresh ) ;
                   }
                }
             }
          }
       }
       catch ( FnpException e )
       {
          // Any preference lookup failure is treated as auto-refresh off, not passed to the
          // caller.
          autoRefresh = Boolean.FALSE ;
       }
       return( autoRefresh.booleanValue() ) ;
    }


    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
