// Stand-in for the web component library's WPortletPage: a page rendered as the content of a portlet.
package com.ibm.psw.wcl.portlet;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WPage;

public class WPortletPage extends WPage {

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        getURL(rc);
        sb.append("<div class=\"wclPortletPage\"><script type=\"text/javascript\">function wclTrigger(f,t){var e=document.forms[f];e.wh.value='action:'+t;e.submit();}</script>");
        renderChildren(rc, sb);
        sb.append("</div>");
    }
}
