/*
 * Builds one wizard page that serves either as the schedule-item form (stepType_ 1) or as the
 * schedule-exception form (stepType_ 2). It creates every control for both forms and hides the
 * ones the chosen form does not use. create() applies the user's stored time and date formats and,
 * in edit mode, fills the controls from the row selected in the parent FnpDefineScheduleStep's
 * table. validate() checks the visible fields through the inner FieldValidator and builds a
 * day-of-week or date-range item from them. It then swaps that item into the parent's schedule,
 * putting the edited item back if the swap fails. update() then refreshes the parent's tables and
 * buttons.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RangeValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDOWScheduleItem;
import com.syrerio.itmnp.ui.config.FnpDateScheduleItem;
import com.syrerio.itmnp.ui.config.FnpDateTime;
import com.syrerio.itmnp.ui.config.FnpDayOfWeek;
import com.syrerio.itmnp.ui.exceptions.FnpEndTimePrecedesBeginException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.exceptions.FnpPollingIntervalTooLongException;
import com.syrerio.itmnp.ui.exceptions.FnpScheduleItemsOverlapException;
import com.syrerio.itmnp.ui.exceptions.FnpScheduleLongerThan1YearException;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;
import com.syrerio.itmnp.ui.gui.common.FnpTextEntry;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Wizard step used for both the Schedule and the Schedule Exception pages.
 * 
 * A schedule item takes day-of-week start and end times and a frequency
 * (continuous or daily); a schedule exception takes start and end dates
 * instead. Both take a polling interval in hours or minutes.
 */

