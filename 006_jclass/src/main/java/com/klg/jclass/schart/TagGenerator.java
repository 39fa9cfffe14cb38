package com.klg.jclass.schart;

/**
 * Turns a shape of the chart image into one image-map tag.
 */
public interface TagGenerator {

	/**
	 * The shown generator returns null for a shape it cannot write and writes NOHREF for a null
	 * href.
	 */
	public String convertShapeToImageMapTag(Object shape, String href, String extras);
}
