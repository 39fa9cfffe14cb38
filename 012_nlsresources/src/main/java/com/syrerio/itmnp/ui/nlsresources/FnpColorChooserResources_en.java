/*
 * English text for a color chooser, served as a ListResourceBundle. Each public constant is a
 * lookup key whose value is its own name, and getContents hands the static contents_ table to the
 * base class, which resolves those keys to display strings. Callers pass the constants to a lookup
 * such as getString and get the paired English text back.
 */
package com.syrerio.itmnp.ui.nlsresources;

import java.util.ListResourceBundle;

public class FnpColorChooserResources_en extends ListResourceBundle {
	/**
	 * Equals this class's fully qualified name with the _en suffix included, so it names this
	 * bundle exactly and not a base-name family.
	 */
	public static final String BUNDLENAME = "com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources_en";
	/**
	 * Each key string equals its constant's name, so TEXT_OK_BUTTON resolves through contents_ to
	 * "OK".
	 */
	public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
	public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
	public static final String TEXT_PREVIEW_RGB_BUTTON = "TEXT_PREVIEW_RGB_BUTTON";
	public static final String TEXT_CHOOSE_BUTTON = "TEXT_CHOOSE_BUTTON";

	public static final String TEXT_BASIC_TILE = "TEXT_BASIC_TILE";
	public static final String TEXT_RGB_TITLE = "TEXT_RGB_TITLE";

	public static final String TEXT_BASIC_SUB_TILE = "TEXT_BASIC_SUB_TILE";
	public static final String TEXT_RGB_SUB_TITLE = "TEXT_RGB_SUB_TITLE";

	public static final String TEXT_CURRENT_COLOR = "TEXT_CURRENT_COLOR";
	public static final String TEXT_RED = "TEXT_RED";
	public static final String TEXT_GREEN = "TEXT_GREEN";
	public static final String TEXT_BLUE = "TEXT_BLUE";

	/**
	 * These FDA keys and their TEXT counterparts are declared here, but contents_ below has no
	 * rows for them.
	 */
	public static final String FDA_TITLE_ADD_BUTTON = "FDA_TITLE_ADD_BUTTON";
	public static final String FDA_TITLE_REMOVE_BUTTON = "FDA_TITLE_REMOVE_BUTTON";
	public static final String FDA_TITLE_IMAGE_UP = "FDA_TITLE_IMAGE_UP";
	public static final String FDA_TITLE_IMAGE_DOWN = "FDA_TITLE_IMAGE_DOWN";

	public static final String FDA_TEXT_ADD_BUTTON = "FDA_TEXT_ADD_BUTTON";
	public static final String FDA_TEXT_REMOVE_BUTTON = "FDA_TEXT_REMOVE_BUTTON";
	public static final String FDA_TEXT_IMAGE_UP = "FDA_TEXT_IMAGE_UP";
	public static final String FDA_TEXT_IMAGE_DOWN = "FDA_TEXT_IMAGE_DOWN";

	public static final String ALT_TAG_IMAGE_PREVIEW = "ALT_TAG_IMAGE_PREVIEW";
	public static final String ALT_TAG_IMAGE_CURRENT = "ALT_TAG_IMAGE_CURRENT";
	public static final String ALT_TAG_IMAGE_BASIC = "ALT_TAG_IMAGE_BASIC";

	/**
	 * ListResourceBundle calls this to build its key map, and it returns the shared static array
	 * itself rather than a copy.
	 */
	public Object[][] getContents() {
		return contents_;
	}

	/**
	 * Rows are key/value pairs, and a key's position in the table does not affect its lookup. The
	 * RGB subtitle states the 0 to 255 range for each channel only as display text; nothing here
	 * enforces it.
	 */
	private static final Object contents_[][] = { { TEXT_OK_BUTTON, "OK" },
			{ TEXT_CANCEL_BUTTON, "Cancel" },
			{ TEXT_PREVIEW_RGB_BUTTON, "Preview RGB" },
			{ TEXT_CHOOSE_BUTTON, "Choose..." },

			{ TEXT_BASIC_TILE, "Choose From Basic Colors" },
			{ TEXT_BASIC_SUB_TILE, "Select a color from the table below." },

			{ TEXT_RGB_TITLE, "Choose Custom RGB Color" },
			{ TEXT_RGB_SUB_TITLE, "Red (0-255) Green (0-255) Blue (0-255)" },
			{ TEXT_CURRENT_COLOR, "Current Color:" },
			{ TEXT_RED, "Red" }, { TEXT_GREEN, "Green" }, { TEXT_BLUE, "Blue" },

			{ ALT_TAG_IMAGE_PREVIEW, "Preview Color" },
			{ ALT_TAG_IMAGE_CURRENT, "Current Color" },
			{ ALT_TAG_IMAGE_BASIC, "Click on a color to preview" },

			{ "", "" } };
}
