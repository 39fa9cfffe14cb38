// Stand-in for the web component library's WTextArea: a multi-line text field.
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;

public class WTextArea extends WTextEntry {

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        renderLabel(sb);
        sb.append("<textarea").append(fieldAttrs()).append(isReadOnly() ? " readonly" : "").append('>')
                .append(RenderingContext.esc(getText())).append("</textarea>");
    }
}
