/*
 * Supplies the English button labels, titles and image alt texts for a color chooser as a
 * ListResourceBundle. Callers obtain the bundle through ResourceBundle.getBundle with BUNDLENAME,
 * then pass one of the public key constants to getString, which reads from the pairs returned by
 * getContents.
 */
package com.syrerio.itmnp.ui.nlsresources;

import java.util.ListResourceBundle;

public class FnpColorChooserResources extends ListResourceBundle {
    /**
     * Equals this class's fully qualified name, which getBundle needs as the base name; a locale
     * variant would be a class in this package with a suffix such as _fr added, keeping the same
     * keys.
     */
    public static final String BUNDLENAME = "com.syrerio.itmnp.ui.nlsresources.FnpColorChooserResources";
    /**
     * Each key constant's value is its own name, so the constant and the literal are
     * interchangeable in getString.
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
     * Each row is a key then its text; the superclass copies the rows into a map on first lookup,
     * so a repeated key keeps only one text and a null key or value makes that load fail.
     */
    private static final Object[][] contents_ = {
        {TEXT_OK_BUTTON, "OK"},
        {TEXT_CANCEL_BUTTON, "Cancel"},
        {TEXT_PREVIEW_RGB_BUTTON, "Preview RGB"},
        {TEXT_CHOOSE_BUTTON, "Choose..."},
        {TEXT_BASIC_TILE, "Choose From Basic Colors"},
        {TEXT_BASIC_SUB_TILE, "Select a color from the table below."},
        {TEXT_RGB_TITLE, "Choose Custom RGB Color"},
        {TEXT_RGB_SUB_TITLE, "Red (0-255) Green (0-255) Blue (0-255)"},
        {TEXT_CURRENT_COLOR, "Current Color:"},
        {TEXT_RED, "Red"},
        {TEXT_GREEN, "Green"},
        {TEXT_BLUE, "Blue"},
        {ALT_TAG_IMAGE_PREVIEW, "Preview Color"},
        {ALT_TAG_IMAGE_CURRENT, "Current Color"},
        {ALT_TAG_IMAGE_BASIC, "Click on a color to preview"},
         {"", "",},
    };

    /**
     * Returns the static array itself; the superclass calls this once and caches the map it
     * builds.
     */
    public Object[][] getContents(){ return contents_; }

}
