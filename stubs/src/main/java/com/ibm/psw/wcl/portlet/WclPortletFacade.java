// Stand-in for the web component library's WclPortletFacade: the facade for portlets; its triggers are portlet actions of the portal page.
package com.ibm.psw.wcl.portlet;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.psw.wcl.core.WclFacade;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.trigger.IResult;
import com.ibm.psw.wcl.core.trigger.RequestNotHandledException;
import com.ibm.psw.wcl.core.trigger.TriggerException;
import java.io.IOException;
import java.io.Writer;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WclPortletFacade extends WclFacade {

    public WclPortletFacade(String resourcePath) {
        super(null);
    }

    public WclPortletFacade(String tmScope, String tm, String rfScope, String rf, String smScope, String sm,
            String rlmScope, String rlm, String pmScope, String pm, String frmScope, String frm, String resourcePath) {
        super(null, tmScope, tm, rfScope, rf, smScope, sm, rlmScope, rlm, pmScope, pm, frmScope, frm, null, null);
    }

    /** The portal URL with a portlet action naming the page. */
    protected String pageURL(AContext ctx, WPage page) {
        getPageManager(ctx).savePage(ctx, page);
        return ((HttpServletRequest) ctx.getRequest()).getRequestURI() + "?portlet.action=wcl&_p=" + page.getUID();
    }

    protected String pageKey(HttpServletRequest req) {
        return req.getParameter("_p");
    }

    public boolean canHandleRequest(HttpServletRequest req, String actionString, TriggerContext tc) {
        return canHandleRequest(tc);
    }

    public boolean canHandleRequest(HttpServletRequest req, String actionString) {
        return pageKey(req) != null;
    }

    public IResult handleRequest(HttpServletRequest req, ServletContext ctx) throws TriggerException, RequestNotHandledException {
        try {
            final IResult r = handleRequest(createTriggerContext(req, ctx), createRenderingContext(req, null, ctx));
            // the portal renders the portlet after its action, so the trigger's page needs no output of its own
            return new IResult() {
                public WComponent getComponent() { return r.getComponent(); }
                public boolean isResponseHandled() { return true; }
                public boolean isSourceComponentReturned() { return r.isSourceComponentReturned(); }
                public com.ibm.psw.wcl.core.renderer.output.IOutput getOutput(RenderingContext rc)
                        throws com.ibm.psw.wcl.core.renderer.RendererException { return r.getOutput(rc); }
            };
        } catch (IOException e) {
            throw new TriggerException(e.toString());
        }
    }

    /** Writes the component (a portlet page, or any component) to the portlet's response. */
    public void serialize(WComponent c, HttpServletRequest req, HttpServletResponse resp, ServletContext ctx) throws IOException, RendererException {
        RenderingContext rc = createRenderingContext(req, resp, ctx);
        StringBuilder sb = new StringBuilder();
        rc.append(c.getOutput(rc), sb);
        Writer w = resp.getWriter();
        w.write(sb.toString());
        w.flush();
    }
}
