// Stand-in for the console framework's WccPortfolio: the task tree; selecting a task asks the veto listeners
// ("SELECTION_PROPERTY") and, if none vetoes, launches it.
package com.ibm.psw.wcc.portfolio;

import com.ibm.psw.cct.console.CctPortfolioModel;
import com.ibm.psw.cct.context.CctTaskContext;
import com.ibm.psw.cct.config.ICctTaskInfo;
import com.ibm.psw.wcc.mediator.WccMediator;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

public class WccPortfolio extends WComponent {

    public static final String SELECTION_PROPERTY = "SELECTION_PROPERTY";

    private final CctPortfolioModel model;
    private final VetoableChangeSupport vetoes = new VetoableChangeSupport(this);
    private WccMediator mediator;
    private String title;
    private CctTaskContext selected;

    public WccPortfolio(CctPortfolioModel model) {
        this.model = model;
    }

    public void setMediator(WccMediator mediator) {
        this.mediator = mediator;
    }

    public CctPortfolioModel getModel() {
        return model;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void addVetoableChangeListener(String property, VetoableChangeListener l) {
        vetoes.addVetoableChangeListener(property, l);
    }

    public void select(CctTaskContext ctx) {
        try {
            vetoes.fireVetoableChange(new PropertyChangeEvent(this, SELECTION_PROPERTY, selected, ctx));
        } catch (PropertyVetoException e) {
            return;
        }
        selected = ctx;
        if (ctx.getTaskInfo().getTaskURL() != null) {
            mediator.launchTask(ctx);
        }
    }

    public void handleTrigger(TriggerContext tc, String command) {
        if (command != null && command.startsWith("select:")) {
            select((CctTaskContext) model.getAllTaskContexts()[Integer.parseInt(command.substring(7))]);
        }
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append("<div").append(idAttr()).append("><div class=\"wccPortfolioTitle\"><b>")
                .append(RenderingContext.esc(title)).append("</b></div><ul>");
        int[] index = {0};
        ICctTaskInfo[] roots = model.getRoots();
        for (int i = 0; i < roots.length; i++) {
            renderNode(rc, sb, roots[i], index);
        }
        sb.append("</ul></div>");
    }

    private void renderNode(RenderingContext rc, StringBuilder sb, ICctTaskInfo node, int[] index) {
        CctTaskContext ctx = (CctTaskContext) model.getAllTaskContexts()[index[0]];
        String text = RenderingContext.esc((String) ctx.get("IWccCanvasProperties.CANVAS_TITLE"));
        sb.append("<li>").append(node.getTaskURL() == null ? text : rc.triggerLink(this, "select:" + index[0], text, "wccPortfolioTask"));
        index[0]++;
        ICctTaskInfo[] children = model.getChildren(node);
        if (children.length > 0) {
            sb.append("<ul>");
            for (int i = 0; i < children.length; i++) {
                renderNode(rc, sb, children[i], index);
            }
            sb.append("</ul>");
        }
        sb.append("</li>");
    }
}
