/*
 * Holds the GUI's per-context state: the current RenderingContext, a flag for whether FDA help is
 * hidden, a configuration Hashtable and a read-only flag. It also holds RAS message and trace
 * loggers built from the FnpGUIConstants trace identifiers. getLocale delegates to the stored
 * RenderingContext, so setRenderingContext has to be called before it.
 */
package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;

import java.util.Hashtable;
import java.util.Locale;

public class FnpGUIContext implements FnpGUIConstants, RASITraceEvent, RASIMessageEvent {
	private static String COPYRIGHT;
	static {
		COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
	}
	static Class loadedClass;
	public static final String CLASSNAME;
	static {
		CLASSNAME = (loadedClass == null ? (loadedClass = loadClass("com.syrerio.itmnp.ui.gui.common.FnpGUIContext"))
				: loadedClass).getName();
	}

	/**
	 * Field initializers run in declaration order, so the manager must be declared before the two
	 * loggers that are created from it.
	 */
	private Manager mgr = Manager.getManager();
	private RASMessageLogger msgLogger = mgr.createRASMessageLogger(GUI_TRACE_ORG, GUI_TRACE_PROD, GUI_TRACE_COMP, CLASSNAME);
	private RASTraceLogger trcLogger = mgr.createRASTraceLogger(GUI_TRACE_ORG, GUI_TRACE_PROD, GUI_TRACE_COMP, CLASSNAME);

	/**
	 * Public as well as exposed through the accessors; it stays null until setRenderingContext is
	 * called.
	 */
	public RenderingContext rc = null; // current RenderingContext
	/**
	 * Starts true, so FDA help is hidden until toggled or set.
	 */
	private boolean fdaHidden = true;
	private Hashtable config_ = null;
	private boolean readOnly_ = false;
	// method name passed to the tracer
	private static final String RasFnpGUIContext = "FnpGUIContext";

	/**
	 * Adds the trace logger to the shared group, then records construction only when trace level
	 * 32L is loggable, which avoids building the trace call otherwise.
	 */
	public FnpGUIContext() {
		mgr.addLoggerToGroup(this.trcLogger, "ItmnpMainUI");
		if (trcLogger.isLoggable(32L)) {
			trcLogger.trace(32L, this, RasFnpGUIContext, ": the constructor");
		}
	}

	public void setRenderingContext(RenderingContext rc) {
		this.rc = rc;
	}

	public RenderingContext getRenderingContext() {
		return rc;
	}

	/**
	 * Throws NullPointerException if no rendering context has been set yet.
	 */
	public Locale getLocale() {
		return rc.getLocale();
	}

	public boolean isFDAHidden() {
		return fdaHidden;
	}

	/**
	 * Each call flips the flag, so two calls restore the original state.
	 */
	public void toggleFDA() {
		fdaHidden = !fdaHidden;
	}

	public void setFDAHidden(boolean hidden) {
		fdaHidden = hidden;
	}

	public void setConfig(Hashtable config) {
		config_ = config;
	}

	public Hashtable getConfig() {
		return config_;
	}

	public boolean isReadOnly() {
		return readOnly_;
	}

	/**
	 * The no-argument setReadOnly and setReadWrite are shorthands for setReadOnly(true) and
	 * setReadOnly(false).
	 */
	public void setReadOnly() {
		readOnly_ = true;
	}

	public void setReadOnly(boolean readOnly) {
		readOnly_ = readOnly;
	}

	public void setReadWrite() {
		readOnly_ = false;
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}
