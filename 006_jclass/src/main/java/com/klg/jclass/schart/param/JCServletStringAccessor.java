package com.klg.jclass.schart.param;

import com.klg.jclass.chart.applet.FilePropertyAccessModel;
import com.klg.jclass.chart.applet.JCBaseAccessor;
import com.klg.jclass.chart.applet.JCStringAccessor;

import java.awt.Component;

import javax.servlet.ServletContext;

/**
 * JCServletStringAccessor allows JavaBeans to access properties 
 * from a string. But unlike the base JCStringAccessor, this
 * class can interpret file names.
 */
public class JCServletStringAccessor extends JCStringAccessor 
								     implements 	FilePropertyAccessModel,
										      			ServletAccessModel {
	/**
	 * Kept for reference only. source is parsed from it once, and assigning a new string does not
	 * reparse it.
	 */
	protected String string;
	protected ServletContext servletContext;

	/**
	 * Creates a JCServletStringAccessor for the specified string and component,
     * where the component is generally a chart/graph component, such as a JCChart.
	 * 
	 * @param string properties formatted as name-value pairs. 
	 *        Eg. "background=cyan\nattribution.text=This is a test"
	 * @param component the component.
	 */
	public JCServletStringAccessor(String string, Component component) {
		this(string, null, component);
	}

	/**
	 * Creates a JCServletStringAccessor for the specified string and component,
     * where the component is generally a chart/graph component, such as a JCChart.
	 *
	 * @param	string properties formatted as name-value pairs. 
	 *        Eg. "background=cyan\nattribution.text=This is a test"
	 * @param	context the servlet context to use for URL file names.
	 * @param	component the component initialized by this Modeler.
	 */
	public JCServletStringAccessor(String string, ServletContext context,Component component) {
		this.servletContext = context;
		this.string = string;
	   	this.component = component;
	   	// All parsing happens in the constructor. getProperty then reads the inherited source.
	   	super.source = JCBaseAccessor.findProperties(this.string);
	}
	
	/**
	 * Returns a property given <code>name</code>, converted to a real
	 * path through the servlet context if one is available.
	 * @param name the relative property to use.
	 * @return the property requested or <code>null</code> if it does
	 *         not exist.
	 */
	public String getFileProperty(String name) {
		// Only non-null values are mapped, so a missing property returns null rather than a path.
		String value = getProperty(name);
		if (servletContext != null && value != null) {
			return servletContext.getRealPath(value);
		}
		return value;
	}

	/**
	 * Returns the servlet context being used.
	 *
	 * @return the servlet context being used.
	 */
	public ServletContext getServletContext() {
		return servletContext;
	}
}
