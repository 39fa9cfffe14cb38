package com.klg.jclass.schart.param;

import com.klg.jclass.chart.applet.FilePropertyAccessModel;
import com.klg.jclass.chart.applet.PropertyAccessModel;

import java.awt.Component;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

/**
 * This access method is a general implementation of PropertyAccessModel. 
 * It can be used to get properties from a servlet environment.  It 
 * does not read property files, it looks for property values as
 * parameters in the ServletRequest.
 */
public class JCServletAccessor implements 	PropertyAccessModel, 
											FilePropertyAccessModel,
											ServletAccessModel {
	/**
	 * The servlet request being used.
	 */
	protected ServletRequest servletRequest;
	/**
	 * Null when no context was given; getFileProperty then returns raw parameter values.
	 */
	protected ServletContext servletContext;
	
	/**
	 * The component being initialized.
	 */
	protected Component component;

	/**
	 * Constructs an JCServletAccessor.
	 * @param servletRequest the servlet request that supplies the properties
	 * @param component the component
	 */
	public JCServletAccessor(ServletRequest servletRequest, Component component) {
		// With no context, file properties come back exactly as the request supplied them.
		this(servletRequest, null, component);
	}

	/**
	 * Stores component and servlet information for property retreival.
	 * @param servletRequest the servlet request that extracts properties
	 * @param context The context that issues real paths for URLs
	 * @param component the component
	 */
	public JCServletAccessor(ServletRequest servletRequest, ServletContext context, Component component) {
		this.servletRequest = servletRequest;
		this.servletContext = context;
	   	this.component = component;
	}
	
	/*
	 * Returns the property given a "name", converted to a real path
	 * through the servlet context if one is available.
	 * @return the property, null if it is not found
	 */
	public String getFileProperty(String name) {
		// The value is looked up with the same precedence as getProperty. Only a found value is
		// passed to getRealPath, so a missing name stays null.
		String value = getProperty(name);
		if (servletContext != null && value != null) {
			return servletContext.getRealPath(value);
		}
		return value;
	}

	/*
	 * Returns a property given a "name."
	 * Use the following precedence:
	 *	1) name
	 *	2) component + "." + name
	 * e.g., if the component's instance is 
	 *	"myLabel" and the property to be retrieved is
	 *  "foreground", then the look-up order is:
	 *	foreground
	 *	myLabel.foreground
	 * @return the property, null if it is not found
	 */
	public String getProperty(String name) {
	
		// Without a request every lookup answers null, including file properties.
		if (servletRequest == null) return null;

		String value = null;
		String parameter = servletRequest.getParameter(name);

		if (parameter != null) {
			try {
				// The parameter's characters are turned back into ISO-8859-1 bytes and decoded
				// again with JISAutoDetect. This reads text that was decoded as Latin-1 as one of
				// the Japanese encodings.
				value = new String(parameter.getBytes("8859_1"),
					"JISAutoDetect");
			} 
			catch (UnsupportedEncodingException uee) {
				uee.printStackTrace();
				// A decoding failure on the plain name ends the lookup, and the
				// component-qualified name is not tried.
				return null;
			}
		}

		// The plain name wins. The qualified name is used only when the plain parameter is absent;
		// an empty plain value still counts as found.
		if (value== null) {
			// An unnamed component has no qualified form, so the lookup ends with null.
			if (component != null && component.getName() != null) {
				parameter = servletRequest.getParameter(
					component.getName() + "." + name
				);

				if (parameter != null) {
					try {
						value = new String(parameter.getBytes("8859_1"), 
							"JISAutoDetect");
					} catch (UnsupportedEncodingException uee) {
						uee.printStackTrace();
						value = null;
					}
				}
			}
		}
		return value;
	}

	/**
	 * Returns the servlet context of the parameters in the current servlet request.
	 */
	public ServletContext getServletContext() {
		return servletContext;
	}
}
