package com.ibm.azp.util.credential;

import com.ibm.azp.portlet.SecurePortlet;
import com.ibm.azp.util.Log;
import com.ibm.azp.util.ResourceBundleWrapper;
import com.ibm.azp.util.ZpmStatusCollector;
import com.ibm.isc.api.services.tasks.Context;
import com.ibm.isc.api.services.tasks.LaunchService;
import com.ibm.ps.wcl.components.message.MessageInfo;
import com.ibm.ps.wcl.components.message.WMessageBox;
import com.ibm.ps.wcl.components.table.WTable;
import com.ibm.ps.wcl.core.ICommandListener;
import com.ibm.ps.wcl.core.WComponent;
import com.ibm.ps.wcl.core.form.AWInputComponent;
import com.ibm.ps.wcl.core.form.AWSingleSelect;
import com.ibm.ps.wcl.core.form.WButton;
import com.ibm.ps.wcl.core.form.WComboBox;
import com.ibm.ps.wcl.core.form.WTextEntry;
import com.ibm.ps.wcl.core.markup.WHyperlink;
import com.ibm.ps.wcl.core.skin.AStyleInfo;
import com.ibm.ps.wcl.core.trigger.RequestNotHandledException;
import com.ibm.ps.wcl.core.trigger.TriggerException;
import com.ibm.ps.wcl.portlet.WclPortletFacade;
import com.ibm.ps.wcl.skins.base.BaseButtonStyleInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ListSelectionModel;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.UnavailableException;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;
import org.apache.jetspeed.portlet.event.Event;
import org.apache.jetspeed.portlet.service.PortletService;
import org.apache.jetspeed.portlet.service.PortletServiceNotFoundException;
import org.apache.jetspeed.portlet.service.PortletServiceUnavailableException;

/**
 * Abstract class for a portlet that asks for a login.  Handles a combo box
 * of names, an input for a passphrase of some kind, and a login button.
 */
public abstract class CredentialPortlet extends SecurePortlet implements ActionListener {
   
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n" +
      "5724-C04\n" +
      "(C) Copyright IBM Corp. 2003.  All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n";
   
   /////////////////////////////////////////////////////////////////////////////
   //                               LOGGING                                   //
   /////////////////////////////////////////////////////////////////////////////
   public static Log log = new Log("core", CredentialPortlet.class.getClassLoader());
   
   private static final String CLASSNAME = CredentialPortlet.class.getName();
   
   /////////////////////////////////////////////////////////////////////////////
   //                          STATIC CONSTANTS                               //
   /////////////////////////////////////////////////////////////////////////////
   public static final String DELIMITER = "|";
   public static final String FIELDS = "fields";
   public static final String INDICES = "indices";
   
   /////////////////////////////////////////////////////////////////////////////
   //                             MEMBERS                                     //
   /////////////////////////////////////////////////////////////////////////////

   public LaunchService launchService = null;
   
   /////////////////////////////////////////////////////////////////////////////
   //                   WIDGET AND REQUEST ID KEYS                            //
   /////////////////////////////////////////////////////////////////////////////
   
   public static final String RID_PORTLET =
      CLASSNAME + ".RID_PORTLET"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_LOGIN_COMBOBOX =
      CLASSNAME + ".SESSIONKEY_LOGIN_COMBOBOX"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_LOGIN_BUTTON =
      CLASSNAME + ".SESSIONKEY_LOGIN_BUTTON"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_LOGIN_LINK =
      CLASSNAME + ".SESSIONKEY_LOGIN_LINK"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_LOGIN_MESSAGEBOX =
      CLASSNAME + ".SESSIONKEY_LOGIN_MESSAGEBOX"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_MANAGE_TABLE =
      CLASSNAME + ".SESSIONKEY_MANAGE_TABLE"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_MANAGE_ADD_BUTTON =
      CLASSNAME + ".SESSIONKEY_MANAGE_ADD_BUTTON"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_MANAGE_EDIT_BUTTON =
      CLASSNAME + ".SESSIONKEY_MANAGE_EDIT_BUTTON"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_MANAGE_DELETE_BUTTON =
      CLASSNAME + ".SESSIONKEY_MANAGE_DELETE_BUTTON"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_MANAGE_OK_BUTTON =
      CLASSNAME + ".SESSIONKEY_MANAGE_OK_BUTTON"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_MANAGE_MESSAGEBOX =
      CLASSNAME + ".SESSIONKEY_MANAGE_MESSAGEBOX"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_ADDEDIT_SAVE_BUTTON =
      CLASSNAME + ".SESSIONKEY_ADDEDIT_SAVE_BUTTON"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_ADDEDIT_CANCEL_BUTTON =
      CLASSNAME + ".SESSIONKEY_ADDEDIT_CANCEL_BUTTON"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_ADDEDIT_ALIAS_FIELD =
      CLASSNAME + ".SESSIONKEY_ADDEDIT_ALIAS_FIELD"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_ADDEDIT_PASSWORD_FIELD =
      CLASSNAME + ".SESSIONKEY_ADDEDIT_PASSWORD_FIELD"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_ADDEDIT_MESSAGEBOX =
      CLASSNAME + ".SESSIONKEY_ADDEDIT_MESSAGEBOX"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_DELETE_CONFIRM_BUTTON =
      CLASSNAME + ".SESSIONKEY_DELETE_CONFIRM_BUTTON"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_DELETE_CANCEL_BUTTON =
      CLASSNAME + ".SESSIONKEY_DELETE_CANCEL_BUTTON"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_DELETE_MESSAGEBOX =
      CLASSNAME + ".SESSIONKEY_DELETE_MESSAGEBOX"; //$NON-NLS-1$
   
   public static final String SESSIONKEY_LOGGED_IN_CREDENTIAL_SET =
      CLASSNAME + ".SESSIONKEY_LOGGED_IN_CREDENTIAL_SET"; //$NON-NLS-1$


   public static final String SESSIONKEY_CONTEXT_MAP =
	  CLASSNAME + ".SESSIONKEY_CONTEXT_MAP"; //$NON-NLS-1$

   /////////////////////////////////////////////////////////////////////////////
   //                        STATE INFORMATION                                //
   /////////////////////////////////////////////////////////////////////////////
   public static String SID_STATE = CLASSNAME + ".SID_STATE"; //$NON-NLS-1$
   
