// Stand-in for the console framework's CctConsole: a page with the portfolio (task tree from the console XML),
// the taskbar, the canvas showing the selected task's URL, a sign-off link, and a hidden spacer frame that task
// pages reload ("top.spacer_frame") so the console shows itself again once the canvas changed.
package com.ibm.psw.cct.console;

import com.ibm.psw.cct.config.ICctConsoleConfig;
import com.ibm.psw.cct.config.ICctRoleValidator;
import com.ibm.psw.cct.config.ICctTaskInfo;
import com.ibm.psw.cct.context.CctTaskContext;
import com.ibm.psw.wcc.canvas.WccCanvas;
import com.ibm.psw.wcc.mediator.WccMediator;
import com.ibm.psw.wcc.portfolio.WccPortfolio;
import com.ibm.psw.wcc.taskbar.WccTaskbar;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.psw.wcl.core.WclFacade;

import java.util.ResourceBundle;

public class CctConsole extends WPage {

    private final ICctConsoleConfig config;
    private final WccPortfolio portfolio;
    private final WccTaskbar taskbar = new WccTaskbar();
    private final WccCanvas canvas = new WccCanvas();
    private final WccMediator mediator;
    private final SpacerPage spacer = new SpacerPage();
    private String portfolioWidth = "20%";

    public CctConsole(WclFacade facade, RenderingContext rc, ICctConsoleConfig config, ICctRoleValidator validator,
            boolean showBanner, boolean showStatus, boolean showTaskbar) {
        this.config = config;
        portfolio = new WccPortfolio(new CctPortfolioModel(config, validator, rc.getLocale()));
        mediator = new WccMediator(canvas, portfolio, taskbar);
        add(portfolio);
        add(taskbar);
        add(canvas);
        ICctTaskInfo[] welcome = config == null ? new ICctTaskInfo[0] : config.getWelcomeTasks();
        for (int i = 0; i < welcome.length; i++) {
            mediator.launchTask(new CctTaskContext(welcome[i], rc.getLocale()));
        }
    }

    public ICctConsoleConfig getConsoleConfig() {
        return config;
    }

    public WccMediator getConsoleMediator() {
        return mediator;
    }

    public WccPortfolio getConsolePortfolio() {
        return portfolio;
    }

    public WccCanvas getConsoleCanvas() {
        return canvas;
    }

    public void setPortfolioWidth(String width) {
        portfolioWidth = width;
    }

    /** Sign-off listeners get a command event named "signoff" when the user signs off. */
    public void addSignOffListener(ICommandListener listener) {
        addCommandListener(listener);
    }

    public void handleTrigger(TriggerContext tc, String command) {
        if ("signoff".equals(command)) {
            fireCommand(command, tc);
        }
    }

    protected void renderChildren(RenderingContext rc, StringBuilder sb) {
        taskbar.select(canvas.getContext());
        String signOff = "Sign off";
        try {
            signOff = ResourceBundle.getBundle("com.ibm.psw.cct.console.CctResources", rc.getLocale()).getString("SIGN_OFF");
        } catch (RuntimeException e) {
            // keeps the default text
        }
        sb.append("<table class=\"cctConsole\" width=\"100%\" cellspacing=\"0\" cellpadding=\"4\"><tr><td colspan=\"2\" class=\"cctBanner\"><b>")
                .append(RenderingContext.esc(getTitle())).append("</b> ")
                .append(rc.triggerLink(this, "signoff", RenderingContext.esc(signOff), "cctSignOff"))
                .append("</td></tr><tr><td valign=\"top\" width=\"").append(RenderingContext.esc(portfolioWidth)).append("\">");
        rc.render(portfolio, sb);
        sb.append("</td><td valign=\"top\">");
        rc.render(taskbar, sb);
        rc.render(canvas, sb);
        sb.append("</td></tr></table><iframe name=\"spacer_frame\" id=\"spacer_frame\" src=\"")
                .append(RenderingContext.esc(spacer.getURL(rc))).append("\" width=\"0\" height=\"0\" frameborder=\"0\"></iframe>");
    }

    /** The hidden frame's page: when the canvas changed since the console was shown, it shows the console again. */
    private final class SpacerPage extends WPage {
        protected void renderHTML(RenderingContext rc, StringBuilder sb) {
            sb.append("<html><body>");
            if (canvas.isDirty()) {
                sb.append("<script type=\"text/javascript\">top.location.reload();</script>");
            }
            sb.append("</body></html>");
        }
    }
}
