package com.syrerio.itmnp.ui.exceptions;

/**
 * This exception should be thrown whenever an attempt to resolve a host name
 * does not complete successfully. The host name that could not be resolved is
 * stored with the exception.
 * <p>
 * 
 */
public class FnpUnknownHostException extends FnpException {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

    // The host name that did not complete successful name resolution.
    protected String unknownHost_;

    /**
     * Constructs a FnpUnknownHostException with the specified details.
     * <p>
     * 
     * @param message
     *            Specialized error message.
     */
    public FnpUnknownHostException(String message, String unknownHost) {
        // This is the only constructor, so a host name is always required.
        super(message);
        // A null host name throws NullPointerException here, because new String(null) is rejected.
        // The copy also means the field never refers to the caller's String instance.
        unknownHost_ = new String(unknownHost);
    }

    /**
     * Returns the name of the host that could not be resolved.
     * 
     * <p>
     * 
     */
    public String getUnknownHostname() {
        // Never null once construction has succeeded.
        return unknownHost_;
    }
}
