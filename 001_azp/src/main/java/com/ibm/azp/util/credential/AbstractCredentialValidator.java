/*
 * Handles a submitted add/edit credential form. It reads the alias, password and any additional
 * text fields from form widgets held in the session, builds a CredentialSet, rejects values
 * containing "|", and then asks the subclass hook credentialIsValid. If the set passes, it adds,
 * edits or renames the entry through VaultUtility according to SID_STATE. On success it clears
 * SID_ADDEDIT_BAD_CREDENTIAL_SET and switches to STATE_MANAGE. The session must already hold the
 * add/edit message box, alias and password fields and SID_STATE, plus the old alias for edits, and
 * the request must carry the portlet under RID_PORTLET.
 */
package com.ibm.azp.util.credential;

import com.ibm.azp.util.Log;
import com.ibm.azp.util.ZpmStatusCollector;
import com.ibm.ps.wcl.components.message.MessageInfo;
import com.ibm.ps.wcl.components.message.WMessageBox;
import com.ibm.ps.wcl.core.AContext;
import com.ibm.ps.wcl.core.CommandEvent;
import com.ibm.ps.wcl.core.ICommandListener;
import com.ibm.ps.wcl.core.form.WTextEntry;

import org.apache.jetspeed.portlet.Portlet;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletSession;

/**
 * The command listener can be overriden to perform additional validation on the credential.
 */
public abstract class AbstractCredentialValidator implements ICommandListener
{
	/**
	 * Portlet given at construction. Only its config is used here, when raising status messages;
	 * the vault calls use the config of the portlet taken from the request.
	 */
	protected Portlet caller = null;

	public AbstractCredentialValidator(Portlet parent) {
		this.caller = parent;
	}
	
	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Sample Vendor\n" +
		"5724-C04\n" +
		"(C) Copyright Sample Vendor Inc. 2003.  All Rights Reserved.\n" +
		"\nUS Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Sample Vendor Inc.\n\n"; //$NON-NLS-1$
		
	public static Log log = CredentialPortlet.log;
		

