// Stand-in for the web component library's WImage: an image (the browser shows a placeholder when it is missing).
package com.ibm.psw.wcl.core.markup;

import com.ibm.psw.wcl.core.RenderingContext;

public class WImage extends AWMarkup {

    private final String src;
    private String altText;

    public WImage(String src) {
        this.src = src;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append("<img").append(idAttr()).append(" src=\"").append(RenderingContext.esc(src)).append("\" alt=\"")
                .append(RenderingContext.esc(altText)).append("\">");
    }
}
