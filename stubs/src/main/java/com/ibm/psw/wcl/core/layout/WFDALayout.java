// Stand-in for the web component library's WFDALayout: children beside a field description area that shows the fields' help.
package com.ibm.psw.wcl.core.layout;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.form.AWInputComponent;

public class WFDALayout extends AWLayout {

    private String defaultDescription;
    private boolean fdaHidden;

    public String getDefaultDescription() {
        return defaultDescription;
    }

    public void setDefaultDescription(String d) {
        defaultDescription = d;
    }

    public boolean isFDAHidden() {
        return fdaHidden;
    }

    public void setFDAHidden(boolean hidden) {
        fdaHidden = hidden;
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append("<table").append(tableAttrs()).append("><tr><td valign=\"top\">");
        renderChildren(rc, sb);
        sb.append("</td>");
        if (!fdaHidden) {
            sb.append("<td valign=\"top\" class=\"wclFDA\" width=\"25%\"><div class=\"wclFDAText\">")
                    .append(RenderingContext.esc(defaultDescription)).append("</div><dl>");
            for (Object o : descendants()) {
                if (o instanceof AWInputComponent && ((AWInputComponent) o).isVisible() && ((AWInputComponent) o).getFDATitle() != null) {
                    AWInputComponent f = (AWInputComponent) o;
                    sb.append("<dt>").append(RenderingContext.esc(f.getFDATitle())).append("</dt><dd>")
                            .append(RenderingContext.esc(f.getFDAText())).append("</dd>");
                }
            }
            sb.append("</dl></td>");
        }
        sb.append("</tr></table>");
    }
}
