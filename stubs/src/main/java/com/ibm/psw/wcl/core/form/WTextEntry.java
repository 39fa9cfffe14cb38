// Stand-in for the web component library's WTextEntry: a one-line text field (called members only).
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;

public class WTextEntry extends AWInputComponent {

    private String text = "";
    private int size;
    private int maxLength;
    private boolean password;
    private boolean readOnly;
    private String onKeyDown;

    public WTextEntry() {
    }

    public WTextEntry(String name, String text) {
        setName(name);
        setText(text);
    }

    public WTextEntry(String name, String text, String label) {
        this(name, text);
        setLabel(label);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        String old = this.text;
        this.text = text == null ? "" : text;
        firePropertyChange("text", old, this.text);
    }

    public Object getCurrentValue() {
        return text;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setOnKeyDown(String js) {
        onKeyDown = js;
    }

    public void bind(TriggerContext tc) {
        String v = tc.getParameter(uid());
        if (v != null && !readOnly && isEnabled()) setText(v);
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        renderLabel(sb);
        sb.append("<input type=\"").append(password ? "password" : "text").append('"').append(fieldAttrs())
                .append(" value=\"").append(RenderingContext.esc(text)).append('"')
                .append(size > 0 ? " size=\"" + size + "\"" : "")
                .append(maxLength > 0 ? " maxlength=\"" + maxLength + "\"" : "")
                .append(readOnly ? " readonly" : "")
                .append(onKeyDown == null ? "" : " onkeydown=\"" + RenderingContext.esc(onKeyDown) + "\"").append('>');
    }
}
