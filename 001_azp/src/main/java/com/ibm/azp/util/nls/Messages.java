/*
 * Supplies English text for the AZP utilities through the standard ResourceBundle lookup. Public
 * string constants serve as lookup keys, and the private two-column table maps each key to its
 * text. ListResourceBundle calls getContents to build its key map the first time a lookup happens,
 * so callers resolve text by passing one of the constants to getString. Message entries repeat
 * their code at the start of the text, so the code appears in whatever is shown or logged.
 */
package com.ibm.azp.util.nls;

import java.util.ListResourceBundle;

//////////////////////////////////////////////////////////////////////
/**
 * 
 * Messages.java
 * 
 * Resource bundle holding the UI strings and the log messages of the AZP 
 * utilities. Each entry pairs a lookup key with its text.
 *                      
 * All messages are preceded by a unique message code ending in a severity 
 * letter such as E for error, W for warning, I for information.
 * E.g. AZPUTL001E Unable to retrieve ...
 * 
 */ 
//////////////////////////////////////////////////////////////////////
public class Messages extends ListResourceBundle
{
	/**
	 * Held only as a constant; nothing in this class reads it, and it is not part of the lookup
	 * table.
	 */
	private static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor " +
		"5724-C04 " +
		"(C) Copyright Example Vendor Corp. 2003. " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
		
    /**
     * Fully qualified name of this class, which is the base name ResourceBundle.getBundle needs to
     * locate this bundle; it has to change if the class is moved or renamed.
     */
    public static final String CLASS_NAME   = "com.ibm.azp.util.nls.Messages";    
        
    // Some common Strings
    public static final String add = "add";
    /**
     * Each key's value equals its field name, so a row in contents_ and the constant that looks it
     * up stay in step; "add" just above follows the same pattern.
     */
    public static final String edit = "edit";
    public static final String delete = "delete";
    public static final String ok = "ok";
    public static final String go = "go";
    public static final String save = "save";
    public static final String cancel = "cancel";
    public static final String alias = "alias";
    public static final String user = "user";
    public static final String password = "password";
    public static final String host = "host";
    
    
    // Some common UI elements
    public static final String availableCredentials = "availableCredentials";
    /**
     * UI keys for the credential screens; their texts are plain sentences with no message code and
     * no placeholders.
     */
    public static final String allFieldsAreRequired = "allFieldsAreRequired";
    public static final String manageCredentials = "manageCredentials";
    public static final String addCredentialDescription = "addCredentialDescription";
    public static final String editCredentialDescription = "editCredentialDescription";
    public static final String loginDescription = "loginDescription";
    public static final String deleteConfirmation = "deleteConfirmation";
    
    // Messages
    public static final String AZPUTL001E = "AZPUTL001E";
    /**
     * Message keys, starting with AZPUTL001E above, carry the severity letter in the key itself,
     * so the letter in the constant name, the key string and the code at the start of its text
     * must all match.
     */
    public static final String AZPUTL002E = "AZPUTL002E";
    public static final String AZPUTL003E = "AZPUTL003E";
    public static final String AZPUTL004E = "AZPUTL004E";
    public static final String AZPUTL005E = "AZPUTL005E";
    public static final String AZPUTL006E = "AZPUTL006E";
    public static final String AZPUTL007E = "AZPUTL007E";
    public static final String AZPUTL008E = "AZPUTL008E";
    public static final String AZPUTL009I = "AZPUTL009I";
    public static final String AZPUTL010W = "AZPUTL010W";
    public static final String AZPUTL011E = "AZPUTL011E";
    public static final String AZPUTL012E = "AZPUTL012E";    
    public static final String AZPUTL013E = "AZPUTL013E";
    public static final String AZPUTL014I = "AZPUTL014I";
    public static final String AZPUTL015E = "AZPUTL015E";
    public static final String AZPUTL016E = "AZPUTL016E";
    public static final String AZPUTL017E = "AZPUTL017E";
    public static final String AZPUTL018E = "AZPUTL018E";
    public static final String AZPUTL020E = "AZPUTL020E";
    public static final String AZPUTL021E = "AZPUTL021E";
    public static final String AZPUTL022E = "AZPUTL022E";
    public static final String AZPUTL023E = "AZPUTL023E";
    public static final String AZPUTL024E = "AZPUTL024E";    
    public static final String AZPUTL025E = "AZPUTL025E";
    public static final String AZPUTL026E = "AZPUTL026E";

