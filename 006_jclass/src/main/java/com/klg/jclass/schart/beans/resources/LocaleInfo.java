/*
 * Supplies the English display strings of the ServerChart bean as key and text pairs;
 * ListResourceBundle finds each text by its key in contents.
 */
package com.klg.jclass.schart.beans.resources;

import java.util.ListResourceBundle;

/**
 * Display strings of the ServerChart bean and its property editors.
 */
public class LocaleInfo extends ListResourceBundle {

	/**
	 * Row order does not matter; the bundle indexes rows by their first element.
	 */
	static final Object[][] contents = {
		{"x1", "X Axis 1"},
		{"y1", "Y Axis 1"},
		{"x2", "X Axis 2"},
		{"y2", "Y Axis 2"},
		{"None", "None"},
		{"Point Labels Editor", "Point Labels Editor"},
		{"Point Labels Explanation", "Enter one point label per line."},
		{"Value Labels Editor", "Value Labels Editor"},
		{"Value Labels Explanation", "Enter one value label per line, as the value, a semicolon and the text."},
	};

	public Object[][] getContents() {
		return contents;
	}
}