	/**
	 * Final, so subclasses change behaviour only through credentialIsValid. The steps run in
	 * order: delimiter check, then the subclass hook, then the vault update.
	 */
	public final void commandPerformed(CommandEvent ce)
	{
	    String methodName = "commandPerformed()";
		log.traceEntry("DEBUG_MIN",this,methodName,ce);
	    
		// The trigger context must be an AContext whose request is a PortletRequest, or these
		// casts throw ClassCastException.
		PortletRequest request = (PortletRequest)((AContext) ce.getTriggerContext()).getRequest();
		
		PortletSession session = request.getPortletSession();
		CredentialPortlet portlet = (CredentialPortlet)request.getAttribute(CredentialPortlet.RID_PORTLET);
		PortletConfig config = portlet.getPortletConfig();

		WMessageBox mb = CredentialPortlet.getMessageBox(session,CredentialPortlet.SESSIONKEY_ADDEDIT_MESSAGEBOX);
		// Clearing the box first means it shows only the messages from this submission.
		mb.removeAllMessages();
		WTextEntry aliasTe = (WTextEntry)session.getAttribute(CredentialPortlet.SESSIONKEY_ADDEDIT_ALIAS_FIELD);
		WTextEntry passwordTe = (WTextEntry)session.getAttribute(CredentialPortlet.SESSIONKEY_ADDEDIT_PASSWORD_FIELD);
		String alias = aliasTe.getText().trim();
		
		// When this returns null, an empty array is used, so the credential is built with no extra
		// fields.
		WTextEntry[] additionalTe = portlet.getAdditionalTextFields(request);
		String[] additionalTextFields = null;
		boolean hasInvalidChar = false;
		if (additionalTe != null)
		{
		    additionalTextFields = new String[additionalTe.length];
		    for (int i=0;i<additionalTe.length;++i)
		    {
		        additionalTextFields[i] = additionalTe[i].getText();
		    }
		    // The field delimiter may not appear inside a field value
		    for (int i=0;i<additionalTextFields.length;++i)
		    {
		        // Only presence matters, and the first offending value stops the scan. For
		        // example, values "host" and "a|b" set hasInvalidChar on the second one.
		        if (additionalTextFields[i].indexOf("|")>=0)
		        {
		            hasInvalidChar = true;
		            break;
		        }
		    }
		}
		else
		{
		    additionalTextFields = new String[0];
		}
		// The constructor trims the alias and password, and it trims the values of
		// additionalTextFields in place.
		CredentialSet newCred = new CredentialSet(aliasTe.getText(),additionalTextFields,passwordTe.getText());
		
		// This check runs before credentialIsValid, so the subclass never sees a set containing
		// "|".
		if (hasInvalidChar)
		{
		    session.setAttribute(Keys.SID_ADDEDIT_BAD_CREDENTIAL_SET,newCred);
    		MessageInfo message = new MessageInfo(request.getLocale(),"AZPUTL010W",Keys.RESOURCE_BUNDLE,0,null,false);
            // The same code is reported twice: to the message box through RESOURCE_BUNDLE, and to
            // the status collector with the XML message file and bundle path.
            ZpmStatusCollector.raiseStatusMessage(request, caller.getPortletConfig(), this.getClass().getClassLoader(), "/com/ibm/azp/util/nls/Messages.xml", "AZPUTL010W", "com.ibm.azp.util.nls.Messages", null);
            mb.addMessage(message);
            log.message("ERROR",this,methodName,"AZPUTL010W");
		}
		// Validate the set of data
		else if(credentialIsValid(ce,newCred))
		{
		    String newAlias = newCred.getAlias();
		    
		    // Add the credential
			if(((String)session.getAttribute(CredentialPortlet.SID_STATE)).equals("STATE_ADD"))
			{
			    try
			    {
			        VaultUtility.addCredential(newCred,request,config,portlet.getClass().getName());
			        session.removeAttribute(Keys.SID_ADDEDIT_BAD_CREDENTIAL_SET);
			        // On success the rejected set is dropped and the view returns to managing
			        // credentials.
			        session.setAttribute(CredentialPortlet.SID_STATE, "STATE_MANAGE");
			    }
				catch(VaultException ve)
				{
				    session.setAttribute(Keys.SID_ADDEDIT_BAD_CREDENTIAL_SET,newCred);
				    // The exception supplies the message code, which is used for the message box,
				    // the log and the status collector.
				    mb.addMessage(new MessageInfo(request.getLocale(),ve.getErrorMessageCode(),Keys.RESOURCE_BUNDLE,0,null,false));
		            log.message("ERROR",this,methodName,ve.getErrorMessageCode());
		    		ZpmStatusCollector.raiseStatusMessage(request, caller.getPortletConfig(), this.getClass().getClassLoader(), ve.getXmlClassPath(), ve.getErrorMessageCode(), ve.getBundlePath(), null);
				}
			}
			// Edit the credential
			else
			{
			    // If no old alias is stored, equals below returns false and the rename path is
			    // taken.
			    String originalAlias = (String)session.getAttribute(Keys.SID_ADDEDIT_OLD_ALIAS);
			    // We can replace the data if the old alias matches the new one.
			    if (newAlias.equals(originalAlias))
			    {
				    try
				    {
				        VaultUtility.editCredential(newCred,request,config,portlet.getClass().getName());
				        session.removeAttribute(Keys.SID_ADDEDIT_BAD_CREDENTIAL_SET);
				        session.setAttribute(CredentialPortlet.SID_STATE, "STATE_MANAGE");
				    }
				    catch(VaultException ve)
				    {
				        session.setAttribute(Keys.SID_ADDEDIT_BAD_CREDENTIAL_SET,newCred);
				        mb.addMessage(new MessageInfo(request.getLocale(),ve.getErrorMessageCode(),Keys.RESOURCE_BUNDLE,0,null,false));
			            log.message("ERROR",this,methodName,ve.getErrorMessageCode());
			    		ZpmStatusCollector.raiseStatusMessage(request, caller.getPortletConfig(), this.getClass().getClassLoader(), ve.getXmlClassPath(), ve.getErrorMessageCode(), ve.getBundlePath(), null);
				    }	
			    }
			    // The user has requested a change of alias name.  Check for an alias collision with
			    // an existing credential.
			    else
			    {
			        try
			        {
			            // If another credential already uses the new alias, AZPUTL008E is reported
			            // and the vault is left unchanged.
			            if(VaultUtility.credentialExists(newAlias,request,config,portlet.getClass().getName()))
      					{
				            session.setAttribute(Keys.SID_ADDEDIT_BAD_CREDENTIAL_SET,newCred);
				            mb.addMessage(new MessageInfo(request.getLocale(),"AZPUTL008E",Keys.RESOURCE_BUNDLE,0,null,false));
		                    log.message("ERROR",this,methodName,"AZPUTL008E");
        		    		ZpmStatusCollector.raiseStatusMessage(request, caller.getPortletConfig(), this.getClass().getClassLoader(), "/com/ibm/azp/util/nls/Messages.xml", "AZPUTL008E", "com.ibm.azp.util.nls.Messages", null);
			            }
			            else
			            {
							// The new entry is added before the old one is deleted, so if
							// addCredential throws, the old alias is kept. This catch does
							// not keep the submitted set, so the form is not refilled.
							VaultUtility.addCredential(newCred,request,config,portlet.getClass().getName());
							// If this delete throws after the add succeeded, both the old and new
							// aliases stay in the vault.
							VaultUtility.deleteCredential(originalAlias,request,config,portlet.getClass().getName());
							session.removeAttribute(Keys.SID_ADDEDIT_BAD_CREDENTIAL_SET);
							session.setAttribute(CredentialPortlet.SID_STATE, "STATE_MANAGE");
			            }
			        }
			        catch(VaultException ve)
			        {
			            mb.addMessage(new MessageInfo(request.getLocale(),ve.getErrorMessageCode(),Keys.RESOURCE_BUNDLE,0,null,false));
		                log.message("ERROR",this,methodName,ve.getErrorMessageCode());
		    		ZpmStatusCollector.raiseStatusMessage(request, caller.getPortletConfig(), this.getClass().getClassLoader(), ve.getXmlClassPath(), ve.getErrorMessageCode(), ve.getBundlePath(), null);
			        }
			    }
			}
		}
		else
		{
			// No message is added here and SID_STATE is unchanged, so the form stays in add or
			// edit mode.
			session.setAttribute(Keys.SID_ADDEDIT_BAD_CREDENTIAL_SET,newCred);
		}	

		log.traceExit("DEBUG_MIN",this,methodName);
	}
	
	/**
	 * Receives the trimmed set. Returning true lets the vault update proceed; returning false
	 * saves the set under SID_ADDEDIT_BAD_CREDENTIAL_SET and adds no message.
	 */
	protected abstract boolean credentialIsValid(CommandEvent ce, CredentialSet cs);
}
