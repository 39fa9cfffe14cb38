// Stand-in for the web component library's BorderDefinition: a border's style, width and colour.
package com.ibm.psw.wcl.core.skin;

import java.awt.Color;

public class BorderDefinition {

    private static final String[] STYLES = {"solid", "dashed", "dotted", "double", "groove", "ridge", "inset", "outset"};
    private final int style;
    private final int width;
    private final Color color;

    public BorderDefinition(int style, int width, Color color) {
        this.style = style;
        this.width = width;
        this.color = color;
    }

    String toCSS() {
        String c = color == null ? "black" : String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
        return width + "px " + STYLES[Math.floorMod(style, STYLES.length)] + " " + c;
    }
}
