package com.syrerio.itmnp.ui.gui.console;

import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPair;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;

import java.security.Principal;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * Class to hold the FNP User / session information. 
 */
public class FnpItmnpSessionObject implements FnpAdminConstants, RASITraceEvent, RASIMessageEvent, HttpSessionBindingListener {
    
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
	
    public static final String CLASSNAME = FnpItmnpSessionObject.class.getName();
    private static Manager mgr = Manager.getManager();
    /**
     * This logs to the "ItmnpAdminUI" group even though the class lives in the console package,
     * unlike FnpConsoleUtil.
     */
    private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    
    private static final String FORWARD_URL = "/console";
    
    private Locale    locale_  = null;    
	private String    userName_ = null;
    private String    userRole_ = null;
    private String    sessionID_ = null;
    private static final String RasFnpItmnpSessionObject = "FnpItmnpSessionObject";
    private static final String RasValueUnbound = "RasValueUnbound(HttpSessionBindingEvent)";
	
	public FnpItmnpSessionObject(HttpServletRequest req) {
        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
        if (((RASLogger)trcLogger).isLoggable(32L))
          trcLogger.trace(32L, this,
                          RasFnpItmnpSessionObject,
                          ": The constructor");

		if (((RASLogger)trcLogger).isLoggable(4L)) 
			trcLogger.entry(
					4L, this, 
					RasFnpItmnpSessionObject);

		try {
			
			locale_ = req.getLocale();
            // The id is captured when the object is built, so it names the session active when
            // this object was created. It is later compared against the write-access record.
            sessionID_ = new String(req.getSession().getId());
			Principal aup = req.getUserPrincipal();
			if (aup != null) 
		        userName_ = new String(aup.getName());
            
            // Only these two roles are recorded. Any other user leaves userRole_ null.
            if (req.isUserInRole("ITMAdmin")) {
                userRole_ = new String("ITMAdmin");}
            else if (req.isUserInRole("ITMOperator")) {
                    userRole_ = new String("ITMOperator");
            }		
		}
		catch (Exception e) {
			trcLogger.exception(8L, this, RasFnpItmnpSessionObject, e);
	        trcLogger.stackTrace(8L, this, RasFnpItmnpSessionObject);
		}
		if (((RASLogger)trcLogger).isLoggable(4L)) 
					trcLogger.exit(4L, this, RasFnpItmnpSessionObject);
	}
    
	/**
	 * <pre>
     *   getUserName
     * </pre>
     * @return String userName_
	 */
	public String getUserName() {
		return userName_;
	}

    /**
	 * <pre>
     *   getUserRole
     * </pre>
     * @return String userRole_
	 */
	public String getUserRole() {
		return userRole_;
	}
    
    /**
     * <pre>
     *   getSessionID
     * </pre>
     * 
     * @return String sessionID_
     */
    public String getSessionID() {
        return sessionID_;
    }
    
	/**
     * <pre>
	 *   getLocale
     * <pre>
	 * @return locale_
	 */
	public Locale getLocale() {
		return locale_;
	}	
	
	/**
	 * <pre>
     *   Nothing to do when bound to a session.
     * </pre>    
     *   
     * @param sbe  Event to work on. 
	 */
	public void valueBound(HttpSessionBindingEvent sbe) {}
	
