// Stand-in for the web component library's WWizard: steps shown one at a time with a step list and Back, Next, Finish and Cancel (called members only).
package com.ibm.psw.wcl.components.wizard;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import java.util.ArrayList;
import java.util.List;

public class WWizard extends WContainer {

    private final List steps = new ArrayList();
    private WWizardStep current;
    private final WBoxLayout buttons = new WBoxLayout("horizontal");
    private final WButton back = new WButton("previousStep", "< Back");
    private final WButton next = new WButton("nextStep", "Next >");
    private final WButton finish = new WButton("finish", "Finish");
    private final WButton cancel = new WButton("cancel", "Cancel");
    private int stepListWidth = 25;

    /** A part of the wizard: 4 is the row of buttons. */
    public static final class Part {
        private final WContainer container;

        Part(WContainer container) {
            this.container = container;
        }

        public WContainer getContainer() {
            return container;
        }
    }

    public WWizard() {
        back.setValidationTarget(back);
        cancel.setValidationTarget(cancel);
        back.addCommandListener(ce -> move(ce.getTriggerContext(), -1));
        next.addCommandListener(ce -> move(ce.getTriggerContext(), 1));
        finish.addCommandListener(ce -> {
            // Finish leaves the current step: it is validated first
            if (current.validateStep(ce.getTriggerContext())) fireCommand("wizardCompleted", ce.getTriggerContext());
        });
        cancel.addCommandListener(ce -> fireCommand("wizardCanceled", ce.getTriggerContext()));
        buttons.add(back);
        buttons.add(next);
        buttons.add(finish);
        buttons.add(cancel);
    }

    public WWizard(String name) {
        this();
        setID(name);
    }

    public void addStep(WWizardStep step) {
        step.wizard = this;
        steps.add(step);
        if (current == null) {
            current = step;
            step.setAccessible(true);
        }
    }

    public java.util.Enumeration getSteps() {
        return java.util.Collections.enumeration(java.util.Arrays.asList(stepList()));
    }

    public int getCurrentStepIndex() {
        return indexOfStep(current);
    }

    /** The steps with their sub-steps, in order. */
    private WWizardStep[] stepList() {
        List all = new ArrayList();
        for (Object s : steps) ((WWizardStep) s).flatten(all);
        return (WWizardStep[]) all.toArray(new WWizardStep[0]);
    }

    public int getStepCount() {
        return stepList().length;
    }

    public WWizardStep getStepAt(int index) {
        return stepList()[index];
    }

    public int indexOfStep(WWizardStep step) {
        return java.util.Arrays.asList(stepList()).indexOf(step);
    }

    public WWizardStep getCurrentStep() {
        return current;
    }

    public void setCurrentStep(WWizardStep step) {
        WWizardStep old = current;
        current = step;
        step.setAccessible(true);
        if (old != step) firePropertyChange("wizardStepChanged", old, step);
    }

    public void setCurrentStepIndex(int index) {
        setCurrentStep(getStepAt(index));
    }

    public void setStepListHeight(int height) {
    }

    public void setStepListWidth(int width) {
        stepListWidth = width;
    }

    public Part getWizardComponent(int which) {
        return new Part(which == 4 ? buttons : this);
    }

    /** The input component of the given name in any step. */
    public AWInputComponent getInputComponent(String name) {
        List all = new ArrayList(buttons.descendants());
        for (WWizardStep s : stepList()) all.addAll(s.descendants());
        {
            for (Object o : all) {
                if (o instanceof AWInputComponent && name.equals(((AWInputComponent) o).getName())) return (AWInputComponent) o;
            }
        }
        return null;
    }

    private void move(TriggerContext tc, int by) {
        if (by > 0 && !current.validateStep(tc)) return;
        int i = indexOfStep(current) + by;
        if (i < 0 || i >= getStepCount()) return;
        WWizardStep to = getStepAt(i);
        if (by > 0 && current.parent != null && to.parent != current.parent) {
            // Next past a sub-step's group leaves its parent step as well: the parent is validated (and shown if it fails)
            current = current.parent;
            if (!current.validateStep(tc)) return;
        }
        setCurrentStep(to);
    }

    protected List parts() {
        List p = new ArrayList();
        if (current != null) p.add(current);
        p.add(buttons);
        return p;
    }

    /** Command step:N shows step N when it is accessible. */
    public void handleTrigger(TriggerContext tc, String command) {
        if (command != null && command.startsWith("step:")) {
            WWizardStep s = getStepAt(Integer.parseInt(command.substring(5)));
            if (s.isAccessible() && (indexOfStep(s) < indexOfStep(current) || current.validateStep(tc))) setCurrentStep(s);
        }
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        WWizardStep[] all = stepList();
        int at = indexOfStep(current);
        sb.append("<table").append(idAttr()).append(" width=\"100%\"><tr><td valign=\"top\" class=\"wclWizardSteps\" width=\"").append(stepListWidth).append("%\"><ol>");
        for (int i = 0; i < all.length; i++) {
            String t = RenderingContext.esc(all[i].getTabText());
            sb.append("<li>").append(i == at ? "<b>" + t + "</b>" : all[i].isAccessible() ? rc.triggerLink(this, "step:" + i, t, "wclWizardStep") : t)
                    .append(all[i].isComplete() ? " &#10003;" : "").append("</li>");
        }
        sb.append("</ol></td><td valign=\"top\" class=\"wclWizardContent\">");
        if (current != null && current.getTitle() != null) sb.append("<h3 class=\"wclWizardTitle\">").append(RenderingContext.esc(current.getTitle())).append("</h3>");
        if (current != null) rc.render(current, sb);
        sb.append("</td></tr><tr><td></td><td>");
        rc.render(buttons, sb);
        sb.append("</td></tr></table>");
    }
}
