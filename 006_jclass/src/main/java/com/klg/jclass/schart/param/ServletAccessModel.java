package com.klg.jclass.schart.param;

import javax.servlet.ServletContext;

/**
 * A property accessor that resolves file names through a servlet context.
 */
public interface ServletAccessModel {

	/**
	 * The context that relative file names are resolved against.
	 */
	public ServletContext getServletContext();
}
