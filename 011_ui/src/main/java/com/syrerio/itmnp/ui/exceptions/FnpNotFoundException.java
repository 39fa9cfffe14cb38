package com.syrerio.itmnp.ui.exceptions;

/**
 * This exception should be thrown whenever an element that is being accessed or
 * deleted (physical resource, logical collection, group, etc.) does not exist.
 * This exception stores the name of the item not found for use in helping to
 * identify what was being accessed at the time of the error.
 * 
 * <p>
 * 
 */
public class FnpNotFoundException extends FnpException {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

    // The name of the item not found
    protected String itemNotFoundName_ = null;

    /**
     * Constructs a FnpNotFoundException without an error message.
     * <p>
     * 
     */
    public FnpNotFoundException() {
        super();
    }

    /**
     * Constructs a FnpNotFoundException with the specified details.
     * <p>
     * 
     * @param message
     *            Specialized error message.
     */
    public FnpNotFoundException(String message) {
        super(message);
    }

    /**
     * Constructs a FnpNotFoundException with the specified details and an item
     * name.
     * <p>
     * 
     * @param message
     *            Specialized error message.
     */
    public FnpNotFoundException(String message, String itemNotFoundName) {
        // The item name is kept apart from the message, so callers can identify the missing
        // element without parsing the text.
        super(message);
        itemNotFoundName_ = itemNotFoundName;
    }

    /**
     * Returns the name of the item that was supposed to be there.
     * 
     * <p>
     * 
     */
    public String getItemNotFoundName() {
        // May be null, either from the shorter constructors or from a null argument.
        return itemNotFoundName_;
    }
}
