package com.klg.jclass.schart.param;

import com.klg.jclass.chart.applet.FilePropertyAccessModel;
import com.klg.jclass.chart.applet.JCBaseAccessor;
import com.klg.jclass.chart.applet.JCFileAccessor;

import java.awt.Component;

import javax.servlet.ServletContext;

/**
 * JCServletFileAccessor is a JCFileAccessor (PropertyAccessor) subclass that 
 * can take a ServletContext to access property files.
 * JCServletFileAccessor works like JCFileAccessor (it uses the same extraction
 * code) except that it modifies the file name using getRealPath from 
 * the provided ServletContext.
 * See the JCFileAccessor documentation for information on prioritizing 
 * properties accessed from files.
 *
 * A ServletContext can be obtained from a servlet using its getServletContext()
 * method. In JavaServer Pages, the ServletContext is obtained using the 
 * <jsp:useBean> syntax.
 *
 * A typical example in a JavaServer Page is as follows:
 * <jsp:useBean 
 *		id="servletContext"
 *		class="javax.servlet.ServletContext"
 *		type="javax.servlet.ServletContext"
 *		scope="application" />
 *
 */
public class JCServletFileAccessor extends JCFileAccessor 
								   implements 	FilePropertyAccessModel,
								   				ServletAccessModel {
	/**
	 * Holds the path after getRealPath, not the name passed to the constructor.
	 */
	protected String fileName;
	protected ServletContext servletContext;

	/**
	 * Creates a JCServletFileAccessor for the specified file and component,
     * where the component is generally a chart/graph component, such as a JCChart.
	 *
	 * @param	file the location of a property file.
	 * @param	component the component that uses this file to get property values.
	 */
	public JCServletFileAccessor(String file, Component component) {
		this(file, null, component);
	}

	/**
	 * Creates a JCServletFileAccessor for the specified file and component,
     * where the component is generally a chart/graph component, such as a JCChart.
	 * The ServletContext is used to load the correct file path. The JCChart can then use
	 * the information in this Accessor to retrieve a property.
	 * 
	 * @param file the location of the properties to use.
	 * @param context a servlet context for the request.
	 * @param component the component.
	 */
	public JCServletFileAccessor(String file, ServletContext context, Component component) {
		// The context must be stored before the file name is resolved, because the resolution
		// depends on it.
		servletContext = context;
		if (servletContext != null) {
			// getRealPath returns null when the container cannot map the path to a file.
			this.fileName = servletContext.getRealPath(file);
		} 
		else {
			this.fileName = file;
		}
	   	// component is inherited. It is set before the file is loaded, the same order as in the
	   	// string accessor.
	   	this.component = component;
	   	// The file is read once, here. Changing fileName later does not reload source.
	   	source = JCBaseAccessor.findProperties(loadFile(this.fileName));
	}
	
	/*
	 * Returns the property given a "name", converted to a real path
	 * through the servlet context if one is available.
	 * @return the required property, or --if not found-- null.
	 */
	public String getFileProperty(String name) {
		// Values are mapped through the same context as the property file, so relative paths in
		// the file resolve against the web application.
		String value = getProperty(name);
		if (servletContext != null && value != null) {
			return servletContext.getRealPath(value);
		}
		return value;
	}

	/**
	 * @return the servlet context being used.
	 */
	public ServletContext getServletContext() {
		return servletContext;		
	}
	
}
