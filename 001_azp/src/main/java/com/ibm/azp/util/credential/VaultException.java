/*
 * Checked exception for credential vault failures that carries a message code, optional insert
 * parameters and an optional nested exception. The four constructors differ only in which of these
 * they set, and any field not set keeps its null default. The code is meant to be looked up in the
 * message bundle and XML file whose fixed locations the two path getters return.
 */
package com.ibm.azp.util.credential;

/**
 * Exception raised by credential vault operations, carrying a message code for display.
 */
public class VaultException extends Exception {
    public static final String COPYRIGHT                = "\n\nLicensed Materials - Property of IBM\n" +
                                                           "5724-C04\n" +
                                                           "(C) Copyright IBM Corp. 2003.  All Rights Reserved.\n\n" +
                                                           "US Government Users Restricted Rights - Use, duplication or\n" +
                                                           "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                                           "IBM Corp.\n\n";
    /**
     * The nested exception is kept only in this field and is not passed to super, so getCause()
     * does not return it; callers must use getNestedExceptionException().
     */
    private Exception           nestedException        = null;
    private String              errorMessageCode       = "";
    /**
     * Insert parameters for the message text stay null when the constructor used does not take an
     * array.
     */
    private Object[]            objects                = null;

    public VaultException ( String message, String errorMessageCode, Object[] objects ) {
        super( message );
        this.errorMessageCode = errorMessageCode;
        this.objects = objects;
    } // VaultException

    public VaultException ( String message, String errorMessageCode, Object[] objects, Exception nestedException ) {
        super( message );
        this.errorMessageCode = errorMessageCode;
        this.nestedException = nestedException;
        this.objects = objects;
    } // VaultException

    /**
     * This constructor sets the nested exception but not the parameters, so getInsertParameters()
     * returns null.
     */
    public VaultException ( String message, String errorMessageCode, Exception nestedException ) {
        super( message );
        this.errorMessageCode = errorMessageCode;
        this.nestedException = nestedException;
    } // VaultException

    public VaultException ( String message, String errorMessageCode ) {
        super( message );
        this.errorMessageCode = errorMessageCode;
    } // VaultException

    public Object[] getInsertParameters () {
        return ( objects );
    } // getInsertParameters
    
    /**
     * The same fixed path is returned for every instance, and NavigationHandler passes it to
     * ZpmStatusCollector when a delete fails.
     */
    public String getXmlClassPath() {
        return( "/com/ibm/azp/util/nls/Messages.xml" );
    }
    
    /**
     * The bundle name is a constant that matches the bundle NavigationHandler names when it builds
     * its MessageInfo.
     */
    public String getBundlePath() {
        return( "com.ibm.azp.util.nls.Messages" );
    }

    /**
     * @return Returns the nested exception.
     */
    public Exception getNestedExceptionException () {
        return nestedException;
    } // getNestedExceptionException

    /**
     * @return Returns the errorMessageCode.
     */
    public String getErrorMessageCode () {
        return errorMessageCode;
    } // getErrorMessageCode
}
