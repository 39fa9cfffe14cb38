/*
 * Constants shared by the credential classes: the message bundle name, JSP paths and session
 * attribute keys. Each SID key is prefixed with this class's fully qualified name, so
 * SID_ADDEDIT_OLD_ALIAS becomes "com.ibm.azp.util.credential.Keys.SID_ADDEDIT_OLD_ALIAS".
 */
package com.ibm.azp.util.credential;

public class Keys
{
  public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Sample Vendor\n" +
    "5724-C04\n" +
    "(C) Copyright Sample Vendor Inc. 2003.  All Rights Reserved.\n" +
    "\nUS Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Sample Vendor Inc.\n\n"; //$NON-NLS-1$
    
    public static final String CLASSNAME = Keys.class.getName();
    /**
     * Bundle base name passed to every MessageInfo built by the credential validator.
     */
    public static final String RESOURCE_BUNDLE = "com.ibm.azp.util.nls.Messages"; //$NON-NLS-1$
    
   public static final String SID_PORTLET_FACADE       = CLASSNAME + ".SID_PORTLET_FACADE";
   public static final String SID_DO_CONTEXT_FLAG          = CLASSNAME + ".SID_DO_CONTEXT_FLAG";
   
    // SID_X are session id's
   
   // Names of the jsps
   public static final String JSPREF_LOGIN               = "/jsp/Login.jsp";
   public static final String JSPREF_MANAGE              = "/jsp/ManageCredentials.jsp";
   public static final String JSPREF_ADDEDIT             = "/jsp/AddEditCredential.jsp";
   public static final String JSPREF_DELETE             = "/jsp/DeleteCredential.jsp";

	// Add/Edit credentials	
	public static final String SID_ADDEDIT_DESCRIPTION = Keys.CLASSNAME + ".SID_ADDEDIT_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Read by the validator to choose between editing in place and renaming.
	 */
	public static final String SID_ADDEDIT_OLD_ALIAS = Keys.CLASSNAME + ".SID_ADDEDIT_OLD_ALIAS"; //$NON-NLS-1$
	/**
	 * Holds the last rejected submission. The validator writes it on failure and removes it on
	 * success.
	 */
	public static final String SID_ADDEDIT_BAD_CREDENTIAL_SET = Keys.CLASSNAME + ".SID_ADDEDIT_BAD_CREDENTIAL_SET"; //$NON-NLS-1$
	
	//Deleting a credential
	public static final String SID_DELETE_CREDENTIALSET = Keys.CLASSNAME + ".SID_DELETE_CREDENTIALSET"; //$NON-NLS-1$
}