    /**
     * Rows of {key, text}; ListResourceBundle throws a NullPointerException when it loads the
     * table if any key or value is null. Texts such as AZPUTL003E hold placeholders {0}, {1} and
     * {2} that come back unfilled from getString, so a caller fills them in order: {0} the missing
     * path, {1} the name to add first, {2} the node. The usage texts for AZPUTL005E to AZPUTL007E
     * embed \n line breaks, so they print across several lines.
     */
    private static final Object contents_[][] = 
	{
        {add, "Add"},
        {edit, "Edit"},
        {delete, "Delete"},
        {ok, "Ok"},
        {go, "Go"},
        {save, "Save"},
        {cancel, "Cancel"},
        {alias, "Alias"},
        {user, "User"},
        {password, "Password"},
        {host, "Host"},
        {availableCredentials, "Available Credentials"},
        {allFieldsAreRequired, "All fields are required."},
        {manageCredentials, "Manage credentials"},
        {addCredentialDescription, "Fill out the following fields and click the save button to create a new credential."},
        {editCredentialDescription, "Edit the following fields to update your changes to the existing credential."},
        {loginDescription, "Select a credential and click the go button to log in."},
        {deleteConfirmation, "Are you sure you want to delete the following credential?"},	             
        
	    {AZPUTL001E,"AZPUTL001E Unable to retrieve connection to database"},
	    {AZPUTL002E,"AZPUTL002E Unable to read the database"},
	    {AZPUTL003E,"AZPUTL003E Bundle Path: \"{0}\" does not exist. You must first add the name \"{1}\" before adding the \"{2}\" node."},
	    {AZPUTL004E,"AZPUTL004E Bundle Path: Node \"{0}\" does not exist."},
	    {AZPUTL005E,"AZPUTL005E" + 
	        " Usage: java -DWAS_HOME=%WAS_HOME% AddTaskNode -t TaskId -p BundlePath -k BundleKey -n BundleName" + 
				" OR\n" +
				" Usage: java -DWAS_HOME=%WAS_HOME% AddTaskNode -b Branch -p BundlePath -k BundleKey -n BundleName\n" + 
				" -t = Task Id from actiontask.xml file value attribute.\n" +
				   " -b = Branch (node) to be added.\n" +
				" -p = Path of the node to be added.\n" +
				" -k = Key which represents translation of the node's display string.\n" +
				" -n = Bundle name which is a file with all of the translated strings.\n"},
	    {AZPUTL006E,"AZPUTL006E " +
	        "\nUsage: java -DWAS_HOME = %WAS_HOME% RemoveNodeFromDB -b BundlePath\n" +
	         " -b = Path of the node to be removed.\n"},
	    {AZPUTL007E,"AZPUTL007E " +
	        "\nUsage: java -DWAS_HOME=%WAS_HOME% DefaultTaskNodes\n"},
	    {AZPUTL008E,"AZPUTL008E A credential with that name already exists."},
	    {AZPUTL009I,"AZPUTL009I There are currently no credentials available."},
	    {AZPUTL010W,"AZPUTL010W Fields may not contain the '|' character."},
	    {AZPUTL011E,"AZPUTL011E The document not well formed."},
	    {AZPUTL012E,"AZPUTL012E Unable to get the Integrated Solutions Console status broker service."},
	    {AZPUTL013E,"AZPUTL013E Either only the root branch is entered, or a single branch is entered, without the root."},
	    {AZPUTL014I,"AZPUTL014I There are currently no credentials available for context {0}"},
	    {AZPUTL015E,"AZPUTL015E Unable to retrieve from or add credentials to the vault because the credential vault service is unavailable."},
	    {AZPUTL016E,"AZPUTL016E A credential with the given alias does not exist and therefore cannot be edited."},
	    {AZPUTL017E,"AZPUTL017E The credential vault service was unable to retrieve any vault slots."},
	    {AZPUTL018E,"AZPUTL018E The credential could not be added to the vault because one of its fields contains the vault delimiter, <q/>|<q/>."},
	    {AZPUTL020E,"AZPUTL020E A credential with the given alias does not exist and cannot be deleted."},
	    {AZPUTL021E,"AZPUTL021E A PortletServiceException occured while creating trying to create a slot."},
	    {AZPUTL022E,"AZPUTL022E A PortletServiceException occured while creating trying to alter the data of the credential."},
	    {AZPUTL023E,"AZPUTL023E A CommandException occured while creating trying to delete the credential. The credential still exists in the vault."},
	    {AZPUTL024E,"AZPUTL024E Unable to retrieve credentials for the given fields and indices due to invalid arrays."},
	    {AZPUTL025E,"AZPUTL025E An alias is required to add credential to the credential vault."},
	    {AZPUTL026E,"AZPUTL026E A password is required to add credential to the Credential Vault."}

	};
	
	
	/**
	 * Public no-argument constructor, which ResourceBundle.getBundle needs so it can create the
	 * bundle by reflection; there is no per-instance state to set up.
	 */
	public Messages ()
	{
    }

    /**
     * Called by ListResourceBundle to fill its lookup map; callers normally read text through
     * getString with a key constant instead.
     */
    public Object[][] getContents()
    {
    	// Hands back the shared static array itself rather than a copy, so any caller that writes
    	// into it changes the text every instance of this bundle sees.
    	return contents_;
    }
}
