package com.syrerio.itmnp.ui.gui.common;

/**
 * Holds only the bundle name constant, so classes that implement it can refer to NAME directly.
 */
public interface FnpItmnpGUIConstants {
	/** The base name of the resource bundle for GUI */
	public static final String NAME = "com.syrerio.itmnp.ui.gui.common.FnpGUIResources";
}
