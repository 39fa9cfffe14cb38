// Stand-in for the web component library's WTextComponent: plain text.
package com.ibm.psw.wcl.core.markup;

import com.ibm.psw.wcl.core.RenderingContext;

public class WTextComponent extends AWMarkup {

    private String text = "";

    public WTextComponent() {
    }

    public WTextComponent(String text) {
        setText(text);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append("<span").append(idAttr()).append('>').append(RenderingContext.esc(text)).append("</span>");
    }
}
