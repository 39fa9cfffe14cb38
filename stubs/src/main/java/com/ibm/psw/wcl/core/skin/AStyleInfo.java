// Stand-in for the web component library's AStyleInfo: CSS properties set on a component, written as its inline style.
package com.ibm.psw.wcl.core.skin;

import com.ibm.psw.wcl.core.RenderingContext;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AStyleInfo {

    /** Style class name of the skin, then CSS property, then value. */
    private final Map styles = new LinkedHashMap();

    public void setStyleValue(String styleClass, String property, String value) {
        Map m = (Map) styles.computeIfAbsent(styleClass, k -> new LinkedHashMap());
        if (value == null) m.remove(property);
        else m.put(property, value);
    }

    public String getStyleValue(String styleClass, String property) {
        Map m = (Map) styles.get(styleClass);
        return m == null ? null : (String) m.get(property);
    }

    public void setBorder(String styleClass, BorderDefinition border) {
        setStyleValue(styleClass, "border", border.toCSS());
    }

    /** The style attribute with every property set, for an element of the given CSS class. */
    public String styleAttr(String cssClass) {
        StringBuilder b = new StringBuilder();
        for (Object m : styles.values()) {
            ((Map) m).forEach((k, v) -> b.append(k).append(':').append(v).append(';'));
        }
        return b.length() == 0 ? "" : " style=\"" + RenderingContext.esc(b.toString()) + "\"";
    }
}
