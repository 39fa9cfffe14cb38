// Stand-in for the web component library's WclFacade: renders pages and turns requests under its action URL into command events (called members only).
package com.ibm.psw.wcl.core;

import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.page.PageManager;
import com.ibm.psw.wcl.core.renderer.ARendererFactory;
import com.ibm.psw.wcl.core.renderer.DefaultRendererFactory;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.resource.ResourceLoaderManager;
import com.ibm.psw.wcl.core.trigger.IFrameReloadManager;
import com.ibm.psw.wcl.core.trigger.IResult;
import com.ibm.psw.wcl.core.trigger.RequestNotHandledException;
import com.ibm.psw.wcl.core.trigger.TriggerException;
import com.ibm.psw.wcl.core.trigger.TriggerManager;
import com.ibm.psw.wcl.core.form.WForm;
import java.io.IOException;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WclFacade {

    /** Scope letter and attribute name of: trigger manager, renderer factory, skin manager, resource loader manager, page manager, frame reload manager. */
    private final String[] attrs = new String[12];
    protected final String actionURL;
    private final PageManager defaultPM = new PageManager("s", false, false);
    private final ARendererFactory defaultRF = new DefaultRendererFactory(null, true);

    public WclFacade(String actionURL) {
        this.actionURL = actionURL;
    }

    public WclFacade(String actionURL, String tmScope, String tm, String rfScope, String rf, String smScope, String sm,
            String rlmScope, String rlm, String pmScope, String pm, String frmScope, String frm, String a, String b) {
        this(actionURL);
        String[] v = {tmScope, tm, rfScope, rf, smScope, sm, rlmScope, rlm, pmScope, pm, frmScope, frm};
        System.arraycopy(v, 0, attrs, 0, 12);
    }

    private Object get(AContext ctx, int i) {
        return ctx.lookup(attrs[2 * i], attrs[2 * i + 1]);
    }

    public PageManager getPageManager(AContext ctx) {
        Object pm = get(ctx, 4);
        return pm instanceof PageManager ? (PageManager) pm : defaultPM;
    }

    public ARendererFactory getRendererFactory(AContext ctx) {
        Object rf = get(ctx, 1);
        return rf instanceof ARendererFactory ? (ARendererFactory) rf : defaultRF;
    }

    public ResourceLoaderManager getResourceLoaderManager(AContext ctx) {
        Object rlm = get(ctx, 3);
        return rlm instanceof ResourceLoaderManager ? (ResourceLoaderManager) rlm : null;
    }

    public TriggerManager getTriggerManager(AContext ctx) {
        return new TriggerManager();
    }

    public IFrameReloadManager getFrameReloadManager(AContext ctx) {
        Object frm = get(ctx, 5);
        if (!(frm instanceof IFrameReloadManager)) {
            frm = new FrameReloadList();
            if (attrs[11] != null) ctx.store(attrs[10], attrs[11], frm);
        }
        return (IFrameReloadManager) frm;
    }

    public IFrameReloadManager getFrameReloadManager(RenderingContext rc) {
        return getFrameReloadManager((AContext) rc);
    }

    public IFrameReloadManager getFrameReloadManager(TriggerContext tc) {
        return getFrameReloadManager((AContext) tc);
    }

    public RenderingContext createRenderingContext(HttpServletRequest req, HttpServletResponse resp, ServletContext sc) {
        return new RenderingContext(this, req, resp, sc);
    }

    public TriggerContext createTriggerContext(HttpServletRequest req, ServletContext sc) {
        return new TriggerContext(this, req, sc);
    }

    /** URL that renders the page; keeps the page in the page manager. */
    protected String pageURL(AContext ctx, WPage page) {
        getPageManager(ctx).savePage(ctx, page);
        return actionPath(ctx.request) + page.uid;
    }

    /** The action URL as a path from the server root (it may be given with or without the context path). */
    private String actionPath(HttpServletRequest req) {
        String ctx = req.getContextPath();
        return ctx.length() > 0 && actionURL.startsWith(ctx + "/") ? actionURL : ctx + actionURL;
    }

    /** The parameter of a link firing the trigger named uid|command. */
    public static String triggerParam(String trigger) {
        return "wh=" + java.net.URLEncoder.encode("action:" + trigger, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Key of the page the request is for, or null when the request is not under the action URL. */
    protected String pageKey(HttpServletRequest req) {
        String prefix = actionPath(req);
        String uri = req.getRequestURI();
        if (!uri.startsWith(prefix)) return null;
        String rest = uri.substring(prefix.length());
        int slash = rest.indexOf('/');
        return slash < 0 ? rest : rest.substring(0, slash);
    }

    protected WPage findPage(AContext ctx) {
        String key = pageKey(ctx.request);
        return key == null ? null : getPageManager(ctx).getPage(ctx, key);
    }

    public boolean canHandleRequest(TriggerContext tc) {
        return findPage(tc) != null;
    }

    public IResult handleRequest(HttpServletRequest req, HttpServletResponse resp, ServletContext sc)
            throws IOException, TriggerException, RequestNotHandledException {
        return handleRequest(createTriggerContext(req, sc), createRenderingContext(req, resp, sc));
    }

    public IResult handleRequest(TriggerContext tc, RenderingContext rc) throws IOException, TriggerException, RequestNotHandledException {
        WPage page = findPage(tc);
        if (page == null) return new Result(null, true, false);
        String trigger = tc.request.getParameter("wh");
        trigger = trigger == null || !trigger.startsWith("action:") ? null : trigger.substring(7);
        WComponent form = page.findByUID(tc.request.getParameter("_f"));
        if (trigger == null) {
            // a page request, or a form posted without a trigger (its fields' values are kept)
            if (form instanceof WForm) ((WForm) form).bindValues(tc);
            return new Result(page, form == null, false);
        }
        int bar = trigger.indexOf('|');
        WComponent target = page.findByUID(bar < 0 ? trigger : trigger.substring(0, bar));
        String cmd = bar < 0 ? null : trigger.substring(bar + 1);
        tc.setTarget(target);
        boolean valid = true;
        if (form instanceof WForm) valid = ((WForm) form).bind(tc, target);
        if (target != null && valid) target.handleTrigger(tc, cmd == null || cmd.length() == 0 ? null : cmd);
        HttpServletResponse resp = (HttpServletResponse) rc.getResponse();
        if (tc.getRedirectPath() != null && resp != null) {
            resp.sendRedirect(resp.encodeRedirectURL(tc.getRedirectPath()));
            return new Result(page, false, true);
        }
        return new Result(page, false, false);
    }

    /** Keeps every page rendered or linked in this request; the page manager already holds them. */
    public void saveAllPages(RenderingContext rc) throws PageException {
        getPageManager(rc).save(rc);
    }

    /** What handling a request gave: the page, and whether its output is the answer or a redirect to it. */
    private static final class Result implements IResult {
        private final WPage page;
        private final boolean returned;
        private final boolean handled;

        Result(WPage page, boolean returned, boolean handled) {
            this.page = page;
            this.returned = returned;
            this.handled = handled;
        }

        public WComponent getComponent() {
            return page;
        }

        public boolean isSourceComponentReturned() {
            return returned;
        }

        public boolean isResponseHandled() {
            return handled;
        }

        public IOutput getOutput(RenderingContext rc) throws com.ibm.psw.wcl.core.renderer.RendererException {
            return page == null ? null : page.getOutput(rc);
        }
    }

    /** The frames to reload, kept per session. */
    private static final class FrameReloadList extends java.util.ArrayList implements IFrameReloadManager {
        public void registerFrameReloadable(com.ibm.psw.wcl.core.frame.WFrame frame) {
            if (!contains(frame)) add(frame);
        }
    }
}
