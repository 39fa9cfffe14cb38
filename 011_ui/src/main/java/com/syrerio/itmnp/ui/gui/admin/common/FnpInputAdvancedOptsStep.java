package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDefaultSNMPPrefs;
import com.syrerio.itmnp.ui.config.FnpDistDHCPHost;
import com.syrerio.itmnp.ui.config.FnpDistIPResource;
import com.syrerio.itmnp.ui.config.FnpHostnameWildcard;
import com.syrerio.itmnp.ui.config.FnpIPAddrWildcard;
import com.syrerio.itmnp.ui.config.FnpResource;
import com.syrerio.itmnp.ui.config.FnpSNMPPollingParms;
import com.syrerio.itmnp.ui.config.FnpSmartSet;
import com.syrerio.itmnp.ui.config.FnpZosIPResource;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.admin.zosmon.FnpSelectStackStep;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Advanced options panel for the SNMP polling settings of a selected
 * resource.
 */
public class FnpInputAdvancedOptsStep extends FnpItmnpWizardStep implements
		FnpGUIConstants, FnpItmnpGUIConstants, FnpAdminConstants,
		FnpSessionConstants, RASITraceEvent {

	public static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

	// Used to log messages.
	private static final String CLASSNAME = FnpInputAdvancedOptsStep.class
			.getName();
	private Manager mgr = Manager.getManager();
	private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli",
			"ITMNP", "ItmnpAdminUI", CLASSNAME);
	private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli",
			"ITMNP", "ItmnpAdminUI", CLASSNAME);

	private final static String HelpID = "fnp_win_configsnmpadvanced";

	// Use these names to uniquely identify field validation errors.
	private static final String NumOfRetriesWTE = "numberOfRetries";
	private static final String TimeoutValueWTE = "timeoutValue";
	private static final String PortNumberWTE = "portNumber";
	private static final String CommNameWTE = "communityName";
	private static final String OverrideWCB = "overrideRunTimePrefs";
	private static final String SearchWCB = "searchCommunityNameList";

	private FnpItmnpWizard wizard_ = null;
	private boolean isReadOnly_ = true; // Initial to be read only
	private boolean isRequired_ = false; // Initial to be optional

	private Object obj_ = null; // Some type of information storage object.
	private String stepTitle_ = ""; // Title of this step.
	private Locale locale_ = null;
	private String dText_ = ""; // Description text.

	private FnpResource theResource_ = null; // Selected resource instance.
	private FnpZosIPResource theStack_ = null; // Selected resource instance.

	// The unaltered exposed resource name.
	private String resName_ = null;

	// The unique resolution value for unaltered exposed resource name.
	// For z/OS, the resolution value is IP address.
	// For distributed, both IP name and address.
	private String resolve_ = null;

	// The polling parameters being edited in this step.
	private FnpSNMPPollingParms tempPollParms_ = null;

	// The polling parameters of the selected resource.
	private FnpSNMPPollingParms globalPollParms_ = null;

	// The object cache containing SNMP polling preferences.
	private FnpDefaultSNMPPrefs snmpPrefs_ = null;

	// Containers
	private WGridLayout wglPref_ = null; // SNMP polling preferences.
	private WGridLayout wglDB_ = null; // SNMP polling advanced.
	private WTitledLayout wtl0_ = null; // This is the run time preference.
	private WTitledLayout wtl1_ = null; // If override is selected, then use this.
	private WTitledLayout wtl2_ = null;
	private WBoxLayout wblName_ = null; // This contains the resource-resolved pair.
	private WBoxLayout wblInput_ = null; // This contains the titles.

	// Displays the chosen resource name.
	private WTextEntry resource_ = null;

	// Displays the resolved resource value.
	private WTextEntry resolved_ = null;

	// Displays the runtime setting.
	private WTextEntry prefRetriesField_ = null;
	private WTextEntry prefTimeoutField_ = null;
	private WTextEntry prefPortnumField_ = null;
	private WTextEntry prefCommNameField_ = null;

	// Displays the resource's own values.
	private WTextEntry retriesField_ = null;
	private WTextEntry timeoutField_ = null;
	private WTextEntry portnumField_ = null;
	private WTextEntry commNameField_ = null;
	private WCheckBox wcbSearch_ = null;

	// Use to override the preferences at the resource level.
	private WCheckBox wcbOverride_ = null;

	private String helpID_ = null;

	private int tabIndex_ = 1;

	// Values obtained from previous step.
	private int wizardType_ = 0;

	// The type of previous step (Selection).
	private int stepType_ = 0;

	private int currentGUImode = -1;

	// Contains the parent step
	private FnpItmnpWizardStep parentStep_ = null;

	/** Gain access to the DC for data manipulation. */
	private FnpConfigCollection cc_ = null;

	/** The JSP's session. */
	private HttpSession session_ = null;

	/**Device Context for working with the current client's browser. */
	private DeviceContext devContext_ = null;

	// All RAS identifiers are made symbolic for use in this file.
	private static final String RasFnpInputAdvancedOptsStep = "FnpInputAdvancedOptsStep";
	private static final String RasGetSentenceHelpKey = "getSentenceHelpKey()";
	private static final String RasSetButtons = "setButtons()";
	private static final String RasResetStatus = "resetStatus()";
	private static final String RasCreate = "create()";
	private static final String RasValidate = "validate(TriggerContext)";
	private static final String RasUpdate = "update(TriggerContext)";
	private static final String RasFieldValidator = "FieldValidator";
	private static final String RasOverrideListener = "OverrideListener";
	private static final String RasSetValues = "setValues()";
	private static final String RasSetGrayOut = "setGrayOut(boolean)";
	private static final String RasGetOutput = "getOutput(RenderingContext)";

	// The constructor method.
	public FnpInputAdvancedOptsStep(HttpServletRequest req,
			FnpGUIContext guiCtx, FnpItmnpWizard wizard, String actionType,
			int wizardType, Hashtable config, FnpItmnpWizardStep parentStep) {
		super(req, guiCtx, actionType, config, wizard);

		wizard_ = wizard;
		wizardType_ = wizardType;
		parentStep_ = parentStep;
		locale_ = req.getLocale();
		session_ = req.getSession();
		devContext_ = new DeviceContext(req);

		// The trace logger joins the admin UI group before any trace call in this step.
		mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
		if (trcLogger.isLoggable(32L)) {
			trcLogger.trace(32L, this, RasFnpInputAdvancedOptsStep,
					": The constructor");
		}
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasFnpInputAdvancedOptsStep);
		}

		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L, this, RasFnpInputAdvancedOptsStep,
					": The wizard type = " + wizardType_);
		}

		currentGUImode = 0;

		// Get the configCollection for this request.
		cc_ = FnpConfigCollFactory.getConfigCollection(req);

		// Set up the title and description for this step (panel).
		stepTitle_ = FnpNLSUtil.getString(locale_,
				"STEP_INPUT_ADV_OPTIONS",
				"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L, this, RasFnpInputAdvancedOptsStep,
					": Step title = " + stepTitle_);
		}
		setTitle(stepTitle_);
		setTabText(stepTitle_);
		setDefaultDescription(stepTitle_);

		// Specific help topic ID to the main JSP.
		setHelpID(HelpID);

		// The main try/catch block.
		try {
			// This is the page description.
			dText_ = FnpNLSUtil
					.getString(
							locale_,
							"DESCRIPT_INPUT_ADV_OPTIONS",
							"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L, this,
						RasFnpInputAdvancedOptsStep,
						": Page description placed");
			}

			String label = ""; // To store the label
			String fdaLabel = ""; // To store the FDA label
			// This is the page description.
			add(new WTextComponent(dText_));
			add(FnpGUIUtil.makeBlank());

			// Use to explain the resource-resolve pair.
			wblName_ = new WBoxLayout();
			wblName_.setHorizontal();

			// Use to explain the input fields.
			wblInput_ = new WBoxLayout();
			wblInput_.setHorizontal();

			// Standard set of text fields displaying the resource and its
			// resolved name, which is really its IP resolution.
			//
			// Resource name.
			label = FnpNLSUtil.getString(locale_, "RESOURCE_NAME",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			resource_ = new WTextEntry();
			resource_.setText("");
			resource_.setLabel(label);
			resource_.setReadOnly(true);
			wblName_.add(resource_);

			// Resolved name (IP address).
			label = FnpNLSUtil.getString(locale_, "RESOLVED_NAME",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			resolved_ = new WTextEntry();
			resolved_.setText("");
			resolved_.setLabel(label);
			resolved_.setReadOnly(true);
			wblName_.add(resolved_);
			add(wblName_);

			// Some white space.
			add(FnpGUIUtil.makeBlankLine());

			// Override check box uses one column.
			//
			label = FnpNLSUtil.getString(locale_, "OVERRIDE_RUNTIME",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADVOPT_OVERRIDE",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			// The checkbox name must equal OverrideWCB. OverrideListener compares against it to
			// recognize its source.
			wcbOverride_ = new WCheckBox(OverrideWCB, "");
			wcbOverride_.setLabel("");
			wcbOverride_.setText(label);
			wcbOverride_.setFDATitle(label);
			wcbOverride_.setFDAText("");
			wcbOverride_.setFDAText(fdaLabel);
			wcbOverride_.addCommandListener(new OverrideListener());
			wcbOverride_.setValidationTarget(wcbOverride_);
			add(wcbOverride_);

			// Some white space.
			add(FnpGUIUtil.makeBlankLine());

			// Title the two layouts.
			//
			label = FnpNLSUtil.getString(locale_, "VAL_RUNTIME_PREF",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			wtl0_ = new WTitledLayout(label);
			// Show as a subheading.
			wtl0_.setSubheading(true);

			label = FnpNLSUtil.getString(locale_, "VAL_OVERRIDE",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			wtl1_ = new WTitledLayout(label);
			// Show as a subheading.
			wtl1_.setSubheading(true);

			// Grid layouts.
			wglPref_ = new WGridLayout(4, 1);
			wglPref_.setGap(5);
			wglDB_ = new WGridLayout(4, 1);
			wglDB_.setGap(5);

			// Port number (advanced), 65535
			label = FnpNLSUtil.getString(locale_, "PORT_NUMBER",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADVOPT_PORTNUM",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			portnumField_ = new WTextEntry();
			portnumField_.setName(PortNumberWTE);
			portnumField_.setText("");
			portnumField_.setLabel(label);
			portnumField_.setFDATitle(label);
			portnumField_.setFDAText(fdaLabel);

			prefPortnumField_ = new WTextEntry();
			prefPortnumField_.setReadOnly(true);
			prefPortnumField_.setText("");
			prefPortnumField_.setLabel(label);
			prefPortnumField_.setFDATitle(label);
			prefPortnumField_.setFDAText(fdaLabel);
			wglDB_.add(portnumField_);
			wglPref_.add(prefPortnumField_);

			// Number of retries (advanced), 5
			label = FnpNLSUtil.getString(locale_, "NUM_OF_RETRIES",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADVOPT_RETRY",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			retriesField_ = new WTextEntry();
			retriesField_.setName(NumOfRetriesWTE);
			retriesField_.setText("");
			retriesField_.setLabel(label);
			retriesField_.setFDATitle(label);
			retriesField_.setFDAText(fdaLabel);

			prefRetriesField_ = new WTextEntry();
			prefRetriesField_.setReadOnly(true);
			prefRetriesField_.setText("");
			prefRetriesField_.setLabel(label);
			prefRetriesField_.setFDATitle(label);
			prefRetriesField_.setFDAText(fdaLabel);
			wglDB_.add(retriesField_);
			wglPref_.add(prefRetriesField_);

			// Timeout value (advanced), 60
			label = FnpNLSUtil.getString(locale_, "TIMEOUT",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADVOPT_TIMEOUT",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			timeoutField_ = new WTextEntry();
			timeoutField_.setName(TimeoutValueWTE);
			timeoutField_.setText("");
			timeoutField_.setLabel(label);
			timeoutField_.setFDATitle(label);
			timeoutField_.setFDAText(fdaLabel);
			// This index is replaced by the tab order sequence further down.
			timeoutField_.setTabIndex(tabIndex_ + 3);

			prefTimeoutField_ = new WTextEntry();
			prefTimeoutField_.setReadOnly(true);
			prefTimeoutField_.setText("");
			prefTimeoutField_.setLabel(label);
			prefTimeoutField_.setFDATitle(label);
			prefTimeoutField_.setFDAText(fdaLabel);
			prefTimeoutField_.setTabIndex(tabIndex_ + 8);
			wglDB_.add(timeoutField_);
			wglPref_.add(prefTimeoutField_);

			// Community Name (advanced), 128
			label = FnpNLSUtil.getString(locale_, "COMMUNITY_NAME",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ADVOPT_COMMUNITY",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			commNameField_ = new WTextEntry();
			commNameField_.setName(CommNameWTE);
			commNameField_.setMaxLength(128);
			commNameField_.setText("");
			commNameField_.setLabel(label);
			commNameField_.setFDATitle(label);
			commNameField_.setFDAText(fdaLabel);
			commNameField_.setTabIndex(tabIndex_ + 4);

			prefCommNameField_ = new WTextEntry();
			prefCommNameField_.setReadOnly(true);
			prefCommNameField_.setMaxLength(128);
			prefCommNameField_.setText("");
			prefCommNameField_.setLabel(label);
			prefCommNameField_.setFDATitle(label);
			prefCommNameField_.setTabIndex(tabIndex_ + 9);
			wglDB_.add(commNameField_);
			wglPref_.add(prefCommNameField_);

			// Advanced check box uses one column.
			//
			label = FnpNLSUtil
					.getString(
							locale_,
							"SEARCH_COMM_NAME_LIST",
							"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			fdaLabel = FnpNLSUtil
					.getString(
							locale_,
							"FDA_ADVOPT_SEARCH_CNL",
							"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			wcbSearch_ = new WCheckBox(SearchWCB, "");
			wcbSearch_.setLabel("");
			wcbSearch_.setText(label);
			wcbSearch_.setFDATitle(label);
			wcbSearch_.setFDAText("");
			wcbSearch_.setFDAText(fdaLabel);

			wtl0_.add(wglPref_);
			wtl1_.add(wglDB_);
			wtl1_.add(wcbSearch_);

			// Tab Index
			wcbOverride_.setTabIndex(tabIndex_++);
			portnumField_.setTabIndex(tabIndex_++);
			retriesField_.setTabIndex(tabIndex_++);
			timeoutField_.setTabIndex(tabIndex_++);
			commNameField_.setTabIndex(tabIndex_++);
			wcbSearch_.setTabIndex(tabIndex_++);
			prefPortnumField_.setTabIndex(tabIndex_++);
			prefRetriesField_.setTabIndex(tabIndex_++);
			prefTimeoutField_.setTabIndex(tabIndex_++);
			prefCommNameField_.setTabIndex(tabIndex_++);

			// The override titled layout is added before the runtime preferences, so the override
			// layout appears first in the horizontal row.
			wblInput_.add(wtl1_);
			wblInput_.setAlignment(wtl1_, "topleft");
			wblInput_.add(wtl0_);
			wblInput_.setAlignment(wtl0_, "topleft");
			add(wblInput_);

			// Any error marks on the four override fields are cleared before the step is first
			// shown.
			resetStatus();
			wcbSearch_.setChecked(false);

			// Put the initial focus on the port number field.
			this.setFocusCompName(portnumField_.getName());

			// Keyboard accessibility support for Internet Explorer.
			if (devContext_.getBrowserVendor().equals("Microsoft Internet Explorer")) {
				this.add(FnpGUIUtil.accessibilityKeys());

				// Check for the tab key on the port number field.
				String formName = "WizardForm";
				// The script refers to the enclosing form by the name "WizardForm".
				String script = "chkForTab(event,'" + formName + "',this)";
				portnumField_.setOnKeyDown(script);
			}

			setButtons();
		} catch (Exception e) {
			trcLogger.exception(8L, this,
					RasFnpInputAdvancedOptsStep, e);
			trcLogger.stackTrace(8L, this,
					RasFnpInputAdvancedOptsStep);
			// On a construction failure, the exit trace is skipped and the remaining setup,
			// including setButtons(), never runs.
			return;
		}
		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasFnpInputAdvancedOptsStep);
		}
	}

	/**
	 * Assigns the help topic ID.
	 */
	public void setHelpID(String helpID) {
		helpID_ = helpID;
	}

	/**
	 * Returns the help topic ID in effect for this execution.
	 */
	public String getHelpID() {
		return helpID_; // for context specific help
	}

	/**
	 * This step has no sentence help key.
	 */
	public String getSentenceHelpKey() {
		return null;
	}

	/**
	 * Sets the button visibility and flags.
	 */
	public void setButtons() {
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasSetButtons);
		}
		// Set the Auto Configure button not visible and not enabled
		wizard_.setAutoConfigVisible(false); // not visible
		wizard_.setAutoConfigEnabled(false); // not enabled

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasSetButtons);
		}
	}

	/**
	 * Resets all WTextEntry errors.
	 */
	private void resetStatus() {
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasResetStatus);
		}

		retriesField_.setStatus(0);
		timeoutField_.setStatus(0);
		portnumField_.setStatus(0);
		commNameField_.setStatus(0);

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasResetStatus);
		}
	}

	/**
	 * Loads the resource selected in the parent step and its SNMP polling
	 * values into the panel.
	 */
	public void create() throws Exception {
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasCreate);
		}
		// The title is set again here using the session and wizard type, in addition to the title
		// set at construction.
		setTitle(session_, wizardType_, stepTitle_);

		try {

			// SNMP Preferences.
			snmpPrefs_ = cc_.getSNMPPrefs();
			// The preferences are loaded before setValues(), which reads the default retry count,
			// timeout, port and community name from them.
			snmpPrefs_.retrieveAll();

			// Standard table (from selectResource) components.
			int[] selectedRows = null;
			int modelRowIndex = 0;
			FnpResource tableRes = null;
			FnpStdTableModel zosTm = new FnpStdTableModel(new Object[0][4], new String[4]);
			FnpStdTableModel snmpTm = new FnpStdTableModel(new Object[0][2], new String[2]);

			// A wizard type of 2 takes its parent as a FnpSelectStackStep. A type of 3 takes it as
			// a FnpSelectResourceStep. Any other type leaves the resource and polling values
			// unset.
			if (wizardType_ == WIZARD_ZOS) {
				FnpSelectStackStep step = (FnpSelectStackStep) parentStep_;
				selectedRows = step.getTable().getSelectedRows();
				// The proper index always comes from the table model.
				modelRowIndex = step.getTable().getModelRowIndex(selectedRows[0]);
				zosTm = (FnpStdTableModel) step.getTable().getModel();

				tableRes = zosTm.getZosIPResource(modelRowIndex);
				theStack_ = step.getDefinedStacks().findResource(
						(FnpZosIPResource) tableRes);

				// It's possible that the resource has no polling values.
				globalPollParms_ = theStack_.getSNMPPollingParmsConditionally();
			}
			if (wizardType_ == WIZARD_SNMP) {
				FnpSelectResourceStep step = (FnpSelectResourceStep) parentStep_;
				selectedRows = step.getTable().getSelectedRows();
				// The proper index always comes from the table model.
				modelRowIndex = step.getTable().getModelRowIndex(selectedRows[0]);
				snmpTm = (FnpStdTableModel) step.getTable().getModel();

				// Look up the defined resource attached to the table row.
				tableRes = snmpTm.getWrapperResource(modelRowIndex).getResource();
				theResource_ = step.getDefinedResources().findResource(tableRes);

				// It's possible that the resource has no polling values.
				globalPollParms_ = theResource_.getSNMPPollingParmsConditionally();
			}

			// Set the resource name to the text field.
			if (wizardType_ == WIZARD_ZOS) {
				resName_ = theStack_.getHostName();
				resolve_ = theStack_.getHostAddress();
			}
			if (wizardType_ == WIZARD_SNMP) {
				// FnpHostnameWildcard.
				if (theResource_ instanceof FnpHostnameWildcard) {
					resName_ = ((FnpHostnameWildcard) theResource_).getName();
					resolve_ = null;
					// IpAddrWildcard.
				} else if (theResource_ instanceof FnpIPAddrWildcard) {
					resName_ = ((FnpIPAddrWildcard) theResource_).getName();
					resolve_ = null;
					// ZOSIPResource.
				} else if (theResource_ instanceof FnpZosIPResource) {
					// For z/OS and distributed IP resources, the address is shown as the name and
					// the host name as the resolution. A DHCP host is shown the other way round.
					resName_ = ((FnpZosIPResource) theResource_)
							.getHostAddress();
					resolve_ = ((FnpZosIPResource) theResource_).getHostName();
					// IPResource.
				} else if (theResource_ instanceof FnpDistIPResource) {
					resName_ = ((FnpDistIPResource) theResource_)
							.getHostAddress();
					resolve_ = ((FnpDistIPResource) theResource_).getHostName();
					// DHCPHost.
				} else if (theResource_ instanceof FnpDistDHCPHost) {
					resName_ = ((FnpDistDHCPHost) theResource_).getHostName();
					resolve_ = ((FnpDistDHCPHost) theResource_).getIPAddress();
					// SmartSet.
				} else if (theResource_ instanceof FnpSmartSet) {
					resName_ = ((FnpSmartSet) theResource_).getName();
					resolve_ = null;
				} else if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, this, RasCreate,
							": Unrecognized resource type selected.");
				}
			}

			// Name.
			resource_.setText(resName_);
			// The field width is the text length plus 3. For example, a 12-character name gives a
			// width of 15.
			resource_.setSize(resName_.length() + 3);

			// Resolution.
			if (resolve_ == null) {
				resolved_.setVisible(false);
			} else {
				resolved_.setVisible(true);
				resolved_.setText(resolve_);
				resolved_.setSize(resolve_.length() + 3);
			}

			// Check the override only if the resource has its own polling
			// values, and gray out the text fields otherwise.
			if (globalPollParms_ == null) {
				wcbOverride_.setChecked(false);
				setGrayOut(true);
			} else {
				wcbOverride_.setChecked(true);
				setGrayOut(false);
			}

			// Set all values to the text fields.
			setValues();
		} catch (FnpDBErrorException e) {
			// FNPU004E reports the database failure to the user. Other exceptions are only traced.
			showMessage(locale_, "FNPU004E");
			trcLogger.trace(16L, this, RasCreate, ": "
					+ e.getMessage());
			trcLogger.exception(8L, this, RasCreate, e);
			trcLogger.stackTrace(8L, this, RasCreate);
		} catch (Exception e) {
			trcLogger.exception(8L, this, RasCreate, e);
			trcLogger.stackTrace(8L, this, RasCreate);
		}
		// The buttons are reset even when loading failed.
		setButtons();
		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasCreate);
		}
	}

	/**
	 * Called when the OK or Save button is pressed. This is the place to
	 * verify user inputs for validity or completeness before an update()
	 * method is in turn called to store these inputs.
	 * 
	 *@param tc
	 *            this TriggerContext can be used to access other information
	 *            about the current request or session
	 *@return true if information is valid and may be saved
	 */
	public boolean validate(TriggerContext tc) {

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasValidate);
		}
		if (trcLogger.isLoggable(16L)) {
			trcLogger
			.trace(
					16L,
					this,
					RasValidate,
					": Substep, form submitted by the ok button or form's commandListener");
		}

		// Bypass validation if the user has no admin write access.
		try {
			// A user without admin write access always passes validation, because update() returns
			// without storing anything for such a user.
			if ((((FnpAdminGUI) (wizard_.getTaskGUI())))
					.hasAdminWriteAccess((HttpServletRequest) ((AContext) tc).getRequest())) {

			} else {

				return true;
			}
		} catch (FnpDBErrorException e) {
			// A database error while checking access is treated the same way as no write access,
			// so validation passes.
			return true;
		}

		try {
			Integer retries = null;
			Integer timeout = null;
			Integer portnum = null;
			String commName = null;
			Boolean commList = null;
			boolean override = ((Boolean) wcbOverride_
					.getCurrentValue()).booleanValue();

			// Clean out the message box.
			clearMessages();

			// First validate all edits. If it's OK, then read all values out
			// of the edits.
			if (override) {
				FieldValidator f = new FieldValidator();

				// All four fields are validated before the results are combined. This way every
				// field gets its own status and message, not just the first one that fails.
				boolean answer1 = f.validate(tc, retriesField_, retriesField_
						.getCurrentValue());
				boolean answer2 = f.validate(tc, timeoutField_, timeoutField_
						.getCurrentValue());
				boolean answer3 = f.validate(tc, portnumField_, portnumField_
						.getCurrentValue());
				boolean answer4 = f.validate(tc, commNameField_, commNameField_
						.getCurrentValue());
				commList = new Boolean(wcbSearch_.isChecked());

				// Bypass all this if any error detected.
				if (answer1 && answer2 && answer3 && answer4) {
					// Empty fields take the runtime preference values.
					if (!retriesField_.getText().trim().equals("")) {
						// This parse cannot fail, because the validator has already accepted the
						// same trimmed text.
						retries = new Integer(retriesField_.getText().trim());
					} else {
						// An empty override field takes the runtime preference shown beside it.
						// setValues() fills that preference field from the SNMP preferences.
						retries = new Integer(prefRetriesField_.getText().trim());
					}

					if (!timeoutField_.getText().trim().equals("")) {
						timeout = new Integer(timeoutField_.getText().trim());
					} else {
						timeout = new Integer(prefTimeoutField_.getText().trim());
					}

					if (!portnumField_.getText().trim().equals("")) {
						portnum = new Integer(portnumField_.getText().trim());
					} else {
						portnum = new Integer(prefPortnumField_.getText().trim());
					}

					if (!commNameField_.getText().trim().equals("")) {
						commName = commNameField_.getText().trim();
					} else {
						commName = prefCommNameField_.getText().trim();
					}
				}
			}

			// The following section updates a single resource.
			if (!msgBox.hasMessages()) {
				if (override) {
					if (wizardType_ == WIZARD_ZOS) {
						tempPollParms_ = new FnpSNMPPollingParms(theStack_
								.getAsNode());
					}
					if (wizardType_ == WIZARD_SNMP) {
						tempPollParms_ = new FnpSNMPPollingParms(theResource_
								.getAsNode());
					}
					// Each field falls back to the runtime preference when left blank, so every
					// value is set here, not only the ones the user typed.
					tempPollParms_.setRetryCount(retries);
					tempPollParms_.setTimeout(timeout);
					tempPollParms_.setPortNumber(portnum);
					tempPollParms_.setCommunityName(commName);
					tempPollParms_.setUseSNMPList(commList);
				} else {
					// With override cleared, the step stores null. update() then writes null into
					// the resource, which removes the resource-level polling values.
					tempPollParms_ = null;
				}
			}
		} catch (Exception e) {
			trcLogger.exception(8L, this, RasValidate, e);
			trcLogger.stackTrace(8L, this, RasValidate);
			return false;
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasValidate);
		}
		return (!msgBox.hasMessages());
	}

	/**
	 * Stores the validated polling values in the resource selected in the
	 * parent step.
	 * 
	 * @param tc
	 *            TriggerContext containing page context and request info.
	 * @exception Exception
	 *                throws if an exception occurs.
	 */
	public void update(TriggerContext tc) throws Exception {

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasUpdate);
		}

		if ((((FnpAdminGUI) (wizard_.getTaskGUI())))
				.hasAdminWriteAccess((HttpServletRequest) ((AContext) tc).getRequest()) == false) {
			// Without write access, the resource is left untouched.
			return;
		}
		// The following updates an individual resource.
		//
		// Standard table (from selectResource) components.
		int[] selectedRows = null;
		int modelRowIndex = 0;
		FnpResource tableRes = null;

		// update() stores whatever validate() last built in tempPollParms_, so it relies on
		// validate() having run first for the same submission.
		globalPollParms_ = tempPollParms_;
		if (wizardType_ == WIZARD_ZOS) {
			FnpSelectStackStep step = (FnpSelectStackStep) parentStep_;
			selectedRows = step.getTable().getSelectedRows();
			// The proper index always comes from the table model.
			modelRowIndex = step.getTable().getModelRowIndex(selectedRows[0]);
			FnpStdTableModel zosTm = (FnpStdTableModel) step.getTable()
					.getModel();

			tableRes = zosTm.getZosIPResource(modelRowIndex);
			step.getDefinedStacks().findResource((FnpZosIPResource) tableRes)
					.setSnmpPollingParms(globalPollParms_);
			((FnpItmnpWizardStep) step).setDataChanged(true);
			step.setButtons();
		}
		if (wizardType_ == WIZARD_SNMP) {
			FnpSelectResourceStep step = (FnpSelectResourceStep) parentStep_;
			selectedRows = step.getTable().getSelectedRows();
			// The proper index always comes from the table model.
			modelRowIndex = step.getTable().getModelRowIndex(selectedRows[0]);
			FnpStdTableModel snmpTm = (FnpStdTableModel) step.getTable()
					.getModel();

			// Look up the defined resource attached to the table row.
			tableRes = snmpTm.getWrapperResource(modelRowIndex).getResource();
			step.getDefinedResources().findResource(tableRes)
					.setSnmpPollingParms(globalPollParms_);
			((FnpItmnpWizardStep) step).setDataChanged(true);
			step.setButtons();
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasUpdate);
		}
	}

	/**
	 * Set the values from a resource to its proper fields.
	 */
	public void setValues() {

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasSetValues);
		}

		int retries = 0;
		int timeout = 0;
		int portnum = 0;
		String commName = "";
		boolean commList = false;

		// Get the preferences.
		prefRetriesField_.setText(String.valueOf(snmpPrefs_.getDefaultRetryCount()));
		prefTimeoutField_.setText(String.valueOf(snmpPrefs_.getDefaultTimeout()));
		prefPortnumField_.setText(String.valueOf(snmpPrefs_.getDefaultPortNumber()));
		// Only the first entry of the preference community name list is shown.
		prefCommNameField_.setText(String.valueOf(snmpPrefs_.getCommunityName(0)));

		// Initial the text fields.
		retriesField_.setText("");
		timeoutField_.setText("");
		portnumField_.setText("");
		commNameField_.setText("");
		wcbSearch_.setChecked(false);

		// The editing copy starts as the resource's stored parameters. A null value leaves all
		// override fields empty and the search box unchecked.
		tempPollParms_ = globalPollParms_;
		if (tempPollParms_ != null) {
			try {
				if (tempPollParms_.getRetryCount() != null) {
					retriesField_.setText(tempPollParms_.getRetryCount()
							.toString());
				}
				if (tempPollParms_.getTimeout() != null) {
					timeoutField_.setText(tempPollParms_.getTimeout()
							.toString());
				}
				if (tempPollParms_.getPortNumber() != null) {
					portnumField_.setText(tempPollParms_.getPortNumber()
							.toString());
				}
				if (tempPollParms_.getCommunityName() != null) {
					commNameField_.setText(tempPollParms_.getCommunityName());
				}
				if (tempPollParms_.getUseSNMPList() != null) {
					wcbSearch_.setChecked(tempPollParms_.getUseSNMPList().booleanValue());
				}
			} catch (NumberFormatException e) {
				trcLogger.exception(8L, this, RasSetValues, e);
				trcLogger.stackTrace(8L, this, RasSetValues);
			}
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasSetValues);
		}
	}

	/**
	 * Grays out the override fields if flag is true. Otherwise, enables them.
	 */
	public void setGrayOut(boolean flag) {

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasSetGrayOut);
		}
		// Gray out all text fields as requested.
		retriesField_.setReadOnly(flag);
		timeoutField_.setReadOnly(flag);
		portnumField_.setReadOnly(flag);
		commNameField_.setReadOnly(flag);

		// The search checkbox is disabled rather than made read-only, so it follows the opposite
		// sense of the flag.
		wcbSearch_.setEnabled(!flag);

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasSetGrayOut);
		}
	}

	/**
	 * Disables the input fields if the user has no admin write access.
	 * 
	 *@param rc
	 *            the RenderingContext in which the current request is being
	 *            processed
	 *@return the IOutput to display, or null
	 */
	public IOutput getOutput(RenderingContext rc) throws RendererException {

		setButtons();
		try {
			// The fields are disabled on every render for users without write access. This method
			// never enables them again.
			if ((((FnpAdminGUI) (wizard_.getTaskGUI())))
					.hasAdminWriteAccess((HttpServletRequest) ((AContext) rc).getRequest()) == false) {

				wcbSearch_.setEnabled(false);
				wcbOverride_.setEnabled(false);

				retriesField_.setEnabled(false);
				timeoutField_.setEnabled(false);
				portnumField_.setEnabled(false);
				commNameField_.setEnabled(false);
			}
		} catch (FnpDBErrorException e) {
			wcbSearch_.setEnabled(false);
			wcbOverride_.setEnabled(false);

			retriesField_.setEnabled(false);
			timeoutField_.setEnabled(false);
			portnumField_.setEnabled(false);
			commNameField_.setEnabled(false);

			showMessage(locale_, "FNPU004E");
			trcLogger.trace(16L, this, RasGetOutput, ": "
					+ e.getMessage());
			trcLogger.exception(8L, this, RasGetOutput, e);
			trcLogger.stackTrace(8L, this, RasGetOutput);
		}

		return super.getOutput(rc);
	}

	/**
	 * Override listener to use with WCheckBox "setGrayOut()".
	 */
	private class OverrideListener implements ICommandListener {

		// The RAS identifier.
		private static final String RasCommandPerformed = ":commandPerformed(CommandEvent)";

		/**
		 * Grays out the override fields when the checkbox is cleared.
		 */
		public void commandPerformed(CommandEvent ce) {
			// The event source is taken to be an input component, and only the override checkbox
			// is acted on.
			Object o = ce.getSource();
			String name = ((AWInputComponent) o).getName();
			if (name.equals(OverrideWCB)) {
				boolean value = ((Boolean) wcbOverride_.getCurrentValue())
						.booleanValue();
				// A checked box makes the override fields editable, and a cleared box makes them
				// read-only.
				setGrayOut(!value);
			} else {
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, this, RasCommandPerformed,
							": Unrecognized command source.");
				}
			}
		}
	}

	/**
	 * Validation routine for the override fields.
	 */
	private class FieldValidator implements IValidator {

		// The RAS identifier.
		private static final String RasValidate = "validate(TriggerContext, WComponent, Object)";

		/**
		 * Validation routine for the text entries.
		 */
		public boolean validate(TriggerContext tc, WComponent comp, Object object) {
			boolean validated = true;

			String label = ((AWInputComponent) comp).getLabel();
			// The submitted value is always treated as a String and trimmed, so leading or
			// trailing blanks never count toward the length or range checks.
			String inVal = ((String) object).trim();
			int len = inVal.length();
			String compName = ((AWInputComponent) comp).getName();
			label = ((AWInputComponent) comp).getLabel();

			if (compName.equals(NumOfRetriesWTE)
					|| compName.equals(TimeoutValueWTE)
					|| compName.equals(PortNumberWTE)) {
				// An empty numeric field passes validation. The validate(TriggerContext) method of
				// the step then fills it from the matching runtime preference field instead of
				// parsing it.
				if (len > 0) {
					try {
						int number = Integer.parseInt(inVal);
						if (compName.equals(NumOfRetriesWTE)) {
							// The retry count must lie between 0 and 5 inclusive. For example, 5
							// is accepted and 6 raises FNPU031E with the bounds 0 and 5.
							if (number < 0
									|| number > 5) {
								showMessage(locale_, "FNPU031E", label,
										new Integer(0),
										new Integer(5));
								validated = false;
							}
						}
						if (compName.equals(TimeoutValueWTE)) {
							// The timeout must lie between 5 and 60 inclusive. The message passes
							// the same two bounds, so the text the user sees matches the check.
							if (number < 5
									|| number > 60) {
								showMessage(locale_, "FNPU031E", label,
										new Integer(5),
										new Integer(60));
								validated = false;
							}
						}
						if (compName.equals(PortNumberWTE)) {
							// The port number must lie between 0 and 65535 inclusive, the range of
							// an unsigned 16-bit value.
							if (number < 0
									|| number > 65535) {
								showMessage(locale_, "FNPU031E", label,
										new Integer(0),
										new Integer(65535));
								validated = false;
							}
						}
					} catch (NumberFormatException nfe) {
						// Anything Integer.parseInt rejects lands here, such as "12a", "1.5" or a
						// number too large for an int.
						showMessage(locale_, "FNPU019E", label);
						validated = false;
					}
				}
			} else if (compName.equals(CommNameWTE)) {
				// The field already has a maximum length of 128. This check still rejects longer
				// values that arrive in the submitted request.
				if (inVal.length() > 128) {
					showMessage(locale_, "FNPU032E", label, new Integer(
							128));
					validated = false;
				}

				// Now scan for consecutive blanks.
				if (inVal.indexOf("  ") != -1) {
					showMessage(locale_, "FNPU070E", label);
					validated = false;
				}
				// Now scan for quotes.
				if (inVal.indexOf("'") != -1) {
					showMessage(locale_, "FNPU043E", label);
					validated = false;
				}
			} else {
				// Only the four named override fields are known to this validator. Any other
				// component fails validation, and no message is added for it.
				validated = false;
			}

			// Mark the field as normal or in error.
			if (validated) {
				((AWInputComponent) comp).setStatus(0);
			} else {
				((AWInputComponent) comp).setStatus(2);
			}

			return validated;
		}
	}
}
