// Stand-in for the web component library's WMessageBox: shows messages with their ID links, command buttons and a close link (called members only).
package com.ibm.psw.wcl.components.message;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WContainer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WMessageBox extends WContainer {

    private static final String[] TYPES = {"", "Error", "Warning", "Information"};
    private final List messages = new ArrayList();
    private boolean closeLinkVisible = true;
    private ICommandListener idLinkListener;

    public void addMessage(MessageInfo mi) {
        messages.add(mi);
    }

    public Iterator getMessages() {
        return new ArrayList(messages).iterator();
    }

    public boolean hasMessages() {
        return !messages.isEmpty();
    }

    public void removeAllMessages() {
        messages.clear();
    }

    public void removeMessage(String msgID) {
        messages.removeIf(m -> msgID != null && msgID.equals(((MessageInfo) m).getMsgID()));
    }

    public void setCloseLinkVisible(boolean visible) {
        closeLinkVisible = visible;
    }

    /** The listener told (with the message ID as command name) when a message ID is clicked. */
    public void setIDLinkListener(ICommandListener l) {
        idLinkListener = l;
    }

    /** Commands: close, id:N (ID link of message N), cmd:N:M (command M of message N). */
    public void handleTrigger(TriggerContext tc, String command) {
        if ("close".equals(command)) {
            removeAllMessages();
            return;
        }
        String[] p = command == null ? new String[0] : command.split(":");
        if (p.length < 2 || Integer.parseInt(p[1]) >= messages.size()) return;
        MessageInfo mi = (MessageInfo) messages.get(Integer.parseInt(p[1]));
        if (p[0].equals("id") && idLinkListener != null) {
            idLinkListener.commandPerformed(new CommandEvent(this, mi.getMsgID(), tc));
        } else if (p[0].equals("cmd") && p.length == 3) {
            CommandInfo ci = mi.getCommands()[Integer.parseInt(p[2])];
            messages.remove(mi);
            // the command comes from its button, named by the command
            com.ibm.psw.wcl.core.form.WButton b = new com.ibm.psw.wcl.core.form.WButton(ci.getCommandName(), ci.getLabel());
            if (ci.getListener() != null) ci.getListener().commandPerformed(new CommandEvent(b, ci.getCommandName(), tc));
        }
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        if (messages.isEmpty() && children.isEmpty()) return;
        sb.append("<div").append(idAttr()).append('>');
        for (int i = 0; i < messages.size(); i++) {
            MessageInfo mi = (MessageInfo) messages.get(i);
            String type = mi.getMsgType() > 0 && mi.getMsgType() < TYPES.length ? TYPES[mi.getMsgType()] : "";
            sb.append("<div class=\"wclMessage wclMessage").append(type).append("\"><b>").append(type).append("</b> ");
            if (mi.getMsgID() != null) {
                if (idLinkListener != null) sb.append(rc.triggerLink(this, "id:" + i, RenderingContext.esc(mi.getMsgID()), "wclMessageID"));
                else if (mi.getIDLinkScript() != null) sb.append("<a href=\"javascript:").append(RenderingContext.esc(mi.getIDLinkScript())).append("\">").append(RenderingContext.esc(mi.getMsgID())).append("</a>");
                else sb.append(RenderingContext.esc(mi.getMsgID()));
            }
            sb.append(' ').append(RenderingContext.esc(mi.getMsgText()));
            for (int c = 0; c < mi.getCommands().length; c++) {
                sb.append(' ').append(rc.triggerButton(this, "cmd:" + i + ":" + c, mi.getCommands()[c].getLabel(), true, null));
            }
            sb.append("</div>");
        }
        renderChildren(rc, sb);
        if (closeLinkVisible && !messages.isEmpty()) sb.append(rc.triggerLink(this, "close", "Close", "wclMessageClose"));
        sb.append("</div>");
    }
}
