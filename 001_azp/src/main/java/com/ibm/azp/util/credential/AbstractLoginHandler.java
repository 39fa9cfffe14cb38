/*
 * Handles commands from the login view. It takes the CredentialSet selected in the session's login
 * combo box. When the command comes from the session's login button, it calls the subclass's
 * logIn; on success it sets SID_STATE to STATE_LOGGEDIN and stores the selected set. Commands from
 * any other source go to handleCommandPerformed, which does nothing unless overridden.
 */
package com.ibm.azp.util.credential;

import com.ibm.azp.util.Log;
import com.ibm.ps.wcl.core.AContext;
import com.ibm.ps.wcl.core.CommandEvent;
import com.ibm.ps.wcl.core.ICommandListener;
import com.ibm.ps.wcl.core.form.WComboBox;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletSession;

public abstract class AbstractLoginHandler implements ICommandListener
{
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Sample Vendor\n" +
        "5724-C04\n" +
        "(C) Copyright Sample Vendor Inc. 2003.  All Rights Reserved.\n" +
        "\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Sample Vendor Inc.\n\n"; //$NON-NLS-1$
        
    public static Log log = CredentialPortlet.log;
    
    /**
     * Returns true when login with the given set succeeds. Only then does the session change.
     */
    protected abstract boolean logIn(PortletRequest request, CredentialSet credentialSet);
  
    /**
     * Default no-op hook for commands from sources other than the login button.
     */
    protected void handleCommandPerformed(CommandEvent ce)
    {
        
    }
    
    public final void commandPerformed(CommandEvent ce)
    {
        String methodName = "commandPerformed";
        log.traceEntry("DEBUG_MIN",this,methodName);
        
        PortletRequest request = (PortletRequest)((AContext) ce.getTriggerContext()).getRequest();
        
        PortletSession session = request.getPortletSession();
 
        WComboBox comboBox = (WComboBox)session.getAttribute(CredentialPortlet.SESSIONKEY_LOGIN_COMBOBOX);         
        // This is read before the source is checked, so the combo box must be in the session for
        // every command.
        CredentialSet selectedSet = (CredentialSet) comboBox.getSelectedObject();
        
        // Compares object identity with the button stored in the session, not equality.
        if(ce.getSource()==session.getAttribute(CredentialPortlet.SESSIONKEY_LOGIN_BUTTON))
        {
            boolean logInOk = logIn(request,selectedSet);
            if(logInOk)
            {            
                session.setAttribute(CredentialPortlet.SID_STATE,"STATE_LOGGEDIN");
                session.setAttribute(CredentialPortlet.SESSIONKEY_LOGGED_IN_CREDENTIAL_SET, selectedSet); 
            }
        }
        else
        {
            handleCommandPerformed(ce);
        }
   
        log.traceExit("DEBUG_MIN",this,methodName);   
    }
}
