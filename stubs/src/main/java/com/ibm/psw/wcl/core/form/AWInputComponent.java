// Stand-in for the web component library's AWInputComponent: a form field with name, label, field help, validators and status (called members only).
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import java.util.ArrayList;
import java.util.List;

public abstract class AWInputComponent extends WComponent {

    /** Field states: 0 normal, 1 required, 2 in error. */
    public static final int STATUS_NORMAL = 0, STATUS_REQUIRED = 1, STATUS_ERROR = 2;

    private String name;
    private String label;
    private String fdaTitle;
    private String fdaText;
    private int status;
    private int statusBeforeError;
    private int tabIndex;
    private boolean validated = true;
    private WComponent validationTarget;
    private final List validators = new ArrayList();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFDATitle() {
        return fdaTitle;
    }

    public void setFDATitle(String t) {
        fdaTitle = t;
    }

    public String getFDAText() {
        return fdaText;
    }

    public void setFDAText(String t) {
        fdaText = t;
    }

    public void setFDA(String title, String text) {
        fdaTitle = title;
        fdaText = text;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus(int status, boolean propagate) {
        this.status = status;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void addValidator(IValidator v) {
        validators.add(v);
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public boolean isValidated() {
        return validated;
    }

    /** The component checked when this one triggers: itself, or by default the whole form. */
    public void setValidationTarget(WComponent target) {
        validationTarget = target;
    }

    public WComponent getValidationTarget() {
        return validationTarget;
    }

    /** The value the field holds now. */
    public abstract Object getCurrentValue();

    /** Runs the validators on the current value; a failing one marks the field in error. */
    public boolean validate(TriggerContext tc) {
        if (!validated || !isEnabled()) return true;
        for (Object v : validators) {
            if (!((IValidator) v).validate(tc, this, getCurrentValue())) {
                if (status != STATUS_ERROR) statusBeforeError = status;
                status = STATUS_ERROR;
                return false;
            }
        }
        if (!validators.isEmpty() && status == STATUS_ERROR) status = statusBeforeError;
        return true;
    }

    /** Common attributes of the field's input element. */
    protected String fieldAttrs() {
        String help = fdaText == null ? fdaTitle : fdaText;
        return " id=\"" + RenderingContext.esc(getID()) + "\" name=\"" + uid() + "\""
                + (status == STATUS_ERROR ? " class=\"wclFieldError\"" : status == STATUS_REQUIRED ? " class=\"wclFieldRequired\"" : "")
                + (tabIndex > 0 ? " tabindex=\"" + tabIndex + "\"" : "")
                + (help == null ? "" : " title=\"" + RenderingContext.esc(help) + "\"")
                + (isEnabled() ? "" : " disabled")
                + (getStyleInfo() == null ? "" : getStyleInfo().styleAttr(cssClass()));
    }

    protected String uid() {
        return getUID();
    }

    protected void renderLabel(StringBuilder sb) {
        if (label != null && label.length() > 0) {
            sb.append("<label class=\"wclLabel\" for=\"").append(RenderingContext.esc(getID())).append("\">")
                    .append(RenderingContext.esc(label)).append(status == STATUS_REQUIRED ? " *" : "").append("</label> ");
        }
    }
}
