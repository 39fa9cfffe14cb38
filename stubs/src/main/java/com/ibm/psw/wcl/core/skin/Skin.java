// Stand-in for the web component library's Skin: the base skin; its default rendering links the base style sheet and script.
package com.ibm.psw.wcl.core.skin;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;

public class Skin extends WComponent implements ISkin {

    public String getName() {
        return "WclBaseSkin";
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        rc.addHead("<link rel=\"stylesheet\" type=\"text/css\" href=\"" + RenderingContext.esc(rc.getResourceURL("WclBaseSkinCSS.css")) + "\">"
                + "<script type=\"text/javascript\" src=\"" + RenderingContext.esc(rc.getResourceURL("com/ibm/psw/wcl/renderers/scripts/js/wcl.js")) + "\"></script>");
    }
}
