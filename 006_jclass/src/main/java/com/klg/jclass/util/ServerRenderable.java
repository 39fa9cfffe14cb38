package com.klg.jclass.util;

import java.awt.Graphics;

/**
 * A component that ServerRenderer can paint off-screen: it takes the graphics to answer
 * getGraphics() with while it is painted, and paints itself with all its parts.
 */
public interface ServerRenderable {

	/**
	 * Held so that getGraphics() calls made during serverPaint answer this graphics.
	 */
	public void setGraphics(Graphics graphics);

	public void serverPaint(Graphics graphics);
}
