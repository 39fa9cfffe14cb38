package com.ibm.azp.util.credential;

import com.ibm.azp.util.Log;

/**
 * This class represents a set of credential data
 */
public class CredentialSet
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
     * host and user are set only through their setters. No constructor assigns them, so they stay
     * null otherwise.
     */
    private String alias; 
    private String[] fields;
    private String host;
    private String user;
    private String password;
    
    /**
     * Constructor for a two field credential
     * @param label the name of the credential
     * @param field1 one credential field
     * @param field2 a second credential field
     * @param password the password field
     */
    public CredentialSet(String label, String field1, String field2, String password)
    {
        this(label, new String[] { field1,field2 }, password);
    }
    
    /**
     * Constructor for a credential without fields
     * @param label the name of the credential
     * @param password the password field
     */
    public CredentialSet (String label, String password)
    {
        String methodName = "constructor";
        // The fields field has not been assigned yet at this point, so the trace always logs null.
        Object[] parms = new Object[] {label, fields};
        log.traceEntry("DEBUG_MIN",this,methodName, parms);
        // label and password must not be null, because they are trimmed.
        this.alias = label.trim();
        this.password = password.trim();
        this.fields = null;  
        log.traceExit("DEBUG_MIN",this,methodName, parms);        
    }
	
    /**
     * Constructor for a (multiple) variable number of fields
     * @param label the name of the credential
     * @param fields the fields (host, application and username e.g.)
     * @param password the password field
     */
    public CredentialSet (String label, String[] fields, String password)
	{
	    String methodName = "constructor";
        Object[] parms = new Object[] {label, fields};
        log.traceEntry("DEBUG_MIN",this,methodName, parms);
	    
	    // label and password must not be null. Each element of a non-null fields array must not be
	    // null either.
	    this.alias = label.trim();
	    if (fields!=null)
	    {
		    for (int i=0; i<fields.length; i++)
		    {
		        // The caller's array is trimmed in place and then kept without copying.
		        fields[i] = fields[i].trim();
		    }
	        this.fields = fields;
	    }
	    else
	    {
	        // This assigns the parameter, not the field, so this.fields stays null when fields is
	        // null.
	        fields = new String[0];
	    }
	    this.password = password.trim();
	    log.traceExit("DEBUG_MIN",this,methodName, parms);	        
    }

    /**
     * The name of the credential is used for display purposes
     * @return the label for the credential
     */
    public String toString()
    {
        return alias;    	
    }

    /**
     * Retrieve the credential's label field
     * @return the credential label
     */
    public String getAlias()
    {
        return this.alias;
    }
    	        
    /**
     * The fields represent all the data that defines the credential
     * @return the fields of the credential
     */
    public String[] getFields()
    {
	    return this.fields;
    }

    /**
     * Retrieve the password field of the credential.
     * @return the password field of the credential
     */
    public String getPassword()
    {
        return this.password;
    }
    
    /**
     * Retrieve the host field of the credential.
     * @return the host field of the credential.
     */
    public String getHost()
    {
        return this.host;
    }

    /**
     * Retrieve the user field of the credential.
     * @return the user field of the credential.
     */
    public String getUser()
    {
        return this.user;
    }
    
    /**
     * Unlike the constructors, the setters store values without trimming.
     */
    public void setAlias(String alias)
    {
        this.alias = alias;
    }
    
    public void setFields(String[] fields)
    {
        this.fields = fields;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setHost(String host)
    {
        this.host = host;
    }

    public void setUser(String user)
    {
        this.user = user;
    } 
 
}
