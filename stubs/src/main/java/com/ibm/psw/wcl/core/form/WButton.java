// Stand-in for the web component library's WButton: a button that fires a command named by the button's name (called members only).
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;

public class WButton extends AWInputComponent {

    private String text;
    private String onClick;
    private boolean submit = true;

    public WButton() {
    }

    public WButton(String name, String text) {
        setName(name);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setOnClick(String js) {
        onClick = js;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    public Object getCurrentValue() {
        return text;
    }

    public void handleTrigger(TriggerContext tc, String command) {
        fireCommand(getName(), tc);
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        // named like the component, so a submit carries the pressed button as a request parameter
        String extra = (getName() == null ? "" : " name=\"" + RenderingContext.esc(getName()) + "\"")
                + (getTabIndex() > 0 ? " tabindex=\"" + getTabIndex() + "\"" : "")
                + (getFDAText() == null ? "" : " title=\"" + RenderingContext.esc(getFDAText()) + "\"");
        String label = text == null ? getName() : text;
        if (onClick != null && !getListeners().hasNext()) {
            // a button that only runs its script
            sb.append("<button type=\"button\" class=\"wclButton\"").append(isEnabled() ? "" : " disabled").append(extra)
                    .append(onClick == null ? "" : " onclick=\"" + RenderingContext.esc(onClick) + "\"").append('>')
                    .append(RenderingContext.esc(label)).append("</button>");
            return;
        }
        sb.append(rc.triggerButton(this, getName(), label, isEnabled(), extra, onClick));
    }
}
