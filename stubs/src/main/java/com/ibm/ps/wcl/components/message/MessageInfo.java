// Stand-in for the older web component library's MessageInfo: a message whose text comes from a bundle.
package com.ibm.ps.wcl.components.message;

import java.util.Locale;

public class MessageInfo extends com.ibm.psw.wcl.components.message.MessageInfo {

    public MessageInfo(Locale locale, String key, String bundle, int type, Object[] inserts, boolean literal) {
        super(locale, key, bundle, type, inserts, literal);
    }
}