public class FnpEventsAndExceptsStep extends FnpItmnpWizardStep
implements FnpGUIConstants,
FnpItmnpGUIConstants,
FnpAdminConstants,
FnpSessionConstants,
RASITraceEvent
{
	public static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

	private static final String CLASSNAME = FnpEventsAndExceptsStep.class.getName();
	private Manager mgr = Manager.getManager();
	/**
	 * Both loggers are created per instance under the ItmnpAdminUI component, but the constructor
	 * registers only the trace logger into the logger group.
	 */
	private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
	private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

	/**
	 * The constructor picks one of these by step type and stores it through setHelpID: HelpID1 for
	 * stepType_ 1 and HelpID2 for stepType_ 2.
	 */
	private static String HelpID1 = "fnp_win_configaddschedule"; // help for the schedule step
	private static String HelpID2 = "fnp_win_configschedexception"; // help for the schedule exception step

	// component names
	private static String StartTimeName = "textStartTime";
	/**
	 * FieldValidator compares control names against these constants to decide which controls are
	 * required and which extra check each one gets. Renaming a control here therefore changes how
	 * it is validated.
	 */
	private static String StartDateName = "textStartDate";
	private static String StartDayName = "comboStartDay";
	private static String EndTimeName = "textEndTime";
	private static String EndDateName = "textEndDate";
	private static String EndDayName = "comboEndDay";
	private static String FrequencyName = "comboFrequency";
	private static String IntervalName = "textInterval";
	private static String IntervalUnit = "unitInterval";
	/**
	 * Gives the index order of both day combo boxes, Monday first. validate maps a selected index
	 * i straight back to dayList_[i], so the display list built from this array must stay in the
	 * same order.
	 */
	private static FnpDayOfWeek[] dayList_ = {
		FnpDayOfWeek.MONDAY,
		FnpDayOfWeek.TUESDAY,
		FnpDayOfWeek.WEDNESDAY,
		FnpDayOfWeek.THURSDAY,
		FnpDayOfWeek.FRIDAY,
		FnpDayOfWeek.SATURDAY,
		FnpDayOfWeek.SUNDAY
	};
	/**
	 * Holds locale display strings filled one-to-one with dayList_ in the constructor. Both day
	 * models are built from it, and create selects a day by matching one of these strings.
	 */
	private String[] dayListString_ = new String[dayList_.length];

	private FnpItmnpWizard wizard_ = null;
	private Locale locale_ = null;
	private boolean isReadOnly_ = true;
	private boolean isRequired_ = false;
	private Object obj_ = null;
	private String stepTitle_ = ""; // schedule or schedule exception title
	private String dText_ = "";
	private String user_ = null;

	// layouts
	private WBoxLayout topLevelLayout_ = null;
	private WBoxLayout startLayout_ = null;
	private WBoxLayout endLayout_ = null;
	private WBoxLayout freqLayout_ = null;
	private WBoxLayout intLayout_ = null;
	/**
	 * Parallel to the unit combo entries: index 0 (the HOURS label) holds 8 and index 1 (the
	 * MINUTES label) holds 4. validate stores unitVals_[selected index] as the item's units, and
	 * create maps the stored units back to a combo index.
	 */
	private int[] unitVals_ = null;

	private DefaultExtendedListModel dmStartDays_ = null;
	private DefaultExtendedListModel dmEndDays_ = null;
	private DefaultExtendedListModel dlmFreq_ = null;
	private DefaultExtendedListModel dmUnit_ = null;

	/**
	 * Incremented after each control is created, so the tab order follows creation order: start
	 * time, start date, start day, end time, end date, end day, frequency, interval, unit.
	 */
	private int tabIndex_ = 1;
	/**
	 * Kept as a field so it can be hidden together with the frequency row when the page is an
	 * exception form.
	 */
	private WComponent wcFreqBlank_ = null;

	// input components
	private WRadioButtonGroup wrbgFrequency_ = null;
	private WComboBox wcbStartDay_ = null;
	private WComboBox wcbEndDay_ = null;
	private WTimeChooser wtcStartTime_ = null;
	private WTimeChooser wtcEndTime_ = null;
	private WDateChooser wdcStartDate_ = null;
	private WDateChooser wdcEndDate_ = null;
	private FnpTextEntry wteInterval_ = null;
	private WComboBox wcbInterval_ = null;

	private String helpID_ = null; // help topic for this step

	private FnpItmnpWizardStep parentStep_ = null;

	/**
	 * When true, create pre-fills the controls from the parent's selected row. validate then
	 * removes that row's item before adding the new one, instead of only adding.
	 */
	private boolean isEdit_ = false;
	/**
	 * Holds the item being edited; it is set only in create's edit branch. validate's catch blocks
	 * add it back to the schedule if the replacement could not be added.
	 */
	private FnpDOWScheduleItem editDOWObject_ = null;
	private FnpDateScheduleItem editDateObject_ = null;
	private FnpConfigCollection cc_ = null;

	// session for this page
	private HttpSession session_ = null;

	private DeviceContext devContext_ = null;

	private int wizardType_ = 0;
	/**
	 * Value 1 builds the schedule form and 2 the exception form. Any other value is only traced,
	 * so the title, description and help ID keep their empty or null values.
	 */
	private int stepType_ = 0;
	
	private int currentGUImode = -1;

	/**
	 * Constructor
	 */
	public FnpEventsAndExceptsStep(HttpServletRequest req, FnpGUIContext guiCtx, FnpItmnpWizard wizard, String actionType, boolean isEdit, int wizardType, int stepType, Hashtable config, FnpItmnpWizardStep parentStep)
	{
		super(req, guiCtx, actionType, config, wizard);

		wizard_ = wizard;
		wizardType_ = wizardType;
		stepType_ = stepType;
		isEdit_ = isEdit;
		parentStep_ = parentStep;

		// This locale drives every NLS lookup, the day display strings, and the GregorianCalendars
		// built in validate.
		locale_ = req.getLocale();

		session_ = req.getSession();

		// create device context
		devContext_ = new DeviceContext(req);

		// This identifier is used in create to read the user's stored time and date format
		// preferences.
		user_ = FnpConsoleUtil.getUniqueIDForDBPref(req);

		// register the trace logger
		mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
		// Every trace call is guarded by isLoggable, so the message strings are only concatenated
		// when that trace level is enabled.
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L, this, "FnpEventsAndExceptsStep", ": The constructor");
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "FnpEventsAndExceptsStep");

		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, this, "FnpEventsAndExceptsStep", ": The wizard type = "+wizardType_);

		currentGUImode = 0;
		// create the step title
		if (stepType_ == 1)
			stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_ENTER_SCHED", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		else if (stepType_ == 2)
			stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_ENTER_EXCEPT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		else if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, this, "FnpEventsAndExceptsStep", ": Unrecognized step.");

		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, this, "FnpEventsAndExceptsStep", ": Step title = "+stepTitle_);

		// set the step title and description
		setTitle(stepTitle_);
		// The same localized title serves as the page title, the wizard tab text and the default
		// description.
		setTabText(stepTitle_);
		setDefaultDescription(stepTitle_);

		try
		{
			// set the page description
			if (stepType_ == 1)
			{
				dText_ = FnpNLSUtil.getString(locale_, "DESCRIPT_ENTER_SCHED", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
				setHelpID(HelpID1);
			}
			else if (stepType_ == 2)
			{
				dText_ = FnpNLSUtil.getString(locale_, "DESCRIPT_ENTER_EXCEPT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
				setHelpID(HelpID2);
			}
			else if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, "FnpEventsAndExceptsStep", ": Unrecognized step.");

			// The description and a blank spacer are added before the control layout, so they
			// render above the controls.
			add(new WTextComponent(dText_));
			add(FnpGUIUtil.makeBlank());
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, "FnpEventsAndExceptsStep", ": Page description placed");

			// create the radio button list
			Object[] freqList = new Object[2];
			freqList[0] = FnpNLSUtil.getString(locale_, "CONTINUOUS_SENTENCE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			freqList[1] = FnpNLSUtil.getString(locale_, "DAILY_SENTENCE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

			// Index 0 is the continuous sentence and index 1 the daily one. validate treats index
			// 0 as continuous = true, and create maps isContinuous() back to 0 or 1, so this order
			// must not change.
			dlmFreq_ = new DefaultExtendedListModel();
			dlmFreq_.add(0, freqList[0]);
			dlmFreq_.add(1, freqList[1]);

			// create the day-of-week list
			for (int d = 0; d < dayList_.length; d++)
			{
				dayListString_[d] = dayList_[d].getDisplayString(locale_);
			}

			// Start and end days get separate models, so each combo keeps its own selection.
			dmStartDays_ = new DefaultExtendedListModel(dayListString_);
			dmEndDays_ = new DefaultExtendedListModel(dayListString_);

			// create the time unit list (hours, minutes)
			unitVals_ = new int[2];
			// These values line up with the unitList labels built just below: hours at index 0 and
			// minutes at index 1.
			unitVals_[0] = 8;
			unitVals_[1] = 4;

			String[] unitList = new String[2];
			unitList[0] = FnpNLSUtil.getString(locale_, "HOURS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			unitList[1] = FnpNLSUtil.getString(locale_, "MINUTES", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

			dmUnit_ = new DefaultExtendedListModel(unitList);

			String label = "";
			String fdaLabel = "";

			// lay them out top-to-bottom
			topLevelLayout_ = new WBoxLayout("vertical");
			// lay everything out left-to-right
			startLayout_ = new WBoxLayout("horizontal");
			endLayout_ = new WBoxLayout("horizontal");
			freqLayout_ = new WBoxLayout("horizontal");
			intLayout_ = new WBoxLayout("horizontal");

			// create the starting time label/text box (time chooser)
			label = FnpNLSUtil.getString(locale_, "START_TIME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADDSCHED_START_TIME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			wtcStartTime_ = new WTimeChooser();
			wtcStartTime_.setName(StartTimeName);
			wtcStartTime_.setText("");
			wtcStartTime_.setLabel(label);
			wtcStartTime_.setFDATitle(label);
			wtcStartTime_.setFDAText(fdaLabel);
			wtcStartTime_.setTabIndex(tabIndex_++);
			wtcStartTime_.setLenient(false);

			// create the starting date label/text box (date chooser) - only used for sched exceptions
			label = FnpNLSUtil.getString(locale_, "START_DATE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADDSCHED_START_DATE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			// The date choosers are created for both step types, but only the exception form shows
			// them (see the visibility switch below). FieldValidator requires them only when
			// stepType_ is 2.
			wdcStartDate_ = new WDateChooser();
			wdcStartDate_.setName(StartDateName);
			wdcStartDate_.setText("");
			wdcStartDate_.setLabel(label);
			wdcStartDate_.setFDATitle(label);
			wdcStartDate_.setFDAText(fdaLabel);
			wdcStartDate_.setLenient(false);
			wdcStartDate_.setTabIndex(tabIndex_++);

			// create the date-of-week list box for Start Day-of-Week (list box)
			label = FnpNLSUtil.getString(locale_, "START_DAY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADDSCHED_START_DAY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			wcbStartDay_ = new WComboBox();
			wcbStartDay_.setName(StartDayName);
			wcbStartDay_.setLabel(label);
			wcbStartDay_.setFDATitle(label);
			wcbStartDay_.setFDAText(fdaLabel);
			wcbStartDay_.setModel(dmStartDays_);
			wcbStartDay_.setEditable(false);
			// Both day combos default to index 0, the first entry of dayList_ (Monday).
			wcbStartDay_.setSelectedIndex(0);
			wcbStartDay_.setTabIndex(tabIndex_++);

			// add the components to the group layout
			startLayout_.add(wtcStartTime_);
			startLayout_.add(wdcStartDate_);
			startLayout_.add(wcbStartDay_);
			startLayout_.add(FnpGUIUtil.makeBlankLine());

			// create the ending time label/text box (time chooser)
			label = FnpNLSUtil.getString(locale_, "END_TIME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADDSCHED_END_TIME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			wtcEndTime_ = new WTimeChooser();
			wtcEndTime_.setName(EndTimeName);
			wtcEndTime_.setText("");
			wtcEndTime_.setLabel(label);
			wtcEndTime_.setFDATitle(label);
			wtcEndTime_.setFDAText(fdaLabel);
			wtcEndTime_.setLenient(false);
			wtcEndTime_.setTabIndex(tabIndex_++);

			// create the ending date label/text box (date chooser) - only used for sched exceptions
			label = FnpNLSUtil.getString(locale_, "END_DATE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADDSCHED_END_DATE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			wdcEndDate_ = new WDateChooser();
			wdcEndDate_.setName(EndDateName);
			wdcEndDate_.setText("");
			wdcEndDate_.setLabel(label);
			wdcEndDate_.setFDATitle(label);
			wdcEndDate_.setFDAText(fdaLabel);
			wdcEndDate_.setLenient(false);
			wdcEndDate_.setTabIndex(tabIndex_++);

			// create the date-of-week list box for End Day-of-Week (list box)
			label = FnpNLSUtil.getString(locale_, "END_DAY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADDSCHED_END_DAY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			wcbEndDay_ = new WComboBox();
			wcbEndDay_.setName(EndDayName);
			wcbEndDay_.setLabel(label);
			wcbEndDay_.setFDATitle(label);
			wcbEndDay_.setFDAText(fdaLabel);
			wcbEndDay_.setModel(dmEndDays_);
			wcbEndDay_.setEditable(false);
			wcbEndDay_.setSelectedIndex(0);
			wcbEndDay_.setTabIndex(tabIndex_++);

			// add the components to the group layout
			endLayout_.add(wtcEndTime_);
			endLayout_.add(wdcEndDate_);
			endLayout_.add(wcbEndDay_);
			endLayout_.add(FnpGUIUtil.makeBlankLine());

			// create the radio button list box for Frequency (radio button - schedules only)
			label = FnpNLSUtil.getString(locale_, "FREQUENCY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADDSCHED_FREQUENCY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			wrbgFrequency_ = new WRadioButtonGroup();
			wrbgFrequency_.setName(FrequencyName);
			wrbgFrequency_.setLabel(label);
			wrbgFrequency_.setFDATitle(label);
			wrbgFrequency_.setFDAText(fdaLabel);
			wrbgFrequency_.setModel(dlmFreq_);
			wrbgFrequency_.setSelectedIndex(0);
			wrbgFrequency_.setTabIndex(tabIndex_++);

			// add the components to the group layout
			freqLayout_.add(wrbgFrequency_);
			// This blank line is kept in a field rather than created inline so it can be hidden
			// along with the frequency row.
			wcFreqBlank_ = FnpGUIUtil.makeBlankLine();

			// create the Interval format field
			label = FnpNLSUtil.getString(locale_, "INTERVAL_VALUE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADDSCHED_INTERVAL", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			wteInterval_ = new FnpTextEntry();
			wteInterval_.setName(IntervalName);
			wteInterval_.setText("");
			wteInterval_.setLabel(label);
			wteInterval_.setFDATitle(label);
			wteInterval_.setFDAText(fdaLabel);
			// The entry is limited to five characters. The range check in FieldValidator still
			// decides whether the number is acceptable, for example 99999 is rejected against the
			// 1440-minute cap.
			wteInterval_.setMaxLength(5);
			wteInterval_.setTabIndex(tabIndex_++);

			label = FnpNLSUtil.getString(locale_, "INTERVAL_UNITS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADDSCHED_INTERVAL_UNITS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			wcbInterval_ = new WComboBox();
			wcbInterval_.setName(IntervalUnit);
			wcbInterval_.setLabel(label);
			wcbInterval_.setFDATitle(label);
			wcbInterval_.setFDAText(fdaLabel);
			wcbInterval_.setModel(dmUnit_);
			wcbInterval_.setEditable(false);
			wcbInterval_.setSelectedIndex(0);
			wcbInterval_.setTabIndex(tabIndex_++);

			// add the components to the group layout
			intLayout_.add(wteInterval_);
			intLayout_.add(wcbInterval_);
			intLayout_.setGap(5);
			intLayout_.setWidth(null);
			intLayout_.add(FnpGUIUtil.makeBlankLine());

			// associate the group layout box with the topLevelLayout_ box
			topLevelLayout_.add(startLayout_);
			topLevelLayout_.add(FnpGUIUtil.makeBlankLine());
			topLevelLayout_.add(endLayout_);
			topLevelLayout_.add(FnpGUIUtil.makeBlankLine());
			topLevelLayout_.add(freqLayout_);
			topLevelLayout_.add(wcFreqBlank_);
			topLevelLayout_.add(intLayout_);

			// schedules show frequency and days of week, exceptions show dates
			if (stepType_ == 1)
			{
				freqLayout_.setVisible(true);
				wcFreqBlank_.setVisible(true);
				wcbStartDay_.setVisible(true);
				wcbEndDay_.setVisible(true);
				wdcStartDate_.setVisible(false);
				wdcEndDate_.setVisible(false);
			}
			else if (stepType_ == 2)
			{
				freqLayout_.setVisible(false);
				wcFreqBlank_.setVisible(false);
				wcbStartDay_.setVisible(false);
				wcbEndDay_.setVisible(false);
				wdcStartDate_.setVisible(true);
				wdcEndDate_.setVisible(true);
			}
			else if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, "FnpEventsAndExceptsStep", ": Unrecognized step.");

			add(topLevelLayout_);

			// Puts each input control into status 1, the same status FieldValidator gives a field
			// that passes.
			resetStatus();

			setFocusCompName(wtcStartTime_.getName());
			
			// If the browser is Microsoft IE then load the accessibility keys for the step
			if (devContext_.getBrowserVendor().equals("Microsoft Internet Explorer"))
			{
				// load the keys
				add(FnpGUIUtil.accessibilityKeys());
				String formName = "WizardForm";
				String script = "chkForTab(event,'" + formName +"',this)";
				wtcStartTime_.setOnKeyDown(script);
			}

			// The auto-configuration button is hidden and disabled right after the page is built.
			// create calls this again at its end.
			setButtons();

		} // end try

		catch (Exception e)
		{
			// Any failure while building the page is logged with a stack trace. The constructor
			// then returns early, so the controls after the failing one are not built and the exit
			// trace is not written.
			trcLogger.exception(8L, this, "FnpEventsAndExceptsStep", e);
			trcLogger.stackTrace(8L, this, "FnpEventsAndExceptsStep");
			return;
		}
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, "FnpEventsAndExceptsStep");
	} // constructor

	public String getSentenceHelpKey()
	{
		return null;
	}

	/**
	 * Set the buttons for this step
	 */
	public void setButtons()
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "setButtons()");

		// Hides and disables the wizard's auto-configuration button on this page. No other wizard
		// button is changed here.
		wizard_.setAutoConfigVisible(false);
		wizard_.setAutoConfigEnabled(false);

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, "setButtons()");
	} // setButtons()

	/**
	 * Reset status
	 */
	public void resetStatus()
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "resetStatus()");

		// Every input control gets status 1, including those hidden for the current step type, so
		// markings left by an earlier failed validate are cleared.
		wtcStartTime_.setStatus(1);
		wdcStartDate_.setStatus(1);
		wcbStartDay_.setStatus(1);
		wtcEndTime_.setStatus(1);
		wdcEndDate_.setStatus(1);
		wcbEndDay_.setStatus(1);
		wrbgFrequency_.setStatus(1);
		wteInterval_.setStatus(1);
		wcbInterval_.setStatus(1);

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, "resetStatus()");
	} // resetStatus()

	/**
	 * Apply the user's date and time formats and, in edit mode, fill the
	 * fields from the item selected on the parent step.
	 */
	public void create() throws Exception
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "create()");

		// Set the Wizard title
		setTitle(session_, wizardType_, stepTitle_);

		// The parent must be an FnpDefineScheduleStep. This cast sits outside the try, so a parent
		// of another type makes create throw a ClassCastException to its caller.
		FnpDefineScheduleStep step = (FnpDefineScheduleStep)parentStep_;

		// For pre-defaulting
		String timeFormat = FnpDateTime.getUserTimeFormatNoSecondsFromDB(user_);
		String dateFormat = FnpDateTime.getUserDateFormatFromDB(user_);

		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, this, "create()", ": The original time format to use is '"+ timeFormat + "'");
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, this, "create()", ": The original date format to use is '"+ dateFormat + "'");

    	// Default the time and date formats to the user preference
		wtcStartTime_.setTimeFormatPattern (timeFormat);
    	wtcEndTime_.setTimeFormatPattern (timeFormat);
    	wdcStartDate_.setDateFormatPattern (dateFormat);
    	wdcEndDate_.setDateFormatPattern (dateFormat);

		// get the object if this is edit mode
		if (isEdit_)
		{
			// Any failure here is logged and leaves the controls at their defaults, for example
			// when no table row is selected and x[0] does not exist. create still goes on to
			// setButtons.
			try {
				int[] x = null;
				int y = 0;
				int z = 0;
				FnpStdTableModel fstm1 = new FnpStdTableModel(new Object[0][6], new String[6]);
				FnpStdTableModel fstm2 = new FnpStdTableModel(new Object[0][3], new String[3]);
				// Both Dates start as the current moment and only hour, minute and second are
				// replaced. For example, a begin time of 08:30:00 gives today's date at 08:30:00.
				Date sTime = new Date();
				Date eTime = new Date();

				if (stepType_ == 1)
				{
					x = step.getTable1().getSelectedRows();
					// The first selected table row is mapped by getModelRowIndex, and that index
					// selects the item from the parent's schedule. validate later repeats this
					// lookup to remove the same item.
					int abc = step.getTable1().getModelRowIndex(x[0]);
					fstm1 = (FnpStdTableModel)step.getTable1().getModel();

					editDOWObject_ = step.getSchedule().getDOWSchedItem(abc);

					sTime.setHours(editDOWObject_.getBeginHour());
					sTime.setMinutes(editDOWObject_.getBeginMinute());
					sTime.setSeconds(editDOWObject_.getBeginSecond());

					eTime.setHours(editDOWObject_.getEndHour());
					eTime.setMinutes(editDOWObject_.getEndMinute());
					eTime.setSeconds(editDOWObject_.getEndSecond());

					wtcStartTime_.setCurrentTime(sTime);
					wtcEndTime_.setCurrentTime(eTime);
					// The day is selected by display string. This matches because the combo models
					// were built from the same getDisplayString(locale_) values.
					wcbStartDay_.setSelectedObject(editDOWObject_.getBeginDayOfWeek().getDisplayString(locale_));
					wcbEndDay_.setSelectedObject(editDOWObject_.getEndDayOfWeek().getDisplayString(locale_));
					wrbgFrequency_.setSelectedIndex(editDOWObject_.isContinuous()? 0:1);
					wteInterval_.setText(String.valueOf(editDOWObject_.getPollingInterval()));

					// map the unit value to the combo box index
					z = editDOWObject_.getUnits();
					if (z == 16)
						y = 3;
					if (z == 8)
						y = 0;
					if (z == 4)
						y = 1;
					if (z == 2)
						y = 2;
					wcbInterval_.setSelectedIndex(y);
				}
				else if (stepType_ == 2)
				{
					x = step.getTable2().getSelectedRows();
					int def = step.getTable2().getModelRowIndex(x[0]);
					fstm2 = (FnpStdTableModel)step.getTable2().getModel();

					editDateObject_ = step.getSchedule().getDateSchedItem(def);

					// Each time chooser and its date chooser are fed the same begin or end Date,
					// so the form shows both the time and the date part of the stored DateTime.
					wtcStartTime_.setCurrentTime(editDateObject_.getBeginDateTime().getTime());
					wtcEndTime_.setCurrentTime(editDateObject_.getEndDateTime().getTime());

					wdcStartDate_.setSelectedDate(editDateObject_.getBeginDateTime().getTime());
					wdcEndDate_.setSelectedDate(editDateObject_.getEndDateTime().getTime());

					wteInterval_.setText(String.valueOf(editDateObject_.getPollingInterval()));
					z = editDateObject_.getUnits();
					if (z == 16)
						y = 3;
					if (z == 8)
						y = 0;
					if (z == 4)
						y = 1;
					if (z == 2)
						y = 2;
					wcbInterval_.setSelectedIndex(y);
				}
				else if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, "create()", ": Unrecognized step.");
			}
			catch (Exception e)
			{
				trcLogger.exception(8L, this, "create()", e);
				trcLogger.stackTrace(8L, this, "create()");
			}
		}
		setButtons();

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, "create()");
	} // create()

	/**
	 * Validate user entries.
	 */
	public boolean validate(TriggerContext tc)
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "validate(TriggerContext)");
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, this, "validate(TriggerContext)", ": Substep, form submitted by the ok button or form's commandListener");
		// Specify the Wizard step which this sub-step belongs to.
		FnpDefineScheduleStep step = (FnpDefineScheduleStep)parentStep_;

		try
		{
			// The day combos are not passed through FieldValidator, so their status is set
			// directly here before the other fields are checked.
			wcbStartDay_.setStatus(0);
			wcbEndDay_.setStatus(0);
			
			// clear the MessageBox before performing validation
	 	    clearMessages();
	 	    
			// Each FieldValidator call also shows a message and sets the control's status when the
			// field fails.
			FieldValidator f = new FieldValidator();

			// These flags track whether the fields passed basic validation
			// pass only basic field entry tests here (not null, numeric, etc)
			boolean answer1 = false;
			boolean answer2 = false;
			boolean answer3 = false;
			boolean answer4 = false;

			// The schedule form checks only the two times. Its date choosers are hidden, so their
			// flags are forced to true.
			if (stepType_ == 1)
			{
				answer1 = f.validate(tc, wtcStartTime_, wtcStartTime_.getCurrentValue());
				answer2 = f.validate(tc, wtcEndTime_, wtcEndTime_.getCurrentValue());
				answer3 = true;
				answer4 = true;
			}
			else if (stepType_ == 2)
			{
				answer1 = f.validate(tc, wtcStartTime_, wtcStartTime_.getCurrentValue());
				answer2 = f.validate(tc, wtcEndTime_, wtcEndTime_.getCurrentValue());
				answer3 = f.validate(tc, wdcStartDate_, wdcStartDate_.getCurrentValue());
				answer4 = f.validate(tc, wdcEndDate_, wdcEndDate_.getCurrentValue());
			}

			// validate the interval
			boolean answer5 = f.validate(tc, wteInterval_, wteInterval_.getCurrentValue());

			// only create the object if all of the validations passed - otherwise, return false
			if (answer1 && answer2 && answer3 && answer4 && answer5)
			{
				Date sTime = null;
				Date sDate = null;
				FnpDayOfWeek sDay = null;
				Date eTime = null;
				Date eDate = null;
				FnpDayOfWeek eDay = null;
				int intvl = 0;
				int units = 0;
				boolean freq = false;

				// Both calendars start from the time choosers' values. The exception branch then
				// overlays the chosen dates onto them.
				GregorianCalendar startGC = new GregorianCalendar(locale_);
				GregorianCalendar endGC = new GregorianCalendar(locale_);

				startGC.setTime(wtcStartTime_.getCurrentTime());
				endGC.setTime(wtcEndTime_.getCurrentTime());
				// The parse succeeds here because FieldValidator already accepted the trimmed text
				// as an integer within range.
				intvl = Integer.parseInt(wteInterval_.getText().trim());
				// For example, choosing Minutes (index 1) gives units = 4, and choosing Hours
				// (index 0) gives 8.
				units = unitVals_[wcbInterval_.getSelectedIndex()];

				if (stepType_ == 1)
				{
					sDay = dayList_[wcbStartDay_.getSelectedIndex()];
					eDay = dayList_[wcbEndDay_.getSelectedIndex()];
					// Radio index 0 (continuous) becomes true, and index 1 (daily) becomes false.
					freq = (wrbgFrequency_.getSelectedIndex() == 0) ? true:false;

					// The exception types caught below are the failures expected while building
					// this item or adding it to the schedule.
					FnpDOWScheduleItem abc = new FnpDOWScheduleItem(sDay, eDay, startGC, endGC, freq, intvl, units);

					// add the item to the schedule, replacing the edited one
					if (isEdit_)
					{
						int[] x = step.getTable1().getSelectedRows();
						int def = step.getTable1().getModelRowIndex(x[0]);
						step.getSchedule().removeDOWSchedItem(def);
					}
					step.getSchedule().add(abc);
				}
				else if (stepType_ == 2)
				{
					sDate = wdcStartDate_.getCurrentDate();
					eDate = wdcEndDate_.getCurrentDate();

					// This keeps the hour and minute from the time chooser and replaces year,
					// month and day. Date.getYear counts from 1900 and getMonth is zero-based like
					// Calendar's month. For example, 09:15 on a chosen date of 10 March 2005 gives
					// startGC = 2005-03-10 09:15.
					startGC.set(sDate.getYear() + 1900, sDate.getMonth(), sDate.getDate());
					endGC.set(eDate.getYear() + 1900, eDate.getMonth(), eDate.getDate());

					FnpDateScheduleItem xyz = new FnpDateScheduleItem(startGC, endGC, intvl, units);

					// add the item to the schedule, replacing the edited one
					if (isEdit_)
					{
						// Same replace-then-restore pattern as the schedule branch, using the
						// second table and the date item list.
						int[] y = step.getTable2().getSelectedRows();
						int ghi = step.getTable2().getModelRowIndex(y[0]);
						step.getSchedule().removeDateSchedItem(ghi);
					}
					step.getSchedule().add(xyz);
				}
				else if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, "validate(TriggerContext)", ": Unrecognized step.");
			}
		} // end try

		catch (FnpScheduleItemsOverlapException e)
		{
			// In edit mode the edited item was already removed, so it is added back before the
			// overlap message is shown. A failure while re-adding is only traced.
			if (stepType_ == 1)
			{
				if (isEdit_)
				{
					try {
						step.getSchedule().add(editDOWObject_);
					}
					catch (Exception ee)
					{
						if (trcLogger.isLoggable(16L))
							trcLogger.trace(16L, this, "validate(TriggerContext)", ": Restore the object to be edited-1");
					}
				}
				showMessage(locale_, "FNPU040E");
			}
			else if (stepType_ == 2)
			{
				if (isEdit_)
				{
					try {
						step.getSchedule().add(editDateObject_);
					}
					catch (Exception ee)
					{
						if (trcLogger.isLoggable(16L))
							trcLogger.trace(16L, this, "validate(TriggerContext)", ": Restore the object to be edited-2");
					}
				}
				showMessage(locale_, "FNPU040E");
			}
		}
		catch (FnpInvalidParmException e)
		{
			// The same restore runs for every invalid-parameter failure before the specific
			// message is chosen below.
			if (stepType_ == 1)
			{
				if (isEdit_)
				{
					try {
						step.getSchedule().add(editDOWObject_);
					}
					catch (Exception ee)
					{
						if (trcLogger.isLoggable(16L))
							trcLogger.trace(16L, this, "validate(TriggerContext)", ": Restore the object to be edited-3");
					}
				}
			}
			else if (stepType_ == 2)
			{
				if (isEdit_)
				{
					try {
						step.getSchedule().add(editDateObject_);
					}
					catch (Exception ee)
					{
						if (trcLogger.isLoggable(16L))
							trcLogger.trace(16L, this, "validate(TriggerContext)", ": Restore the object to be edited-4 ");
					}
				}
			}

			// figure out which error this is and get the nls
			if (e instanceof FnpEndTimePrecedesBeginException)
			{
				// When the end precedes the begin, both times are marked. Schedules also mark the
				// two day combos and exceptions mark the two date choosers, because those fields
				// together form the begin and end points.
				wtcStartTime_.setStatus(2);
				wtcEndTime_.setStatus(2);
				if (stepType_ == 1)
				{
					wcbStartDay_.setStatus(2);
					wcbEndDay_.setStatus(2);
				}
				else if (stepType_ == 2)
				{
					wdcStartDate_.setStatus(2);
					wdcEndDate_.setStatus(2);
				}
				showMessage(locale_, "FNPU030E");
			}
			else if (e instanceof  FnpPollingIntervalTooLongException)
			{
				// Only the interval field is marked for a polling interval that is too long.
				wteInterval_.setStatus(2);
				showMessage(locale_, "FNPU034E");
			}
			else if (e instanceof  FnpScheduleLongerThan1YearException)
			{
				// Only the date choosers are marked when the span is longer than one year. On a
				// schedule form those choosers are hidden.
				wdcStartDate_.setStatus(2);
				wdcEndDate_.setStatus(2);
				showMessage(locale_, "FNPU035E");
			}
			//  handle any other general exceptions
			else
			{
				// Any other invalid-parameter subtype gets the general message naming the start
				// time label, and the exception is traced.
				showMessage(locale_, "FNPU020E", wtcStartTime_.getLabel());
				trcLogger.exception(8L, this, "validate(TriggerContext)", e);
				trcLogger.stackTrace(8L, this, "validate(TriggerContext)");
			}
		} // end catch
		
		catch (Exception e)
		{
			// Unexpected exceptions reach the same general message, so the message box is never
			// empty after a failure and validate returns false.
			showMessage(locale_, "FNPU020E", wtcStartTime_.getLabel());
			trcLogger.exception(8L, this, "validate(TriggerContext)", e);
			trcLogger.stackTrace(8L, this, "validate(TriggerContext)");
		}
		// After tracing the exit, validate returns true only when no message was queued during
		// this pass.
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, "validate(TriggerContext)");
		// to ensure no messages
		return !msgBox.hasMessages();
	} // validate()

	/**
	 * Update the values.
	 */
	public void update(TriggerContext tc) throws Exception
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, "update(TriggerContext)");

		// Runs after a successful validate. It refreshes the parent's tables from the updated
		// schedule, marks the parent's data as changed and resets the parent's buttons. The parent
		// must be an FnpDefineScheduleStep, as in create.
		FnpDefineScheduleStep step = (FnpDefineScheduleStep)parentStep_;
		step.updateTables();
		step.setDataChanged(true);
		step.setButtons();

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, "update(TriggerContext)");
	} // update()

	/**
	 * Stores the help topic chosen by step type in the constructor.
	 */
	public void setHelpID(String helpID)
	{
		helpID_ = helpID;
	}

	public String getHelpID()
	{
		return helpID_;
	}

	/**
	 * Inner class for field validation. Required fields are checked with a
	 * RequiredValidator; the interval is also range checked with a RangeValidator.
	 */
	private class FieldValidator implements IValidator {
		/**
		 * Used only as the method name in trace calls.
		 */
		private static final String RasValidate = "validate(TriggerContext, WComponent, Object)"; 
		public boolean validate(TriggerContext tc, WComponent c, Object o) {
			boolean valid = true;
			// The label is read before the try so the NumberFormatException handler can name the
			// field in its message.
			String label = ((AWInputComponent) c).getLabel();
			try {
			    // only the required fields are checked
			    if ((((AWInputComponent) c).getName().equals(StartTimeName)) ||
			        (((AWInputComponent) c).getName().equals(EndTimeName)) ||
			        (((AWInputComponent) c).getName().equals(IntervalName)) ||
			        ((stepType_ == 2) && (((AWInputComponent) c).getName().equals(StartDateName))) ||
			        ((stepType_ == 2) && (((AWInputComponent) c).getName().equals(EndDateName)))) {
					// An empty required field fails here and falls to the message selection in the
					// else branch below.
					RequiredValidator v = new RequiredValidator();
					valid = v.validate(tc, c, o);
					if (valid)
					{
						// interval must be numeric and within range
						if (((AWInputComponent) c).getName().equals(IntervalName)) {
							// The parsed value is discarded. The call only makes non-numeric text
							// throw NumberFormatException, which the outer catch turns into
							// FNPU019E.
							Integer.parseInt(((FnpTextEntry) c).getText().trim());

							int lowerLimit = 0;
							int upperLimit = 0;
							// schedule exceptions allow an interval of 0
							if(stepType_==2){
								lowerLimit = 0;
							}
							// schedules need an interval of at least 1
							else{
								lowerLimit = 1;
							}
							// This check the daily limit so that polling interval cannot be more that 1 day.
							if(wcbInterval_.getSelectedIndex()==1){
								// index 1 represents minute.
								upperLimit = 1440; // 24 x 60 = 1440 minutes.
							}
							else{
								// index 0 represents hour .
								upperLimit = 24; // if upper  limit exceeds 24, it will be more than the day.
							}

							// Both bounds are inclusive. For example, on a schedule form 1440
							// minutes passes and 1441 fails, and 24 hours passes and 25 fails.
							RangeValidator v2 = new RangeValidator(lowerLimit, upperLimit);
							v2.setInclusive(true);
							valid = v2.validate(tc, c, o);
							if (!valid)
                                showMessage(locale_, "FNPU031E", label, new Integer(1), new Integer(upperLimit));
						}
						else if ((((AWInputComponent) c).getName().equals(StartTimeName)) ||
						         (((AWInputComponent) c).getName().equals(EndTimeName))) {
							// A non-empty time that the chooser could not turn into a time fails
							// with FNPU043E.
							if (((WTimeChooser) c).getCurrentTime() == null) 
							{
								valid = false;							
                                showMessage(locale_, "FNPU043E", label);
							}
						}
						else if ((((AWInputComponent) c).getName().equals(StartDateName)) ||
						         (((AWInputComponent) c).getName().equals(EndDateName))) 
						{
							if (((WDateChooser) c).getCurrentDate() == null)
							{
								valid = false;							
                                showMessage(locale_, "FNPU043E", label);
							}
							else
							{
								// getYear()+1900 gives the calendar year. A date whose year is
								// below 2004 fails with FNPU081E.
								if ((((WDateChooser) c).getCurrentDate().getYear() + 1900) < 2004)
								{
									valid = false;									
                                    showMessage(locale_, "FNPU081E", label);
								}
							}
						}
					}
					else {
						// message formatting depends upon which control has invalid value
						if ((!((AWInputComponent) c).getName().equals(StartTimeName)) &&
						    (!((AWInputComponent) c).getName().equals(EndTimeName)) &&
						    (!((AWInputComponent) c).getName().equals(StartDateName)) &&
						    (!((AWInputComponent) c).getName().equals(EndDateName)))
                           showMessage(locale_, "FNPU018E", label);

						else if (((WTextEntry) c).getText().trim().equals("")) {
							  showMessage(locale_, "FNPU018E", label);					
                        }
						else
                            showMessage(locale_, "FNPU043E", label);
					}
				}
			}
			catch (NumberFormatException e) {
                // Non-numeric interval text ends up here, because the interval is the only field
                // parsed as an integer.
                showMessage(locale_, "FNPU019E", label);				
				valid = false;
			}

			// Each checked field's status is set from the result: 1 when it passes and 2 when it
			// fails. validate's catch blocks use 2 to mark fields as well.
			if (valid)
				((AWInputComponent) c).setStatus(1);
			else
				((AWInputComponent) c).setStatus(2);

			return valid;
		}
	} // inner class FieldValidator


}
