// Stand-in for the web component library's WPage: the root of a component tree, rendered as an HTML document (called members only).
package com.ibm.psw.wcl.core;

import com.ibm.psw.wcl.core.skin.Skin;

public class WPage extends WContainer {

    private String title;
    private String onLoad;
    private String onUnload;
    private boolean dirty;
    private boolean destroyed;

    public WPage() {
    }

    public WPage(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPageName() {
        return title == null ? getID() : title;
    }

    public void setOnLoad(String js) {
        onLoad = js;
    }

    public void setOnUnload(String js) {
        onUnload = js;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isDirty() {
        return dirty;
    }

    /** Drops the page: the page manager forgets it. */
    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** The URL that renders this page; the page is kept by the facade's page manager from now on. */
    public String getURL(AContext ctx) {
        return ctx.getFacade().pageURL(ctx, this);
    }

    public String getURL(RenderingContext rc) {
        return getURL((AContext) rc);
    }

    public String getURL(TriggerContext tc) {
        return getURL((AContext) tc);
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        WPage outer = rc.getPage();
        String outerForm = rc.getFormUID();
        String outerName = rc.getFormName();
        String outerHead = rc.takeHead();
        rc.setPage(this);
        rc.setForm(null, null);
        getURL(rc);
        StringBuilder body = new StringBuilder();
        renderChildren(rc, body);
        StringBuilder skin = new StringBuilder();
        rc.render(new Skin(), skin);
        String head = rc.takeHead();
        sb.append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n<html><head>")
                .append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">")
                .append("<title>").append(RenderingContext.esc(title)).append("</title>")
                .append(head)
                .append("<script type=\"text/javascript\">function wclTrigger(f,t){var e=document.forms[f];e.wh.value='action:'+t;e.submit();}</script>")
                .append("</head><body").append(onLoad == null ? "" : " onload=\"" + RenderingContext.esc(onLoad) + "\"")
                .append(onUnload == null ? "" : " onunload=\"" + RenderingContext.esc(onUnload) + "\"")
                .append(" class=\"wclPage\">").append(body).append("</body></html>\n");
        if (body.indexOf("<frameset") == 0) {
            int b = sb.lastIndexOf("</head><body");
            sb.replace(b + 7, sb.length(), body + "</html>\n");
        }
        rc.setPage(outer);
        rc.setForm(outerForm, outerName);
        rc.addHead(outerHead);
    }
}
