// Stand-in for the web component library's WRadioButtonGroup: radio buttons choosing one entry of a list.
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;
import java.util.Collection;

public class WRadioButtonGroup extends AWSingleSelect {

    public WRadioButtonGroup() {
    }

    public WRadioButtonGroup(String name, Collection items) {
        setName(name);
        setModel(new DefaultExtendedListModel(items));
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append("<fieldset class=\"wclRadioButtonGroup\">");
        if (getLabel() != null) sb.append("<legend>").append(RenderingContext.esc(getLabel())).append("</legend>");
        for (int i = 0; i < getModel().getSize(); i++) {
            sb.append("<label><input type=\"radio\" name=\"").append(uid()).append("\" value=\"").append(i).append('"')
                    .append(i == getSelectedIndex() ? " checked" : "").append(isEnabled() ? "" : " disabled").append('>')
                    .append(RenderingContext.esc(String.valueOf(getModel().getElementAt(i)))).append("</label><br>");
        }
        sb.append("</fieldset>");
    }
}
