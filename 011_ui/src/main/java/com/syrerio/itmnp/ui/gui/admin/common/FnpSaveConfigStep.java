package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.AWSingleSelect;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.AWSimpleLayout;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDataType;
import com.syrerio.itmnp.ui.config.FnpICMPMonitorDefinition;
import com.syrerio.itmnp.ui.config.FnpMonDataDef;
import com.syrerio.itmnp.ui.config.FnpMonResDef;
import com.syrerio.itmnp.ui.config.FnpMonSchedule;
import com.syrerio.itmnp.ui.config.FnpMonitorDefinition;
import com.syrerio.itmnp.ui.config.FnpMonitorSet;
import com.syrerio.itmnp.ui.config.FnpSNMPMonitorDefinition;
import com.syrerio.itmnp.ui.config.FnpThresholdDef;
import com.syrerio.itmnp.ui.config.FnpZosMonitorDefinition;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;
import com.syrerio.itmnp.ui.gui.common.FnpTextEntry;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Collection;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * <p>Use this class for the wizard step that is used to save ITM for Networks Core
 * objects.</p>
 */

public class FnpSaveConfigStep
	extends FnpItmnpWizardStep
	implements FnpAdminConstants, FnpGUIConstants, FnpItmnpGUIConstants, FnpSessionConstants, RASIMessageEvent, RASITraceEvent
	{
	private static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
			+ "5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\nIBM Corp."
			+ "\n\n";

	public static final String CLASSNAME = FnpSaveConfigStep.class.getName();
	private Manager mgr = Manager.getManager();
	private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP",
			"ItmnpAdminUI", CLASSNAME);
	private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP",
			"ItmnpAdminUI", CLASSNAME);

		//the general help ID for this object
		private static String HelpID = "fnp_win_configsaveconfig";
		
	//the names for the embedded input components
		private static String TextEntryName = "textEntryNameSaveMonDef";
		private static String ComboBoxName = "comboBoxName";
		private static String SelectionBoxName = "selectionBoxName";
	  
	//the elements to which this object must have a reference
		private FnpItmnpWizard wizard_ = null; 
		private Hashtable config_ = null;
		private boolean isReadOnly_ = true;

		private Object obj_ = null; //not used
		private String stepTitle_ = "";
		private Locale locale_ = null;
		private String dText_ = null;
		private String helpID_ = null;
		
		private HttpSession session_ = null;
		private DeviceContext devContext_ = null;
		private boolean overwriteWarning_ = false;
		
		private int tabIndex_ = 1;
	//layout objects for tying the components together
		private WBoxLayout topLevelLayout_ = null;
		private WBoxLayout listLayout_ = null;
		private WBoxLayout inputLayout_ = null;	
		
		private WComboBox wcb_ = null;
		private FnpTextEntry wte_ = null;
		private WSelectionBox wsb_ = null;
		//the type of wizard this step was constructed for
		private int wizardType_ = 0;
		
		private int currentGUImode = -1;
		private FnpMonitorSet monitorSet_;
		private FnpMonResDef resourceDef_;
		private FnpMonDataDef dataDef_;
		private FnpThresholdDef thresholdDef_;
		private FnpMonSchedule scheduleDef_;
		private FnpConfigCollection cc_;
		private FnpMonitorDefinition theDefinition_;
		private FnpMonitorDefinition origMonDef_;
	/**
	 * The constructor
	 * @param req the request object for this step
	 * @param guiCtx the GUI context used to pass the GUI mode
	 * @param config a hash table usd on this page chain to pass information between pages
	 * @param wizard the wizard with which this step is associated
	 * @param actionType the type of action to perform
	 * @param wizardType the type of wizard to be used
	 */
	public FnpSaveConfigStep(HttpServletRequest req, 
                             FnpGUIContext guiCtx, 
                             Hashtable config, 
                             FnpItmnpWizard wizard, 
                             String actionType,
                             int wizardType)
	{
		super(req, guiCtx, actionType, config, wizard);
		wizard_ = wizard;
		wizardType_ = wizardType;
		config_ = config;
		locale_ = req.getLocale();
		session_ = req.getSession();
		devContext_ = new DeviceContext(req);
		mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
		if (trcLogger.isLoggable(16L))
			{
			trcLogger.trace(16L, this, "FnpSaveConfigStep", ": The constructor");
			}
		if (trcLogger.isLoggable(4L))
			{
			trcLogger.entry(4L, this, "FnpSaveConfigStep");
			}
		if (trcLogger.isLoggable(16L))
			{
			trcLogger.trace(16L, this, "FnpSaveConfigStep", ": The wizard type = " + wizardType_);
			}
		
		currentGUImode = 0;
		cc_ = FnpConfigCollFactory.getConfigCollection(req);
			
		//do the setup stuff common to all wizard step objects
			stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_SAVE_MONDEF", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			if (trcLogger.isLoggable(16L))
			{
				trcLogger.trace(16L, this, "FnpSaveConfigStep", ": Step title = " + stepTitle_);
			}
			//this sets the tree level title and full window instructive text
			setTitle(stepTitle_);
			//this sets the tree level title
			setTabText(stepTitle_);
			//this sets the on-deck circle text
			setDefaultDescription(stepTitle_);
			setHelpID(HelpID);
			this.isReadOnly_ = guiCtx.isReadOnly();
		//start doing the real stuff unique to this object
		
		try {
			// For wizard types other than 2, 3 and 4 the key stays empty and the description is
			// looked up under an empty key.
			String dKey = "";
			//Set appropriate description string based on wizard type
			if (wizardType_ == WIZARD_ZOS)
				{
				dKey = "DESCRIPT_SAVE_CONFIG_ZOS";
				}
			else if (wizardType_ == WIZARD_SNMP)
				{
				dKey = "DESCRIPT_SAVE_CONFIG_SNMP";
				}
			else if (wizardType_ == WIZARD_ICMP)
				{
				dKey = "DESCRIPT_SAVE_CONFIG_ICMP";
				}
			dText_ = FnpNLSUtil.getString(locale_, dKey, "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			if (trcLogger.isLoggable(16L))
			{
				trcLogger.trace(16L, this, "FnpSaveConfigStep", ": Page description placed");
			}
			//place the description at the top of the pane
			add(new WTextComponent(dText_));

			//add an empty row to the form
			add(FnpGUIUtil.makeBlank());

			//this is the input component for the data field value entry page
			String label = "", fdaLabel = "";
			
			topLevelLayout_ = new WBoxLayout("vertical");
			listLayout_ = new WBoxLayout("horizontal");
			inputLayout_ = new WBoxLayout("vertical");
			
			label = FnpNLSUtil.getString(locale_, "NEW_CONFIG", 
				"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_CONFIG_SAVE_AS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");

			wte_ = new FnpTextEntry();
			wte_.setName(TextEntryName);
			wte_.setText("");
			wte_.setLabel(label);
			wte_.setFDATitle(label);
			wte_.setFDAText(fdaLabel);
			wte_.setStatus(0);
			wte_.setTabIndex(tabIndex_++);
			
			label = FnpNLSUtil.getString(locale_, "USING_CONFIGS", 
				"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			fdaLabel = FnpNLSUtil.getString(locale_, "FDA_IMPLEMENT_CONFIG", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			DefaultExtendedListModel dlm = new DefaultExtendedListModel();
			wsb_ = new WSelectionBox();
			wsb_.setSize(5);
			wsb_.setName(SelectionBoxName);
			wsb_.setLabel(label);
			wsb_.setFDATitle(label);
			wsb_.setFDAText(fdaLabel);
			wsb_.setModel(dlm);
			// The selection box is hidden and its model stays empty; it only takes a place in the
			// horizontal layout.
			wsb_.setVisible(false);
			wsb_.setTabIndex(tabIndex_++);

			label = FnpNLSUtil.getString(locale_, //provide the label for the user
					"SAVED_CONFIG", 
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			fdaLabel = FnpNLSUtil.getString(locale_, //provide the FDA label for the user
					"FDA_CONFIG_DEFLIST", 
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			wcb_ = new WComboBox();
			wcb_.setName(ComboBoxName);
			wcb_.setLabel(label);
			wcb_.setFDATitle(label);
			wcb_.setFDAText(fdaLabel);
			wcb_.setEditable(false);
			wcb_.setStatus(0);
			wcb_.setTabIndex(tabIndex_++);
			wcb_.addCommandListener(new SaveCommandListener());
			// The combo box is its own validation target, so its command events do not validate
			// the text entry.
			wcb_.setValidationTarget(wcb_);

			inputLayout_.add(wte_);
			inputLayout_.add(wcb_);
			
			listLayout_.add(inputLayout_);
			listLayout_.add(wsb_);

			//and set the alignment
			listLayout_.setAlignment(inputLayout_, "topleft");
			listLayout_.setAlignment(wsb_, "topleft");
			
			topLevelLayout_.add(listLayout_);
			add(topLevelLayout_);
			resetStatus();
			setFocusCompName(wte_.getName());
			//check the browser type for extra formatting
		    if (devContext_.getBrowserVendor().equals("Microsoft Internet Explorer")) {
         		add(FnpGUIUtil.accessibilityKeys());
         		String formName = "WizardForm";
				String script =
				"chkForTab(event,'"+formName+"',this)";
         		wte_.setOnKeyDown(script);
		    }
			} //end try block
		catch (Exception e) {
			trcLogger.exception(8L, this, "FnpSaveConfigStep", e);
			trcLogger.stackTrace(8L, this, "FnpSaveConfigStep");
			return;
		}
		if (trcLogger.isLoggable(4L))
			{
			trcLogger.exit(4L, this, "FnpSaveConfigStep");
			}
		}

	/**
	 * This method is typically used as an override to get the title to appear on 
	 * the "back" button of the subsequent wizard page
	 * @return the title that should appear on the "back" button or null if none
	 */
	public String getSentenceHelpKey()
		{
		return null;
		}

	private static final String RasFnpSaveConfigStep = "FnpSaveConfigStep";

	private static final String RasResetStatus = "resetStatus()";
	public void resetStatus() {
		if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, this, RasResetStatus);}
		wcb_.setStatus(0);
		wte_.setStatus(0);
		if (trcLogger.isLoggable(4L)) {trcLogger.exit(4L, this, RasResetStatus);}
	}

	private static final String RasSetButtons = "setButtons()";
	/**
	 * Called from create() and before every render, so the auto-config button stays visible but
	 * disabled on this step.
	 */
	public void setButtons()
		{
		if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, this, RasSetButtons);}
		wizard_.setAutoConfigVisible(true);
		wizard_.setAutoConfigEnabled(false);
		if (trcLogger.isLoggable(4L)) {trcLogger.exit(4L, this, RasSetButtons);}
		}
		
	private static final String RasCreate = "create()";
	public void create() throws Exception
		{
		if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, this, RasCreate);}
		
		setTitle(session_, wizardType_, stepTitle_);
		// Reset on each create() so the overwrite warning in validate is shown again on every
		// fresh visit to this step.
		overwriteWarning_ = false;
		String label = FnpNLSUtil.getString(locale_, "ACTIONS_SELECT_SAVED_ITEM", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		// Entry 0 is always the prompt text, so the list has real names only when its size is
		// above 1.
		DefaultExtendedListModel saveList = new DefaultExtendedListModel();
		saveList.add(0, label);
		
		Collection mdColl = cc_.getAllMonitorDefinitions().getMonDefinitions();
		if (mdColl != null && mdColl.size() > 0)
		{
			Iterator i = mdColl.iterator();
			FnpMonitorDefinition nextMonDef;
			while (i.hasNext())
				{
				nextMonDef = (FnpMonitorDefinition) i.next();
				// Only definitions matching this wizard's type are listed: type 2 with z/OS, 3
				// with SNMP, 4 with ICMP.
				if (
				(wizardType_ == WIZARD_ZOS && nextMonDef.getMonDefType() == FnpDataType.ZOS) ||
				(wizardType_ == WIZARD_SNMP && nextMonDef.getMonDefType() == FnpDataType.SNMP) ||
				(wizardType_ == WIZARD_ICMP && nextMonDef.getMonDefType() == FnpDataType.ICMP)
				)
					{
					saveList.addElement(nextMonDef.getMonDefName());
				}	
			}
		} 
		wcb_.setModel(saveList);
		if (saveList.size() > 1)
			{
			wcb_.setEnabled(true);
			wcb_.setSelectedIndex(0);
			}
		else
			{
			//there is nothing in the list to select
			wcb_.setEnabled(false);
			}
		
		//Prepopulate the name field with name of monitor definition if modified
		origMonDef_ = (FnpMonitorDefinition) session_.getAttribute(
		"MONITOR_DEF"+wizardType_);
		if (origMonDef_ != null) {
		wte_.setText(origMonDef_.getMonDefName());
		// Selecting the name in the combo box as well keeps both inputs showing the definition
		// that is being modified.
		wcb_.setSelectedObject(origMonDef_.getMonDefName());
		}
		
		setButtons();
		if (trcLogger.isLoggable(4L)) {trcLogger.exit(4L, this, RasCreate);}
		}

	private static final String RasValidate = "validate(TriggerContext)";
	public boolean validate(TriggerContext tc)
		{
		if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, this, RasValidate);}
		
		try {
		// Messages are cleared first because the final result is simply whether the message box
		// holds any messages.
		clearMessages();

		//validates the element ensuring it has not empty nor all blanks
		DefinitionValidator v = new DefinitionValidator();
		// The validator checks only the name field: it must be non-blank and must not contain two
		// adjacent spaces.
		boolean answer = v.validate(tc, wte_, wte_.getCurrentValue());
		if (answer) {
			
			monitorSet_ = (FnpMonitorSet) session_.getAttribute(
			"MONITOR_LIST"+wizardType_);
			resourceDef_ = (FnpMonResDef) session_.getAttribute(
			"RESOURCE_DEF"+wizardType_);
			dataDef_ = (FnpMonDataDef) session_.getAttribute(
			"DATA_DEF"+wizardType_);
			thresholdDef_ = (FnpThresholdDef) session_.getAttribute(
			"THRESHOLD_DEF"+wizardType_);
			scheduleDef_ = (FnpMonSchedule) session_.getAttribute(
			"SCHEDULE_DEF"+wizardType_);
						
			String insert = "";
			if (monitorSet_ == null) {
				insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_MONLIST", 
				"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
				showMessage(locale_, "FNPU022E", insert);
			}
			if (resourceDef_ == null) {
				insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_RESLIST", 
				"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
				showMessage(locale_, "FNPU022E", insert);
			} else {
				if (trcLogger.isLoggable(16L))
			{
				trcLogger.trace(16L, this, RasValidate, ": Resource def in session = " + resourceDef_.getName());
			}
			}
			if (dataDef_ == null) {
				insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_DATA", 
				"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
				showMessage(locale_, "FNPU022E", insert);
			} else {
				if (trcLogger.isLoggable(16L))
			{
				trcLogger.trace(16L, this, RasValidate, ": Data def in session = " + dataDef_.getName());
			}
			}
			if (thresholdDef_ == null) {
				insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_THRESH", 
				"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
				showMessage(locale_, "FNPU022E", insert);
			} else {
				if (trcLogger.isLoggable(16L))
			{
				trcLogger.trace(16L, this, RasValidate, ": Threshold def in session = " + thresholdDef_.getName());
			}
			}
			// Each missing part overwrites insert with its own text, so insert ends up non-empty
			// if any part is missing. Only when all five are present is a new definition built;
			// otherwise theDefinition_ keeps whatever the previous validate left, possibly null.
			if (scheduleDef_ == null) {
				insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_SCHED", 
				"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
				showMessage(locale_, "FNPU022E", insert);
			} else {
				if (trcLogger.isLoggable(16L))
			{
				trcLogger.trace(16L, this, RasValidate, ": Schedule def in session = " + scheduleDef_.getName());
			}
			}
			if (insert.equals("")) {
			
				// The definition subclass follows the wizard type: 2 gives z/OS, 3 SNMP, 4 ICMP.
				// Any other type leaves theDefinition_ unassigned here, so the setters below would
				// throw and the catch would only trace it.
				if (wizardType_ == WIZARD_ZOS) {
					theDefinition_ = new FnpZosMonitorDefinition();
				} else if (wizardType_ == WIZARD_SNMP) {
					theDefinition_ = new FnpSNMPMonitorDefinition();
				} else if (wizardType_ == WIZARD_ICMP) {
					theDefinition_ = new FnpICMPMonitorDefinition();
				}
				
				theDefinition_.setMonResDefName(resourceDef_.getName()); 
				theDefinition_.setMonDataDefName(dataDef_.getName());
				theDefinition_.setMonThresholdsName(thresholdDef_.getName());
				theDefinition_.setMonScheduleName(scheduleDef_.getName());
			}
		}
		} catch (Exception e) {
			trcLogger.exception(8L, this, RasValidate, e);
			trcLogger.stackTrace(8L, this, RasValidate);
		}

		//General commit validation, ensure the name is not already used
		if (!msgBox.hasMessages()) {
			FnpMonitorDefinition fmd;
			try {
				fmd = cc_.getMonitorDefinitionByNameAndType(wte_.getText().trim(), theDefinition_.getMonDefType());
				//if no warning given yet, check the name to see if it is used
				if (!overwriteWarning_ && fmd != null) //we found it
					{   //if any simple attribute or set is dirty, must save, so give warning prompt
						// Non-short-circuit | calls isDirty on all five parts. A null part throws
						// a NullPointerException, which the catch below turns into the new-name
						// path.
						if (monitorSet_.isDirty() | resourceDef_.isDirty() | 
						dataDef_.isDirty() | thresholdDef_.isDirty() | 
						scheduleDef_.isDirty())
							{
							showMessage(locale_, "FNPU017W", wte_.getText().trim());
							overwriteWarning_ = true;
							}
					}
					
			} catch (FnpDBErrorException e) {
				if (trcLogger.isLoggable(16L)) {trcLogger.trace(16L, this, RasValidate, ": This is a new config name (DB error)");}
			} catch (NullPointerException e) {
				if (trcLogger.isLoggable(16L)) {trcLogger.trace(16L, this, RasValidate, ": This is a new config name (null pointer)");}
			}
				
		}


		if (trcLogger.isLoggable(4L)) {trcLogger.exit(4L, this, RasValidate);}
		//return no messages status
		return !msgBox.hasMessages();
		}
		
	private static final String RasUpdate = "update(TriggerContext)";
	public void update(TriggerContext tc) throws Exception
		{
		if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, this, RasUpdate);}
		
		// update assumes validate succeeded first: the five parts and theDefinition_ must be
		// non-null, or this throws.
		boolean dirty = (monitorSet_.isDirty() | resourceDef_.isDirty()
		| dataDef_.isDirty() | thresholdDef_.isDirty()
		| scheduleDef_.isDirty());
		
		// Even when no part is dirty, the definition counts as dirty if it replaces an earlier one
		// and any part name or the trimmed entry name differs from it. Example: renaming "A" to
		// "B" with unchanged parts gives dirty = true.
		if (!dirty) {
		if (origMonDef_ == null) {		//no previous monitor definition
		dirty = false;
		}
		else {		//check if any of the definition names have changed
		if (resourceDef_.getName().equals(origMonDef_.getMonResDefName()) 
		&& dataDef_.getName().equals(origMonDef_.getMonDataDefName()) 
		&& thresholdDef_.getName().equals(origMonDef_.getMonThresholdsName()) 
		&& scheduleDef_.getName().equals(origMonDef_.getMonScheduleName())
		&& wte_.getText().trim().equals(origMonDef_.getMonDefName()))
		{
		dirty = false;
		}
		else
		{
		dirty = true;
		}		
		}
		}
						
		theDefinition_.setDirty(dirty);
		if (trcLogger.isLoggable(16L))
			{
				trcLogger.trace(16L, this, RasUpdate, ": The monitor definition is dirty =" 
				+ theDefinition_.isDirty());
			}
		theDefinition_.setMonDefName(wte_.getText().trim());
		
		if (trcLogger.isLoggable(16L))
			{
				trcLogger.trace(16L, this, RasUpdate, ": Resource def to save = " 
				+ theDefinition_.getMonResDefName());
			}
		if (trcLogger.isLoggable(16L))
			{
				trcLogger.trace(16L, this, RasUpdate, ": Data def to save = " 
				+ theDefinition_.getMonDataDefName());
			}
		if (trcLogger.isLoggable(16L))
			{
				trcLogger.trace(16L, this, RasUpdate, ": Threshold def to save = " 
				+ theDefinition_.getMonThresholdsName());
			}
		if (trcLogger.isLoggable(16L))
			{
				trcLogger.trace(16L, this, RasUpdate, ": Schedule def to save = " 
				+ theDefinition_.getMonScheduleName());
			}
		if (trcLogger.isLoggable(16L))
			{
				trcLogger.trace(16L, this, RasUpdate, ": Monitor def to save = " 
				+ theDefinition_.getMonDefName());
			}

		// The finished definition goes back under the same per-wizard-type key that create() reads
		// to prefill the name, so a revisit shows the last saved name.
		session_.removeAttribute("MONITOR_DEF"+wizardType_);
		session_.setAttribute("MONITOR_DEF"+wizardType_,
		theDefinition_);   
		
		if (trcLogger.isLoggable(4L)) {trcLogger.exit(4L, this, RasUpdate);}
		}
		
	/**
	 * Define a set method for the help ID so it can be passed if need be
	 */
	public void setHelpID(String helpID)
		{
		helpID_ = helpID;
		}
		
	/**
	 * Override the default help ID instead of defining a call back
	 * @return the help key for this type of step
	 */
	public String getHelpID()
		{
		return helpID_;
		}

	private static final String RasGetOutput = "getOutput(RenderingContext)";
	/**
	 * Renders the step after adjusting the buttons and the input access.
	 */
	public IOutput getOutput(RenderingContext rc) throws RendererException {
	//before this component is written out to the page, set the buttons appropriately for this page
	setButtons();
		
	//disable the input elements if the user has no write access
	try {
		// Write access is checked on every render, so losing admin write access disables both
		// inputs. If the check itself fails, the inputs are disabled as well and FNPU004E is
		// shown.
		if (!((FnpAdminGUI) wizard_.getTaskGUI()).hasAdminWriteAccess(((HttpServletRequest)((AContext) rc).getRequest())))
		{
			wcb_.setEnabled(false);
			wte_.setEnabled(false);
		}
	} catch (FnpDBErrorException e) {
		wcb_.setEnabled(false);
		wte_.setEnabled(false);
		showMessage(locale_, "FNPU004E");
		trcLogger.trace(16L, this, RasGetOutput, ": "+e.getMessage());
		trcLogger.exception(8L, this, RasGetOutput, e);
		trcLogger.stackTrace(8L, this, RasGetOutput);

	}
	
	return super.getOutput(rc);
	}//end of getOutput


 	
 	private static final String RasSaveCommandListener = "SaveCommandListener";
	private class SaveCommandListener implements ICommandListener {
	private static final String RasCommandPerformed = "commandPerformed(CommandEvent)";
	public void commandPerformed(CommandEvent ce) {
				if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, this, RasCommandPerformed);}
				String name = null;
				Object o = ce.getSource();
				if (o instanceof WForm) {
						name = ((WForm)o).getName();
				}
				else if (o instanceof AWInputComponent) {
						name = ((AWInputComponent)o).getName();
				}
				else {
						if (trcLogger.isLoggable(16L))
							{
								trcLogger.trace(16L, this, RasCommandPerformed, ": Unrecognized command source.");
							}
				}
				if (name != null) {
						if (name.equals(ComboBoxName)) {
								// The combo box current value is the selected index as a string;
								// parseInt throws NumberFormatException if it is not numeric.
								// Index 0 is the prompt entry added in create(), so it never
								// copies into the text field.
								int currIndex = Integer.parseInt((String) wcb_.getCurrentValue());
								if (currIndex != 0) { //the first entry is the non-valid info entry
										String item = (String) wcb_.getModel().getElementAt(currIndex); 
										wte_.setText(item);
								}
						}
						else {
								if (trcLogger.isLoggable(16L))
									{
										trcLogger.trace(16L, this, RasCommandPerformed, ": Unrecognized command source.");
									}
						}
				}
				
				if (trcLogger.isLoggable(4L)) {trcLogger.exit(4L, this, RasCommandPerformed);}
		}
	};
	
 	private static final String RasDefinitionValidator = "DefinitionValidator";
	/**
	 * Validates the name field only: other components keep validated = true and are marked with
	 * status 0.
	 */
	private class DefinitionValidator implements IValidator
		{
		private static final String RasValidate = "validate(TriggerContext, WComponent, Object)";
		public boolean validate(TriggerContext tc, WComponent comp, Object object)
			{
			final String TWOSPACES = "  ";
			//assume success
			boolean validated = true;
			String label = ((AWInputComponent) comp).getLabel();
			// trim is for the space check only; RequiredValidator gets the untrimmed object. A
			// non-String value throws ClassCastException before the try block.
			String value = ((String) object).trim();

			try
				{
				if (((AWInputComponent) comp).getName().equals(TextEntryName))
					{
					//first step, the value is required
					RequiredValidator v = new RequiredValidator();
					validated = v.validate(tc, comp, object);
					if (validated)
						{
						//must not contain two contiguous spaces
						if (value.indexOf(TWOSPACES) != -1)
							{
							showMessage(locale_, "FNPU070E", label);
							validated = false;
							}

						}
					else
						{
						showMessage(locale_, "FNPU018E", label);
						validated = false;
						}

					}

				}
			catch (Exception e)
				{
				//signal an error
				validated = false;
				//show the message indicating a problem with this input
				showMessage(locale_, "FNPU020E", label);

				//also send a trace
				trcLogger.exception(8L, this, RasValidate, e);
				trcLogger.stackTrace(8L, this, RasValidate);
				}

			//adjust the component status accordingly
			if (validated)
				{
				((AWInputComponent) comp).setStatus(0);
				}
			else
				{
				((AWInputComponent) comp).setStatus(2);
				}
			return validated;

			}

		}
}//end of class
