// Stand-in for the web component library's MessageInfo: a message (ID, text from a bundle or given, type 1 error, 2 warning, 3 information) with command buttons.
package com.ibm.psw.wcl.components.message;

import com.ibm.psw.wcl.core.CommandInfo;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageInfo {

    private final String msgID;
    private final String msgText;
    private final int msgType;
    private final CommandInfo[] commands;
    private String idLinkScript;

    /** @param literal true when text is the message text, false when it is a key of the bundle */
    public MessageInfo(Locale locale, String text, String bundle, String msgID, int type, int detail, Object[] inserts,
            CommandInfo[] commands, boolean literal) {
        this.msgID = msgID;
        this.msgType = type;
        this.commands = commands == null ? new CommandInfo[0] : commands;
        String t = text;
        if (!literal && bundle != null) {
            try {
                t = ResourceBundle.getBundle(bundle, locale == null ? Locale.getDefault() : locale).getString(text);
            } catch (MissingResourceException e) {
                t = text;
            }
        }
        this.msgText = inserts == null || t == null ? t : MessageFormat.format(t, inserts);
    }

    public MessageInfo(Locale locale, String key, String bundle, int type, Object[] inserts, boolean literal) {
        this(locale, key, bundle, key, type, 0, inserts, null, literal);
    }

    public String getMsgID() {
        return msgID;
    }

    public String getMsgText() {
        return msgText;
    }

    public int getMsgType() {
        return msgType;
    }

    public CommandInfo[] getCommands() {
        return commands;
    }

    public void setIDLinkScript(String js) {
        idLinkScript = js;
    }

    public String getIDLinkScript() {
        return idLinkScript;
    }
}
