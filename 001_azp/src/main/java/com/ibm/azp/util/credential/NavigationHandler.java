/*
 * Turns command events from the credential portlet's widgets into view changes by writing a state
 * name into the portlet session. The event source is matched by identity against widget objects
 * that the portlet keeps in the session, and each match sets the next view. Deleting takes two
 * steps: the Delete button stores the selected credential set in the session, and the Confirm
 * button later reads it back and removes it from the vault. A source that matches no stored widget
 * leaves the state as it was.
 */
package com.ibm.azp.util.credential;

import com.ibm.azp.util.Log;
import com.ibm.azp.util.ZpmStatusCollector;
import com.ibm.ps.wcl.components.message.MessageInfo;
import com.ibm.ps.wcl.components.table.WTable;
import com.ibm.ps.wcl.core.AContext;
import com.ibm.ps.wcl.core.CommandEvent;
import com.ibm.ps.wcl.core.ICommandListener;

import java.util.EventObject;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletSession;

/**
 * Switches the credential portlet between its views in response to button and link commands.
 */
public class NavigationHandler implements ICommandListener {
    public static final String  COPYRIGHT              = "\n\nLicensed Materials - Property of IBM\n" +
                                                          "5724-C04\n" +
                                                          "(C) Copyright IBM Corp. 2003.  All Rights Reserved.\n\n" +
                                                          "US Government Users Restricted Rights - Use, duplication or\n" +
                                                          "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                                          "IBM Corp.\n\n";
    public static Log           log                    = CredentialPortlet.log;

    /**
     * @param event The command event that was triggered
     */
    public void commandPerformed ( CommandEvent event ) {
        String methodName = "commandPerformed";
        log.traceEntry( "DEBUG_MIN", this, methodName );
        // The trigger context is cast to AContext to reach the portlet request, and that request
        // provides both the session and the portlet instance.
        PortletRequest request = (PortletRequest)((AContext) event.getTriggerContext()).getRequest();
        PortletSession portletSession = request.getPortletSession();
        Object source = ((EventObject) event).getSource();
        log.traceText( "DEBUG_MID", this, methodName, "source = " + source );
        // The portlet must already be stored as a request attribute under RID_PORTLET, because the
        // next line calls portlet.getPortletConfig() with no null check.
        PortletAdapter portlet = (CredentialPortlet) request.getAttribute( CredentialPortlet.RID_PORTLET );
        PortletConfig portletConfig = portlet.getPortletConfig();
        // The == test compares object identity, so the branch is taken only when the event comes
        // from the same widget instance that was stored under that session key.
        if (source == portletSession.getAttribute( CredentialPortlet.SESSIONKEY_MANAGE_ADD_BUTTON )) {
            setState( portletSession, "STATE_ADD" );
        } else if (source == portletSession.getAttribute( CredentialPortlet.SESSIONKEY_MANAGE_EDIT_BUTTON )) {
            setState( portletSession, "STATE_EDIT" );
        } else if (source == portletSession.getAttribute( CredentialPortlet.SESSIONKEY_MANAGE_DELETE_BUTTON )) {
            WTable credentialTable = (WTable) portletSession.getAttribute( CredentialPortlet.SESSIONKEY_MANAGE_TABLE );
            // The row selected when Delete is pressed is resolved to its CredentialSet now, so the
            // later Confirm step deletes this entry even if the table changes in between.
            CredentialSet credentialSetToDelete = (CredentialSet) ((CredentialTableModel) credentialTable.getModel()).getElementAt( credentialTable.getSelectedRow() );
            portletSession.setAttribute( Keys.SID_DELETE_CREDENTIALSET, credentialSetToDelete );
            setState( portletSession, "STATE_DELETE" );
        } else if (source == portletSession.getAttribute( CredentialPortlet.SESSIONKEY_MANAGE_OK_BUTTON )) {
            setState( portletSession, "STATE_LOGIN" );
        } else if (source == portletSession.getAttribute( CredentialPortlet.SESSIONKEY_ADDEDIT_CANCEL_BUTTON )) {
            // Clearing the message box and the stored bad credential set means a later add or edit
            // starts without errors left over from this one.
            CredentialPortlet.getMessageBox( portletSession, CredentialPortlet.SESSIONKEY_ADDEDIT_MESSAGEBOX ).removeAllMessages();
            portletSession.removeAttribute( Keys.SID_ADDEDIT_BAD_CREDENTIAL_SET );
            setState( portletSession, "STATE_MANAGE" );
        } else if (source == portletSession.getAttribute( CredentialPortlet.SESSIONKEY_DELETE_CONFIRM_BUTTON )) {
            CredentialSet credentialSetToDelete = (CredentialSet) portletSession.getAttribute( Keys.SID_DELETE_CREDENTIALSET );
            // delete the entry
            try {
                // The credential is deleted by its alias, and the portlet's class name is passed
                // along with the request and config.
                VaultUtility.deleteCredential( credentialSetToDelete.getAlias(), request, portletConfig, portlet.getClass().getName() );
            } catch (VaultException vaultException) {
                // The failure is shown in the delete view's message box, written to the log, and
                // raised as a status message, but control still continues to the manage view
                // below.
                MessageInfo messageInfo = new MessageInfo( request.getLocale(), vaultException.getErrorMessageCode(), "com.ibm.azp.util.nls.Messages", 0, null, false );
                CredentialPortlet.getMessageBox( portletSession, CredentialPortlet.SESSIONKEY_DELETE_MESSAGEBOX ).addMessage( messageInfo );
                log.message( "ERROR", this, methodName, vaultException.getErrorMessageCode() );
                ZpmStatusCollector.raiseStatusMessage( request, portlet.getPortletConfig(), this.getClass().getClassLoader(), vaultException.getXmlClassPath(), vaultException.getErrorMessageCode(), vaultException.getBundlePath(), null );
            }
            // The pending credential set is removed whether or not the delete succeeded, so a
            // later Confirm cannot act on a stale entry.
            setState( portletSession, "STATE_MANAGE" );
            portletSession.removeAttribute( Keys.SID_DELETE_CREDENTIALSET );
        } else if (source == portletSession.getAttribute( CredentialPortlet.SESSIONKEY_LOGIN_LINK )) {
            setState( portletSession, "STATE_MANAGE" );
        } else if (source == portletSession.getAttribute( CredentialPortlet.SESSIONKEY_DELETE_CANCEL_BUTTON )) {
            setState( portletSession, "STATE_MANAGE" );
        }
        // The logged exit value is the state after this event, which is the earlier state when no
        // branch matched.
        log.traceExit( "DEBUG_MIN", this, methodName, portletSession.getAttribute( CredentialPortlet.SID_STATE ) );
    } // commandPerformed

    /**
     * Each view change goes through this method and stores a plain string such as "STATE_MANAGE"
     * under SID_STATE, where the portlet reads it back.
     */
    private void setState ( PortletSession session, String nextState ) {
        session.setAttribute( CredentialPortlet.SID_STATE, nextState );
    } // setState
}