   public static final String STATE_LOGGEDIN = "STATE_LOGGEDIN";
   public static final String STATE_LOGIN = "STATE_LOGIN";
   public static final String STATE_MANAGE = "STATE_MANAGE";
   public static final String STATE_ADD = "STATE_ADD";
   public static final String STATE_EDIT = "STATE_EDIT";
   public static final String STATE_DELETE = "STATE_DELETE";
   
   
   /**
    * Implement this to perform login functionality.
    */
   protected void handleLogin(PortletRequest request) throws PortletException {
   }
   
   
   /**
    * Override to intercept and act on action events not handled by
    * the WclPortletFacade
    */
   protected void handleActionPerformed(ActionEvent event) {
   }
   
   
   /**
    * Override to perform any work after logging in.
    */
   protected void doLoggedInView(PortletRequest request, PortletResponse response, String pmkey) throws PortletException, IOException {
   }
   
   
   /**
    * intercept the login view before rendering. You can do work here before
    * to change values of variables used in rendering. To bypass rendering,
    * return false.
    */
   protected boolean interceptLoginView(PortletRequest request, PortletResponse response, String pmkey) throws IOException, PortletException {
      return true;
   }
   
   
   /**
    * intercept the manage view before rendering. You can do work here before
    * to change values of variables used in rendering. To bypass rendering,
    * return false.
    */
   protected boolean interceptManageView(PortletRequest request, PortletResponse response, String pmkey) throws IOException, PortletException {
      return true;
   }
   
   
   /**
    * intercept the add view before rendering. You can do work here before
    * to change values of variables used in rendering. To bypass rendering,
    * return false.
    */
   protected boolean interceptAddView(PortletRequest request, PortletResponse response, String pmkey) throws IOException, PortletException {
      return true;
   }
   
   
   /**
    * intercept the edit view before rendering. You can do work here before
    * to change values of variables used in rendering. To bypass rendering,
    * return false.
    */
   protected boolean interceptEditView(PortletRequest request, PortletResponse response, String pmkey) throws IOException, PortletException {
      return true;
   }
   
   
   /**
    * intercept the delete view. If you want to override how this looks and
    * what the buttons do, return false after rendering the new markup.
    */
   protected boolean interceptDeleteView(PortletRequest request, PortletResponse response, String pmkey) throws IOException, PortletException {
      return true;
   }
   
   
   /**
    * Returns true if the session is in the logged in state.
    */
   protected final boolean isLoggedIn(PortletSession portletSession) {
      // SID_STATE must already be set, as login does; a missing state throws NullPointerException.
      return ((String)portletSession.getAttribute(SID_STATE)).equals(STATE_LOGGEDIN);
   }
   
   
   /**
    * Override to provide an AbstractLoginHandler(ICommandListener)
    * that will perform the actual login.
    */
   protected abstract AbstractLoginHandler getLoginHandler(PortletRequest request);
   
   
   /**
    * Override to provide an AbstractCredentialValidator(ICommandListener)
    * that will perform some kind of validation on credentials that the user
    * tries to store in the vault.
    */
   protected abstract AbstractCredentialValidator getCredentialValidator(PortletRequest request);
   
   
   /**
    * The implementing class will create WTextEntry objects that are to be added
    * to the credential set.
    */
   protected abstract WTextEntry[] getAdditionalTextFields(PortletRequest request);
   
   
   /**
    * Calls <code>super.init()</code> and looks up the LaunchService.
    */
   public void init(PortletConfig config) throws UnavailableException { 
	  super.init(config);
      String pmkey = "init()"; 
      
      log.traceEntry("DEBUG_MIN", this, pmkey);
      
      try {
   	     PortletService service = getPortletConfig().getContext().getService(LaunchService.class);
   	     if (service != null) launchService = (LaunchService)service;
      }
      catch (PortletServiceUnavailableException psue) {
     	 log.traceException("DEBUG_MIN", this, pmkey, psue);
      }
      catch (PortletServiceNotFoundException psnfe) {
     	 log.traceException("DEBUG_MIN", this, pmkey, psnfe);
      }

      log.traceExit("DEBUG_MIN", this, pmkey, launchService);
   }
	        
   
   /**
    * Sets the login state, creates the widgets used in this portlet
    * and calls handleLogin.
    */
   public final void login(PortletRequest request) throws PortletException {
      String pmkey = "login()"; //$NON-NLS-1$
      
      log.traceEntry("DEBUG_MIN", this, pmkey);
            
      // The facade is created before the widgets, so it exists in session when actions arrive.
      getWclPortletFacade(request);
                 
      // The state is set before the widgets are built and handleLogin runs, so the first render
      // starts at the login view.
      request.getPortletSession().setAttribute(SID_STATE, STATE_LOGIN);
      
      // Calling this again replaces all session widgets, so earlier selections and entered text
      // are lost.
      initializeWidgets(request);
                 
      handleLogin(request);
      
      log.traceExit("DEBUG_MIN", this, pmkey);
   }
   
   
   /**
    * Initialize all of the widgets used in this portlet
    */
   private void initializeWidgets(PortletRequest request) {
      final String pmkey = "initializeWidgets()"; //$NON-NLS-1$
	  
	  log.traceEntry("DEBUG_MIN", this, pmkey);
	  
	  PortletSession portletSession = (PortletSession) request.getPortletSession();

      // One NavigationHandler per session is shared by the manage link and every navigation
      // button.
      NavigationHandler nh = getHandler(portletSession);
            
      // login view widgets
      storeComboBox(request, getLoginHandler(request));
      storeButton(request, SESSIONKEY_LOGIN_BUTTON, "go", getLoginHandler(request));
      // The message boxes are created only if absent, so their messages survive a new login.
      getMessageBox(portletSession, SESSIONKEY_LOGIN_MESSAGEBOX);
      storeLink(request);
                 	
      // manage view widgets
      storeTable(request);
      storeButton(request, SESSIONKEY_MANAGE_ADD_BUTTON, "add", nh);
      storeButton(request, SESSIONKEY_MANAGE_EDIT_BUTTON, "edit", nh);
      storeButton(request, SESSIONKEY_MANAGE_DELETE_BUTTON, "delete", nh);
      storeButton(request, SESSIONKEY_MANAGE_OK_BUTTON, "ok", nh);
      getMessageBox(portletSession, SESSIONKEY_MANAGE_MESSAGEBOX);
      
      // add/edit view widgets
      storeEntry(request, SESSIONKEY_ADDEDIT_ALIAS_FIELD, "alias");
      // Only the password entry is masked.
      storeEntry(request, SESSIONKEY_ADDEDIT_PASSWORD_FIELD, "password", true);
      storeButton(request, SESSIONKEY_ADDEDIT_SAVE_BUTTON, "save", getCredentialValidator(request));
      storeButton(request, SESSIONKEY_ADDEDIT_CANCEL_BUTTON, "cancel", nh);
      getMessageBox(portletSession, SESSIONKEY_ADDEDIT_MESSAGEBOX);
      
      // delete view widgets
      storeButton(request, SESSIONKEY_DELETE_CONFIRM_BUTTON, "delete", nh);
      storeButton(request, SESSIONKEY_DELETE_CANCEL_BUTTON, "cancel", nh);
      getMessageBox(portletSession, SESSIONKEY_DELETE_MESSAGEBOX);
      
      log.traceExit("DEBUG_MIN", this, pmkey);
   }
   
   
   /**
    * The Render method of this portlet.  Implements Portlet Authorization 
    * functionality so the "user" can view the appropriate screens in order
    * to log in, manage, edit, add or delete users/passwords.
    */
   public final void doAuthorizedView(PortletRequest request, PortletResponse response, String pmkey) throws PortletException, IOException {
      final String logpmkey = "doAuthorizedView()"; //$NON-NLS-1$
      
      log.traceEntry("DEBUG_MIN", this, logpmkey);
      
      PortletSession portletSession = request.getPortletSession();
      
      doContext(request);
      
      // The state must be set before rendering; a session without one throws NullPointerException
      // in the comparisons below.
      String state = (String)portletSession.getAttribute(SID_STATE);
      log.traceText("DEBUG_MID", this, logpmkey, "state = " + state);
    
      if (state.equals(STATE_LOGGEDIN)) {
         doLoggedInView(request, response, pmkey);
      }
      else if (state.equals(STATE_MANAGE))
         doManageView(request, response, pmkey);
      else if (state.equals(STATE_LOGIN))
         doLoginView(request, response, pmkey);
      else if (state.equals(STATE_ADD))
         doAddView(request, response, pmkey);
      else if (state.equals(STATE_EDIT))
         doEditView(request, response, pmkey);
      else if (state.equals(STATE_DELETE)) {
      	 if (interceptDeleteView(request, response, pmkey)) {
           getPortletConfig().getContext().include("/jsp/DeleteCredential.jsp", request, response);
         }
         else if (!state.equals(portletSession.getAttribute(SID_STATE))) // don't render view
      	    doAuthorizedView(request, response, pmkey);
      }
      
      log.traceExit("DEBUG_MIN", this, logpmkey, "state = " + portletSession.getAttribute(SID_STATE));
   }
   
   
   /**
    * If a new context has been flagged, resets to the login state and logs in
    * automatically when exactly one credential set matches the context.
    */
   private void doContext(PortletRequest request) {
      String pmkey = "doContext()"; //$NON-NLS-1$
   
      log.traceEntry("DEBUG_MIN", this, pmkey, request.getPortletSession().getAttribute(SID_STATE)); //$NON-NLS-1$
      
      PortletSession portletSession = (PortletSession)request.getPortletSession();
      HashMap context = (HashMap)portletSession.getAttribute(SESSIONKEY_CONTEXT_MAP);
      Vector credentialSets = null;
      
      // The flag is removed before the context is applied, so a new context resets the state and
      // attempts login only once per context action, not on every render.
      if (portletSession.getAttribute(Keys.SID_DO_CONTEXT_FLAG) != null) {
         portletSession.removeAttribute(Keys.SID_DO_CONTEXT_FLAG);
	   
         // get credential sets appropriate for the context
         portletSession.setAttribute(SID_STATE, STATE_LOGIN);
         try {
          	credentialSets = getCredentialSets(request, context);
         }
         catch (VaultException ve) {
           // A vault error leaves credentialSets null, which skips the automatic login below.
           showVaultMessage(request, ve, SESSIONKEY_LOGIN_MESSAGEBOX);
         }
	      
         // Automatic login happens only when exactly one credential set matches; with none or
         // several the user stays in the login state to choose.
         if (credentialSets != null && credentialSets.size() == 1) {
            CredentialSet credential = (CredentialSet)credentialSets.elementAt(0);
            // attempt to log in with this credential
            if (getLoginHandler(request).logIn(request, credential)) {
               portletSession.setAttribute(SID_STATE, STATE_LOGGEDIN);
               // remember which credential is logged in
               portletSession.setAttribute(SESSIONKEY_LOGGED_IN_CREDENTIAL_SET, credential); 
            }
         }
      }
	      
      log.traceExit("DEBUG_MIN", this, pmkey, portletSession.getAttribute(SID_STATE));
   }
   
   
   /**
    * Removes a stored context map from the current portal session.
    */
   protected void removeContext(PortletSession thisSession) {
      final String logPmkey = "removeContext()";
      log.traceText("DEBUG_MIN", this, logPmkey, "removing context from session");
      thisSession.removeAttribute(SESSIONKEY_CONTEXT_MAP);
   }
   
   
   /**
    * Gets the credentialSets that are appropriate for the passed context.  If
    * the context has no fields and indices, return all the credential sets in
    * the vault.  If there is no context, return an empty vector.
    */
   public Vector getCredentialSets(PortletRequest request, HashMap context) throws VaultException {
      final String pmkey = "getCredentialSets()"; //$NON-NLS-1$
      
      log.traceEntry("DEBUG_MIN", this, pmkey, context); //$NON-NLS-1$
      
      request.getPortletSession();
      Vector credentialSets = new Vector();
      
      // Without a context the returned vector is empty, not null; callers then see no credential
      // sets.
      if (context != null) {
         String fields = null;
         String indices = null;
         // A non-String value for either key is logged, and the affected key is treated as absent,
         // which leads to the unfiltered branch.
         try {
         	fields = (String)context.get(FIELDS);
         	indices = (String)context.get(INDICES);
         }
         catch (ClassCastException cce) {
            log.traceText("DEBUG_MIN", this, pmkey, "caught ClassCastException");
            log.traceException("DEBUG_MIN", this, pmkey, cce);
         }
         // Both fields and indices must be present and nonempty to filter; otherwise every
         // credential in the vault is returned.
         if (fields != null && indices != null && fields.length() > 0 && indices.length() > 0) {
            String[] contextFields = tokenize(fields);
            int[] contextIndices = tokenizeInts(indices);
            // A non-integer index makes tokenizeInts return null, and the result stays empty
            // instead of falling back to all credentials.
            if (contextFields != null && contextIndices != null)
               credentialSets = VaultUtility.findAllCredentialsForFields(request, getPortletConfig(), getClass().getName(), contextFields, contextIndices);
         }
         else {
            credentialSets = VaultUtility.getAllCredentials(request, getPortletConfig(), getClass().getName());
         } 
      }

      log.traceExit("DEBUG_MIN", this, pmkey, credentialSets);
      
      return credentialSets;
	}
	
	
	/**
	 * Takes the string and tokenizes it, parsing the values as ints
	 */
	private int[] tokenizeInts(String delimited) {
	   final String pmkey = "tokenizeInts";
	   
	   log.traceEntry("DEBUG_MIN", this, pmkey, delimited);
	   
	   int[] ret = null;
	   String[] tokens = tokenize(delimited);
	   ret = new int[tokens.length];
	   
	   try {
	      for (int i = 0; i < ret.length; i++) {
	          ret[i] = Integer.parseInt(tokens[i]);
	      }
	   }
	   catch (NumberFormatException nfe) {
	      log.traceText("DEBUG_MIN", this, pmkey, "NumberFormatException caught");
	      log.traceException("DEBUG_MIN", this, pmkey, nfe);
	      // One bad token discards the whole array, so callers get null instead of a partial list.
	      return null;
	   }
	      
	   log.traceExit("DEBUG_MIN", this, pmkey, ret);
	   
	   return ret;
	}
	
	
	/**
	 * Takes the string and tokenizes it, returning it as a string array
	 */
	private String[] tokenize(String delimited) {
	   final String pmkey = "tokenize";
	   
	   log.traceEntry("DEBUG_MIN", this, pmkey, delimited);
	   
	   // StringTokenizer treats consecutive delimiters as one and skips empty tokens, so "a||b"
	   // yields two tokens, not three.
	   StringTokenizer st = new StringTokenizer(delimited, DELIMITER);
					
	   String[] ret = new String[st.countTokens()];
	   int i = 0;
	   while(st.hasMoreTokens()) {
	      ret[i] = st.nextToken();
          i++;
	   }
	   
	   log.traceExit("DEBUG_MIN", this, pmkey, ret);
	   
	   return ret;
	}


