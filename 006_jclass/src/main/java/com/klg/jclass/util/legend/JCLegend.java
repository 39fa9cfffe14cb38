package com.klg.jclass.util.legend;

import com.klg.jclass.util.Changeable;
import com.klg.jclass.util.swing.TextRenderer;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;

/**
 * Base class for chart legends. <code>JCLegend</code> is a lightweight 
 * <code>JComponent</code> that can be either be placed in the 
 * interior of the graph (as an inner legend) or placed around 
 * the graph's exterior (as an outer legend).
 * Use {@link #setOrientation} to set the legend orientation.
 * <p>
 * <code>JCLegends</code> are used to describe the data and data groups
 * that correspond with each symbol on the legend. The legend uses a
 * {@link com.klg.jclass.util.legend.JCLegendPopulator} to represent 
 * a list of legend groups. Each entry in the list is a legend group.
 * Each legend group is itself a list. Each element of these lists is a 
 * {@link com.klg.jclass.util.legend.JCLegendItem}.
 * <p>
 * A <code>JCLegend</code> delegates the drawing of individual legend
 * items to a {@link com.klg.jclass.util.legend.JCLegendRenderer},
 * returned by the {@link #getLegendRenderer} method.
 * <p>
 * The rendering of the <code>JCLegend</code> happens inside the
 * {@link #paintComponent} method. The component delegates
 * the decision of how to lay out the group of items to the abstract
 * {@link #layoutLegend} method, and the drawing of the legend items to
 * a {@link JCLegendRenderer}.
 * <p>
 * <code>JCLegend</code> does not maintain any Swing component
 * rendering because its items are drawn directly onto a 
 * <code>Graphics</code> object.
 */
