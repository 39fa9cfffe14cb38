/*
 * Holds the GUI constants: the trace identifiers that FnpGUIContext passes when creating its RAS
 * loggers, and sizes for tables and fields. It also holds default date and time patterns, the
 * codes for choosing time, date or date-and-time formatting, and the codes for the GUI modes.
 */
package com.syrerio.itmnp.ui.gui.common;

/**
 * <b>Constant values used in the GUI </b> <br>
 */

public interface FnpGUIConstants {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

	public static final String GUI_TRACE_ORG = "Tivoli";

	public static final String GUI_TRACE_PROD = "ITMNP";

	/**
	 * FnpGUIContext also adds its trace logger to a group with this same literal name, so the two
	 * strings must stay equal.
	 */
	public static final String GUI_TRACE_COMP = "ItmnpMainUI";

	public static final int TABLE_ROWS_PER_PAGE = 10;

	public static final int TEXT_AREA_HEIGHT = 10;

	public static final int FIELD_WIDTH = 50;

	public static final int NAME_MAX_LENGTH = 40;

	/**
	 * Derived from the name limit plus 4, giving 44.
	 */
	public static final int MAX_DISPLAY_WIDTH = NAME_MAX_LENGTH + 4;

	public static final int DESCRIPTION_LENGTH = 1024;

	public static final String WELCOME = "Welcome";

	public static final String SCHEDULE = "Schedule";

	public static final String WIZARD_FORM_NAME = "WizardForm";
	
	public static final String TASK_MANAGER = "TaskManager";
	
	/**
	 * A SimpleDateFormat pattern with a four-digit year, then two-digit month and day, separated
	 * by hyphens.
	 */
	public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";

	/**
	 * Twelve-hour clock with an AM/PM marker; an afternoon time of 13:05:09 formats as "01:05:09
	 * PM" in an English locale.
	 */
	public static final String DEFAULT_TIME_FORMAT = "hh:mm:ss a";
	
	public static final int FORMAT_TIME = 0;
	
	public static final int FORMAT_DATE = 1;
	
	public static final int FORMAT_DATE_AND_TIME = 2;
	
	/**
	 * Uses -1 so that "unknown" can never collide with the real modes, which run from 0 to 4.
	 */
	public static final int GUI_MODE_UNKNOWN = -1;

	public static final int GUI_MODE_CREATE = 0;

	public static final int GUI_MODE_VIEW = 1;

	public static final int GUI_MODE_CHANGE = 2;
	
	public static final int GUI_MODE_CREATE_LIKE = 3;

	public static final int GUI_MODE_CHANGE_PUBLISHED = 4;

	/**
	 * The default mode is create, value 0.
	 */
	public static final int GUI_MODE_DEFAULT = GUI_MODE_CREATE;

}
