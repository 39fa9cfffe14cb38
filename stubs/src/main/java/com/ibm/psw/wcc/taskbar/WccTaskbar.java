// Stand-in for the console framework's WccTaskbar: one button per launched task; selecting shows it, closing ends it.
package com.ibm.psw.wcc.taskbar;

import com.ibm.psw.wcc.context.IWccContext;
import com.ibm.psw.wcc.mediator.WccMediator;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;

import java.util.ArrayList;
import java.util.List;

public class WccTaskbar extends WComponent {

    private final List buttons = new ArrayList();
    private WccMediator mediator;

    public void setMediator(WccMediator mediator) {
        this.mediator = mediator;
    }

    public WccTaskbarButton findButtonWithProperty(String key, Object value) {
        for (Object b : buttons) {
            Object v = ((WccTaskbarButton) b).getProperty(key);
            if (v != null && v.equals(value)) return (WccTaskbarButton) b;
        }
        return null;
    }

    public WccTaskbarButton getButton(IWccContext context) {
        for (Object b : buttons) {
            if (((WccTaskbarButton) b).getContext() == context) return (WccTaskbarButton) b;
        }
        return null;
    }

    public WccTaskbarButton addButton(IWccContext context) {
        WccTaskbarButton b = new WccTaskbarButton(context);
        buttons.add(b);
        return b;
    }

    public void removeButton(WccTaskbarButton button) {
        buttons.remove(button);
    }

    public WccTaskbarButton[] getButtons() {
        return (WccTaskbarButton[]) buttons.toArray(new WccTaskbarButton[0]);
    }

    /** Marks the button of this context selected and every other one not. */
    public void select(IWccContext context) {
        for (Object b : buttons) {
            ((WccTaskbarButton) b).setSelected(((WccTaskbarButton) b).getContext() == context);
        }
    }

    public void handleTrigger(TriggerContext tc, String command) {
        int i = command == null ? -1 : command.indexOf(':');
        if (i < 0) return;
        int n = Integer.parseInt(command.substring(i + 1));
        if (n >= buttons.size()) return;
        IWccContext ctx = ((WccTaskbarButton) buttons.get(n)).getContext();
        if (command.startsWith("close")) {
            mediator.closeTask(ctx);
        } else {
            mediator.getCanvas().setContext(ctx);
        }
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append("<div").append(idAttr()).append('>');
        for (int i = 0; i < buttons.size(); i++) {
            WccTaskbarButton b = (WccTaskbarButton) buttons.get(i);
            sb.append("<span class=\"").append(b.isSelected() ? "wccTaskbarButtonSelected" : "wccTaskbarButton").append("\">");
            if (b.getIconURL() != null) {
                sb.append("<img src=\"").append(RenderingContext.esc(b.getIconURL())).append("\" alt=\"\"> ");
            }
            sb.append(rc.triggerLink(this, "select:" + i, RenderingContext.esc(b.getText()), "wccTaskbarText"));
            sb.append(' ').append(rc.triggerLink(this, "close:" + i, "[x]", "wccTaskbarClose")).append("</span> ");
        }
        sb.append("</div>");
    }
}
