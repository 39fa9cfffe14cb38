// Stand-in for the web component library's WBorderLayout: children at the north, west, center, east and south.
package com.ibm.psw.wcl.core.layout;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import java.util.HashMap;
import java.util.Map;

public class WBorderLayout extends AWLayout {

    private final Map places = new HashMap();

    public void add(WComponent c, String place) {
        add(c);
        places.put(place == null ? "center" : place.toLowerCase(), c);
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append("<table").append(tableAttrs()).append('>');
        if (places.get("north") != null) {
            sb.append("<tr>");
            cell(rc, sb, (WComponent) places.get("north"), " colspan=\"3\"");
            sb.append("</tr>");
        }
        sb.append("<tr>");
        for (String p : new String[] {"west", "center", "east"}) {
            if (places.get(p) != null) cell(rc, sb, (WComponent) places.get(p), " valign=\"top\"");
        }
        sb.append("</tr>");
        if (places.get("south") != null) {
            sb.append("<tr>");
            cell(rc, sb, (WComponent) places.get("south"), " colspan=\"3\"");
            sb.append("</tr>");
        }
        sb.append("</table>");
    }
}
