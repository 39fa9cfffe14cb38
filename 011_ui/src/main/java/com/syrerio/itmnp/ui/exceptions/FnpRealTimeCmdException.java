package com.syrerio.itmnp.ui.exceptions;

import com.syrerio.itmnp.ui.common.FnpNLSUtil;

import java.util.Locale;

/**
 * Exception for a real-time command. It carries a message key and inserts
 * that are localized on request.
 * 
 * <p>
 */
public class FnpRealTimeCmdException extends FnpException {
    /**
     * The message key and inserts are not passed to the Exception message, so getMessage() returns
     * null.
     */
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

    // The message key
    String msgKey_;
    /**
     * Each insert is itself a resource key, which is resolved when the inserts are localized.
     */
    String[] inserts_;

    /**
     * Creates the exception with a message key and a single insert.
     */
    public FnpRealTimeCmdException(String msgKey, String insert0) {
        msgKey_ = msgKey;
        // This constructor always makes exactly one insert.
        inserts_ = new String[1];
        inserts_[0] = insert0;
    }

    /**
     * Returns the inserts localized for the given locale.
     */
    public Object[] getInserts_(Locale locale)
    {
        // localize all inserts
        int numInserts = inserts_.length;
        Object[] localizedInserts = new Object[numInserts];
        for (int i = 0; i < numInserts; i++) {
            // Every insert is looked up in FnpConfigResources, whatever the message key is.
            localizedInserts[i] = FnpNLSUtil.getString(locale, inserts_[i],
                    "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources");
        }
        return localizedInserts;
    }

    /**
     * Returns the message key.
     */
    public String getMsgKey_() {
        return msgKey_;
    }

} /* End of FnpRealTimeCmdException class. */
