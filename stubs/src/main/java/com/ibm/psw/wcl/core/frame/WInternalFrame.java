// Stand-in for the web component library's WInternalFrame: an inline frame showing a URL.
package com.ibm.psw.wcl.core.frame;

import com.ibm.psw.wcl.core.RenderingContext;

public class WInternalFrame extends AWFrame {

    private final String url;

    public WInternalFrame(String url) {
        this.url = url;
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append("<iframe").append(idAttr()).append(" src=\"").append(RenderingContext.esc(url)).append("\" width=\"100%\" height=\"100%\"")
                .append(borderShown ? "" : " frameborder=\"0\"").append(scrollable ? "" : " scrolling=\"no\"").append("></iframe>");
    }
}
