// Stand-in for the chart library's TextRenderer: draws <html> text through a Swing label.
package com.klg.jclass.util.swing;

import java.awt.Container;
import java.awt.Graphics;
import javax.swing.CellRendererPane;
import javax.swing.JLabel;

public class TextRenderer {
    public boolean isHTML(String s) {
        return s != null && s.regionMatches(true, 0, "<html", 0, 5);
    }

    public void drawHTMLText(Graphics g, CellRendererPane pane, Container container, String s, int x, int y, int w, int h) {
        JLabel label = new JLabel(s);
        label.setFont(container.getFont());
        label.setForeground(container.getForeground());
        pane.paintComponent(g, label, container, x, y, w, h, true);
    }
}
