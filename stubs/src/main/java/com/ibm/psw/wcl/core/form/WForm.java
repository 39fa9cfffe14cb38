// Stand-in for the web component library's WForm: an HTML form; on submit it takes its fields' values and validates them (called members only).
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;

public class WForm extends WContainer {

    private String name;

    public WForm() {
    }

    public WForm(String name) {
        this.name = name;
    }

    /** The form is always posted: the request carries its fields. */
    public void setMethod(String method) {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes the submitted values into the form's fields, then, for a field's trigger (a button, check box or list),
     * validates what the trigger's validation target names (the component itself, or by default every field of the form).
     * @return false when a validator refused a value
     */
    public boolean bind(TriggerContext tc, WComponent trigger) {
        bindValues(tc);
        if (!(trigger instanceof AWInputComponent)) return true; // table, notebook, message links only navigate
        WComponent vt = trigger instanceof AWInputComponent ? ((AWInputComponent) trigger).getValidationTarget() : null;
        if (vt instanceof AWInputComponent) return ((AWInputComponent) vt).validate(tc);
        boolean valid = true;
        for (Object o : descendants()) {
            if (o instanceof AWInputComponent && isShown((WComponent) o)) valid &= ((AWInputComponent) o).validate(tc);
        }
        return valid;
    }

    /** Takes the submitted values into the form's shown components. */
    public void bindValues(TriggerContext tc) {
        for (Object o : descendants()) {
            if (isShown((WComponent) o)) ((WComponent) o).bind(tc);
        }
    }

    private boolean isShown(WComponent c) {
        for (; c != null && c != this; c = c.getParent()) {
            if (!c.isVisible()) return false;
        }
        return true;
    }

    public void handleTrigger(TriggerContext tc, String command) {
        fireCommand(name, tc);
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        String outer = rc.getFormUID();
        if (outer != null) {
            renderChildren(rc, sb);
            return;
        }
        String htmlName = name == null || name.length() == 0 ? getUID() : name;
        rc.setForm(getUID(), htmlName);
        sb.append("<form").append(idAttr()).append(" name=\"").append(RenderingContext.esc(htmlName)).append("\" method=\"post\" action=\"")
                .append(RenderingContext.esc(owningPage() == null ? "" : owningPage().getURL(rc))).append("\">")
                .append("<input type=\"hidden\" name=\"wh\" value=\"\"><input type=\"hidden\" name=\"_f\" value=\"").append(getUID()).append("\">");
        renderChildren(rc, sb);
        sb.append("</form>");
        rc.setForm(null, null);
    }
}
