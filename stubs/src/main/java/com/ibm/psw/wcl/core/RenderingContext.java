// Stand-in for the web component library's RenderingContext: renders components to HTML for one response (called members only).
package com.ibm.psw.wcl.core;

import com.ibm.psw.wcl.core.renderer.ARendererFactory;
import com.ibm.psw.wcl.core.renderer.IRenderer;
import com.ibm.psw.wcl.core.renderer.IRendererInfo;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.psw.wcl.core.renderer.output.DocumentFactory;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.psw.wcl.core.resource.ResourceLoaderManager;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RenderingContext extends AContext {

    private final HttpServletResponse response;
    private final StringBuilder head = new StringBuilder();
    private String formUID;
    private String formName;
    private WPage page;

    public RenderingContext(WclFacade facade, HttpServletRequest request, HttpServletResponse response,
            ServletContext servletContext) {
        super(facade, request, servletContext);
        this.response = response;
    }

    public Object getResponse() {
        return response;
    }

    public String encodeRedirectURL(String url) {
        return response == null ? url : response.encodeRedirectURL(url);
    }

    public DocumentFactory getDocumentFactory() {
        return new DocumentFactory();
    }

    public IRendererInfo getRendererInfo() {
        return RendererInfo.HTML_ALL;
    }

    /** URL of a library resource (style sheet, script, image) under the resource loader's path. */
    public String getResourceURL(String name) {
        ResourceLoaderManager rlm = facade == null ? null : facade.getResourceLoaderManager(this);
        String base = rlm != null ? rlm.getPath() : request.getContextPath() + "/web_resources/";
        return base + name;
    }

    /** Renders a component through its getOutput (or another object through its registered renderer) into sb; hidden components render nothing. */
    public void render(Object o, StringBuilder sb) {
        if (o == null || (o instanceof WComponent && !((WComponent) o).isVisible())) return;
        try {
            if (o instanceof WComponent) append(((WComponent) o).getOutput(this), sb);
            else renderSelf(o, sb);
        } catch (RendererException e) {
            sb.append(esc(e.getMessage()));
        }
    }

    /** Renders with the renderer registered for the object's class, else with the component's own HTML. */
    void renderSelf(Object o, StringBuilder sb) throws RendererException {
        ARendererFactory rf = facade == null ? null : facade.getRendererFactory(this);
        IRenderer r = rf == null ? null : rf.getRenderer(o.getClass());
        if (r != null) append(r.render(this, o), sb);
        else if (o instanceof WComponent) ((WComponent) o).renderHTML(this, sb);
    }

    /** Adds an output's head part to the page head and its content to sb. */
    public void append(IOutput out, StringBuilder sb) {
        if (out instanceof HTMLDocumentFragmentWrapper) {
            head.append(((HTMLDocumentFragmentWrapper) out).getHead());
            sb.append(((HTMLDocumentFragmentWrapper) out).getContent());
        } else if (out != null) {
            sb.append(out);
        }
    }

    public void addHead(String html) {
        head.append(html);
    }

    String takeHead() {
        String h = head.toString();
        head.setLength(0);
        return h;
    }

    WPage getPage() {
        return page;
    }

    void setPage(WPage page) {
        this.page = page;
    }

    /** Unique key of the form being rendered, or null outside a form. */
    public String getFormUID() {
        return formUID;
    }

    public String getFormName() {
        return formName;
    }

    /** Sets the form being rendered: its unique key and its HTML name. */
    public void setForm(String formUID, String formName) {
        this.formUID = formUID;
        this.formName = formName;
    }

    /** URL of the page being rendered with the trigger of component c and command cmd. */
    public String triggerURL(WComponent c, String cmd) {
        String url = page == null ? "" : page.getURL(this);
        return url + (url.indexOf('?') < 0 ? "?" : "&") + WclFacade.triggerParam(c.uid + "|" + (cmd == null ? "" : cmd));
    }

    /** A link that fires the trigger of c with cmd: submits the form being rendered, else a plain GET. */
    public String triggerLink(WComponent c, String cmd, String label, String cls) {
        String js = triggerJS(c, cmd);
        String href = js == null ? esc(triggerURL(c, cmd)) : "javascript:" + esc(js);
        return "<a class=\"" + cls + "\" href=\"" + href + "\">" + label + "</a>";
    }

    /** Script that submits the form being rendered with the trigger of c, or null outside a form. */
    public String triggerJS(WComponent c, String cmd) {
        return formUID == null ? null : "wclTrigger('" + formName + "','" + c.uid + "|" + (cmd == null ? "" : cmd).replace("'", "\\'") + "')";
    }

    /** A button firing the trigger of c with cmd. */
    public String triggerButton(WComponent c, String cmd, String label, boolean enabled, String extra) {
        return triggerButton(c, cmd, label, enabled, extra, null);
    }

    /** A button firing the trigger of c with cmd, running the script onClick first. */
    public String triggerButton(WComponent c, String cmd, String label, boolean enabled, String extra, String onClick) {
        String dis = enabled ? "" : " disabled";
        String js = onClick == null ? "" : onClick + ";";
        if (formUID != null) {
            String set = "this.form.wh.value='action:" + (c.uid + "|" + (cmd == null ? "" : cmd)).replace("'", "\\'") + "';";
            return "<button type=\"submit\" class=\"wclButton\"" + dis + " onclick=\"" + esc(set + js) + "\"" + (extra == null ? "" : extra) + ">" + esc(label) + "</button>";
        }
        return "<button type=\"button\" class=\"wclButton\"" + dis + (extra == null ? "" : extra) + " onclick=\"" + esc(js) + "location.href='"
                + esc(triggerURL(c, cmd)).replace("'", "\\'") + "'\">" + esc(label) + "</button>";
    }

    public static String esc(String s) {
        if (s == null) return "";
        StringBuilder b = new StringBuilder(s.length());
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '&': b.append("&amp;"); break;
                case '"': b.append("&quot;"); break;
                default: b.append(ch);
            }
        }
        return b.toString();
    }
}
