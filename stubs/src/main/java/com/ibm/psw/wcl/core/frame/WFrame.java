// Stand-in for the web component library's WFrame: a frame of a frameset showing a page.
package com.ibm.psw.wcl.core.frame;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WPage;

public class WFrame extends AWFrame {

    private WPage page;
    private String onLoad;

    public WFrame(WPage page) {
        setPage(page);
    }

    public WPage getPage() {
        return page;
    }

    /** Shows the page; it is this frame's child, so searches of the frameset reach it. */
    public void setPage(WPage page) {
        removeAll();
        this.page = page;
        if (page != null) add(page);
    }

    public void setOnLoad(String js) {
        onLoad = js;
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append("<frame name=\"").append(RenderingContext.esc(getID())).append("\" id=\"").append(RenderingContext.esc(getID()))
                .append("\" src=\"").append(page == null ? "about:blank" : RenderingContext.esc(page.getURL(rc))).append('"')
                .append(borderShown ? "" : " frameborder=\"0\"").append(scrollable ? "" : " scrolling=\"no\"")
                .append(onLoad == null ? "" : " onload=\"" + RenderingContext.esc(onLoad) + "\"").append('>');
    }
}
