// Stand-in for the older web component library's WclPortletFacade: hands on to the com.ibm.psw.wcl portlet facade.
package com.ibm.ps.wcl.portlet;

import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.core.trigger.RequestNotHandledException;
import com.ibm.ps.wcl.core.trigger.TriggerException;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.trigger.IResult;
import java.io.IOException;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WclPortletFacade {

    private final com.ibm.psw.wcl.portlet.WclPortletFacade facade;

    public WclPortletFacade(String resourcePath) {
        facade = new com.ibm.psw.wcl.portlet.WclPortletFacade(resourcePath);
    }

    public boolean canHandleRequest(HttpServletRequest req, String actionString) {
        return facade.canHandleRequest(req, actionString, facade.createTriggerContext(req, null));
    }

    public IResult handleRequest(HttpServletRequest req, ServletContext ctx) throws TriggerException, RequestNotHandledException {
        try {
            return facade.handleRequest(req, ctx);
        } catch (com.ibm.psw.wcl.core.trigger.TriggerException e) {
            throw new TriggerException(e.getMessage());
        } catch (com.ibm.psw.wcl.core.trigger.RequestNotHandledException e) {
            throw new RequestNotHandledException(e.getMessage());
        }
    }

    public void serialize(WComponent c, HttpServletRequest req, HttpServletResponse resp, ServletContext ctx) throws RendererException, IOException {
        try {
            facade.serialize(c, req, resp, ctx);
        } catch (com.ibm.psw.wcl.core.renderer.RendererException e) {
            throw new RendererException(e.getMessage());
        }
    }
}
