// Stand-in for the web component library's WCheckBox: a check box; with command listeners a click submits the form (called members only).
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;

public class WCheckBox extends AWInputComponent {

    private String text;
    private boolean checked;

    public WCheckBox() {
    }

    public WCheckBox(String name, String text) {
        setName(name);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        boolean old = this.checked;
        this.checked = checked;
        firePropertyChange("checked", Boolean.valueOf(old), Boolean.valueOf(checked));
    }

    public Object getCurrentValue() {
        return Boolean.valueOf(checked);
    }

    public void bind(TriggerContext tc) {
        if (isEnabled()) setChecked(tc.getParameter(uid()) != null);
    }

    public void handleTrigger(TriggerContext tc, String command) {
        fireCommand(getName(), tc);
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        String js = getListeners().hasNext() ? rc.triggerJS(this, getName()) : null;
        sb.append("<input type=\"checkbox\"").append(fieldAttrs()).append(checked ? " checked" : "")
                .append(js == null ? "" : " onclick=\"" + RenderingContext.esc(js) + "\"").append('>');
        String l = text != null ? text : getLabel();
        if (l != null) sb.append("<label for=\"").append(RenderingContext.esc(getID())).append("\">").append(RenderingContext.esc(l)).append("</label>");
    }
}