   /**
    * Fill out the login view
    */		
   private void doLoginView(PortletRequest request, PortletResponse response, String pmkey) throws IOException, PortletException {
      final String logpmkey = "doLoginView()"; //$NON-NLS-1$
      
      log.traceEntry("DEBUG_MIN", this, logpmkey);
      
      PortletSession portletSession = (PortletSession)request.getPortletSession();
      
      try {
         setTableData(request);
      }
      catch (VaultException ve) {
         showVaultMessage(request, ve, SESSIONKEY_LOGIN_MESSAGEBOX);
      }
      
      // With no credentials to choose from, the login view is skipped and the state moves to
      // manage so the user can add one.
      if (tableHasData(portletSession)) {
         updateComboBox(request);
         WComboBox combo = (WComboBox)portletSession.getAttribute(SESSIONKEY_LOGIN_COMBOBOX);
         // A newly filled combo box may have no selection, so the first entry is selected to give
         // the login button a credential to use.
         if (((AWSingleSelect)combo).getSelectedIndex() < 0)
            ((AWSingleSelect)combo).setSelectedIndex(0);
	         
         // Intercept render, if it doesn't handle the render
         // take care of it.
         if (interceptLoginView(request, response, pmkey)) {
            getPortletConfig().getContext().include("/jsp/Login.jsp", request, response);
         }
         else if (!STATE_LOGIN.equals(portletSession.getAttribute(SID_STATE))) // don't render view
            doAuthorizedView(request, response, pmkey);
      }
      else {
         portletSession.setAttribute(SID_STATE, STATE_MANAGE);
         doManageView(request, response, pmkey);
      }
      
      log.traceExit("DEBUG_MIN", this, logpmkey);
   }
   
   
   /**
    * Fill out the manage view
    */
   private void doManageView(PortletRequest request, PortletResponse response, String pmkey) throws IOException, PortletException {
      String logpmkey = "doManageView()";
      
	   log.traceEntry("DEBUG_MIN", this, logpmkey);
	   
      PortletSession portletSession = (PortletSession)request.getPortletSession();
      
      WMessageBox messages = getMessageBox(portletSession, SESSIONKEY_MANAGE_MESSAGEBOX);
      // Messages from an earlier render are cleared first, so only this render's vault error or
      // empty-vault notice is shown.
      messages.removeAllMessages();
      // fill in the table
      try {
         setTableData(request);
      }
      catch (VaultException ve) {
         showVaultMessage(request, ve, SESSIONKEY_MANAGE_MESSAGEBOX);
      }
      

      if (tableHasData(portletSession)) {
         // OK is enabled whenever there is data, while edit and delete also need a selected row,
         // because doEditView reads the selected row.
         enableButton(portletSession, SESSIONKEY_MANAGE_OK_BUTTON, true);
         
         boolean hasSelection = false;
         if (tableHasSelection(portletSession))
            hasSelection = true;
         enableButton(portletSession, SESSIONKEY_MANAGE_EDIT_BUTTON, hasSelection);
         enableButton(portletSession, SESSIONKEY_MANAGE_DELETE_BUTTON, hasSelection);
     }
     else {
        // there is no data, so disable the buttons and put up a
        // nice message to indicate that there are no credentials stored
        // in the vault
        enableButton(portletSession, SESSIONKEY_MANAGE_OK_BUTTON, false);
        enableButton(portletSession, SESSIONKEY_MANAGE_EDIT_BUTTON, false);
        enableButton(portletSession, SESSIONKEY_MANAGE_DELETE_BUTTON, false);
        
	      // check if there are any flagged messages
    	  MessageInfo msgInfo = (MessageInfo)portletSession.getAttribute("AZPUTL014I");
	      portletSession.removeAttribute("AZPUTL014I");
	      // Without a flagged message, the generic no-credentials message is shown and also raised
	      // as a status message.
	      if (msgInfo == null) {
	  	      msgInfo = new MessageInfo(request.getLocale(), "AZPUTL009I",
	                                    "com.ibm.azp.util.nls.Messages", 0, null, false);
	  	      log.message("INFO", this, logpmkey, "AZPUTL009I");
		      ZpmStatusCollector.raiseStatusMessage(request,
		                                            getPortletConfig(),
		                                            getClass().getClassLoader(),
		                                            "/com/ibm/azp/util/nls/Messages.xml",
		                                            "AZPUTL009I",
		                                            "com.ibm.azp.util.nls.Messages",
		                                            null);
          }
          messages.addMessage(msgInfo);
        
      }
         
      // Intercept render, if it doesn't handle the render
      // take care of it.
      if (interceptManageView(request, response, pmkey)) {
         getPortletConfig().getContext().include("/jsp/ManageCredentials.jsp", request, response);
      }
      else if (!STATE_MANAGE.equals(portletSession.getAttribute(SID_STATE))) // don't render view
    	 doAuthorizedView(request, response, pmkey);
      
      
	   log.traceExit("DEBUG_MIN", this, logpmkey);
   }
   
   
   /**
    * Fill out the addView
    * 
    */
   private void doAddView(PortletRequest request, PortletResponse response, String pmkey) throws IOException, PortletException {
      String logpmkey = "doAddView()";
      
      log.traceEntry("DEBUG_MIN", this, logpmkey);

      PortletSession portletSession = (PortletSession)request.getPortletSession();
      Locale locale = request.getLocale();
      
      String description = ResourceBundleWrapper.getString("addCredentialDescription", locale, null);
      portletSession.setAttribute(Keys.SID_ADDEDIT_DESCRIPTION, description);
      
      WTextEntry[] fields = getAdditionalTextFields(request);
      // A credential set stored under this key is used in place of a new one, so the fields keep
      // the values the user entered.
      CredentialSet credential = (CredentialSet)portletSession.getAttribute(Keys.SID_ADDEDIT_BAD_CREDENTIAL_SET);
      HashMap context = (HashMap)portletSession.getAttribute(SESSIONKEY_CONTEXT_MAP);
      
      String[] contextFields = getContextFromHashMap(request, context);
	      
      if (credential == null) {
      	 // A context gives prefilled field values; without one every additional field starts as
      	 // "".
      	 if (contextFields == null) {
      	    // create a blank credential set
            String[] emptyFields = new String[fields.length];
            for (int i = 0; i < fields.length; i++) {
               emptyFields[i] = "";
            }
            credential = new CredentialSet("", emptyFields, "");
         }
         else {
         	credential = new CredentialSet("", contextFields, "");
         }
      }
      
      // fill text fields with default info from the credential
      ((WTextEntry)portletSession.getAttribute(SESSIONKEY_ADDEDIT_ALIAS_FIELD)).setText(credential.getAlias());
      ((WTextEntry)portletSession.getAttribute(SESSIONKEY_ADDEDIT_PASSWORD_FIELD)).setText(credential.getPassword());
      String[] fieldText = credential.getFields();
      // Field values are copied by position, so the credential must have at least as many fields
      // as getAdditionalTextFields returns.
      if (fields != null && fieldText != null) {
         for (int i = 0; i < fields.length; i++) {
            fields[i].setText(fieldText[i]);
         }
      }
      
      // Intercept render, if it doesn't handle the render
      // take care of it.
      if (interceptAddView(request, response, pmkey)) {
         getPortletConfig().getContext().include("/jsp/AddEditCredential.jsp", request, response);
      }
      else if (!STATE_ADD.equals(portletSession.getAttribute(SID_STATE))) // don't render view
    	 doAuthorizedView(request, response, pmkey);
      
      log.traceExit("DEBUG_MIN", this, logpmkey);
   }
   
   
   /**
    * Fill out the editView based on the selected credential
    * 
    */
   private void doEditView(PortletRequest request, PortletResponse response, String pmkey) throws IOException, PortletException {
      String logpmkey = "doEditView()";
      
      log.traceEntry("DEBUG_MIN", this, logpmkey);
      
      PortletSession portletSession = (PortletSession)request.getPortletSession();
      Locale locale = request.getLocale();
      
      String description = ResourceBundleWrapper.getString("editCredentialDescription", locale, null);
      portletSession.setAttribute(Keys.SID_ADDEDIT_DESCRIPTION, description);
      
      // A stored credential set takes priority over the table selection, so the user's entry is
      // shown again after a failed save.
      CredentialSet credential = (CredentialSet)portletSession.getAttribute(Keys.SID_ADDEDIT_BAD_CREDENTIAL_SET);
      if (credential == null) {
         // choose the selected set in the table
         WTable table = (WTable)portletSession.getAttribute(SESSIONKEY_MANAGE_TABLE);
         CredentialTableModel tableModel = (CredentialTableModel)table.getModel();
         // This relies on a selected row; the manage view enables edit only when one exists.
         credential = (CredentialSet)tableModel.getElementAt(table.getSelectedRow());
      }
      
      // fill text fields with default info from the credential
      ((WTextEntry)portletSession.getAttribute(SESSIONKEY_ADDEDIT_ALIAS_FIELD)).setText(credential.getAlias());
      ((WTextEntry)portletSession.getAttribute(SESSIONKEY_ADDEDIT_PASSWORD_FIELD)).setText(credential.getPassword());
      WTextEntry[] fields = getAdditionalTextFields(request);
      String[] fieldText = credential.getFields();
      if (fields != null && fieldText != null) {
         for (int i = 0; i < fields.length; i++) {
            fields[i].setText(fieldText[i]);
         }
      }
      
      // store the selected credential's alias in session; a form refilled from a stored set keeps
      // the alias the edit began with
      if (portletSession.getAttribute(Keys.SID_ADDEDIT_BAD_CREDENTIAL_SET) == null)
         portletSession.setAttribute(Keys.SID_ADDEDIT_OLD_ALIAS, credential.getAlias());
      
      // Intercept render, if it doesn't handle the render
      // take care of it.
      if (interceptEditView(request, response, pmkey)) {
         getPortletConfig().getContext().include("/jsp/AddEditCredential.jsp", request, response);
      }
      else if (!STATE_EDIT.equals(portletSession.getAttribute(SID_STATE))) // don't render view
    	 doAuthorizedView(request, response, pmkey);
      
      log.traceExit("DEBUG_MIN", this, logpmkey);
   }
   
   
   /**
    * Event handler calls this method when an event occurs.
    */
   public final void actionPerformed(ActionEvent event) {
      final String logpmkey = "actionPerformed()"; //$NON-NLS-1$
	  
      log.traceEntry("DEBUG_MIN", this, logpmkey);
	   
      PortletRequest  request = event.getRequest();
      PortletSession portletSession = request.getPortletSession();
      PortletContext context = getPortletConfig().getContext();
      
      // The portlet is put in the request before the facade handles it, so handlers can reach this
      // instance through RID_PORTLET.
      request.setAttribute(RID_PORTLET, this);
      WclPortletFacade wr = getWclPortletFacade(request);
	  
      String actionString = event.getActionString();
      // An ISC context action replaces the stored context map and sets the flag that makes
      // doContext reset to login and try automatic login on the next render.
      if ((actionString != null) && (actionString.equals("com.ibm.isc.ISCContextAction"))) {
         // launchService stays null if init could not find the LaunchService, and this line then
         // throws NullPointerException.
         Context ctx = launchService.getPortletInstanceHandle(request).getContext();

         // get the context info from ISC
         HashMap map = new HashMap();
         Iterator iter = ctx.getContextKeys();  

         while (iter.hasNext()) {
            String key = (String)iter.next();
            String value = ctx.getContextValue(key);
            log.traceText("DEBUG_MIN", this, logpmkey, "context key = " + key);
            log.traceText("DEBUG_MIN", this, logpmkey, "context value = " + value);
            map.put(key, value);
         }

         // store the HashMap of context data in session
         portletSession.setAttribute(SESSIONKEY_CONTEXT_MAP, map);
         // flag doContext to apply the new context
         portletSession.setAttribute(Keys.SID_DO_CONTEXT_FLAG, "");
      }
      
      // Events the facade cannot handle go to handleActionPerformed so subclasses can act on them;
      // trigger failures are only logged.
      if (wr.canHandleRequest(request, event.getActionString())) {
         try {
            wr.handleRequest(request, context);
         }
         catch (TriggerException e) {
            log.traceException("DEBUG_MIN", this, logpmkey, e);
         }
         catch (RequestNotHandledException e) {
            log.traceException("DEBUG_MIN", this, logpmkey, e);
         }
      }
      else {
         log.traceText("DEBUG_MIN", this, logpmkey, "credential facade cannot handle request");
         handleActionPerformed(event);
      }

      log.traceExit("DEBUG_MIN", this, logpmkey);
   }
   
   
   /**
    * Creates and stores the combo box and registers the login listener
    * on it.
    */
   private void storeComboBox(PortletRequest request, ICommandListener listener) {
      String pmkey = "storeComboBox"; //$NON-NLS-1$
      
      log.traceEntry("DEBUG_MIN", this, pmkey, listener);

      PortletSession portletSession = (PortletSession) request.getPortletSession();
      
      WComboBox comboBox = new WComboBox();
      AWSingleSelect select = (AWSingleSelect)comboBox;
      select.setModel(new CredentialListModel(new Vector()));
      
      // register the login listener
      if (listener != null) {
         AWInputComponent iwc = (AWInputComponent)comboBox;
         iwc.addCommandListener(listener);
      }
         
      // store widgets in session
      portletSession.setAttribute(SESSIONKEY_LOGIN_COMBOBOX, comboBox);
      
      log.traceExit("DEBUG_MIN", this, pmkey, comboBox);
   }
   
   
   /**
    * Shows the message for the error code of a VaultException in the given
    * message box and raises it as a status message.
    */
   public void showVaultMessage(PortletRequest request, VaultException ve, String SESSIONKEY_WHICH_VIEW_MESSAGEBOX) {
      final String pmkey = "showVaultMessage()";
      
      log.traceEntry("DEBUG_MIN", this, pmkey, SESSIONKEY_WHICH_VIEW_MESSAGEBOX);
    
    MessageInfo mi = new MessageInfo(request.getLocale(), ve.getErrorMessageCode(),
                                           "com.ibm.azp.util.nls.Messages", 0, null, false);
      getMessageBox(request.getPortletSession(), SESSIONKEY_WHICH_VIEW_MESSAGEBOX).addMessage(mi);
      log.message("ERROR", this, pmkey, ve.getErrorMessageCode());
      ZpmStatusCollector.raiseStatusMessage(request,
                                            getPortletConfig(),
                                            getClass().getClassLoader(),
                                            ve.getXmlClassPath(),
                                            ve.getErrorMessageCode(),
                                            ve.getBundlePath(),
                                            null
                                            );
    log.traceExit("DEBUG_MIN", this, pmkey);
   }
   
   
   /**
    * Creates and stores the link that goes between the Login
    * view and the Manage view.
    */
   private void storeLink(PortletRequest request) {
      final String pmkey = "storeLink"; //$NON-NLS-1$
      
      log.traceEntry("DEBUG_MIN", this, pmkey);
      
      PortletSession portletSession = (PortletSession) request.getPortletSession();

      String label = ResourceBundleWrapper.getString("manageCredentials", request.getLocale(), null);
      WHyperlink manageLink = new WHyperlink(getHandler(portletSession), label);
      
      portletSession.setAttribute(SESSIONKEY_LOGIN_LINK, manageLink);

      log.traceExit("DEBUG_MIN", this, pmkey, manageLink);
   }
   
   
   /**
    * Creates and stores the button passed to the form
    */
   private void storeButton(PortletRequest request, String SESSIONKEY_WHICH_BUTTON, String label, ICommandListener cl) {
      String pmkey = "storeButton"; //$NON-NLS-1$
	  
      log.traceEntry("DEBUG_MIN", this, pmkey);
      
      PortletSession portletSession = (PortletSession)request.getPortletSession();

      WButton button = new WButton();
      
      ((AWInputComponent)button).setName(SESSIONKEY_WHICH_BUTTON);
      button.setText(ResourceBundleWrapper.getString(label, request.getLocale(), null));
      
      AStyleInfo styleInfo = new BaseButtonStyleInfo();
      // Both normal and mouse-over styles get the same width, so buttons do not change size on
      // hover.
      styleInfo.setStyleValue("wclButton", "width", "60px");
      styleInfo.setStyleValue("wclButtonMouseOver", "width", "60px");
      ((WComponent)button).setStyleInfo(styleInfo);
      
      if (cl != null) {
         ((AWInputComponent)button).addCommandListener(cl);
      }
         
      // store button in session
      portletSession.setAttribute(SESSIONKEY_WHICH_BUTTON, button);
      
      log.traceExit("DEBUG_MIN", this, pmkey, button);
   }
   
   
   /**
    * Creates and stores the table.
    */
   private void storeTable(PortletRequest request) {
      String pmkey = "storeTable"; //$NON-NLS-1$
   
      log.traceEntry("DEBUG_MIN", this, pmkey); //$NON-NLS-1$

      WTable table = new WTable();
      // Ten rows per page with single selection means getSelectedRow returns at most one row for
      // edit and delete.
      table.setRowsPerPage(10);
      table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      table.setToolbarVisible(false);
      
      String[] columnNames = null;
      WTextEntry[] entries = getAdditionalTextFields(request);
      if (entries != null) {
      	 // Column 0 is always the alias, followed by one column per additional field in order,
      	 // matching the positions getContextFromHashMap fills.
      	 columnNames = new String[entries.length + 1];
      	 columnNames[0] = ResourceBundleWrapper.getString("alias", request.getLocale(), null);
         for (int i = 0; i < entries.length; i++) {
            columnNames[i+1] = ((AWInputComponent)entries[i]).getLabel();
         }
      }
      else {
      	 columnNames = new String[] { ResourceBundleWrapper.getString("alias", request.getLocale(), null) };
      }
      CredentialTableModel model = new CredentialTableModel(columnNames);
      table.setModel(model);
      
      
      // store table in session
      request.getPortletSession().setAttribute(SESSIONKEY_MANAGE_TABLE, table);
      
      log.traceExit("DEBUG_MIN", this, pmkey, table);
   }
   
   
   /**
    * Creates and stores a text input object
    */
   private void storeEntry(PortletRequest request, String SESSIONKEY_WHICH_ENTRY, String label) {
      storeEntry(request, SESSIONKEY_WHICH_ENTRY, label, false);
   }
   
   
   /**
    * Creates and stores a text input object
    */
   private void storeEntry(PortletRequest request, String SESSIONKEY_WHICH_ENTRY, String label, boolean password) {
      String pmkey = "storeEntry"; //$NON-NLS-1$
	  
      log.traceEntry("DEBUG_MIN", this, pmkey); //$NON-NLS-1$
      
      PortletSession portletSession = (PortletSession) request.getPortletSession();

      WTextEntry textEntry = new WTextEntry();
      
      ((AWInputComponent)textEntry).setName(SESSIONKEY_WHICH_ENTRY);
      ((AWInputComponent)textEntry).setLabel(ResourceBundleWrapper.getString(label, request.getLocale(), null));
      textEntry.setPassword(password);
       
      // store text entry in session
      portletSession.setAttribute(SESSIONKEY_WHICH_ENTRY, textEntry);
      
      log.traceExit("DEBUG_MIN", this, pmkey, textEntry);
   }
   
   
   /**
    * Gets the message box from session, or creates and stores it if it
    * is the first time.
    */
   public static WMessageBox getMessageBox(PortletSession portletSession, String SESSIONKEY_WHICH_MESSAGEBOX) {
      final String pmkey = "getMessageBox"; //$NON-NLS-1$
      
      log.traceEntry("DEBUG_MIN", "CredentialPortlet", pmkey, SESSIONKEY_WHICH_MESSAGEBOX);
      
      WMessageBox messageBox = (WMessageBox)portletSession.getAttribute(SESSIONKEY_WHICH_MESSAGEBOX);
      if(messageBox == null) {
      	 messageBox = new WMessageBox();
         // Message boxes are kept for the whole session, so the close link is hidden and messages
         // are cleared by the views instead.
         messageBox.setCloseLinkVisible(false); 
         portletSession.setAttribute(SESSIONKEY_WHICH_MESSAGEBOX, messageBox);
      }
      
      log.traceExit("DEBUG_MIN", "CredentialPortlet", pmkey, messageBox);
      
      return messageBox;
   }
   
   
   /**
    * Gets the credential sets for the context, or all the credential sets
    * stored in the vault, then fills the comboBox with them.
    */
   private void updateComboBox(PortletRequest request) {
      final String pmkey = "updateComboBox"; //$NON-NLS-1$
       
      log.traceEntry("DEBUG_MIN", this, pmkey); //$NON-NLS-1$
      
      PortletSession portletSession = (PortletSession)request.getPortletSession();
      
      WComboBox comboBox = (WComboBox)portletSession.getAttribute(SESSIONKEY_LOGIN_COMBOBOX);
      CredentialListModel model = (CredentialListModel)comboBox.getModel();
      
      Vector credentialSets = null;
      HashMap context = (HashMap)portletSession.getAttribute(SESSIONKEY_CONTEXT_MAP);
      try {
      	// get credentialSets asociated with the context, if applicable
         if (context != null) {
            credentialSets = getCredentialSets(request, context);
         }
         else { // get all credential sets in the vault
            credentialSets = VaultUtility.getAllCredentials(request, getPortletConfig(), getClass().getName());
         }
      }
      catch (VaultException ve)
      {
         showVaultMessage(request, ve, SESSIONKEY_LOGIN_MESSAGEBOX);
      }
      
      // A vault error leaves credentialSets null, and fill receives null.
      model.fill(credentialSets);
      
      log.traceExit("DEBUG_MIN", this, pmkey, model);
   }
   
   
   /**
    * Enables or disables the button
    */
   private void enableButton(PortletSession portletSession, String SESSIONKEY_WHICH_BUTTON, boolean enabled) {
      final String pmkey = "enableButton()"; //$NON-NLS-1$
	  
      log.traceEntry("DEBUG_MID", this, pmkey, new Boolean(enabled)); //$NON-NLS-1$

      WComponent button = (WButton)portletSession.getAttribute(SESSIONKEY_WHICH_BUTTON);
      button.setEnabled(enabled);
	   
      log.traceExit("DEBUG_MID", this, pmkey, button); //$NON-NLS-1$
   }
   
   
   /**
    * Fills in the data shown in the table by querying the vault
    */
   private void setTableData(PortletRequest request) throws VaultException {
      final String pmkey = "setTableData()"; 
	  
      log.traceEntry("DEBUG_MIN", this, pmkey);
      
      PortletSession portletSession = (PortletSession)request.getPortletSession();
      Vector credentialSets = null;
      HashMap context = null;
      
      context = (HashMap)portletSession.getAttribute(SESSIONKEY_CONTEXT_MAP);
      
      if (context != null) {
         credentialSets = getCredentialSets(request, context);
         // When a context narrows the search to nothing, the table stays empty so the manage view
         // can show which context values found no match; a context without fields and indices
         // falls back to all credentials.
         if (credentialSets == null || credentialSets.isEmpty()) {
            String fields = null;
            String indices = null;
            try {
               fields = (String)context.get(FIELDS);
               indices = (String)context.get(INDICES);
            }
            catch (ClassCastException cce) {
               log.traceText("DEBUG_MIN", this, pmkey, "caught ClassCastException");
               log.traceException("DEBUG_MIN", this, pmkey, cce);
            }
            
            if (fields != null && fields.trim().length() > 0 &&
                indices != null && indices.trim().length() >0) {
               String msgstring = "";
               StringTokenizer st1 = new StringTokenizer(fields, DELIMITER);
               StringTokenizer st2 = new StringTokenizer(indices, DELIMITER);
               // Fields and indices are paired by position, so the message is built only when both
               // lists have the same number of tokens; for example "a|b" with "0|1" pairs the
               // first field value with label 0 and the second with label 1.
               if (st1.countTokens() == st2.countTokens()) {
                  WTextEntry[] fieldNames = getAdditionalTextFields(request);
                  String[] fieldLabels = new String[fieldNames.length];
                  for (int i = 0; i < fieldNames.length; i++) {
                     fieldLabels[i] = ((AWInputComponent)fieldNames[i]).getLabel();
                  }
                  
                  if (st1.hasMoreTokens() && st2.hasMoreTokens()) {
                     msgstring = "{";
                     while(st1.hasMoreTokens() && st2.hasMoreTokens()) {
                        // An index token that is not an integer, or one outside the range of the
                        // additional fields, is shown as given in place of a field label.
                        String indexToken = st2.nextToken();
                        int index = -1;
                        try {
                           index = Integer.parseInt(indexToken);
                        }
                        catch (NumberFormatException nfe) {
                           log.traceException("DEBUG_MIN", this, pmkey, nfe);
                        }
                        String label = (index >= 0 && index < fieldLabels.length) ? fieldLabels[index] : indexToken;
                        String newString = label + " = \"" +
                                           st1.nextToken() + "\"";
                        // The loop stops when either tokenizer runs out, and both have the same
                        // count, so the closing brace is added exactly once. For fields "x|y",
                        // indices "1|0" and labels {"Host","User"} the text is {User = "x",Host =
                        // "y"}.
                        if (st1.hasMoreTokens()) { // this is not the last one, so add a comma
                           newString += ",";
                        }
                        else { // this is the last one, so add a ending curly brace
                           newString += "}";
                        }
                        msgstring += newString;
                     }
                  }
                  if (msgstring.length() > 0) {
                     // The message is left in session rather than shown here, and doManageView
                     // picks it up and removes it when the table is empty, so it replaces the
                     // generic no-credentials message for one render.
                     portletSession.setAttribute("AZPUTL014I",
                                                 new MessageInfo(
                                                     request.getLocale(),
                                                     "AZPUTL014I",
                                                     "com.ibm.azp.util.nls.Messages",
                                                     0,
                                                     new Object[] {msgstring},
                                                     false));
                     log.message("INFO", this, pmkey, "AZPUTL014I");
                     ZpmStatusCollector.raiseStatusMessage(request,
                                                           getPortletConfig(),
                                                           getClass().getClassLoader(),
                                                           "/com/ibm/azp/util/nls/Messages.xml",
                                                           "AZPUTL014I",
                                                           "com.ibm.azp.util.nls.Messages",
                                                           new Object[] {msgstring});
                  }
               }
               else {
                  log.traceText("DEBUG_MIN", this, pmkey, "specified indices and fields differ in number");
               }
            }
            else {
             	// This fallback runs only when the context search returned nothing and the context
             	// lacks usable fields or indices.
             	credentialSets = VaultUtility.getAllCredentials(request, getPortletConfig(), getClass().getName());
            }
         }
      }
   	  else
         credentialSets = VaultUtility.getAllCredentials(request, getPortletConfig(), getClass().getName());

      WTable table = (WTable)portletSession.getAttribute(SESSIONKEY_MANAGE_TABLE);
      CredentialTableModel model = (CredentialTableModel)table.getModel();
      // The selected row is read before setData replaces the rows, so the same credential can be
      // found again by alias and reselected; if its alias is no longer present, no row is
      // reselected.
      if (table.getSelectedRow() >= 0) {
         CredentialSet credentialToKeye = (CredentialSet)model.getElementAt(table.getSelectedRow());
         model.setData(credentialSets);
         int index = model.indexOf(credentialToKeye.getAlias());
         if (index >= 0) {
            ((ListSelectionModel)table.getSelectionModel()).setSelectionInterval(index, index);
         }
         else {
            ((ListSelectionModel)table.getSelectionModel()).clearSelection();
         }
      }
      else {
         model.setData(credentialSets);
      }
      
      log.traceExit("DEBUG_MIN", this, pmkey, credentialSets);
   }

   
   /**
    * Parses a delimited string of indices into an int array.
    */
   private int[] getIndicesFromDelimitedString(String delimitedIndices) throws NumberFormatException {
      String logpmkey = "getIndicesFromDelimitedString";
      
      log.traceEntry("DEBUG_MIN", this, logpmkey, delimitedIndices);
	   
   	  StringTokenizer st = new StringTokenizer(delimitedIndices, DELIMITER);
	   
   	  String[] indiceStrings = new String[st.countTokens()];
      for (int i = 0; i < indiceStrings.length; i++)
      {
     	 indiceStrings[i] = st.nextToken();
      }
	  
      int[] indices = new int[indiceStrings.length];
      for (int i = 0; i < indices.length; i++) {
         indices[i] = Integer.parseInt(indiceStrings[i]);
      }
	  
      log.traceExit("DEBUG_MIN", this, logpmkey, indices);
	  
      return indices;
   }
   
   
   /**
    * Extracts context from the HashMap
    * and properly places them in correct location by using
    * the correct index number.
    */
   private String[] getContextFromHashMap(PortletRequest request, HashMap map) throws ClassCastException {
      final String pmkey = "getContextFromHashMap()";
      
      log.traceEntry("DEBUG_MIN", this, pmkey, map);
      
      String[] contextValues = null;
      
      if (map != null) {
         String fields = (String)map.get(FIELDS);
         String indices = (String)map.get(INDICES);
         // Neither a missing fields entry nor a missing indices entry is an error; both only lead
         // to a null result.
         if (fields == null) {
            log.traceText("DEBUG_MIN", this, pmkey, "there is no fields context in the context map!");
         }
         else {
            if (indices != null) {
               fields = fields.trim();
               indices = indices.trim();
               
               // The result has one slot per additional text field, in the same order as the
               // columns after the alias.
               int vectorSize = getAdditionalTextFields(request).length;
               
               StringTokenizer st = new StringTokenizer(fields, DELIMITER);
               String[] fieldTokens = new String[st.countTokens()];
               for (int i = 0; i < fieldTokens.length; i++) {
               	  fieldTokens[i] = st.nextToken();
               }
               int[] indiceTokens = null;
               try {
                  indiceTokens = getIndicesFromDelimitedString(indices);
               }
               catch (NumberFormatException nfe) {
                  log.traceText("DEBUG_MIN", this, pmkey, "non-integer value in indices context");
                  log.traceException("DEBUG_MIN", this, pmkey, nfe);
                  // A non-integer index makes the whole context unusable for prefilling, so null
                  // is returned instead of a partial array.
                  return null;
               }
               // Values are placed only when both VaultUtility checks pass against the count of
               // additional fields; otherwise null is returned and doAddView builds a blank
               // credential instead.
               if (VaultUtility.arraysAreLegal(fieldTokens, indiceTokens) &&
                   VaultUtility.arrayIsWithinBounds(indiceTokens, vectorSize)) {
                  contextValues = new String[vectorSize];
                  for (int i = 0; i < vectorSize; i++) {
                     contextValues[i] = "";
                  }	         
                  for (int i = 0; i < fieldTokens.length; i++) {
                     // Each field value is placed at the slot named by its index, and slots
                     // without a context value stay "". For fields "x|y", indices "2|0" and three
                     // additional fields the result is {"y", "", "x"}.
                     contextValues[indiceTokens[i]] = fieldTokens[i];
                  }
               }
            }
            else {
               log.traceText("DEBUG_MIN", this, pmkey, "there is no indices context in the context map!");
            } 
         }
      }
      
      
      log.traceExit("DEBUG_MIN", this, pmkey, contextValues);
      
      return contextValues;
   }   

   
   /**
    * Queries the table for data
    */
   private boolean tableHasData(PortletSession portletSession) {
   	  String pmkey = "tableHasData()"; //$NON-NLS-1$
   	  
   	  log.traceEntry("DEBUG_MIN", this, pmkey); //$NON-NLS-1$
   	  
   	  WTable table = ((WTable)portletSession.getAttribute(SESSIONKEY_MANAGE_TABLE));
   	  
      boolean hasData = (table.getModel().getRowCount() > 0);
	   
      log.traceExit("DEBUG_MIN", this, pmkey, hasData); //$NON-NLS-1$
	  
      return hasData;
   }
   
	  
   /**
    * Queries the table for selected rows
    */
   private boolean tableHasSelection(PortletSession portletSession) {
      final String pmkey = "tableHasSelection()"; //$NON-NLS-1$
	  
      log.traceEntry("DEBUG_MIN", this, pmkey); //$NON-NLS-1$
      
      WTable table = ((WTable)portletSession.getAttribute(SESSIONKEY_MANAGE_TABLE));
	  
      boolean hasSelection = false;
      if (table.getSelectedRow() >= 0)
         hasSelection = true;
	  
      log.traceExit("DEBUG_MIN", this, pmkey, hasSelection);
	  
      return hasSelection;
   }
   
   
   /**
    * Gets the handler from session or stores it if there is none.
    */
   private NavigationHandler getHandler(PortletSession portletSession) {
      final String pmkey = "getHandler()"; //$NON-NLS-1$
	  
      log.traceEntry("DEBUG_MIN", this, pmkey);
      
      // The handler is shared under a fixed session key, so every instance of this class in one
      // session uses the same handler.
      NavigationHandler manageHandler = (NavigationHandler)portletSession.getAttribute("NavigationHandler");
      if (manageHandler == null) {
         manageHandler = new NavigationHandler();
      	 portletSession.setAttribute("NavigationHandler", manageHandler);
      }
	  
      log.traceExit("DEBUG_MIN", this, pmkey, manageHandler);
	  
      return manageHandler;
   }
   
   /**
    * Gets the portlet facade from session, or creates and stores it if
    * there is none.
    */
   protected final WclPortletFacade getWclPortletFacade(PortletRequest request) {
      final String pmkey = "getWclPortletFacade()"; //$NON-NLS-1$
      
      log.traceEntry("DEBUG_MIN", this, pmkey);
      
      PortletSession portletSession = request.getPortletSession();
      
      WclPortletFacade facade = (WclPortletFacade) portletSession.
         getAttribute(Keys.SID_PORTLET_FACADE);
      
      if (facade == null) {
         // The facade is kept per session under a shared key, so it is created only once for each
         // session.
         facade = new WclPortletFacade(null);
         portletSession.setAttribute(Keys.SID_PORTLET_FACADE, facade);
      }
      
      log.traceExit("DEBUG_MIN", this, pmkey, facade);
      
      return facade;
   }
   
   public void doLogout(PortletSession portletSession) {
   	  log.traceText("DEBUG_MIN", this, "doLogout()", "logging out");
	  // Logout resets only the state; the widgets, context and logged-in credential stay in
	  // session.
	  portletSession.setAttribute(SID_STATE, STATE_LOGIN);
   }
}
