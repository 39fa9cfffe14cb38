package com.klg.jclass.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * This class provides a set of utility methods to draw a
 * component's bounding image into a <code>Graphics</code> surface.
 *
 */
public class ServerRenderer {
	
	/**
	 * Creates an image of size <code>width</code> and <code>height</code>.
	 * Uses a <code>BufferedImage</code>; if that cannot be created, an image
	 * is created through a <code>Frame</code> instead.
	 * @param width the image width in pixels
	 * @param height the image height in pixels
	 * @param type one of <code>BufferedImage.TYPE_INT_ARGB</code>, 
	 * 		  <code>BufferedImage.TYPE_INT_RGB</code>, etc.
	 * 
	 */
	public static Image createNewImage(int width, int height, int type) {
		Image offscreen;
		try {
			// BufferedImage rejects a width or height of zero or less, and an unknown type. Both
			// cases take the Frame path.
			offscreen = new BufferedImage(width, height, type);
		} catch (Exception ex) {
			// addNotify gives the Frame a peer, which createImage needs to return an image. In a
			// headless environment the Frame constructor throws HeadlessException, and that is not
			// caught here.
			Frame frame = new Frame();
			frame.addNotify();
			offscreen = frame.createImage(width, height);
		}
		return offscreen;
	}

	/**
	 * Calls {@link #createNewImage(int, int, int)} with 
	 * the specified component's width and height.
	 * 
	 * @param component the component to take the size from
	 * @param type image type to create
	 */
	public static Image createNewImage(Component component, int type) {
		// The size is read when this is called, so a component that has not been sized yields a
		// 0x0 request.
		return createNewImage(component.getSize().width, component.getSize().height, type);
	}
	
	/**
	 * Draws the specified <code>ServerRenderable</code> component.
	 * @param offG bounding graphics of the component
	 * @param comp the component to draw
	 */
	public static void paintComponent(Graphics offG, Component comp) {
		// Components that are not ServerRenderable are ignored without drawing anything.
		if (!(comp instanceof ServerRenderable)) {
			return;
		}
		ServerRenderable oc = (ServerRenderable) comp;
		// The renderable sees offG only while it paints, and it is cleared again at the end.
		oc.setGraphics(offG);
		// do initial layout
		comp.doLayout();
		// The component paints itself before its children, so children are drawn over it.
		comp.paint(offG);
		paintComponentAndChildren(offG, comp);
		oc.setGraphics(null);
	}
	
	/* draws the children recursively */
	protected static void paintComponentAndChildren(Graphics offG, 
		Component comp) {
		if (!(comp instanceof Container)) {
			return;
		}
		Container cont = (Container) comp;
		Component c;
		Rectangle bound;
		// offG must have a clip. Each child replaces it, and this saved clip is put back after the
		// loop.
		Rectangle dirty = offG.getClipBounds();
		// Children go from last index to first, so index 0 is drawn last and ends on top, as in
		// AWT stacking order.
		for (int i = cont.getComponentCount() - 1; i >= 0; i--) {
			c = cont.getComponent(i);
			if (!c.isVisible()) {
				continue;
			}
			bound = c.getBounds();
			// Children paint in their own coordinates. The translate is undone after each child.
			offG.translate(bound.x, bound.y);
			// setClip replaces the clip rather than intersecting it, so a child is clipped only to
			// its own bounds.
			offG.setClip( 0, 0,
				bound.width,
				bound.height);
			// Only JPanels are laid out and walked here. Any other child gets a single paint call.
			if (c instanceof JPanel) {
				c.doLayout();
				paintComponentAndChildren(offG, c);
			} else {
				c.paint(offG);
			}
			offG.translate(-bound.x, -bound.y);
		}
		offG.setClip(dirty.x, dirty.y, dirty.width, dirty.height);
	}

	/**
	 * Draws the specified Container containing <code>ServerRenderable</code> 
	 * components.
	 * @param offG the bounding graphics of the container
	 * @param comp the container to be drawn
	 */
	public static void paintContainer(Graphics offG, Container comp) {
		if (!(comp instanceof ServerRenderable)) {
			return;
		}
		ServerRenderable oc = (ServerRenderable) comp;
		oc.setGraphics(offG);
		// Assumes the clip is a Rectangle. The fill below starts at 0,0 and uses only the clip's
		// width and height.
		Rectangle dirty = (Rectangle) offG.getClip();
		// The parent's background is used so that areas the container leaves unpainted match what
		// surrounds it.
		if (comp.getParent() != null) {
			offG.setColor(comp.getParent().getBackground());
			offG.fillRect(0, 0, dirty.width, dirty.height);
		}
		paintContainerAndChildren(offG, comp);
		oc.setGraphics(null);
	}
	
	/* draws the children recursively */
	protected static void paintContainerAndChildren(Graphics offG, Container cont) {
		// Layout runs before painting so the child bounds read below are current.
		cont.doLayout();
		cont.paint(offG);
		Component c;
		Rectangle bound;
		// Same order as paintComponentAndChildren, but no clip is set per child. Every Container
		// is walked, not only JPanels.
		for (int i = cont.getComponentCount() - 1; i >= 0; i--) {
			c = cont.getComponent(i);
			if (!c.isVisible()) {
				continue;
			}
			bound = c.getBounds();
			offG.translate(bound.x, bound.y);

			if (c instanceof Container) {
				paintContainerAndChildren(offG, (Container) c);
			} else {
				c.paint(offG);
			}
			offG.translate(-bound.x, -bound.y);
		}
	}

	/**
	 * "Snaps a picture" of component comp and returns an Image that can be
	 * used with standard Image functions.
	 * <p>
	 * The returned image is of the same size as the specified component.
	 * It is only drawn into if the component is <code>ServerRenderable</code>.
	 *  
	 * @return the newly created Image
	 */
	public static Image snapshot(Component comp)  {
		// ARGB keeps areas the component does not paint transparent.
		Image memImg = createNewImage(comp, BufferedImage.TYPE_INT_ARGB);
		snapshot(comp, memImg);
		return memImg;
	}
	
	/**
	 * "Snaps a picture" of component comp and places in the specified 
	 * Image.
	 * @return true if the component can be "snapshotted", false otherwise
	 */
	public static boolean snapshot(Component comp, Image memImg)  {
		// The image is left untouched and false is returned, as the caller must check.
		if (!(comp instanceof ServerRenderable)) {
			return false;
		}

		ServerRenderable oc = (ServerRenderable) comp;
		// A null image still returns true, because only the component's type decides the result.
		if (memImg != null) { // draw on an offscreen image
			Graphics g = memImg.getGraphics();
			// Painting is limited to the component's size, even when the image is larger.
			g.setClip(0,0,comp.getSize().width, comp.getSize().height);
			oc.serverPaint(g);
		}
		
		return true;
	}
}
