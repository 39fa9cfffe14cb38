// Stand-in for the web component library's WWizardStep: one step of a wizard, with sub-steps and accessible and complete states.
package com.ibm.psw.wcl.components.wizard;

import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.IValidator;
import java.util.ArrayList;
import java.util.List;

public class WWizardStep extends WContainer {

    private String tabText;
    private String title;
    private boolean accessible;
    private boolean complete;
    private boolean validated = true;
    private final List subSteps = new ArrayList();
    private final List stepValidators = new ArrayList();
    WWizard wizard;
    WWizardStep parent;

    public WWizardStep() {
    }

    public WWizardStep(String tabText) {
        this.tabText = tabText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getTabText() {
        return tabText;
    }

    public void setTabText(String tabText) {
        this.tabText = tabText;
    }

    public boolean isAccessible() {
        return accessible;
    }

    public void setAccessible(boolean accessible) {
        this.accessible = accessible;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public boolean isValidated() {
        return validated;
    }

    public void addSubStep(WWizardStep step) {
        subSteps.add(step);
        step.wizard = wizard;
        step.parent = this;
    }

    public void removeSubStep(WWizardStep step) {
        subSteps.remove(step);
    }

    public void removeSubStepAt(int index) {
        subSteps.remove(index);
    }

    public int getSubStepCount() {
        return subSteps.size();
    }

    public java.util.Enumeration getSubSteps() {
        return java.util.Collections.enumeration(new ArrayList(subSteps));
    }

    /** A validator asked (with this step) before the wizard leaves the step. */
    public void addStepValidator(IValidator v) {
        stepValidators.add(v);
    }

    boolean validateStep(TriggerContext tc) {
        for (Object v : stepValidators) if (!((IValidator) v).validate(tc, this, null)) return false;
        return true;
    }

    /** This step and its sub-steps, in order. */
    void flatten(List into) {
        into.add(this);
        for (Object s : subSteps) ((WWizardStep) s).flatten(into);
    }
}
