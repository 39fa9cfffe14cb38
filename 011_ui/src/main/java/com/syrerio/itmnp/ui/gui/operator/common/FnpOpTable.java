/*
 * Paged table for operator panels. Both constructors give it the same row defaults: at least 3
 * rows shown and 30 rows per page. It also carries an error flag and a stored exception, which
 * callers set and read through the accessors; the table itself never sets either one. Tracing goes
 * through class-wide RAS loggers that are created once, when the class loads.
 */
package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.psw.wcl.components.table.ITableColumnModel;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsModel;

public class FnpOpTable extends WTable
			implements FnpGUIConstants, FnpSessionConstants,
										FnpOperatorConstants, RASIMessageEvent, RASITraceEvent {

	public final static String copyright =
			"\n\nLicensed Materials - Property of IBM\n5698-FNP\n" +
			"(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n";

	protected final static String CLASSNAME = FnpDetailsModel.class.getName();

	/**
	 * The loggers are static, so every table shares one message logger and one trace logger built
	 * from the TRACE_ORG, TRACE_PROD and TRACE_COMP constants.
	 */
	private static final Manager mgr = (Manager) Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger( TRACE_ORG, TRACE_PROD, TRACE_COMP, CLASSNAME );
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger( TRACE_ORG, TRACE_PROD, TRACE_COMP, CLASSNAME );


	// An on-off switch which flags whether the data contains an error
	private boolean containsError_;
	
	// Will contain an exception, if any are thrown
	private Exception storedException_;

	//***************************************************************
	// Default constructor.
	//***************************************************************
	public FnpOpTable() {
		super();
		final String MethodName = FnpOpTable.class.getName();

		// Runs on every construction, adding the shared trace logger to the TRACE_COMP group again
		// for each new table.
		mgr.addLoggerToGroup( trcLogger, TRACE_COMP );

		if (trcLogger.isLoggable( 32L )) {
			trcLogger.trace( 32L, this, MethodName, ": the constructor" );
		}

		// Initialize variables.
		containsError_         = false;
		storedException_   = null;

		// These row defaults are repeated in the other constructor; change both together so tables
		// built either way page alike.
		setMinimumRowsDisplayed( 3 );
		setRowsPerPage( 30 );

		if (trcLogger.isLoggable( 4L )) {
			trcLogger.entry( 4L, CLASSNAME, MethodName );
		}
	}

	//***************************************************************
	// constructor.
	//***************************************************************
	public FnpOpTable( DefaultExtendedTableModel tm,
																				 ITableColumnModel cm, int features) {
		// The model, column model and feature flags go straight to WTable; the row defaults set
		// below then replace any row settings the superclass made.
		super(tm, cm, features);
		final String MethodName = FnpOpTable.class.getName();

		mgr.addLoggerToGroup( trcLogger, TRACE_COMP );

		if (trcLogger.isLoggable( 32L )) {
			trcLogger.trace( 32L, this, MethodName, ": the constructor" );
		}

		// Initialize variables.
		containsError_         = false;
		storedException_   = null;

		setMinimumRowsDisplayed( 3 );
		setRowsPerPage( 30 );

		if (trcLogger.isLoggable( 4L )) {
			trcLogger.entry( 4L, CLASSNAME, MethodName );
		}
	}

	public boolean isContainsError() {
		return containsError_;
	}

	/**
	 * The flag and the stored exception are independent: storing an exception leaves this flag
	 * unchanged, so callers recording an error set both.
	 */
	public void setContainsError(boolean b) {
		containsError_ = b;
	}

	public Exception getStoredException() {
		return storedException_;
	}

	public void setStoredException(Exception exception) {
		storedException_ = exception;
	}

}
