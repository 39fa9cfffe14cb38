package com.syrerio.itmnp.ui.gui.console;

import com.ibm.psw.wcc.context.IWccContext;
import com.ibm.psw.wcc.mediator.WccMediator;
import com.ibm.psw.wcc.taskbar.WccTaskbar;
import com.ibm.psw.wcc.taskbar.WccTaskbarButton;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpKeyValPair;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.config.FnpUIBuildLevel;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.was.util.EJBHomeHelper;

import java.security.Principal;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Contains miscellaneous helper methods.
 * 
 */
public class FnpConsoleUtil
  implements FnpConsoleConstants, FnpGUIConstants, RASITraceEvent,
             RASIMessageEvent {
    /**
     * <pre>The copyright string.</pre>
     */
    private static String COPYRIGHT =
    new StringBuffer("\n\n")
    .append("Licensed Materials - Property of IBM")
    .append("\n")
    .append("5698-FNP")
    .append("\n")
    .append("(C) Copyright IBM Corp. 2004.  All Rights Reserved.")
    .append("\n\n")
    .append("US Government Users Restricted Rights - Use, duplication or")
    .append("\n")
    .append("disclosure restricted by GSA ADP Schedule Contract with")
    .append("\n")
    .append("IBM Corp.")
    .append("\n\n")
    .toString();

    public static final String CLASSNAME = FnpConsoleUtil.class.getName();
    private static Manager mgr = Manager.getManager();
    private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
    private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
    private static final String RasFnpConsoleUtil = "FnpConsoleUtil";
    private static final String RasAuditMessage = "auditMessage(HttpServletRequest,String)";
    private static final String RasLogOnlyMessage1 = "logOnlyMessage(Locale,boolean,boolean,String,String[])";
    private static final String RasLogOnlyMessage2 = "logOnlyMessage(Locale,boolean,boolean,String)";
    private static final String RasGetUniqueIDForDBPref = "getUniqueIDForDBPref(HttpServletRequest)";
    private static final String RasGetUniqueIDForDBPref2 = "getUniqueIDForDBPref(HttpServletRequest,boolean)";
    
    /**
     * Constructor.
     */
    public FnpConsoleUtil() {
      mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
      if (((RASLogger)trcLogger).isLoggable(32L))
        trcLogger.trace(32L, this,
                        RasFnpConsoleUtil,
                        ": The constructor");
    }

    /**
     * <pre>
     * Caching the attribute into the session.
     * </pre>
     * 
     * @param req  
     * @param name attribute name
     * @param value cache data/
     */
    public static void setAttribute(HttpServletRequest req, String name,
                                    Object value) {
        HttpSession session = req.getSession();
        Object objFromSession = session.getAttribute(name);
        // Identity check, not equals(): the attribute is rewritten only when a different object
        // (or null) is given. Re-storing the same instance therefore triggers no new binding
        // event.
        if (objFromSession != value) { 
            req.getSession().setAttribute(name, value);
        }
    }
    
    /**
     * <pre>
     * Gets attribute and clear it from the session
     * </pre>
     * 
     * @param name attribute name
     * @return Object data
     */
    public static Object getRemoveAttribute(HttpServletRequest req, String name) {
    	final String M = "getRemoveAttribute";
    	
        // The value is read before it is removed, so the caller still gets the object even though
        // the session no longer holds it. A missing attribute returns null.
        Object value = getAttribute(req,name);
        req.getSession().removeAttribute(name);
        return value;
    }
    
    /**
     * <pre>
     * Remove the attribute from the session.
     * </pre>
     * 
     * @param name attribute name
     */
    public static void removeAttribute(HttpServletRequest req, String name) {
    	final String M = "removeAttribute";
    	
        // req.getSession() creates a session if none exists, so this call can start a new session
        // just to remove nothing.
        req.getSession().removeAttribute(name);
    }
    
    /**
     * <pre>
     * Gets attribute from the session.
     * </pre>
     * @param name attribute name
     * @return Object data
     */
    public static Object getAttribute(HttpServletRequest req, String name) {
    	final String M = "removeAttribute";
        
    	// getSession() with no argument creates a session when none exists, so a plain read can
    	// still start a session.
    	Object value = req.getSession().getAttribute(name);
        
        return value;
    }
    

    /**
     * Close the currently selected toolbar task.
     * 
     * @param mediator WccMediator for the current context.
     */
    public static void closeCurrentToolbarTask(WccMediator mediator) {
        final String M = "closeCurrentToolbarTask";
        
        WccTaskbar tb = mediator.getTaskbar();
        IWccContext ctx = mediator.getCanvas().getContext().getDefaultContext();
        
        // The property name is the literal text "IWccContextKeys.PORTFOLIO_TASK_CONTEXT", not the
        // value of a constant. The button is used without a null check, so if no button matches,
        // the next line throws NullPointerException.
        WccTaskbarButton button = tb.findButtonWithProperty("IWccContextKeys.PORTFOLIO_TASK_CONTEXT", ctx);
        mediator.closeTask(button.getContext());
    }
    
    /**
     * Makes a Query String which can be appended to a URL String
     * 
     * @param key The key val
     * @param value The value associated with the key val
     */
    public static String makeQueryString(String key, String value) { 
        StringBuffer qs = new StringBuffer();
        // If either argument is null the result is "", not "?". Nothing is URL-encoded, so key=a&b
        // gives "?key=a&b".
        if (key != null && value != null) { 
            qs.append("?")
              .append(key)
              .append("=")
              .append(value);
        }
        return qs.toString();
    }
    
    /**
     * @param request
     * @return String
     */
    public static String getQueryString(HttpServletRequest request) { 
        String qs = request.getQueryString();
        
        // The servlet API returns null when the request has no query string; this maps that to ""
        // so callers can append without a check.
        if (qs == null) { 
            qs = "";
        }
        
        return qs;
    }
    
    /**
     * <pre>
     * Extracts the query string from a url string.
     * </pre>
     * @param url String of the URL
     * @return String Query String
     */
    public static String getQueryString(String url) { 
        String qs = "";
        // Only the first '?' is used. For example, "a?b=1?c" gives "b=1?c", and "a?" gives "". A
        // null url throws NullPointerException.
        int i = url.indexOf('?');
        if (i != -1) { 
            qs = url.substring(i + 1);
        }
        return qs;
    }
    
    /**
     * <pre> 
     *     debug String[]
     * </pre>
     * 
     * @param strArray  String array
     * @param debugStr  debug string description
     */ 
    public static void debugStringArray(String[] strArray, String debugStr) { 
        if (strArray != null) { 
            for (int i = 0; i < strArray.length; i++) { 
                // The output goes to standard output rather than the RAS trace logger.
                System.out.println(debugStr + strArray[i]); 
            }
        }    
    }
    /**
     * <pre>
     * Method to format a standard audit message.
     *   
     *   o data
     *     msg - The action the user performs, used as the action
     *           insert of the audit message.
     *         
     *   o action
     *     Creates a standard audit message, then writes it out by
     *     using the MsgLogger.  
     * </pre>
     * @param req
     * @param msg
     */
    public static void  auditMessage(HttpServletRequest req, String msg) { 
        
        DeviceContext devContext = new DeviceContext(req);
        Locale locale = req.getLocale();
        
        //    Get the user name and other UI Client info
        //    -------------------------------------------------------
        HttpSession locSess = req.getSession(false);
        // getSession(false) returns null when there is no session, and locSess is used here
        // without a check, so this method needs an existing session.
        Date locDate = new Date(locSess.getCreationTime());
        
        Principal aup = req.getUserPrincipal();
        
        String authUserName = null;
        String role = null;
        if (req.isUserInRole("ITMAdmin")) {
            role = "ITMAdmin";}
        else {
            if (req.isUserInRole("ITMOperator")) {
                role = "ITMOperator";
            } else {
                if (aup == null) {
                    role = "NoSecurity-Administrator";
                } else {
                    role = "Error";
                }
            } 
        }
        
        //    Initialize my StringArray for the calling
        //    logOnlyMessage() method.
        //    -------------------------------------------------------
        String[] inserts = new String[4];
        String insertUser = null;
        String insertMode = null;
        String insertAction = null;
        String insertInfo = null;
        
        //    Set up my insert values.
        //    --------------------------
        
        // Without an authenticated user, aup is null.
        if(aup != null) 
            insertUser = aup.getName();
        
        try { 
            //    Get out info about whether the user is in read
            //    only mode, or is in update mode.
            //    -------------------------------------------------------
            FnpKeyValPair userWriteAccess = FnpKeyValPairMgr.getUserWriteAccess();
            String writeUser;
            String writeSess;
            
            if (userWriteAccess != null) { 
                
                writeUser = userWriteAccess.getKey();
                writeSess = userWriteAccess.getValue();
                
                // Full Access requires that both the write-user name and the session id match this
                // request. insertUser may be null, and equals(null) is false, so an
                // unauthenticated user always gets Browse Mode.
                if (writeUser.equals(insertUser) && writeSess.equals(locSess.getId())) { 
                    insertMode = "Full Access";
                } else { 
                    insertMode = "Browse Mode";
                }
            } else { 
                insertMode = "Browse Mode";
            }
        } catch (Exception e) {
        	// When the write-access lookup fails, the audit entry is still written, with the mode
        	// marked Unknown.
        	insertMode = "Unknown";
        
        	logOnlyMessage(locale,false,true,"FNPU004E");
        	
	        trcLogger.trace(16L,CLASSNAME,RasAuditMessage,": "+e.getMessage());
	        trcLogger.exception(8L,CLASSNAME,RasAuditMessage,e);
	        trcLogger.stackTrace(8L,CLASSNAME,RasAuditMessage);
        } 
        
        // Log the audit message only
        // -------------------------------
        insertAction = msg;
        
        try {
            insertInfo = new StringBuffer()
                .append("\n")
                .append("   [USER_IN_ROLE: " +        role               + "] \n") 
                .append("   [SESSION_START_TIME: " +  locDate.toString() + "] \n")
                .append("   [SESSION_ID: " +          locSess.getId()    + "] \n") 
                .append("   [SERVER_NAME: " +         devContext.getServerName()            + "] \n")
                .append("   [CLIENT_ADDRESS: " +      devContext.getRemoteAddress()         + "] \n")
                .append("   [CLIENT_NAME: " +         devContext.getRemoteName()            + "] \n")
                .append("   [UI_BUILD_LEVEL: " +      FnpUIBuildLevel.getUIBuildLevel()     + "] \n")
                .append("   [LOCAL_EJB_JAR_BUILD_LEVEL: " +   EJBHomeHelper.getLocalBuildString()  + "] \n")
                .append("   [SERVER_EJB_JAR_BUILD_LEVEL: " +  EJBHomeHelper.getServerBuildString() + "] \n")
                .append("   [USER_AGENT: " +          devContext.getUserAgent()       + "] \n") 
                .append("   [BROWSER_VENDOR: " +      devContext.getBrowserVendor()   + "] \n")
                .append("   [BROWSER_VERSION: " +     devContext.getBrowserVersion()  + "] \n")
                .append("   [DEVICE_VENDOR: " +       devContext.getDeviceVendor()    + "] \n")
                .append("   [DEVICE_VERSION: " +      devContext.getDeviceVersion()   + "] \n")
                .append("   [OS_VENDOR: " +           devContext.getOSVendor()        + "] ")
                .toString();
            
            // These slots are filled only if building insertInfo succeeds. On failure all four
            // stay null, but the message below is still logged.
            inserts[0] = insertUser;
            inserts[1] = insertMode;
            inserts[2] = insertAction;
            inserts[3] = insertInfo;
        } catch (Exception e) {
        
        	trcLogger.exception(8L,CLASSNAME,RasAuditMessage,e);
        	trcLogger.stackTrace(8L,CLASSNAME,RasAuditMessage);
        }
        // This is always logged as a message and never as a trace, whatever the mode outcome
        // above.
        logOnlyMessage(locale,false,true,"FNPU082I",inserts);
    }
  
    
    /**
     * <pre>
     * Log only messages or traces. Depending on the flags.  
     * </pre>
     * 
     * @param locale Locale of the user
     * @param fTrace indicates if trace is to be written
     * @param fMessage indicates if a message is to be written
     * @param key key for the message in the resource bundle
     * @param inserts array of insertion strings for msg
     */
  public static void logOnlyMessage(Locale locale, boolean fTrace, boolean fMessage, String key, String[] inserts)
  {
      // Get the NLS message.
      String nlsMessage = FnpNLSUtil.getString(locale,
                                                key,
                                                "com.syrerio.itmnp.ui.nlsresources.FnpUiMessages",
                                                inserts);
      // Log the message or trace.
      logOnlyMessage(locale,fTrace,fMessage,nlsMessage);            
  }
  
  /**
   *  Logs the message or trace that is provided.
   * 
 * @param locale Locale of the user
 * @param fTrace indicates if trace is to be written
 * @param fMessage indicates if a message is to be written
 * @param nlsMessage is the message that is to be written
 */	
public static void logOnlyMessage(Locale locale,
 		                          boolean fTrace,
 		                          boolean fMessage,
 		                          String nlsMessage) {
     // The two flags are independent, so one text can go to the trace log, the message log, both,
     // or neither.
     if (fTrace) { 
         trcLogger.trace(16L,
                 		 CLASSNAME,
                 		 RasLogOnlyMessage2,
                 		 nlsMessage);
     }
     
     if (fMessage) {
         msgLogger.textMessage(1L,
                               CLASSNAME,
                               RasLogOnlyMessage2,
                               nlsMessage);
            }    
    }
    
    
    /**
     * <pre>
     * Gets the unique user ID which will be used to 
     * save user preferences to a DB record.
     * 
     * The ID is the name of the authenticated user principal, or
     * else the user name kept in the ITMNP session object.
     * 
     * If neither is available (e.g. security turned off)
     * then a user record named 'NO_SECURITY' is used
     * for UI preferences in the database.
     * </pre>
     * 
     * @param request the servlet request
     * @return String User ID
     */
  public static String getUniqueIDForDBPref(HttpServletRequest request) {
      return getUniqueIDForDBPref(request, false);  
  }

  /**
     * <pre>
     * Gets the unique user ID which will be used to 
     * save user preferences to a DB record.
     * 
     * The ID is the name of the authenticated user principal, or
     * else the user name kept in the ITMNP session object.
     * 
     * If neither is available (e.g. security turned off)
     * then a user record named 'NO_SECURITY' is used
     * for UI preferences in the database.
     * </pre>
     * 
     * @param request the servlet request
     * @param isLocale use user locale in the final uniqueID 
     * @return String User ID
     */
  public static String getUniqueIDForDBPref(HttpServletRequest request, boolean isLocale) {
    String uniqueID = null;
    /* 
     * Language used in the form of uniqueID_Language.
     */
    String strLocale = (request.getLocale()).getLanguage();
    
    try {
      /* The name could include the Domain, if there is one.
       * It comes from the aup (AuthenticationUserPrincipal) object.
       */ 
      Principal aup = request.getUserPrincipal();
      // The principal name is preferred, and it may include a domain. The session object's name is
      // only a fallback.
      if(aup != null) {
        uniqueID = aup.getName();
      }
      
      if(uniqueID == null) {
        /*
         * No authenticated user principal is available here.
         */

          if (((RASLogger)trcLogger).isLoggable(16L)) {
          String traceMsg = 
              new StringBuffer().append("request.getUserPrincipal()")
              .append(" returned null!  The Servlet Path is: ")
              .append(request.getServletPath()).toString();
  
          trcLogger.trace(
                  16L,CLASSNAME,RasGetUniqueIDForDBPref2,
                  ": "+traceMsg);
  
          // This records the call stack that reached here without a principal, at the same level
          // as the trace above.
          trcLogger.stackTrace(
                  16L,CLASSNAME,RasGetUniqueIDForDBPref2);
          }
   
        /* Lets attempt to get it from the FnpItmnpSessionObject */
        HttpSession session = request.getSession();
        // This is the attribute key under which the console stores its session object. Any other
        // object under this key causes a ClassCastException, which is caught below.
        FnpItmnpSessionObject fiso = (FnpItmnpSessionObject) session.getAttribute("ITMNP_SESS_OBJ");
        if (fiso != null) {
          uniqueID = fiso.getUserName(); 
        } else {
        	if (((RASLogger)trcLogger).isLoggable(16L)) 
        		trcLogger.trace(
        				16L,CLASSNAME,RasGetUniqueIDForDBPref2,
        				": fiso.getUserName() returned null!");
        }
      }
 
      // The fallback record name is shared by every user without an identity, so all such users
      // share one set of preferences.
      if(uniqueID == null) {
        uniqueID = "NO_SECURITY";
      
        if (((RASLogger)trcLogger).isLoggable(16L)) 
        	trcLogger.trace(
        			16L,CLASSNAME,RasGetUniqueIDForDBPref2,
        			": Set uniqueID to NO_SECURITY");        
      }

    } catch (RuntimeException e) {
        // A RuntimeException is caught here, for example from a missing session or a wrong
        // attribute type. It can leave uniqueID null, and then the concat below throws
        // NullPointerException when isLocale is true.
        trcLogger.exception(8L,CLASSNAME,RasGetUniqueIDForDBPref2,e);
        trcLogger.stackTrace(8L,CLASSNAME,RasGetUniqueIDForDBPref2);
    }
    
    if(isLocale) {
      // Only the language part is used. For example, user "bob" with locale en_US gives "bob_en",
      // so en_US and en_GB share one record.
      uniqueID = uniqueID.concat("_").concat(strLocale);
       if (((RASLogger)trcLogger).isLoggable(16L)) {
           trcLogger.trace(
                   16L,CLASSNAME,RasGetUniqueIDForDBPref2,
                   ": Use locale for the uniqueID to save user preferences: "+strLocale);
       }
    }
    
    return uniqueID;
  }

}
