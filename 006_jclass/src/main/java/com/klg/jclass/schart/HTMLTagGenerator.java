package com.klg.jclass.schart;

import java.awt.Polygon;
import java.awt.Rectangle;

/**
 * Writes HTML AREA tags: a Rectangle as shape "rect", a Polygon as shape "poly". The href is
 * written as an attribute; the extras (for example a target or an alt text) are written as given.
 */
public class HTMLTagGenerator implements TagGenerator {

	public String convertShapeToImageMapTag(Object shape, String href, String extras) {
		StringBuffer tag = new StringBuffer("<AREA SHAPE=\"");
		if (shape instanceof Rectangle) {
			Rectangle r = (Rectangle)shape;
			// AREA rect takes two corners, not a size: x=10, y=20, width=30, height=5 gives
			// "10,20,40,25".
			tag.append("rect\" COORDS=\"").append(r.x).append(',').append(r.y).append(',')
				.append(r.x + r.width).append(',').append(r.y + r.height);
		}
		else if (shape instanceof Polygon) {
			Polygon p = (Polygon)shape;
			tag.append("poly\" COORDS=\"");
			for (int i = 0; i < p.npoints; i++) {
				if (i > 0) {
					tag.append(',');
				}
				// The pairs are joined flat: points (1,2) and (3,4) give "1,2,3,4".
				tag.append(p.xpoints[i]).append(',').append(p.ypoints[i]);
			}
		}
		else {
			// Unknown shape types yield no tag, so callers must skip a null result.
			return null;
		}
		tag.append('"');
		if (href != null) {
			// Quotes in the href become &quot; so they cannot end the attribute early. Extras are
			// written unescaped.
			tag.append(" HREF=\"").append(href.replaceAll("\"", "&quot;")).append('"');
		}
		else {
			// A null href still gives a region, marked as having no link.
			tag.append(" NOHREF");
		}
		if (extras != null && extras.length() > 0) {
			tag.append(' ').append(extras);
		}
		tag.append('>');
		return tag.toString();
	}
}
