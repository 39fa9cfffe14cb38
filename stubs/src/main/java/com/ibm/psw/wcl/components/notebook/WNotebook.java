// Stand-in for the web component library's WNotebook: pages under tabs, one shown at a time, with user action buttons (called members only).
package com.ibm.psw.wcl.components.notebook;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import java.util.ArrayList;
import java.util.List;

public class WNotebook extends WContainer {

    private int current;
    private final WBoxLayout buttons = new WBoxLayout("horizontal");

    /** A part of the notebook: 3 is the row of user action buttons. */
    public static final class Part {
        private final WContainer container;

        Part(WContainer container) {
            this.container = container;
        }

        public WContainer getContainer() {
            return container;
        }
    }

    public void addPage(WNotebookPage page) {
        add(page);
    }

    public int getCurrentPageIndex() {
        return current;
    }

    public void setCurrentPageIndex(int index) {
        current = index;
    }

    public Part getNotebookComponent(int which) {
        return which == 3 ? new Part(buttons) : new Part(this);
    }

    /** A button under the pages: its command name, its label, its listener (told of the notebook's command). */
    public void addUserAction(final String name, String label, final ICommandListener listener, boolean flag) {
        WButton b = new WButton(name, label);
        b.addCommandListener(ce -> listener.commandPerformed(new CommandEvent(this, name, ce.getTriggerContext())));
        buttons.add(b);
    }

    protected List parts() {
        List p = new ArrayList();
        if (current < children.size()) p.add(children.get(current));
        p.add(buttons);
        return p;
    }

    /** Command tab:N shows page N and tells the listeners. */
    public void handleTrigger(TriggerContext tc, String command) {
        if (command != null && command.startsWith("tab:")) {
            current = Integer.parseInt(command.substring(4));
            fireCommand(command, tc);
        }
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append("<div").append(idAttr()).append("><div class=\"wclNotebookTabs\">");
        for (int i = 0; i < children.size(); i++) {
            String t = RenderingContext.esc(((WNotebookPage) children.get(i)).getTabText());
            sb.append(i == current ? "<b class=\"wclNotebookTabSelected\">" + t + "</b>" : rc.triggerLink(this, "tab:" + i, t, "wclNotebookTab")).append(" | ");
        }
        sb.append("</div><div class=\"wclNotebookPage\">");
        if (current < children.size()) rc.render(children.get(current), sb);
        sb.append("</div>");
        rc.render(buttons, sb);
        sb.append("</div>");
    }
}
