package com.ibm.isc.api.util;

import com.ibm.wps.composition.elements.Component;
import com.ibm.wps.composition.elements.Control;
import com.ibm.wps.engine.RunData;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;

import javax.servlet.ServletRequest;

/**
 * Utilities for forms.
 */
public class FormUtils {

	/** the logger */
	private static final Logger iLogger = LogManager.getLogManager().getLogger((FormUtils.formUtilsClass==null ? (FormUtils.formUtilsClass=loadClass("com.ibm.isc.api.util.FormUtils")) : FormUtils.formUtilsClass));     //GenerifyIgnoreRule

	/** Copyright */
	private static final String COPYRIGHT = "Licensed Materials - Property of IBM, (C) Copyright IBM Corp. 2003 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Build the unique name of the form from the fixed prefix, the object id
	 * of the current control (if any) and the given form name (if any).
	 * 
	 * @param request, the request object.
	 * @param formname the expected formname
	 * @return the new form name in the form of 'iscform_' + control id + formname
	 */
    public static String computeUniqueName(ServletRequest request, String formname) {
        String method = "computeUniqueName(ServletRequest request, String formname)";
        iLogger.entry(112, method);
        StringBuffer res = new StringBuffer(25);
        // prefix always the same
        res.append("iscform_");
        // try for the control object
        RunData runData = RunData.from(request);
        // The current control may be absent; then the name carries only the prefix and the form
        // name.
        Control control = (Control) runData.getAttribute("com.ibm.wps.composition.element");
        if (control != null) {
            // Example: object id "X1" and form name "edit" give "iscform_X1edit".
            String control_id = ((Component) control).getObjectID().toString();
            res.append(control_id);
        }
        // With no control and a null form name, the result is just "iscform_".
        if (formname != null) {
            res.append(formname);
        }
        iLogger.exit(112, method, res);
        return res.toString();
    }

	/**
	 * Turns a missing class into NoClassDefFoundError, so a failed lookup aborts class
	 * initialization instead of returning null.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError( e.getMessage() ); 
		}
	} 

    /**
     * Cached class used to name the logger; filled on first use by the logger initializer, so it
     * must stay a static field this class can reach at load time.
     */
    static Class formUtilsClass;     //GenerifyIgnoreRule

}
