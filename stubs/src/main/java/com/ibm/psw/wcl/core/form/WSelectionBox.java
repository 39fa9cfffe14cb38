// Stand-in for the web component library's WSelectionBox: a list box choosing several entries.
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import java.util.ArrayList;
import java.util.List;
import javax.swing.ListModel;

public class WSelectionBox extends AWInputComponent {

    private ListModel model = new DefaultExtendedListModel();
    private final List selected = new ArrayList();
    private int size = 4;

    public WSelectionBox() {
    }

    public ListModel getModel() {
        return model;
    }

    public void setModel(ListModel model) {
        this.model = model;
        selected.clear();
    }

    public void setSize(int size) {
        this.size = size;
    }

    public Object[] getSelectedObjects() {
        return selected.stream().map(o -> model.getElementAt((Integer) o)).toArray();
    }

    public Object getCurrentValue() {
        return getSelectedObjects();
    }

    public void bind(TriggerContext tc) {
        if (!isEnabled()) return;
        selected.clear();
        String[] v = ((javax.servlet.http.HttpServletRequest) tc.getRequest()).getParameterValues(uid());
        for (int i = 0; v != null && i < v.length; i++) {
            try {
                selected.add(Integer.valueOf(v[i]));
            } catch (NumberFormatException e) {
                // a value not made by this field
            }
        }
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        renderLabel(sb);
        sb.append("<select multiple size=\"").append(size).append('"').append(fieldAttrs()).append('>');
        for (int i = 0; i < model.getSize(); i++) {
            sb.append("<option value=\"").append(i).append('"').append(selected.contains(Integer.valueOf(i)) ? " selected" : "").append('>')
                    .append(RenderingContext.esc(String.valueOf(model.getElementAt(i)))).append("</option>");
        }
        sb.append("</select>");
    }
}