	/**
	 * <pre>
     *   Called when this object is unbound from the session,
     *   e.g. when the user session expires.  Logs the sign-off,
     *   clears the write-user record if this user held write
     *   access, and then destroys this object's data.
     * </pre>
     * 
     * @param sbe The session being deleted.
     */
	public void valueUnbound(HttpSessionBindingEvent sbe) {
            
        if (((RASLogger)trcLogger).isLoggable(4L)) 
            trcLogger.entry(
                    4L, this, RasValueUnbound);
        
        String access   = null;
        String userName = null;
        String sessID      = null;
        
        // --------------------------------------------------------
        // Get some pointers to some data we will need.
        // --------------------------------------------------------
        sbe.getSession();
        userName = getUserName();
        sessID = getSessionID();
        
        //    Log a message so we know this user just logged off
        //    -------------------------------------------------------
        String[] inserts = new String[4];
        inserts[0] = userName;
        // The mode slot is left empty for a session expiry, unlike the audit messages from
        // FnpConsoleUtil.auditMessage.
        inserts[1] = "";
        inserts[2] = "Session expired";
        inserts[3] = "   [SESSION_ID: " + sessID + "]";
        // The message key FNPU082I is the same one used for audit messages, so an expiry appears
        // in the log as an audit entry with the action "Session expired".
        FnpConsoleUtil.logOnlyMessage(getLocale(),false,true,"FNPU082I",inserts);

        if (((RASLogger)trcLogger).isLoggable(16L)) 
            trcLogger.trace(
                    16L, this, RasValueUnbound,
                    ": Session timeout signoff : userName = "+userName);
        
        if (((RASLogger)trcLogger).isLoggable(16L)) 
            trcLogger.trace(
                    16L, this, RasValueUnbound,
                    ": Session timeout signoff : sessionID = "+sessID);

        try {
            
            //    Check to see if this user was in write-user
            //    mode or not.  This is used to determine if we
            //    should delete the record or not.
            //    -------------------------------------------------------
        	
            if (((RASLogger)trcLogger).isLoggable(16L)) 
                trcLogger.trace(
                        16L, this, RasValueUnbound,
                        ": Session timeout Deleting the user record : "+userName);

            FnpKeyValPair kvp = null;
            try { 
            	kvp = FnpKeyValPairMgr.getUserWriteAccess();
            } catch(FnpDBErrorException e) {
            	FnpConsoleUtil.logOnlyMessage(getLocale(),false,true,"FNPU004E");
            	
    	        trcLogger.trace(16L,CLASSNAME,RasValueUnbound,": "+e.getMessage());
    	        trcLogger.exception(8L,CLASSNAME,RasValueUnbound,e);
    	        trcLogger.stackTrace(8L,CLASSNAME,RasValueUnbound);
    	        
            }
            
            if (kvp == null) {
                
                if (((RASLogger)trcLogger).isLoggable(16L)) 
                    trcLogger.trace(
                            16L, this, RasValueUnbound,
                            ": There is no write user.");
                
            } else {
                
                String wUser = kvp.getKey();
                String wSess = kvp.getValue();
                
                // Both the user and the session must match. A user who is signed in elsewhere with
                // write access keeps it when this other session expires.
                if (wUser.equals(userName) && wSess.equals(sessID)) {
                    
                    if (((RASLogger)trcLogger).isLoggable(16L)) 
                        trcLogger.trace(
                                16L, this, RasValueUnbound,
                                ": The user that is expiring has write access : userName = "+userName);
                    //    The user that is signing off is in write-user
                    //    mode, so clear the write-user record.
                    //    -------------------------------------------------------
                    
                    FnpKeyValPairMgr.clearKeyValuePair(null, FnpKeyType.USER, userName);
                }
            }
            // The fields are cleared only after they have been used for logging and the write
            // check. If an exception is thrown before this call, destroy() is skipped and the
            // fields stay set.
            destroy();
        } catch (Exception e) {
            trcLogger.exception(8L, this, RasValueUnbound, e);
            trcLogger.stackTrace(8L, this, RasValueUnbound);
        }
        
        if (((RASLogger)trcLogger).isLoggable(4L)) 
            trcLogger.exit(
                    4L, this, RasValueUnbound);
    }
    
    /**
     * <pre>
     * Destroy each of the member data elements
     * </pre>
     * 
     */
    public void destroy() { 
        locale_   = null;
        userName_ = null;
        userRole_ = null;
        sessionID_ = null;
    }
}
