// Stand-in for the web component library's WComboBox: a drop-down list; with command listeners a change submits the form (called members only).
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;

public class WComboBox extends AWSingleSelect {

    private String onChange;
    private boolean editable;

    public WComboBox() {
    }

    public WComboBox(String name, DefaultExtendedListModel model) {
        setName(name);
        setModel(model);
    }

    public WComboBox(String name, java.util.Vector items) {
        this(name, new DefaultExtendedListModel(items));
    }

    public WComboBox(String name, Object[] items) {
        this(name, new DefaultExtendedListModel(items));
    }

    public String getOnChange() {
        return onChange;
    }

    public void setOnChange(String js) {
        onChange = js;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        renderLabel(sb);
        String js = getListeners().hasNext() ? rc.triggerJS(this, getName()) : null;
        String change = onChange == null ? js : js == null ? onChange : onChange + ";" + js;
        sb.append("<select").append(fieldAttrs()).append(change == null ? "" : " onchange=\"" + RenderingContext.esc(change) + "\"").append('>');
        for (int i = 0; i < getModel().getSize(); i++) {
            sb.append("<option value=\"").append(i).append('"').append(i == getSelectedIndex() ? " selected" : "").append('>')
                    .append(RenderingContext.esc(String.valueOf(getModel().getElementAt(i)))).append("</option>");
        }
        sb.append("</select>");
    }
}
