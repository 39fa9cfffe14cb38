// Stand-in for the chart library's JCSwingTypeConverter: fonts as "name-style-size", colours as
// "#rrggbb" (or a java.awt.Color constant name), borders as none, line, etched, raised or lowered.
package com.klg.jclass.util.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

public class JCSwingTypeConverter {
    public static String fromFont(Font f) {
        if (f == null) {
            return null;
        }
        String style = f.isBold() ? (f.isItalic() ? "BOLDITALIC" : "BOLD") : (f.isItalic() ? "ITALIC" : "PLAIN");
        return f.getName() + "-" + style + "-" + f.getSize();
    }

    public static Font toFont(String s, Font def) {
        return s == null || s.trim().length() == 0 ? def : Font.decode(s.trim());
    }

    public static String fromColor(Color c) {
        return c == null ? null : String.format("#%06x", Integer.valueOf(c.getRGB() & 0xFFFFFF));
    }

    public static Color toColor(String s, Color def) {
        if (s == null) {
            return def;
        }
        String t = s.trim();
        try {
            return Color.decode(t);
        } catch (NumberFormatException e) {
            try {
                return (Color) Color.class.getField(t).get(null);
            } catch (Exception n) {
                return def;
            }
        }
    }

    public static String fromBorder(Border b, Component c) {
        if (b == null) {
            return "none";
        }
        if (b instanceof LineBorder) {
            return "line";
        }
        if (b instanceof EtchedBorder) {
            return "etched";
        }
        if (b instanceof BevelBorder) {
            return ((BevelBorder) b).getBevelType() == BevelBorder.RAISED ? "raised" : "lowered";
        }
        return b.getClass().getName();
    }

    public static Border toBorder(String s) {
        String t = s == null ? "none" : s.trim().toLowerCase();
        if (t.equals("line")) {
            return BorderFactory.createLineBorder(Color.black);
        }
        if (t.equals("etched")) {
            return BorderFactory.createEtchedBorder();
        }
        if (t.equals("raised")) {
            return BorderFactory.createRaisedBevelBorder();
        }
        if (t.equals("lowered")) {
            return BorderFactory.createLoweredBevelBorder();
        }
        return null;
    }
}