public abstract class JCLegend extends JComponent
						       implements 	Changeable,
						       				Serializable {
	// L E G E N D   P L A C E M E N T   V A R I A B L E S
	/**
	 * Defines how and where the legend is anchored.
	 *
	 * @see #getAnchor
	 * @see #setAnchor
	 */
    protected int anchor = EAST;
    
	/**
	 * Defines how the legend is laid out.
	 *
	 * @see #getOrientation
	 * @see #setOrientation
	 */
    protected int orientation = VERTICAL;


	// L E G E N D   P L A C E M E N T   A N C H O R   V A L U E S
    /** Anchored in the center north. */
    public static final int     NORTH       = 0x10;
    /** Anchored in the center south. */
    public static final int     SOUTH       = 0x20;
    /** Anchored in the center east. */
    public static final int     EAST        = 0x01;
    /** Anchored in the center west. */
    public static final int     WEST        = 0x02;
    /** Anchored in the north east corner. */
    public static final int     NORTHEAST   = 0x11;
    /** Anchored in the north west corner. */
    public static final int     NORTHWEST   = 0x12;
    /** Anchored in the south east corner. */
    public static final int     SOUTHEAST   = 0x21;
    /** Anchored in the south west corner. */
    public static final int     SOUTHWEST   = 0x22;
    /** Mask for north and south (used internally). */
    public static final int     NORTHSOUTH_MASK     = 0xF0;
    /** Mask for east and west (used internally). */
    public static final int     EASTWEST_MASK       = 0x0F;

	// L E G E N D   O R I E N T A T I O N
	/** The legend is horizontal. */
    public static final int     HORIZONTAL  = 0;
	/** The legend is vertical. */
    public static final int     VERTICAL            = 1;

	// L E G E N D   I T E M   D R A W   T Y P E
	/** The legend does not need to draw a symbol (this is a label). */
    public static final int     NONE                = 0;
	/** The legend draws a filled, outlined box as the symbol. */
    public static final int     BOX                 = 1;
	/** The legend draws an image symbol in the <code>symbol</code> field. */
    public static final int     IMAGE               = 2;
	/** The legend draws the image symbol with an outline box around it. */
    public static final int     IMAGE_OUTLINED      = 3;
	/** The legend item is rendered by a <code>JCLegendRenderer</code>. */
    public static final int     CUSTOM_SYMBOL       = 4;
	/** The legend item is fully rendered by a <code>JCLegendRenderer</code>. */
    public static final int     CUSTOM_ALL                  = 5;
    
	/**
	 * The text renderer used to draw the <code>contents</code> of
	 * a legend item.
	 *
	 * @see #getTextRenderer
	 */
	protected static TextRenderer textRend = new TextRenderer();

	// C A C H E D   V A L U E S
	/**
	 * The list of items of the modeler.
	 */
	protected List legendItems = null;
    
    /**
     * The required size to hold all the items in the legend.
     */
    protected Dimension ps = new Dimension();

	/**
	 * The maximum size of the legend item symbols. Used to help
	 * align consecutive items in the legend.
	 */
	protected int symbolSize = 8;
	/**
	 * Set by recalc from the font metrics. Text is drawn at top + ascent, because drawString takes
	 * the baseline.
	 */
	protected int ascent = 0;
	protected int descent = 0;
	/**
	 * The orientation captured by the last recalc. Painting uses this value, not orientation.
	 */
	protected boolean cachedVertical = false;
	/**
	 * Transient, so it is null after deserialization until recalc runs. writeObject marks flag 2
	 * so that recalc happens.
	 */
	protected transient Font cachedFont;
	

	// L E G E N D   M O D E L   A N D   R E N D E R E R   V A R I A B L E S
	/**
	 * Instructs this <code>JCLegend</code> to notify its parent
	 * when it changes.
	 */
	protected boolean		updateParent = true;
	/**
	 * Indicates if this <code>JCLegend</code> has changed since
	 * it last validated. If so, a call to {@link #recalc} ensures
	 * validity, otherwise the cached values can be used instead.
	 *
	 * @see #getChanged
	 * @see #setChanged
	 * @see #isChanged
	 */
	protected boolean		changed = true;
	
	/**
	 * Indicates the reason of change.
	 *
	 * @see #getChanged
	 * @see #setChanged
	 * @see #isChanged
	 */
	protected int			changedFlag = 0;

	/**
	 * Default preferred size
	 */
	protected Dimension		preferredSize = null;
	/**
	 * Added as a child in the constructor. HTML item text is rendered through it.
	 */
	protected CellRendererPane cellRendererPane = null;
	
	/**
	 * Generates the <code>JCLegendItems</code> that will be drawn.
	 */
	protected JCLegendPopulator	legendPopulator = null;

	/**
	 * Draws the <code>JCLegendItems</code> in the <code>JCLegend</code>.
	 */
	protected JCLegendRenderer	legendRenderer = null;
	
	/**
	 * When set, getGraphics returns it, so recalc can measure fonts while the legend is not on
	 * screen.
	 */
	private Graphics prevSetGraphics = null;



	// C O N S T R U C T O R S
	/**
	 * Creates a new, empty, <code>JCLegend</code>.
	 */
    public JCLegend() {
		super();
		setOpaque(false);
		// While invisible, recalc sizes the legend to its insets only and paintComponent draws
		// nothing.
		setVisible(false); // start off as no legend
		cellRendererPane = new CellRendererPane();
		add(cellRendererPane);
    }

	// D R A W
	/**
	 * Draws a specified legend item. This method allows 
	 * subclasses to override drawing of a particular legend item.
	 * @param g <code>Graphics</code> target
	 * @param f font to use for text
	 * @param item item to draw
	 */
	public void drawLegendItem(Graphics g, Font f, JCLegendItem item) {
		// Outline color order: the renderer's color for the item first, then the foreground.
		Color	fc = null;
		
		// A reference comparison, used only to skip a redundant set.
		if (g.getColor() != getForeground())
			g.setColor(getForeground());

		if (g.getFont() != f)
			g.setFont(f);
		
		// Use the renderer's outline color, if available, 
		// to draw the outlines of symbols.
		if (fc == null && legendRenderer != null)
			fc = legendRenderer.getOutlineColor(item);
		if (fc == null)
			fc = getForeground();
		// Title items draw text only and never a symbol.
		if (isTitleItem(item)) {
			if (item.contents instanceof String) { 
				String s = (String)item.contents;
				if (textRend.isHTML(s)) {
					textRend.drawHTMLText(g, getCellRendererPane(), this, s,
							item.pos.x + item.textPos.x, 
							item.pos.y + item.textPos.y,
							item.textDim.width, item.textDim.height);
				} else {
					// empty strings are not drawn
					if (s.length() > 0)
						g.drawString(s, 
									 item.pos.x + item.textPos.x, 
							item.pos.y + item.textPos.y + ascent);
				}
			}
		} else {
			Image im = null;
	
			int symbolPosX = item.pos.x + item.symbolPos.x;
			int symbolPosY = item.pos.y + item.symbolPos.y;
			if (item.drawType == BOX) { 
				// draw box
				// Use the renderer's fill to draw the bar fill.
				if (legendRenderer != null)
					legendRenderer.setFillGraphics(g, item);
				// Fill and outline both use width-1 and height-1. For an 8x8 symbol, drawRect
				// covers 8x8 pixels and the fill 7x7, with the outline over the fill's edge.
				g.fillRect(symbolPosX, symbolPosY,
									 item.symbolDim.width -1, item.symbolDim.height -1);
				// Set after the fill because the renderer may have changed the color for the fill.
				g.setColor(fc);
				g.drawRect(symbolPosX, symbolPosY, 
					             item.symbolDim.width-1, item.symbolDim.height-1);
			} else if (item.drawType == IMAGE) {
				// draw image
				if (item.symbol != null && item.symbol instanceof Image) {
					im = (Image)item.symbol;
					g.drawImage(im, symbolPosX, symbolPosY, null);
				}
			} else if (item.drawType == IMAGE_OUTLINED) {
				// draw an image with an outline box around it.
				if (item.symbol != null && item.symbol instanceof Image) {
					im = (Image)item.symbol;
					g.drawImage(im, symbolPosX, symbolPosY, null);
					g.setColor(fc);
					g.drawRect(symbolPosX, symbolPosY, 
								item.symbolDim.width-1, item.symbolDim.height-1);
				}
			} else if (item.drawType == CUSTOM_SYMBOL) {
				// The renderer draws only the symbol here, and the text below is drawn as usual.
				// Without a renderer there is no symbol.
				if (legendRenderer != null)
					legendRenderer.drawLegendItemSymbol(g, f, item);
			}
			
			// Symbol drawing may have changed the color or font, so both are reset before the
			// text.
			if (g.getColor() != getForeground())
				g.setColor(getForeground());
	
			if (g.getFont() != f)
				g.setFont(f);

			// Text depicting names of the legend item groups.
			if (item.contents instanceof String) { 
				String s = (String)item.contents;
				if (textRend.isHTML(s)) {
					textRend.drawHTMLText(g, getCellRendererPane(), this, s,
							item.pos.x + item.textPos.x, item.pos.y + item.textPos.y,
							item.textDim.width, item.textDim.height);
				} else {
					// empty strings are not drawn
					if (s.length() > 0) {
						g.drawString(s, item.pos.x + item.textPos.x, 
										item.pos.y + item.textPos.y + ascent);
					}
				}
			}
		}
	}

	/**
	 * Gets a constant defining how and where the legend is drawn.
	 * @return a constant defining how and where the legend is drawn
	 */
	public int getAnchor() {
		return anchor;
	}

	/**
	 * Gets the <code>CellRendererPane</code> used to draw the legend
	 * labels and text.
	 * @return the <code>CellRendererPane</code>
	 */
	public CellRendererPane getCellRendererPane() {
		return cellRendererPane;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean getChanged() {
		if (getParent() == null) {
			return changed;
		}
		return changed;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean getChanged(int f) {
		// True only when every bit of f is set. With changedFlag 9, f=8 gives true and f=2 gives
		// false. f=0 is always true.
		return ((changedFlag & f) == f ? true : false);
	}

	/**
	 * Returns the drawing area within this <code>JCLegend</code> after taking
	 * {@link #getInsets} into account. Use the other form of this method,
	 * <code>getDrawingArea(Rectangle r)</code>, for better performance.
	 *
	 * @return    the drawing area within this <code>JCLegend</code>
	 *
	 * @see #getInsets()
	 */
	public Rectangle getDrawingArea() {
		Rectangle r = new Rectangle();
		getDrawingArea(r);
		return r;
	}


	/**
	 * Returns the drawing area within this <code>JCLegend</code> after taking
	 * {@link #getInsets} into account. The drawing area is stored
	 * in the given <code>rect</code>. If you are calling this method
	 * frequently, this method optimizes the amount of overhead. For a
	 * more convenient version of this method see
	 * {@link #getDrawingArea()}.
	 *
	 * @param rect  the <code>Rectangle</code> used for populating with
	 *				the drawing area within this <code>JCLegend</code> (input/output)
	 * @see #getInsets()
	 */
	public void getDrawingArea(Rectangle rect) {
		Insets insets = getInsets();
		Dimension dim = getSize();
		// Clamped at zero. For example, width 10 with insets 6+6 gives 0, not -2.
		rect.setBounds(insets.left,
					   insets.top,
					   Math.max(0, dim.width - (insets.left + insets.right)),
					   Math.max(0, dim.height - (insets.top + insets.bottom)));
	}

	/**
	 * Gets the passed in <code>Graphics</code> object or one requested from 
	 * the component if null.
	 * @return the passed in <code>Graphics</code> object or one requested from 
	 * 			the component if null
	 */
	public Graphics getGraphics() {
		if (prevSetGraphics == null)
			return super.getGraphics();
		else
			return prevSetGraphics; 
	}

	/**
	 * Gets the list of the items that will be drawn.
	 * @return the list of the items that will be drawn
	 */
	public List getLegendItems() {
		return legendItems;
	}

	/* O T H E R */

	/**
	 * Returns the populator for this <code>JCLegend</code>.
	 * @return the populator for this <code>JCLegend</code>
	 * @see #setLegendPopulator
	 */
    public JCLegendPopulator getLegendPopulator() {
		return legendPopulator;
	}

	/**
	 * Returns the renderer for this <code>JCLegend</code>.
	 * @return the renderer for this <code>JCLegend</code>
	 * @see #setLegendRenderer
	 */
    public JCLegendRenderer getLegendRenderer() {
		return legendRenderer;
	}
	
	/**
	 * Gets a constant defining how the legend is laid out.
	 * @return a constant defining how the legend is laid out
	 */
	public int getOrientation() {
		return orientation;
	}

	/**
	 * Returns this <code>JCLegend</code>'s preferred size.
	 * @see #setPreferredSize
	 */
	public Dimension getPreferredSize() {
		// An explicit preferred size skips recalc and is returned as stored. The computed size is
		// a copy of ps.
		if (preferredSize != null)
			return preferredSize;
		recalc();
		return new Dimension(ps);
	}

	/**
	 * Gets the size of symbols drawn for each entry in the legend.
	 * @return the size of symbols drawn for each entry in the legend
	 */
	public int getSymbolSize() {
		return symbolSize;
	}

	/**
	 * Returns the chart's text renderer.
	 * @return the chart's text renderer
	 */
    public TextRenderer getTextRenderer() {
		return textRend;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isBatched() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean isChanged() {
		return getChanged();
	}


	/**
	 * {@inheritDoc}
	 */
	public final boolean isChanged(int f) {
		return getChanged(f);
	}

	/**
	 * Indicates if <code>JCLegendItem</code> <code>li</code> is
	 * a title item. The default behavior is to ask the populator;
	 * subclasses may override this to provide their own
	 * behavior.
	 */
	public boolean isTitleItem(JCLegendItem li) {
		if (legendPopulator != null)
			return legendPopulator.isTitleItem(li);
		else
			return false;
	}

    /**
     * Arranges the specified list of <code>JCLegendItems</code> and
     * returns the size they need.
     * @param legendItems A set of legend items set out in groups
     * @param isVertical If true, the components should be arranged vertically
     * @param cachedFont the cached font
     */
	public abstract Dimension layoutLegend(List legendItems, 
	    boolean isVertical, Font cachedFont);

    /**
     * Paints the legend.
	 * @param g The <code>Graphics</code> on which to draw
     */
    public void paintComponent(java.awt.Graphics g) {
		// Nothing is painted without a parent, and the changed flags are left as they are.
		if (!isVisible())
            return;
		if (g == null)
			return;
		if (getParent() == null)
			return;

           
 		// Paint background if opaque.
 		if (isOpaque()) {
 		    if (!g.getColor().equals(getBackground())) {
 			g.setColor(getBackground());
		    }
 		    Rectangle r = getBounds();
 		    g.fillRect(0, 0, r.width, r.height);
 		}
 
 		// Translate graphics and register clip rectangle. 
 		// Clip rectangle is based off of drawing area.
 		Rectangle drawingArea;
 		boolean   draw3DTranslated;
 		draw3DTranslated = false;
 		drawingArea = getDrawingArea();
 		if (!draw3DTranslated) {
 		    draw3DTranslated = true;
 		    // Works on a copy so that the translate and clip below do not reach the caller's
 		    // Graphics. The copy is disposed at the end.
 		    g = g.create();
 		    g.translate(drawingArea.x, drawingArea.y);
 		    // The clip extends one pixel past the drawing area in both directions.
 		    g.clipRect(0, 0, drawingArea.width + 1, drawingArea.height + 1);
 		}
           
     	boolean isVertical = cachedVertical;

		// Items are drawn only when a renderer is set, and legendItems must then be non-null, as
		// recalc sets it.
		if (legendRenderer != null) {
			for (int i=0; i<legendItems.size(); i++) {
				List gi = (List)legendItems.get(i);
				for (int j=0; j<gi.size(); j++) 
					{
					// Plot the element
					JCLegendItem li = (JCLegendItem)gi.get(j);
					// draw difficult, non-standard legend item
					if (li.drawType == CUSTOM_ALL) 
						{
						// CUSTOM_ALL items are drawn entirely by the renderer, text included.
						legendRenderer.drawLegendItem(g, cachedFont, li);
					}
					else {
						drawLegendItem(g, cachedFont, li);
					}
				}
			}
		}

 		if (draw3DTranslated) {
 		    g.dispose();
 		}
 		
 		// A completed paint clears the changed state and sets the flags to 0.
 		setChanged(false, 0);
    }
    
	/**
	 * Returns the <code>JCLegendItem</code> that is located at the 
	 * (x,y) location specified by <code>p</code>. This method can be used
	 * by your application to implement custom picking of legend items.
	 * @param p location of the legend to check
	 * @return the <code>JCLegendItem</code> that is located at the 
	 * 	(x,y) location specified by <code>p</code>
	 */
	public com.klg.jclass.util.legend.JCLegendItem pick(Point p) {
		// to validate the legend position and size
		Rectangle r = getDrawingArea();
		// convert the point into legend space
		p.x -= r.x;
		// The caller's Point is shifted into legend space in place.
		p.y -= r.y;
		boolean isVertical = orientation == VERTICAL? true : false;
		JCLegendItem li, last;
		li = last = null;
		List gi;
   		// legendItems must be non-null, so recalc must have filled it first.
   		for (int i=0; i<legendItems.size(); i++) {
   			gi = (List)legendItems.get(i);
   			for (int j=0; j<gi.size(); j++) {
   				li = (JCLegendItem)gi.get(j);
   				// An item's pickRectangle takes precedence. Its pos and dim are used only when it
   				// has none.
   				r = li.pickRectangle;
   				if (r == null) {
   					if (li.pos != null && li.dim != null)
   						r = new Rectangle(li.pos, li.dim);
   				}
   				if (r != null && r.contains(p.x, p.y)) {
   					last = li;
   					break;
   				}
   			}
   		}
   		return last;
	}

	/**
	 * Recalculates the geometry of the components that represent the legend
	 * ({@link #legendItems}). Should only be called after the 
	 * <code>Graphics</code> object is valid (ie, it is placed on the
	 * screen).
	 */
    public void recalc() {
    	// Layout is redone only for change flag 2 or an invalid component. Other changes reuse the
    	// cached values.
    	if (!isChanged(2) && isValid())
            return;

		Insets ins = getInsets();
		// ps starts at the insets, and the laid-out size is added to it below.
		ps = new Dimension(ins.left + ins.right, ins.top + ins.bottom);
		
		if (!isVisible()) {
	        // An invisible legend keeps only its insets size, and its flags are cleared.
	        setChanged(false, 0);
			return;
        }

		boolean isVertical = orientation == VERTICAL? true : false;
		cachedVertical = isVertical;
		cachedFont = getFont();

		if (cachedFont == null)
			cachedFont = new Font("dialog", Font.PLAIN, 12);
        FontMetrics fm;
		fm = null;

        try {
			// getGraphics can be null when the legend is not shown and no Graphics was set. The
			// exception is swallowed.
			fm = getGraphics().getFontMetrics(cachedFont);
		} catch (Exception e) {
			
		}
		// Returning here leaves the changed flags set, so the next recalc tries again.
		if (fm == null) 
			return; 

        descent = fm.getDescent();
        ascent = fm.getAscent();
        // The symbol size follows the font ascent, so symbols scale with the text.
        symbolSize = ascent;
        
		// Create the list of items.
        if (legendPopulator != null) {
	        // Without a populator the previous legendItems are kept, and may still be null.
	        legendItems = legendPopulator.getLegendItems(fm);
	    }
	    
		Dimension size = layoutLegend(legendItems, isVertical, cachedFont);
		ps.width += size.width;
		ps.height += size.height;

        setChanged(false, 0);
    }

	// S E T   M E T H O D S

	/**
	 * Defines how and where the legend is anchored. Use one of the following
	 * constants defined in this class:
	 * <li> {@link #EAST} (default)
	 * <li> {@link #NORTH}
	 * <li> {@link #SOUTH}
	 * <li> {@link #WEST}
	 * <li> {@link #NORTHEAST}
	 * <li> {@link #NORTHWEST}
	 * <li> {@link #SOUTHEAST}
	 * <li> {@link #SOUTHWEST}
	 * @param anchor defines how and where the legend is anchored
	 * @see #getAnchor
	 */
	public void setAnchor(int anchor) {
		// Setting the same value returns early without any change notification.
		if (anchor == this.anchor)
			return;
		switch (anchor) {
		case NORTH:
		case SOUTH:
		case EAST:
		case WEST:
		case NORTHEAST:
		case NORTHWEST:
		case SOUTHEAST:
		case SOUTHWEST:
			break;
		default:
			throw new IllegalArgumentException("Invalid Anchor value in JCLegend.  " + 
				"Should be one of NORTH, SOUTH, EAST, WEST, " +
				"NORTHEAST, SOUTHEAST, NORTHWEST or SOUTHWEST");
		}
       
       this.anchor = anchor;
       // Flag 9 combines bits 1 and 8, so the parent is invalidated and repainted. Bit 2 is not
       // set, so the legend's own layout is not redone.
       setChanged(true, 9);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setChanged(boolean i, int f) {
	
		// Nothing is updated only when changed already equals i and all bits of f are already set.
		// Otherwise true ORs f in and false replaces the flags with f. For example, flags 2
		// followed by setChanged(true, 9) gives 11.
		if (!(i == getChanged() && getChanged(f))) {
			this.changed = i;
    		if (i) {
    		    changedFlag |= f;
    		} else {
    			changedFlag = f;
    		}
		}
		// update parent
        if (i && getParent() != null && this.updateParent) {
			updateParent(f);
        }
    }

	/**
	 * {@inheritDoc}
	 */
	public void setChanged(boolean i, int f, boolean callParent) {
    	// With callParent false, the state is always written and the parent is never notified.
    	if (callParent) {
    		setChanged(i, f);
    	} else {
    		this.changed = i;
    		if (i) {
    		    changedFlag |= f;
    		} else {
    			changedFlag = f;
    		}
    	}
	}

	/**
	 * Sets a graphics object which will be returned by <code>getGraphics</code>.
	 * Use this method to provide a graphics object so that 
	 * <code>JCLegend</code> can be filled without having to add it for real
	 * to the UI. The graphics object should provide text metrics. 
	 * <p> Pass in null to clear this graphics object.
	 * @param graphics The graphics object
	 */
	public void setGraphics(Graphics graphics) {
		prevSetGraphics = graphics;
	}

	/**
	 * Sets a modeler for the items of this <code>JCLegend</code>.
	 * @param modeler a modeler for the items of this <code>JCLegend</code>
	 * @see #getLegendPopulator
	 */
    public void setLegendPopulator(JCLegendPopulator modeler) {
		// Does not mark the legend changed. The new populator is asked for items on the next
		// recalc that gets past its check.
		this.legendPopulator = modeler;
	}

	/**
	 * Sets the renderer for this <code>JCLegend</code>. 
	 * A renderer draws the labels within the legend.
	 * It determines how each listed item will appear in the legend.
	 * @param renderer the renderer for this <code>JCLegend</code>
	 * @see #getLegendRenderer
	 */
    public void setLegendRenderer(JCLegendRenderer renderer) {
		this.legendRenderer = renderer;
	}
	
	/**
	 * Defines how the legend is oriented and is laid out.
	 * Use one of the following constants defined in this class:
	 * <li> {@link #VERTICAL} (default)
	 * <li> {@link #HORIZONTAL}
	 * @param orientation defines how the legend is oriented
	 * @see #getOrientation
	 */
	public void setOrientation(int orientation) {
		if (orientation == this.orientation)
			return;
		switch(orientation) {
		case VERTICAL:
		case HORIZONTAL:
			break;
		default:
    		throw new IllegalArgumentException("Invalid value for Orientation " 
						+ "in JCLegend.  Should be one of VERTICAL or HORIZONTAL");
		}

	    this.orientation = orientation;
		setChanged(true, 2);
	}
	
	/**
	 * Sets a preferred size for this <code>JCLegend</code>.
	 * @param preferredSize a preferred size for this <code>JCLegend</code>
	 */
	public void setPreferredSize(Dimension preferredSize) {
		// Not copied, and no change is signalled, so the parent is not relaid out.
		this.preferredSize = preferredSize;
	}

	/**
	 * Convenience function to notify a <code>Component</code>'s 
	 * parent that a state change has occurred.
	 * @param flag the type of change
	 */
	public void updateParent(int flag) {
		Container parent = getParent();
		if (parent == null)
			return;
		Changeable parentCh = null;
		if (parent instanceof Changeable) {
			parentCh = (Changeable)parent;
		}
		// Bits 2 and 8 need a relayout. A batched Changeable parent is only invalidated, and it
		// validates and repaints later.
		if (((flag & 2) > 0) || ((flag & 8) > 0)) {
			parent.invalidate();
			if (parentCh == null || 
					(parentCh != null && !parentCh.isBatched())) {
				parent.validate();
				parent.repaint();
			}
		} else if ((flag & 1) > 0 && 
				((parentCh != null && !parentCh.isBatched()) || parentCh == null)) {
			parent.repaint();
		}
	}


	/**
	 * Writes this <code>JCLegend</code> to an object stream. The
	 * <code>JCLegend</code> is written by enforcing a recalculate
	 * state before writing so that the scene will be regenerated when
	 * read back in.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		boolean old_changed = changed;
		int		old_changed_flag = changedFlag;
		// The stream records flag 2 so that a deserialized legend recalculates, which also
		// restores the transient cachedFont.
		changed = true;
		changedFlag = 2;
		s.defaultWriteObject();
		// The live object gets its own state back after writing.
		changed = old_changed;
		changedFlag = old_changed_flag;
	}

}
