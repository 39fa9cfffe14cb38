// Stand-in for the web component library's WContentMarkup: raw HTML written into the page.
package com.ibm.psw.wcl.core.markup;

import com.ibm.psw.wcl.core.RenderingContext;

public class WContentMarkup extends AWMarkup {

    public WContentMarkup() {
    }

    public WContentMarkup(String markup) {
        this.markup = markup;
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append(markup);
    }
}
