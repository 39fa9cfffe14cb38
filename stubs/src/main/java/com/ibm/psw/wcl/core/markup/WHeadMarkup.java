// Stand-in for the web component library's WHeadMarkup: raw HTML (scripts, styles) written into the page head.
package com.ibm.psw.wcl.core.markup;

import com.ibm.psw.wcl.core.RenderingContext;

public class WHeadMarkup extends AWMarkup {

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        rc.addHead(markup);
    }
}
