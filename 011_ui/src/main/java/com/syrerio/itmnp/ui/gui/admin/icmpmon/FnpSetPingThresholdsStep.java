/*
 * Builds and runs one wizard page where an administrator sets two ICMP thresholds: an availability
 * row chosen from fixed fraction lists, and an average response time row typed as numbers. The
 * constructor lays out all controls once. create() fills the saved-definitions list and loads the
 * data and threshold definitions from the session or the stored defaults, then updateValues()
 * copies the threshold definition into the controls. On submit, validate() checks the response row
 * with validateResp(), checks the name with DefinitionValidator and rebuilds both definitions from
 * the controls. update() then sets their dirty flags, names and default flag and stores them in
 * the session under keys suffixed with the wizard type. Choosing a saved definition reloads both
 * definitions through SaveCommandListener, and changing the availability threshold rebuilds the
 * rearm choices through ThresholdListListener.
 */
package com.syrerio.itmnp.ui.gui.admin.icmpmon;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.AWSingleSelect;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.AWLayout;
import com.ibm.psw.wcl.core.layout.AWSimpleLayout;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.layout.cell.ASimpleLayoutCell;
import com.ibm.psw.wcl.core.layout.cell.GridLayoutCell;
import com.ibm.psw.wcl.core.layout.cell.SimpleLayoutCellStyleInfo;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.skins.base.BaseTableStyleInfo;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpICMPDataMetricID;
import com.syrerio.itmnp.ui.config.FnpICMPMonDataDef;
import com.syrerio.itmnp.ui.config.FnpICMPThresholdDef;
import com.syrerio.itmnp.ui.config.FnpICMPThresholdNumeric;
import com.syrerio.itmnp.ui.config.FnpMonBaseDef;
import com.syrerio.itmnp.ui.config.FnpMonDataDefSet;
import com.syrerio.itmnp.ui.config.FnpMonDefSet;
import com.syrerio.itmnp.ui.config.FnpMonitorDefinition;
import com.syrerio.itmnp.ui.config.FnpNumericComparison;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * The constant interfaces are implemented so their constants can be used without qualification.
 * State that must survive between calls lives in the fields: the controls, the two definitions
 * under edit and the session reference. validate() must run before update(), because update() uses
 * the defName_ that validate() computes.
 */
public class FnpSetPingThresholdsStep extends FnpItmnpWizardStep implements FnpAdminConstants, FnpGUIConstants, FnpItmnpGUIConstants, FnpSessionConstants, RASIMessageEvent, RASITraceEvent {

    private static String COPYRIGHT =
          "\n\nLicensed Materials - Property of Example Corp"
        + "\n5698-FNP"
        + "\n(C) Copyright Example Corp. 2004.  All Rights Reserved."
        + "\n\nUS Government Users Restricted Rights - Use, duplication or"
        + "\ndisclosure restricted by GSA ADP Schedule Contract with"
        + "\nExample Corp.\n\n";
        
    /**
     * Used as the logger name for both loggers created below, and so identifies this class in
     * trace output.
     */
    public static final String CLASSNAME = FnpSetPingThresholdsStep.class.getName();

    private Manager mgr = Manager.getManager();
    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli","ITMNP","ItmnpAdminUI", CLASSNAME);
    /**
     * Trace logger used by every method here; the constructor adds it to a named group. Each trace
     * call that builds a message string is guarded by isLoggable, so the string is built only when
     * that level is enabled.
     */
    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpAdminUI", CLASSNAME);
    
    /**
     * Passed to setHelpID() in the constructor, so getHelpID() returns this key unless it is set
     * again.
     */
    private static String HelpID = "fnp_win_configatrsetthreshold";

    /**
     * Control names. SaveCommandListener and DefinitionValidator compare event-source names
     * against these to tell which control fired, so renaming one here changes that dispatch.
     */
    private static String TextEntryName = "textEntryNameIcmpThresh";
    private static String DefaultDefCkBox = "defaultDefinitionCheckBoxIcmpThresh";
    private static String ComboBoxName = "comboBoxNameIcmpThresh";
    private static String SelectionBoxName = "selectionBoxNameIcmpThresh";
    
    /**
     * Names for the controls of the two threshold rows; ThresholdListListener matches
     * Thresh1ValName and Comparator1 against the source name.
     */
    private static String Comparator1 = "availComparator";
    private static String Comparator2 = "respComparator";
    private static String Thresh1ValName = "availThresholdValue";
    private static String Thresh2ValName = "respThresholdValue";
    private static String Rearm1ValName = "availRearmValue";
    private static String Rearm2ValName = "respRearmValue";
    private static String CheckBoxG1 = "availGenEventCheckBox";
    private static String CheckBoxG2 = "respGenEventCheckBox";
    private static String CheckBoxM1 = "availMonitorCheckBox";
    private static String CheckBoxM2 = "respMonitorCheckBox";

	/**
	 * Comparator choices for each row. A combo's selected index is used directly as an index into
	 * these arrays, and updateValues() maps a comparator back to an index. Each array must
	 * therefore keep the same order and length as its combo model. Each array holds one
	 * comparator, so each combo shows one entry.
	 */
	public static FnpNumericComparison[] listAvail_ = {FnpNumericComparison.GE};
	public static FnpNumericComparison[] listResp_ = {FnpNumericComparison.GT};

    private FnpItmnpWizard wizard_ = null;
    private Hashtable config_ = null;
    private boolean isReadOnly_ = true;
    private Object obj_ = null;
    private String stepTitle_ = "";
    private Locale locale_ = null;
    private String dText_ = "";
    /**
     * Localized display name of the factory default. A saved-list entry or a name equal to it is
     * mapped to the two internal factory definition names in update() and SaveCommandListener.
     */
    private String factoryDef_ = "";
    /**
     * Name chosen for the definitions. validate() computes it and update() consumes it.
     */
    private String defName_ = "";
    private String helpID_ = null;
    private String[] columns_ = null;	//Column headings of the threshold rows

    /**
     * Dirty flag of the data definition loaded in create(); update() restores it when the user
     * changed nothing.
     */
    private boolean fInitDirty_ = false;

    /**
     * Next tab index. Each control takes the current value and increments it, so tab order follows
     * creation order: name entry 1, default box 2, saved list 3, monitor list 4, availability row
     * 5 to 8, response row 9 to 12.
     */
    private int tabIndex_ = 1;

    private WBoxLayout topLevelLayout_ = null;
    private WBoxLayout listLayout_ = null;
    private WBoxLayout inputLayout_ = null;
    private WTitledLayout availLayout_ = null;
    private WTitledLayout respLayout_ = null;
    private WGridLayout availRow_ = null;
    private WGridLayout respRow_ = null;
    private WSelectionBox wsb_ = null;
    private WComboBox wcb_ = null;
    private WTextEntry wte_ = null;
    private WCheckBox dwcb_ = null;
    private DefaultExtendedListModel compModel1_ = null;
    private DefaultExtendedListModel compModel2_ = null;
    private DefaultExtendedListModel fracModelT_ = null;
    private DefaultExtendedListModel fracModelR_ = null;
    /**
     * Choices for the availability threshold and the full rearm list. The rearm combo shows a
     * prefix of fractionsR_ built by setList(). The two arrays come from resource keys offset by
     * one entry: PCT_25 to PCT_100 for thresholds, PCT_0 to PCT_75 for rearms.
     */
    private String[] fractionsT_ = null;
    private String[] fractionsR_ = null;

    //These references are cached to make it easier to read the components later
    private WTextComponent wtcAvail_ = null;
    /**
     * Availability row: the comparator, threshold and rearm are non-editable combos, so their
     * values are always one of the listed entries and need no parsing.
     */
    private WComboBox wcbCompare1_ = null;
    private WComboBox wcbThreshold1_ = null;
    private WComboBox wcbRearm1_ = null;
    private WCheckBox wcbGenEvent1_ = null;
    
    private WTextComponent wtcResp_ = null;
    /**
     * Response row: the threshold and rearm are free text entries, so validateResp() must parse
     * and check them before validate() stores them.
     */
    private WComboBox wcbCompare2_ = null;
    private WTextEntry wteThreshold2_ = null;
    private WTextEntry wteRearm2_ = null;
    private WCheckBox wcbGenEvent2_ = null;

    //These references are cached for reloading
    private FnpConfigCollection cc_ = null;
    private HttpSession session_ = null;
    private DeviceContext devContext_ = null;
    
    /**
     * Definitions under edit. create(), SaveCommandListener and validate() replace these objects
     * rather than change them, and update() stores them in the session.
     */
    private FnpICMPMonDataDef dataDefinition_ = new FnpICMPMonDataDef();
    private FnpICMPThresholdDef threshDefinition_ = new FnpICMPThresholdDef();
    
    /**
     * Appended to the session keys. For example, wizard type 2 gives DATA_DEF2 and THRESHOLD_DEF2,
     * so different wizard types keep separate definitions in one session.
     */
    private int wizardType_ = 0;
    private int currentGUImode = -1;

	/**
	 * Method names passed to the trace calls so entries and exits can be told apart.
	 */
	private static final String RasFnpSetPingThresholdsStep		="FnpSetPingThresholdsStep";	
	private static final String RasGetSentenceHelpKey			="getSentenceHelpKey()";						/* Level 4*/	
	private static final String RasMakeColumns					="makeColumns()";								/* Level 4*/	
	private static final String RasSetButtons					="setButtons()";								/* Level 4*/	
	private static final String RasSetList						="setList()";									/* Level 4*/	
	private static final String RasUpdateValues				="updateValues()";								/* Level 4*/	
	private static final String RasResetEnable					="resetEnable()";								/* Level 4*/	
	private static final String RasGetDataDefinition			="getDataDefinition()";							/* Level 4*/	
	private static final String RasSetDataDefinition			="setDataDefinition(FnpICMPMonDataDef)";		/* Level 4*/	
	private static final String RasGetThreshDefinition			="getThreshDefinition()";						/* Level 4*/	
	private static final String RasSetThreshDefinition			="setThreshDefinition(FnpICMPThresholdDef)";	/* Level 4*/	
	private static final String RasCreate						="create()";									/* Level 4*/	
	private static final String RasValidate						="validate(TriggerContext)";					/* Level 4*/	
	private static final String RasUpdate						="update(TriggerContext)";						/* Level 4*/	
	private static final String RasSaveCommandListener			="SaveCommandListener";							/* Level 4*/	
	private static final String RasThresholdListListener		="ThresholdListListener";						/* Level 4*/	
	private static final String RasDefinitionValidator			="DefinitionValidator";							/* Level 4*/	
	private static final String RasValidateResp					="validateResp()";								/* Level 4*/	
	private static final String RasGetCell						="getCell(int,int)";							/* Level 4*/	
	private static final String RasGetOutput					="getOutput(RenderingContext)";					/* Level 4*/	
    
    /*************************************************************************
	 Constructor: FnpSetPingThresholdsStep
	**************************************************************************/
    public FnpSetPingThresholdsStep(HttpServletRequest req, FnpGUIContext guiCtx, Hashtable config, FnpItmnpWizard wizard,
                                    String actionType, int wizardType) {
        super(req, guiCtx, actionType, config, wizard);
        wizard_ = wizard;
        wizardType_ = wizardType;
        config_ = config;
        locale_ = req.getLocale();
        session_ = req.getSession();
        // Kept to read the browser vendor later in the constructor.
        devContext_ = new DeviceContext(req);
        mgr.addLoggerToGroup(trcLogger,"ItmnpAdminUI");

        RASLogger l = null;
        l = (RASLogger)trcLogger;
        if (l.isLoggable(32L))
        {
        	trcLogger.trace(32L,this,RasFnpSetPingThresholdsStep,": The constructor");
        }

        RASLogger l1 = null;
        l1 = (RASLogger)trcLogger;
        if (l1.isLoggable(4L))
        {
        	trcLogger.entry(4L,this,RasFnpSetPingThresholdsStep);
        }

        RASLogger l2 = null;
        l2 = (RASLogger)trcLogger;
        if (l2.isLoggable(16L))
        {
        	trcLogger.trace(16L,this,RasFnpSetPingThresholdsStep,": The wizard type = "+wizardType_);
        }

        currentGUImode = 0;
        // Collection used to read saved data definitions, threshold definitions and monitor
        // definitions by name.
        cc_ = FnpConfigCollFactory.getConfigCollection(req);
        stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_SET_THRESHOLDS",
            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

        RASLogger l3 = null;
        l3 = (RASLogger)trcLogger;
        if (l3.isLoggable(16L))
        {
        	trcLogger.trace(16L,this,RasFnpSetPingThresholdsStep,": Step title = "+stepTitle_);
        }

        setTitle(stepTitle_);
        setTabText(stepTitle_);
        setDefaultDescription(stepTitle_);
        setHelpID(HelpID);
        isReadOnly_ = guiCtx.isReadOnly();

        // Any exception while building the page is traced and the constructor returns early. That
        // leaves the controls not yet built as null and skips the exit trace.
        try
        {
            factoryDef_ = FnpNLSUtil.getString(locale_, "FACTORY_DEF_NAME",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            
            dText_ = FnpNLSUtil.getString(locale_, "DESCRIPT_SET_THRESHOLDS",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            add(new WTextComponent(dText_));
            add(FnpGUIUtil.makeBlank());
            RASLogger l4 = null;
            l4 = (RASLogger)trcLogger;
            if (l4.isLoggable(16L))
            {
            	trcLogger.trace(16L,this,RasFnpSetPingThresholdsStep,": Page description placed");
            }

            String label = "";
            String fdaLabel = "";

            // columns_ must exist before the grids: its length sets their column count, and its
            // entries label the header row and the accessibility titles of the row controls.
            // makeColumns() reads locale_, which is set above.
            columns_ = makeColumns();
    
            topLevelLayout_ = new WBoxLayout("vertical");
            listLayout_ = new WBoxLayout ("horizontal");
            inputLayout_ = new WBoxLayout("vertical");
            availLayout_ = new WTitledLayout();
            respLayout_ = new WTitledLayout();

            //A 2 row by 5 column table to hold the availability threshold info
            availRow_ = new WGridLayout(2,columns_.length);
            ((AWSimpleLayout)availRow_).setGap(0);
            ((AWSimpleLayout)availRow_).setWidth("100%");
            //A 2 row by 5 column table to hold the response threshold info
            respRow_ = new WGridLayout(2,columns_.length);
            ((AWSimpleLayout)respRow_).setGap(0);
            ((AWSimpleLayout)respRow_).setWidth("100%");
            
            // The comparator combos hold localized display strings in the same order as listAvail_
            // and listResp_, which keeps the index mapping used by validate() and updateValues()
            // valid.
            ArrayList theList1 = new ArrayList();
	        for (int x = 0; x < listAvail_.length; x++)
	        {
	        	theList1.add(x, listAvail_[x].getDisplayString(locale_));
	        }
            compModel1_ = new DefaultExtendedListModel(theList1.toArray());
            ArrayList theList2 = new ArrayList();
	        for (int x = 0; x < listResp_.length; x++)
	        {
	        	theList2.add(x, listResp_[x].getDisplayString(locale_));
	        }
            compModel2_ = new DefaultExtendedListModel(theList2.toArray());
            //These are the translatable strings for our fractions; beware of hardcoding
            fractionsT_ = new String[4];
            fractionsR_ = new String[4];
            // Threshold entry i is stored as value i+1, and the rearm entry at the same index is
            // also stored as i+1, although its resource key is one step lower. For example,
            // threshold index 2 stores 3, and so does rearm index 2.
            fractionsT_[0] = FnpNLSUtil.getString(locale_, "PCT_25",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fractionsT_[1] = FnpNLSUtil.getString(locale_, "PCT_50",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fractionsT_[2] = FnpNLSUtil.getString(locale_, "PCT_75",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fractionsT_[3] = FnpNLSUtil.getString(locale_, "PCT_100",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
           fractionsR_[0] = FnpNLSUtil.getString(locale_, "PCT_0",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
           fractionsR_[1] = FnpNLSUtil.getString(locale_, "PCT_25",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fractionsR_[2] = FnpNLSUtil.getString(locale_, "PCT_50",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fractionsR_[3] = FnpNLSUtil.getString(locale_, "PCT_75",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

            fracModelT_ = new DefaultExtendedListModel(fractionsT_);
            fracModelR_ = new DefaultExtendedListModel(fractionsR_);
            
            //Now fill in our header row
            for (int x = 0; x < columns_.length; x++)
            {
                ((AWLayout)availRow_).add(new WTextComponent(columns_[x]),getCell(0,x));
                ((AWLayout)respRow_).add(new WTextComponent(columns_[x]),getCell(0,x));
            }
            label = FnpNLSUtil.getString(locale_, "NEW_THRESHOLDS",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_THRESH_SAVE_AS",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");

            // Entry for a new definition name. If it is left empty, validate() falls back to the
            // item selected in the saved list.
            wte_ = new WTextEntry();
            wte_.setName(TextEntryName);
            wte_.setText("");
            wte_.setLabel(label);
            wte_.setFDATitle(label);
            wte_.setFDAText(fdaLabel);
            wte_.setStatus(0);
            wte_.setTabIndex(tabIndex_++);
            
            label = FnpNLSUtil.getString(locale_, "SAVE_AS_DEFAULT",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_SAVE_AS_DEFAULT",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            // When checked, update() marks both definitions as defaults.
            dwcb_ = new WCheckBox(DefaultDefCkBox,"");
            dwcb_.setLabel("");
            dwcb_.setText(label);
            dwcb_.setFDATitle(label);
            dwcb_.setFDAText(fdaLabel);
            dwcb_.setChecked(false);
            dwcb_.setTabIndex(tabIndex_++);

            label = FnpNLSUtil.getString(locale_, "DEFINED_THRESHOLDS",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_THRESH_DEFLIST",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            // Saved-definition list; create() fills it with a placeholder at index 0. A selection
            // fires SaveCommandListener, which reloads both definitions by name.
            wcb_ = new WComboBox();
            wcb_.setName(ComboBoxName);
            wcb_.setEditable(false);
            wcb_.setLabel(label);
            wcb_.setFDATitle(label);
            wcb_.setFDAText(fdaLabel);
            wcb_.setStatus(0);
            wcb_.setTabIndex(tabIndex_++);
            wcb_.addCommandListener(new SaveCommandListener());
            wcb_.setValidationTarget(wcb_);
            
            label = FnpNLSUtil.getString(locale_, "USING_CONFIGS",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_IMPLEMENT_CONFIG",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");            
            // Starts hidden and empty. validate() fills it with the monitor definitions that use
            // the named data definition, and shows it only together with the overwrite warning.
            DefaultExtendedListModel dlm = new DefaultExtendedListModel();
            wsb_ = new WSelectionBox();
            wsb_.setSize(5);
            wsb_.setName(SelectionBoxName);
            wsb_.setLabel(label);
            wsb_.setFDATitle(label);
            wsb_.setFDAText(fdaLabel);
            wsb_.setModel(dlm);
            wsb_.setVisible(false);
            wsb_.setTabIndex(tabIndex_++);	

            // The name entry, default box and saved list stack vertically, with the monitor list
            // beside them, both aligned to the top left.
            inputLayout_.add(wte_);
            inputLayout_.add(dwcb_);
            inputLayout_.add(wcb_);
            listLayout_.add(inputLayout_);
            listLayout_.add(wsb_);
            listLayout_.setAlignment(inputLayout_, "topleft");
            listLayout_.setAlignment(wsb_,"topleft");

            label = FnpNLSUtil.getString(locale_, "PCT_PING_MISSING",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            wtcAvail_ = new WTextComponent(label);

            label = columns_[1];
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_THRESHTBL_TYPE",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");            
            // Availability comparator; its selected index maps into listAvail_.
            wcbCompare1_ = new WComboBox();
            wcbCompare1_.setModel(compModel1_);
            wcbCompare1_.setVisible(true);
            wcbCompare1_.setEditable(false);
            wcbCompare1_.setSelectedIndex(0);
            wcbCompare1_.setName(Comparator1);
            wcbCompare1_.setFDATitle(label);
            wcbCompare1_.setFDAText(fdaLabel);
            wcbCompare1_.setTabIndex(tabIndex_++);
            wcbCompare1_.addPropertyChangeListener(new ChangedSomethingListener());
            
            label = columns_[2];
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_THRESHTBL_VALUE",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");            
            // Availability threshold. Its command listener rebuilds the rearm choices so they run
            // only up to this position (one further with GT), and the shared selection index
            // becomes the stored value minus one.
            wcbThreshold1_ = new WComboBox();
            wcbThreshold1_.setModel(fracModelT_);
            wcbThreshold1_.setVisible(true);
            wcbThreshold1_.setEditable(false);
            wcbThreshold1_.setSelectedIndex(0);
            wcbThreshold1_.setName(Thresh1ValName);
            wcbThreshold1_.setFDATitle(label);
            wcbThreshold1_.setFDAText(fdaLabel);
            wcbThreshold1_.setTabIndex(tabIndex_++);
            wcbThreshold1_.addCommandListener(new ThresholdListListener());
            wcbThreshold1_.addPropertyChangeListener(new ChangedSomethingListener());
            wcbThreshold1_.setValidationTarget(wcbThreshold1_);
            
            label = columns_[3];
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_THRESHTBL_REARM",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");            
            // Starts with the full rearm list; setList() later replaces the model with a prefix of
            // it.
            wcbRearm1_ = new WComboBox();
            wcbRearm1_.setModel(fracModelR_);
            wcbRearm1_.setVisible(true);
            wcbRearm1_.setEditable(false);
            wcbRearm1_.setSelectedIndex(0);
            wcbRearm1_.setName(Rearm1ValName);
            wcbRearm1_.setFDATitle(label);
            wcbRearm1_.setFDAText(fdaLabel);
            wcbRearm1_.setTabIndex(tabIndex_++);
            wcbRearm1_.addPropertyChangeListener(new ChangedSomethingListener());
            
            label = columns_[4];
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_THRESHTBL_GENEVT",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");            
            wcbGenEvent1_ = new WCheckBox();
            wcbGenEvent1_.setName(CheckBoxG1);
            wcbGenEvent1_.setFDATitle(label);
            wcbGenEvent1_.setFDAText(fdaLabel);
            wcbGenEvent1_.setTabIndex(tabIndex_++);
            wcbGenEvent1_.addPropertyChangeListener(new ChangedSomethingListener());
            
            label = FnpNLSUtil.getString(locale_, "AVAILABILITY_SUBTITLE",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            availLayout_.setTitle(label);
			availLayout_.setSubheading(true);
			
            ((AWLayout)availRow_).add(wtcAvail_,getCell(1,0));
            ((AWLayout)availRow_).add(wcbCompare1_,getCell(1,1));
            ((AWLayout)availRow_).add(wcbThreshold1_,getCell(1,2));
            ((AWLayout)availRow_).add(wcbRearm1_,getCell(1,3));
            ((AWLayout)availRow_).add(wcbGenEvent1_,getCell(1,4));

            availLayout_.add(availRow_);

            label = FnpNLSUtil.getString(locale_, "AVG_RESPONSE_TIME",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            wtcResp_ = new WTextComponent(label);

            label = columns_[1];
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_THRESHTBL_TYPE",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");            
            wcbCompare2_ = new WComboBox();
            wcbCompare2_.setModel(compModel2_);
            wcbCompare2_.setVisible(true);
            wcbCompare2_.setEditable(false);
            wcbCompare2_.setSelectedIndex(0);
            wcbCompare2_.setName(Comparator2);
            wcbCompare2_.setFDATitle(label);
            wcbCompare2_.setFDAText(fdaLabel);
            wcbCompare2_.setTabIndex(tabIndex_++);
            wcbCompare2_.addPropertyChangeListener(new ChangedSomethingListener());
            
            label = columns_[2];
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_THRESHTBL_VALUE",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");            
            // Response time threshold typed as text. validate() moves its decimal point three
            // places left before storing it, and updateValues() moves it back.
            wteThreshold2_ = new WTextEntry();
            wteThreshold2_.setSize(8);
            wteThreshold2_.setName(Thresh2ValName);
            wteThreshold2_.setText("");
            wteThreshold2_.setFDATitle(label);
            wteThreshold2_.setFDAText(fdaLabel);
            wteThreshold2_.setTabIndex(tabIndex_++);
            wteThreshold2_.addPropertyChangeListener(new ChangedSomethingListener());
            
            label = columns_[3];
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_THRESHTBL_REARM",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");            
            wteRearm2_ = new WTextEntry();
            wteRearm2_.setSize(8);
            wteRearm2_.setName(Rearm2ValName);
            wteRearm2_.setText("");
            wteRearm2_.setFDATitle(label);
            wteRearm2_.setFDAText(fdaLabel);
            wteRearm2_.setStatus(0);
            wteRearm2_.setTabIndex(tabIndex_++);
            wteRearm2_.addPropertyChangeListener(new ChangedSomethingListener());
            
            label = columns_[4];
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_THRESHTBL_GENEVT",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");            
            wcbGenEvent2_ = new WCheckBox();
            wcbGenEvent2_.setName(CheckBoxG2);
            wcbGenEvent2_.setFDATitle(label);
            wcbGenEvent2_.setFDAText(fdaLabel);
            wcbGenEvent2_.setTabIndex(tabIndex_++);
            wcbGenEvent2_.addPropertyChangeListener(new ChangedSomethingListener());
            
            label = FnpNLSUtil.getString(locale_, "RESPONSETIME_SUBTITLE",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            respLayout_.setTitle(label);
			respLayout_.setSubheading(true);

            ((AWLayout)respRow_).add(wtcResp_,getCell(1,0));
            ((AWLayout)respRow_).add(wcbCompare2_,getCell(1,1));
            ((AWLayout)respRow_).add(wteThreshold2_,getCell(1,2));
            ((AWLayout)respRow_).add(wteRearm2_,getCell(1,3));
            ((AWLayout)respRow_).add(wcbGenEvent2_,getCell(1,4));

            respLayout_.add(respRow_);
            
            // Page order from top to bottom: name and list area, blank line, availability box,
            // blank line, response box.
            topLevelLayout_.add(listLayout_);
            topLevelLayout_.add(FnpGUIUtil.makeBlankLine());
            topLevelLayout_.add(availLayout_);
            topLevelLayout_.add(FnpGUIUtil.makeBlankLine());
            topLevelLayout_.add(respLayout_);

            add(topLevelLayout_);
            
            //Set the default control to get focus
            setFocusCompName(wte_.getName());

            // Only when the request's browser vendor equals this exact string are the
            // accessibility key script added and a key-down handler placed on the name entry. That
            // handler calls chkForTab with the form name WizardForm.
            if (devContext_.getBrowserVendor().equals("Microsoft Internet Explorer"))
            {
	            //Make sure accessibility actions work
	            add(FnpGUIUtil.accessibilityKeys());
				String formName = "WizardForm";
				String script = "chkForTab(event,'" + formName + "',this)";
	            wte_.setOnKeyDown(script);
            }
        } catch (Exception e) {
            trcLogger.exception(8L,this,RasFnpSetPingThresholdsStep,e);
            trcLogger.stackTrace(8L,this,RasFnpSetPingThresholdsStep);
            return;
        }  
        RASLogger l99 = null;
        l99 = (RASLogger)trcLogger;
        if (l99.isLoggable(4L))
        {
        	trcLogger.exit(4L,this,RasFnpSetPingThresholdsStep);
        }
    } /* End FnpSetPingThresholdsStep */

   /***********************************************************************
    Public String getSentenceHelpKey()
	************************************************************************/
    public String getSentenceHelpKey() 
    {
    	// This step has no sentence help key.
    	return null;
    } /* End getSentenceHelpKey() */

   /***********************************************************************
    Public String[] makeColumns()
	************************************************************************/
    public String[] makeColumns() {
        if (trcLogger.isLoggable(4L))
        {
        	trcLogger.entry(4L,this,RasMakeColumns);
        }
		// Five localized titles in a fixed order: metric, threshold type, threshold value, rearm
		// value and generate event. The constructor and validateResp() index them 0 to 4, so
		// reordering them mislabels controls and messages.
		String[] columns = new String[5];
		columns[0] = FnpNLSUtil.getString(locale_, "METRIC",
			"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columns[1] = FnpNLSUtil.getString(locale_, "THRESHOLD_TYPE",
			"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columns[2] = FnpNLSUtil.getString(locale_, "THRESHOLD_VALUE",
			"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columns[3] = FnpNLSUtil.getString(locale_, "REARM_VALUE",
			"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columns[4] = FnpNLSUtil.getString(locale_, "GEN_EVT",
			"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        if (trcLogger.isLoggable(4L))
        {    
        	trcLogger.exit(4L,this,RasMakeColumns);
        }
		return columns;
	} /* End makeColumns() */

   /***********************************************************************
    Public void setButtons()
        Show and enable the autoconfig button.
	************************************************************************/
    public void setButtons() 
    {
       if (trcLogger.isLoggable(4L))
        {
        	trcLogger.entry(4L,this,RasSetButtons);
        }
        wizard_.setAutoConfigVisible(true);	
        wizard_.setAutoConfigEnabled(true);
        if (trcLogger.isLoggable(4L))
        {
    	   trcLogger.exit(4L,this,RasSetButtons);
        }
    } /* End setButtons() */

   /***********************************************************************
    Private DefaultExtendedListModel setList(int index)
	************************************************************************/
	private DefaultExtendedListModel setList(int index) {
                  
        if (trcLogger.isLoggable(4L))
        {
        	trcLogger.entry(4L,this,RasSetList);
        }
        // Builds the rearm choices for a threshold at position index: entries 0 to index of
        // fractionsR_, plus one more when the comparator's display string equals that of GT. For
        // example, index 2 gives three entries with GE and four with GT. An index equal to
        // fractionsR_.length yields an empty model. The comparator is read from wcbCompare1_, so
        // that combo must already exist.
        String thing = (String)wcbCompare1_.getSelectedObject();
        DefaultExtendedListModel newModel = new DefaultExtendedListModel();
        if (index != fractionsR_.length)
        {
        	//Add one to the index if we are not at the end and we are using GT
    		if (thing.equals(FnpNumericComparison.GT.getDisplayString(locale_)))
    		{
    			index++;
    		}

    		for (int x = 0; x <= index; x++)
    		{
    			newModel.addElement(fractionsR_[x]);
    		}
    	}
        if (trcLogger.isLoggable(4L))
        {
    	   trcLogger.exit(4L,this,RasSetList);
        }
    	return newModel;
	} /* End setList() */   	

   /***********************************************************************
    Public void updateValues()
	************************************************************************/
	public void updateValues() {
        if (trcLogger.isLoggable(4L))
        {
        	trcLogger.entry(4L,this,RasUpdateValues);
        }
        
		// Copies threshDefinition_ into both rows; a null definition or one with no items leaves
		// the controls untouched.
		String info = "";
        FnpICMPThresholdDef threshDef = threshDefinition_;	//Get the threshold definition to set into GUI
        FnpICMPThresholdNumeric thresh = null;

		if (threshDef != null)
		{
            if ((threshDef.getItems().size()) > 0)
            {
	            RASLogger l2 = null;
	            l2 = (RASLogger)trcLogger;
	            if (l2.isLoggable(16L))
	            {
	            	trcLogger.trace(16L,this,RasUpdateValues,": ICMP threshold definition = "+threshDef.getName());
	            } 
		        // Each row is reset to its first choice and unchecked before the lookup, so a
		        // definition without that metric's threshold shows the defaults rather than stale
		        // values.
		        wcbCompare1_.setSelectedIndex(0);
		        wcbThreshold1_.setSelectedIndex(0);
		        wcbRearm1_.setSelectedIndex(0);
		        wcbGenEvent1_.setChecked(false);
				try
				{
					// Stored availability values are 1-based positions, so the trace and the
					// selections subtract one: threshold 3 selects index 2.
					thresh = (FnpICMPThresholdNumeric)threshDef.findThresholdByID(new FnpICMPDataMetricID("PKTS_RCVD"));
		            if (thresh != null)
		            {
		            	info = "Set the ICMP_AVAILABILITY threshold, here it is... \n     Comp  = "+
		        		thresh.getComparator().getDisplayString(locale_)+"\n"+
			            "     Thresh= "+fractionsT_[(thresh.getThresholdValue().intValue()-1)]+"\n"+
			            "     Rearm = "+fractionsR_[(thresh.getRearmValue().intValue()-1)]+"\n"+
			            "     GenEvt= "+thresh.shouldGenerateEvent();
				        RASLogger l3 = null;
				        l3 = (RASLogger)trcLogger;
				        if (l3.isLoggable(16L))
				        {
				        	trcLogger.trace(16L,this,RasUpdateValues,": "+info);
				        }
				        for (int y = 0; y < listAvail_.length; y++)
				        {
				        	// Comparators are matched by identity against listAvail_; with no
				        	// match, index 0 set above stays selected.
				        	if (listAvail_[y] == thresh.getComparator())
				        	{
				        		wcbCompare1_.setSelectedIndex(y);
				        	}
				        }

				        int value = (thresh.getThresholdValue().intValue()-1);
				        //threshold is 25, 50, 75 or 100
				        wcbThreshold1_.setSelectedIndex(value);
				        // The rearm model must be rebuilt for the new threshold before the rearm
				        // index is set, because the index must exist in the new model.
				        fracModelR_ = setList(value);
				        wcbRearm1_.setModel(fracModelR_);
				        wcbRearm1_.setSelectedIndex((thresh.getRearmValue().intValue()-1));
				        wcbGenEvent1_.setChecked(thresh.shouldGenerateEvent());
		            }
				} catch (Exception e) {
			            trcLogger.exception(8L,this,RasUpdateValues,e);
		    	        trcLogger.stackTrace(8L,this,RasUpdateValues);
		        }
		        wcbCompare2_.setSelectedIndex(0);
		        wteThreshold2_.setText("");
		        wteRearm2_.setText("");
		        wcbGenEvent2_.setChecked(false);
				try
				{
					thresh = (FnpICMPThresholdNumeric)threshDef.findThresholdByID(new FnpICMPDataMetricID("AVG_RTT"));
		            if (thresh != null)
		            {
		            	info = "Set the ICMP_PING threshold, here it is... \n     Comp  = "+
				        thresh.getComparator().getDisplayString(locale_)+"\n"+
					    "     Thresh= "+(thresh.getThresholdValue().toString())+"\n"+
					    "     Rearm = "+thresh.getRearmValue().toString()+"\n"+
					    "     GenEvt= "+thresh.shouldGenerateEvent();
				        RASLogger l4 = null;
				        l4 = (RASLogger)trcLogger;
				        if (l4.isLoggable(16L))
				        {
				        	trcLogger.trace(16L,this,RasUpdateValues,": "+info);
				        }
						// Response values are stored divided by 1000, and moving the point three
						// places right reverses that for display. For example, a stored 0.25 shows
						// as 250.
						BigDecimal thresh2 = new BigDecimal(thresh.getThresholdValue().toString());
						thresh2 = thresh2.movePointRight(3);
						BigDecimal rearm2 = new BigDecimal(thresh.getRearmValue().toString());
						rearm2 = rearm2.movePointRight(3);
				        for (int z = 0; z < listResp_.length; z++)
				        {
				        	if (listResp_[z] == thresh.getComparator())
				        	{
				        		wcbCompare2_.setSelectedIndex(z);
				        	}
				        }

				        wteThreshold2_.setText(thresh2.toString());
				        wteRearm2_.setText(rearm2.toString());
				        wcbGenEvent2_.setChecked(thresh.shouldGenerateEvent());
		            }
				} catch (Exception e) {
			            trcLogger.exception(8L,this,RasUpdateValues,e);
		    	        trcLogger.stackTrace(8L,this,RasUpdateValues);
		        }
            }
        }
        if (trcLogger.isLoggable(4L))
        {
        	trcLogger.exit(4L,this,RasUpdateValues);
        }
    } /* End updateValues() */

   /***********************************************************************
    Private void resetEnable()
	************************************************************************/
	private void resetEnable() {
        if (trcLogger.isLoggable(4L))
        {
        	trcLogger.entry(4L,this,RasResetEnable);
        }
        if (trcLogger.isLoggable(4L))
        {
        	trcLogger.exit(4L,this,RasResetEnable);
        }
	} /* End resetEnable() */

   /***********************************************************************
    Public FnpICMPMonDataDef getDataDefinition()
	************************************************************************/
	public FnpICMPMonDataDef getDataDefinition() {
		return dataDefinition_;
	} /* End getDataDefinition() */

   /***********************************************************************
    Public void setDataDefinition(FnpICMPMonDataDef dd)
	************************************************************************/
	public void setDataDefinition(FnpICMPMonDataDef dd) {
		dataDefinition_ = dd;
	} /* End setDataDefinition(FnpICMPMonDataDef) */

   /***********************************************************************
    Public FnpICMPThresholdDef getThreshDefinition()
	************************************************************************/
	public FnpICMPThresholdDef getThreshDefinition() {
		return threshDefinition_;
	} /* End getThreshDefinition() */

   /***********************************************************************
    Public void setThreshDefinition(FnpICMPThresholdDef td)
	************************************************************************/
	public void setThreshDefinition(FnpICMPThresholdDef td) {
		threshDefinition_ = td;
	} /* End setThreshDefinition(FnpICMPThresholdDef) */

  /***********************************************************************
    Public void create()
	*   Fills the list of saved definitions and loads the current data and
	*	threshold definitions (from the session or the defaults) into the controls.
	************************************************************************/
	public void create() throws Exception {
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L,this,RasCreate);
		}
	    String label = "";
	    setTitle(session_,wizardType_,stepTitle_);
	    
	    label = FnpNLSUtil.getString(locale_, "ACTIONS_SELECT_SAVED_ITEM",
	        "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	    // Index 0 is a placeholder; validate() and SaveCommandListener treat it as no selection.
	    DefaultExtendedListModel saveList = new DefaultExtendedListModel();
	    saveList.add(0, label);
	    try
	    {
	        FnpMonDataDefSet xyz = cc_.getAllICMPDataDefinitions();
	        if (xyz != null)
	        {
	        	Collection dataColl = xyz.getDataDefinitions();
                if (dataColl != null)
                {
                    if (dataColl.size() > 0)
                    {
                        Iterator i = dataColl.iterator();
                        while (i.hasNext())
                        {
                            FnpICMPMonDataDef nextData = (FnpICMPMonDataDef)i.next();
				        	// Factory-named definitions are inserted at index 1 under their
				        	// localized display name, and others are appended by stored name. For
				        	// example, A, factory F, B gives placeholder, F, A, B.
				        	if(nextData.isAnIBMFactoryName())
				        	{
				        //Add any factory default to front of list
								saveList.add(1,nextData.getDisplayName(locale_));
				        	}
				        	else
				        	{
                            	saveList.addElement(nextData.getName());
			            	}
                        }
                    }
                }
	        }
	    } catch (FnpDBErrorException e) {
	        showMessage(locale_,"FNPU004E");
	        trcLogger.trace(16L,this,RasCreate,": "+e.getMessage());
            trcLogger.exception(8L,this,RasCreate,e);
	        trcLogger.stackTrace(8L,this,RasCreate);
	    }
        wcb_.setModel(saveList);
        // When any saved item exists, the first real entry is preselected; with only the
        // placeholder, the list is disabled.
        if (saveList.size() > 1)
        {
        	wcb_.setEnabled(true);
        	wcb_.setSelectedIndex(1);
        }
        else
        {
        	wcb_.setEnabled(false);
        }

	    try
	    {
	    	// Definitions that update() left in the session for this wizard type take priority
	    	// over the stored defaults, so returning to the step shows the values last accepted.
	    	// When the session data definition exists, the session threshold definition is used as
	    	// it is, even if null.
	    	FnpICMPMonDataDef fimdd = (FnpICMPMonDataDef)session_.getAttribute("DATA_DEF"+wizardType_);
	    	FnpICMPThresholdDef fitd = (FnpICMPThresholdDef)session_.getAttribute("THRESHOLD_DEF"+wizardType_);
	    	if (fimdd != null)
	    	{
	    		dataDefinition_ = fimdd;
	    		threshDefinition_ = fitd;
	    	}
	    	else
	    	{
		        // Each default is loaded separately. A missing one becomes null here and then an
		        // empty definition below.
		        try
		        {
			    	dataDefinition_ = FnpICMPMonDataDef.getDefault(cc_);
		        }
		        catch(FnpNotFoundException e)
		        {
		        	trcLogger.exception(8L,this,RasCreate,e);
		            trcLogger.stackTrace(8L,this,RasCreate);
		            dataDefinition_ = null;
		        }
		        try
		        {
			    	threshDefinition_ = FnpICMPThresholdDef.getDefault(cc_);
		        }
		        catch(FnpNotFoundException e)
		        {
		        	trcLogger.exception(8L,this,RasCreate,e);
		            trcLogger.stackTrace(8L,this,RasCreate);
		            threshDefinition_ = null;
		        }
			}
	        
	        // After these checks both definitions are non-null, which updateValues() and update()
	        // rely on.
	        if (threshDefinition_ == null)
	        {
				threshDefinition_ = new FnpICMPThresholdDef();
	        }

	        if (dataDefinition_ == null)
	        {
				dataDefinition_ = new FnpICMPMonDataDef();
			}
			else
			{
				// Selection is by display name, which matches the list entries built above.
				// fInitDirty_ keeps the loaded dirty flag for update().
				wcb_.setSelectedObject(dataDefinition_.getDisplayName(locale_));
				fInitDirty_ = dataDefinition_.isDirty();
			}
			// Controls are loaded first and the changed flag is cleared last, so the step starts
			// out unchanged after loading.
			updateValues();
	        setButtons();
	        setDataChanged(false);

		} catch (FnpDBErrorException e) {
			showMessage(locale_,"FNPU004E");
	        trcLogger.trace(16L,this,RasCreate,": "+e.getMessage());
            trcLogger.exception(8L,this,RasCreate,e);
	        trcLogger.stackTrace(8L,this,RasCreate);
	    } catch (Exception e) {
            trcLogger.exception(8L,this,RasCreate,e);
	        trcLogger.stackTrace(8L,this,RasCreate);
	    }

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.exit(4L,this,RasCreate);
		}
	} /* End create() */
	
   /***********************************************************************
    Public boolean validate(TriggerContext tc)
	*   Validates the input on the page and builds the data and threshold
	*	definitions from it. Returns false when any message was shown.
	************************************************************************/
	public boolean validate(TriggerContext tc) {
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L,this,RasValidate);
		}
		String info = "";
		// A typed name wins. If the entry is empty, the selected saved item's text is used; with
		// the placeholder (index 0) selected, defName_ stays empty. getCurrentValue() is parsed as
		// the selected index.
		defName_ = wte_.getText().trim();
		if (defName_.equals(""))
		{
			int sel = Integer.parseInt((String)wcb_.getCurrentValue());
			if (sel != 0)
			{
				defName_ = (String)((ListModel)((AWSingleSelect)wcb_).getModel()).getElementAt(sel);
			}
		}
		// Definitions are rebuilt only if the response row passes; otherwise the messages
		// validateResp() showed make this method return false.
		if (validateResp())
		{
		    try
		    {
				// Clears earlier messages before the name check, so the result at the end reflects
				// this pass only.
				clearMessages();
		        DefinitionValidator v = new DefinitionValidator();
		        // The name is checked through the validator to standardize messages. The name
		        // entry is the component marked with the status, even when defName_ came from the
		        // saved list.
		        boolean answer = v.validate(tc,wte_,defName_); //Use validator to standardize messages
		        if (answer)
		        {
	//Now we make our new dataDefinition object and replace the generic above
	//Get all of the components we need, evaluate the values and set them into a proper dataDef
					FnpNumericComparison fnc1 = listAvail_[((AWSingleSelect)wcbCompare1_).getSelectedIndex()];
					Integer thresh1 = new Integer(((AWSingleSelect)wcbThreshold1_).getSelectedIndex()+1);
					Integer rearm1 = new Integer(((AWSingleSelect)wcbRearm1_).getSelectedIndex()+1);
					boolean gen1 = wcbGenEvent1_.isChecked();
					
					FnpNumericComparison fnc2 = listResp_[((AWSingleSelect)wcbCompare2_).getSelectedIndex()];
					String thresh2 = wteThreshold2_.getText().trim();
					String rearm2 = wteRearm2_.getText().trim();
					boolean gen2 = wcbGenEvent2_.isChecked();
					
					// Both definitions are rebuilt from scratch with both metrics, so anything
					// loaded earlier is dropped.
					dataDefinition_ = new FnpICMPMonDataDef();
					
					FnpICMPDataMetricID availMetricID = new FnpICMPDataMetricID("ITMNP ICMP Attributes","ITMNP ICMP Attributes","PKTS_RCVD");
					dataDefinition_.addMetric(availMetricID);
					FnpICMPDataMetricID pingMetricID = new FnpICMPDataMetricID("ITMNP ICMP Attributes","ITMNP ICMP Attributes","AVG_RTT");
					dataDefinition_.addMetric(pingMetricID);
					
					threshDefinition_ = new FnpICMPThresholdDef();
					
	//The availability values need no further test as they are forced to be within the combo boxes
					if (((AWSingleSelect)wcbThreshold1_).getSelectedIndex() != fractionsT_.length)
					{
						Number threshObj1 = availMetricID.getMetricDataNumberClassObject(thresh1.toString());
						Number rearmObj1 = availMetricID.getMetricDataNumberClassObject(rearm1.toString());
						FnpICMPThresholdNumeric tThresh1 = new FnpICMPThresholdNumeric("PKTS_RCVD",fnc1,threshObj1,rearmObj1,gen1);
						threshDefinition_.addThreshold(tThresh1);
						info = "ICMP Availability threshold... \n"+
						"Comparator  = "+fnc1.getDisplayString(locale_)+"\n"+
						"Threshold   = "+thresh1+"\n"+
						"Rearm       = "+rearm1+"\n"+
						"GenerateEvt = "+gen1;
						RASLogger l2 = null;
						l2 = (RASLogger)trcLogger;
						if (l2.isLoggable(16L))
						{
							trcLogger.trace(16L,this,RasValidate,": "+info);
						}
					}
					// The response threshold is added only when text was entered. An empty rearm
					// takes the threshold's value, which passes the rearm check because the two
					// are equal.
					if (thresh2 != null)
					{
						if (!thresh2.equals(""))
						{
							//If rearm2 is empty, default it to the value of thresh2
							if (rearm2 == null)
							{
								rearm2 = thresh2;
							}
							if (rearm2.equals(""))
							{
								rearm2 = thresh2;
							}
	//The entered response time values are divided by 1000 before they are stored
							BigDecimal t2 = new BigDecimal(thresh2);
							t2 = t2.movePointLeft(3);
							BigDecimal r2 = new BigDecimal(rearm2);
							r2 = r2.movePointLeft(3);
							Number threshObj2 = pingMetricID.getMetricDataNumberClassObject(t2.toString());
							Number rearmObj2 = pingMetricID.getMetricDataNumberClassObject(r2.toString());
							
							FnpICMPThresholdNumeric tThresh2 = new FnpICMPThresholdNumeric("AVG_RTT",fnc2,threshObj2,rearmObj2,gen2);
							threshDefinition_.addThreshold(tThresh2);
							info = "ICMP_PING threshold... \n"+
							"Comparator  = "+fnc2.getDisplayString(locale_)+"\n"+
							"Threshold   = "+thresh2+"\n"+
							"Rearm       = "+rearm2+"\n"+
							"GenerateEvt = "+gen2;
							RASLogger l3 = null;
							l3 = (RASLogger)trcLogger;
							if (l3.isLoggable(16L))
							{
								trcLogger.trace(16L,this,RasValidate,": "+info);
							}
						}
					}
					
			        // Collects the monitor definitions whose data definition name equals defName_,
			        // so they can be listed if the user must confirm an overwrite.
			        DefaultExtendedListModel configs = new DefaultExtendedListModel();
			        FnpMonDefSet defs = cc_.getAllICMPMonitorDefinitions();
			        if (defs != null)
			        {
				        if (defs.size() > 0)
				        {
					        Collection defColl = defs.getMonDefinitions();
					        Iterator i = defColl.iterator();
					        while (i.hasNext())
					        {
					            FnpMonitorDefinition nextDef = (FnpMonitorDefinition)i.next();
					            if (nextDef.getMonDataDefName().equals(defName_))
					            {
					                configs.addElement(nextDef.getMonDefName());
					            }
					        }
				        }
			        }
	
					if (dataDefinition_.getDataMetrics().size() == 0)
					{
						showMessage(locale_,"FNPU021E");
					}
	    	        RASLogger l4 = null;
	    	        l4 = (RASLogger)trcLogger;
	    	        if (l4.isLoggable(16L))
	    	        {
	    	        	trcLogger.trace(16L,this,RasValidate,": Number of mon defs using this def = "+configs.size());
	    	        }
					
			        // The overwrite warning is shown on the first pass when values changed and
			        // defName_ is already in the saved list and used by monitors. FNPU014W makes
			        // this method return false. setOverwrite(true) lets the next submit through,
			        // and the monitors that use the definition are listed.
			        if (configs.size() > 0)
			        {
			        	if ((hasDataChanged()) &&
			        		((configs.size()) > 0) && (((DefaultListModel)((AWSingleSelect)wcb_).getModel()).contains(defName_)) &&
			        		(!isOverwrite()))
				    	{
	//Query as to whether we want to change the existing Mon Def objects and force to overwrite
							String insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_DATA",
								"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
							showMessage(locale_,"FNPU014W", insert, defName_);
							setOverwrite(true);		//Next pass is going to save
			        		wsb_.setModel(configs);
							wsb_.setVisible(true);
	
				    	}
				    	else
				    	{
				        	wsb_.setVisible(false);
				    	}
			        }
			        else
			        {
			        	wsb_.setVisible(false);
			        }
		        }
		    } catch (FnpDBErrorException e) {
		        showMessage(locale_,"FNPU004E");
				trcLogger.trace(16L,this,RasValidate,": "+e.getMessage());
	            trcLogger.exception(8L,this,RasValidate,e);
		        trcLogger.stackTrace(8L,this,RasValidate);
		    } catch (FnpDuplicateException e) {
		        showMessage(locale_,"FNPU004E");
	            trcLogger.exception(8L,this,RasValidate,e);
		        trcLogger.stackTrace(8L,this,RasValidate);
		    } catch (Exception e) {
		        showMessage(locale_,"FNPU004E");
	            trcLogger.exception(8L,this,RasValidate,e);
		        trcLogger.stackTrace(8L,this,RasValidate);
		    }
		}
        if (trcLogger.isLoggable(4L))
        {
        	trcLogger.exit(4L,this,RasValidate);
        }
        // The result is read from the message box, so any message shown in this pass, including
        // the overwrite warning, blocks the step.
        return !msgBox.hasMessages();
	} /* End validate(TriggerContext) */

   /***********************************************************************
    Public void update(TriggerContext tc)
	*   Sets the dirty flags and names of the data and threshold definitions,
	*	marks them as default if requested and stores them in the session.
	************************************************************************/
	public void update(TriggerContext tc) throws Exception {
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L,this,RasUpdate);
		}
	    // Dirty rules: the factory name is never dirty; an existing saved name with no changes is
	    // clean; anything else is dirty. If nothing changed at all, the flag loaded in create()
	    // overrides these rules.
	    if (defName_.equals(factoryDef_))
	    {
			threshDefinition_.setDirty(false);
	    }
	    else
	    {
			if (((DefaultExtendedListModel)((AWSingleSelect)wcb_).getModel()).contains(defName_) && !hasDataChanged())
			{
	//User did not change the name or the values in controls or he is overwriting the current definition in the list
				threshDefinition_.setDirty(false);
			}
			else
			{
				threshDefinition_.setDirty(true);
			}
		}
		if (!hasDataChanged())
		{
			threshDefinition_.setDirty(fInitDirty_);
		}
		// The data definition always takes the threshold definition's dirty flag, so the two are
		// treated alike.
		dataDefinition_.setDirty(threshDefinition_.isDirty());
        RASLogger l2 = null;
        l2 = (RASLogger)trcLogger;
        if (l2.isLoggable(16L))
        {
			trcLogger.trace(16L,this,RasUpdate,": The data and threshold definitions are dirty ="+threshDefinition_.isDirty());
        }

		// The factory display name is replaced by two internal names, one per definition, matching
		// SaveCommandListener. Any other name is used for both definitions, and the saved list
		// returns to its placeholder.
		String defName2 = defName_;
	    if (defName_.equals(factoryDef_))
	    {
	    	defName_ = "#%#%IBM Factory ICMP Attribute Default";
	    	defName2 = "#%#%IBM Factory ICMP Threshold/Rearm Default";
	    }
	    else
	    {
	    	wcb_.setSelectedIndex(0);
	    }
		dataDefinition_.setName(defName_);
		threshDefinition_.setName(defName2);
	    if (dwcb_.isChecked())
	    {
			dataDefinition_.setAsDefault();
			threshDefinition_.setAsDefault();
	    }

		// Stored under the wizard-type keys that create() reads back when the step is shown again.
		session_.removeAttribute("DATA_DEF"+wizardType_);
		session_.setAttribute("DATA_DEF"+wizardType_,dataDefinition_);
		session_.removeAttribute("THRESHOLD_DEF"+wizardType_);
		session_.setAttribute("THRESHOLD_DEF"+wizardType_,threshDefinition_);
        if (trcLogger.isLoggable(4L))
        {
        	trcLogger.exit(4L,this,RasUpdate);
        }
	} /* End update(TriggerContext) */

   /***********************************************************************
    Public boolean validateResp()
 	* To be valid:
	* 	A rearm needs a threshold
	* 	Generating an event needs a threshold
	* 	Threshold and rearm must not be negative
	*	Rearm must satisfy the comparator against the threshold or equal it
	************************************************************************/
	public boolean validateResp() {		
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L,this,RasValidateResp);
		}
		boolean rowValidated = true;
		boolean validated = true;
		Number tValue = null;
		Number rValue = null;
		Object zeroObj = null;
		// Used only to parse the typed texts, and zero, into the metric's number type.
		FnpICMPDataMetricID myMetricID = new FnpICMPDataMetricID("AVG_RTT");
		String metric = wtcResp_.getText();
		String cLabel = columns_[1];
		String tLabel = columns_[2];
		String rLabel = columns_[3];
		String gLabel = columns_[4];
		String thresh = "";
		String rearm = "";
		boolean gen = false;
		FnpNumericComparison numComp = null;
	
		try
		{
	//Reset these here and now
			rowValidated = true;
			wcbCompare2_.setStatus(0);
			wteThreshold2_.setStatus(0);
			wteRearm2_.setStatus(0);
			wcbGenEvent2_.setStatus(0);
			
	        RASLogger l1 = null;
	        l1 = (RASLogger)trcLogger;
	        if (l1.isLoggable(16L))
	        {
				trcLogger.trace(16L,this,RasValidateResp,": Metric to validate = "+metric);
	        }
			numComp = listResp_[((AWSingleSelect)wcbCompare2_).getSelectedIndex()];
			gen = wcbGenEvent2_.isChecked();
			
			try 
			{
				thresh = wteThreshold2_.getText().trim();
		        RASLogger l2 = null;
		        l2 = (RASLogger)trcLogger;
		        if (l2.isLoggable(16L))
		        {
					trcLogger.trace(16L,this,RasValidateResp,": Threshold to validate = "+thresh);
		        }
				// Zero is parsed the same way as the inputs, so compareTo compares values of the
				// same type.
				zeroObj = myMetricID.getMetricDataNumberClassObject("0");
				// An empty threshold leaves tValue null, which is allowed; the later checks skip
				// empty texts.
				if ((thresh != null) && (!thresh.equals("")))
				{
					tValue = myMetricID.getMetricDataNumberClassObject(thresh);
				}
			} catch (FnpInvalidParmException e) {
				// When the metric rejects the text, the locale parser picks the message. A text
				// that parses to a fraction (12.5 gives a Double in an English locale) gets
				// FNPU044E; a whole number or unparseable text gets FNPU023E.
				try {
					Number numT = NumberFormat.getNumberInstance(locale_).parse(thresh);
					if (!(numT instanceof Long)) {
						showMessage(locale_,"FNPU044E",metric,tLabel);
					} else {
						showMessage(locale_,"FNPU023E",metric,tLabel);
					}
				} catch (ParseException pe) {
					showMessage(locale_,"FNPU023E",metric,tLabel);
				}
				wteThreshold2_.setStatus(2);
				rowValidated = false;
			} catch (Exception e) {
				// Any other parse failure gets the generic FNPU020E for this metric.
				showMessage(locale_,"FNPU020E",(metric));
				wteThreshold2_.setStatus(2);
				rowValidated = false;
			}
			try 
			{
				rearm = wteRearm2_.getText().trim();
		        RASLogger l3 = null;
		        l3 = (RASLogger)trcLogger;
		        if (l3.isLoggable(16L))
		        {
					trcLogger.trace(16L,this,RasValidateResp,": Rearm to validate = "+rearm);
		        }
				if ((rearm != null) && (!rearm.equals("")))
				{
					rValue = myMetricID.getMetricDataNumberClassObject(rearm);
				}
			} catch (FnpInvalidParmException e) {
				try {
					Number numR = NumberFormat.getNumberInstance(locale_).parse(rearm);
					if (!(numR instanceof Long)) {
						showMessage(locale_,"FNPU044E",metric,rLabel);
					} else {
						showMessage(locale_,"FNPU023E",metric,rLabel);
					}
				} catch (ParseException pe) {
					showMessage(locale_,"FNPU023E",metric,rLabel);
				}
				wteRearm2_.setStatus(2);
				rowValidated = false;
			} catch (Exception e) {
				showMessage(locale_,"FNPU020E",(metric));
				wteRearm2_.setStatus(2);
				rowValidated = false;
			}
			// Cross-checks run only when both texts parsed, so tValue and rValue are non-null
			// wherever their texts are non-empty.
			if (rowValidated)
			{
	//Now that we have our thresh and rearm objects we need to compare them!
				if (((!rearm.equals("")) && (thresh.equals(""))))
				{
					showMessage(locale_,"FNPU024E",(metric));
					wteThreshold2_.setStatus(2);
					wteRearm2_.setStatus(2);
					rowValidated = false;
				}
				// Generating an event needs a threshold.
				if ((gen) && (thresh.equals("")))
				{
					showMessage(locale_,"FNPU025E",(metric));
					wteThreshold2_.setStatus(2);
					wcbGenEvent2_.setStatus(2);
					rowValidated = false;
				}
				// Negative values are rejected by comparing with zero.
				if ((thresh != null) && (!thresh.equals("")))
				{
					if (((Comparable)tValue).compareTo((Comparable)zeroObj) < 0)
					{
						showMessage(locale_,"FNPU039E",(metric),tLabel);
						wteThreshold2_.setStatus(2);
						rowValidated = false;
					}
				}
				if ((rearm != null) && (!rearm.equals("")))
				{
					if (((Comparable)rValue).compareTo((Comparable)zeroObj) < 0)
					{
						showMessage(locale_,"FNPU039E",(metric),rLabel);
						wteRearm2_.setStatus(2);
						rowValidated = false;
					}
				}
				// The rearm passes when evaluateComparison(threshold, rearm) holds for the
				// selected comparator, or when the two values are equal. Otherwise FNPU026E names
				// the opposite comparison's database string. The check is skipped if an earlier
				// check in this pass failed.
				if (((thresh != null) && (!thresh.equals(""))) && ((rearm != null) && (!rearm.equals(""))))
				{	//Proceed to checking rearm vs. threshold but we need valid numbers
					if (rowValidated)
					{
						if(!(numComp.evaluateComparison(tValue, rValue)))
						{
							if (!tValue.equals(rValue))
							{
								showMessage(locale_,"FNPU026E",(metric),numComp.getOppositeComparison().getDBString());
								wcbCompare2_.setStatus(2);
								wteThreshold2_.setStatus(2);
								wteRearm2_.setStatus(2);
								rowValidated = false;
							}
						}
					}
				}
			}
			if (rowValidated == false)
			{
				validated = false;
			}
	    } catch (Exception e) {
	        showMessage(locale_,"FNPU020E",(metric));
			wteThreshold2_.setStatus(2);
			wteRearm2_.setStatus(2);
			validated = false;
	        trcLogger.exception(8L,this,RasValidateResp,e);
	        trcLogger.stackTrace(8L,this,RasValidateResp);
	    }
        if (trcLogger.isLoggable(4L))
        {
		    trcLogger.exit(4L,this,RasValidateResp);
        }
		return validated;
	} /* End validateResp() */

   /***********************************************************************
	* Public ASimpleLayoutCell getCell(int row, int col)
	************************************************************************/
	public ASimpleLayoutCell getCell(int row, int col) 
	{
	    // Builds a styled cell for the threshold grids. Row 0 is a header: left-aligned, top
	    // border, tbl7 background and font size. Other rows use the tbl3 background and center
	    // every column but column 0. Only column 0 gets a left border and only row 0 a top border,
	    // while every cell has right and bottom borders, so neighbouring cells share one line. For
	    // example, cell (1,0) is left-aligned with left, right and bottom borders.
	    GridLayoutCell cell = new GridLayoutCell(row,col);
	    SimpleLayoutCellStyleInfo style = new SimpleLayoutCellStyleInfo();
	    BaseTableStyleInfo btsi = new BaseTableStyleInfo();
	    String align = "";
	    String valign = "";
	    String bgcolor = "";
		String border = "";
		String topBrdr = "";
		String leftBrdr = "";
	    String bw = (String)btsi.getStyleValue("tbl1","border-width");
	    String bs = (String)btsi.getStyleValue("tbl1","border-style");
	    String bc = (String)btsi.getStyleValue("tbl1","border-color");
	    // Border shorthand assembled from the tbl1 width, style and color, such as width, then
	    // style, then color.
	    border = bw+" "+bs+" "+bc;
	    if (row == 0)
	    {
	    	align = "left";
	    	valign = "middle";
	    	topBrdr = border;
	    	bgcolor = (String)btsi.getStyleValue("tbl7","background-color");
	        style.setStyleValue("lyt2","font-size",btsi.getStyleValue("tbl7","font-size"));
	    }
	    else
	    {
	       	if (col == 0)
	       	{
	        	align = "left";
	       	}
	       	else
	       	{
	        	align = "center";
	       	}
	        valign = "middle";
	        topBrdr = "none";
	        bgcolor = (String)btsi.getStyleValue("tbl3","background-color");
	    }
	    if (col == 0)
	    {
	         leftBrdr = border;
	    }
	    else
	    {
	         leftBrdr = "none";
	    }
	    style.setStyleValue("lyt2","text-align",align);
	    style.setStyleValue("lyt2","vertical-align",valign);
	    style.setStyleValue("lyt2","background-color",bgcolor);
	    style.setStyleValue("lyt2","white-space","nowrap");
	    style.setStyleValue("lyt2","margin",btsi.getStyleValue("tbl3","margin"));
	    style.setStyleValue("lyt2","padding",btsi.getStyleValue("tbl3","padding"));
	    style.setStyleValue("lyt2","border-top",topBrdr);
	    style.setStyleValue("lyt2","border-right",border);
	    style.setStyleValue("lyt2","border-bottom",border);
	    style.setStyleValue("lyt2","border-left",leftBrdr);
	
	    cell.setStyleInfo(style);
	
	    return cell;
	} /* End getCell(int, int) */

   /***********************************************************************
    Public void setHelpID(String helpID)
	************************************************************************/
	public void setHelpID(String helpID) {
		helpID_ = helpID;
	} /* End setHelpID(String) */
	
   /***********************************************************************
    Public String getHelpID()
	************************************************************************/
	public String getHelpID() {
		return helpID_;
	} /* End getHelpID() */

   /***********************************************************************
    Public IOutput getOutput(RenderingContext rc)
	************************************************************************/
	public IOutput getOutput(RenderingContext rc) throws RendererException
	{
		try {
			// Before rendering, the eleven editable controls listed here are disabled when the
			// request lacks admin write access. A database error during that check shows FNPU004E
			// and disables them as well.
			if (!((FnpAdminGUI)wizard_.getTaskGUI()).hasAdminWriteAccess((HttpServletRequest)((AContext)rc).getRequest()))
			{
                wte_.setEnabled(false);
                dwcb_.setEnabled(false);
                wcb_.setEnabled(false);
                wcbCompare1_.setEnabled(false);
                wcbThreshold1_.setEnabled(false);
                wcbRearm1_.setEnabled(false);
                wcbGenEvent1_.setEnabled(false);
                wcbCompare2_.setEnabled(false);
                wteThreshold2_.setEnabled(false);
                wteRearm2_.setEnabled(false);
                wcbGenEvent2_.setEnabled(false);
			}
		} catch (FnpDBErrorException e) {
	        showMessage(locale_,"FNPU004E");
            wte_.setEnabled(false);
            dwcb_.setEnabled(false);
            wcb_.setEnabled(false);
            wcbCompare1_.setEnabled(false);
            wcbThreshold1_.setEnabled(false);
            wcbRearm1_.setEnabled(false);
            wcbGenEvent1_.setEnabled(false);
            wcbCompare2_.setEnabled(false);
            wteThreshold2_.setEnabled(false);
            wteRearm2_.setEnabled(false);
		    wcbGenEvent2_.setEnabled(false);
            trcLogger.trace(16L,this,RasGetOutput,": "+e.getMessage());
            trcLogger.exception(8L,this,RasGetOutput,e);
	        trcLogger.stackTrace(8L,this,RasGetOutput);
	    }
	    
		return super.getOutput(rc);
	} /* End getOutput */

   /*****************************************************************************************************
    * Private class DefinitionValidator
    *
    * Validates a definition name. A name that is the factory default name may not be typed in,
    * and may not be used for changed values. Other names may not contain two consecutive spaces,
    * and the text entry is required once the values have been changed.
    ******************************************************************************************************/
	private class DefinitionValidator implements IValidator
	{
	   private static final String RasValidate=	"validate(TriggerContext, WComponent, Object)";	/* Level 4*/	
	   public boolean validate(TriggerContext tc, WComponent comp, Object object)
	   {
	       // Used to reject names that contain two consecutive spaces.
	       final String TWOSPACES =  "  ";

			boolean validated = true;
			String label =((AWInputComponent)comp).getLabel();
	        String value = (String)object;
	        try
	        {
	        	// In validate(), value is defName_ and comp is the name entry. A factory name
	        	// typed exactly into the entry gives FNPU015E. A factory name taken from the saved
	        	// list passes unless values changed, in which case it gives FNPU018E.
	        	if ((value.trim().equals(factoryDef_))
	            || (FnpMonBaseDef.isAnIBMFactoryName(value)))
	            {
	            	if (((WTextEntry)comp).getText().equals(value))
				    {
				        showMessage(locale_,"FNPU015E");
				        validated = false;
				    }
				    else if (hasDataChanged())
				    	{ 
				        showMessage(locale_,"FNPU018E", label);
				        validated = false;
				    }
	            }
	            else
	            {
				    // Two consecutive spaces anywhere give FNPU070E; for example, "my  def" is
				    // rejected, while "my def" is not.
				    if (value.indexOf(TWOSPACES) != -1)
				    {
				        showMessage(locale_,"FNPU070E", label);
				        validated = false;
				    }
				    else
				    {
	//The text entry is only required once the values have been changed
				    	if ((hasDataChanged())
				    		&& (((AWInputComponent)comp).getName().equals(TextEntryName)))
				    	{
							// RequiredValidator checks the same value. When it fails, the message
							// depends on whether the saved list currently shows the factory name.
							RequiredValidator v = new RequiredValidator();
							validated = v.validate(tc,comp,object); 
							if (!validated)
							{
								if (((String)wcb_.getSelectedObject()).equals(factoryDef_))
								{
									showMessage(locale_,"FNPU015E");
								}
								else
								{
									showMessage(locale_,"FNPU018E", label);
								}
								validated = false;
							}
				    	}
				    }
				}
			} catch (Exception e) {
			    validated = false;
				showMessage(locale_,"FNPU020E", label);
		        trcLogger.exception(8L,this,RasValidate,e);
		        trcLogger.stackTrace(8L,this,RasValidate);
			}

			// Status 0 clears the mark and 2 flags the entry as in error, the same convention
			// validateResp() uses.
			if (validated)
			{
				((AWInputComponent)comp).setStatus(0);
			}
			else
			{
				((AWInputComponent)comp).setStatus(2);
			}

	        return validated;
		} /* End validate(TriggerContext, WComponent, Object) */

	} /* End class DefinitionValidator */

   /**********************************************************************************************************
    * Private class SaveCommandListener implements ICommandListener
    **********************************************************************************************************/
	private class SaveCommandListener implements ICommandListener
	{
	   private static final String RasCommandPerformed=	"commandPerformed(CommandEvent)";	/* Level 4*/	
	   public void commandPerformed(CommandEvent ce)
	   {
            if (trcLogger.isLoggable(4L))
            {
            	trcLogger.entry(4L,this,RasCommandPerformed);
            }

	   		String name = null;
	        // The source name is taken from a form or an input component; any other source is only
	        // traced.
	        Object o = ce.getSource();
	        if (o instanceof WForm)
	        {
	            name = ((WForm)o).getName();
	        }
	        else if (o instanceof AWInputComponent)
	        {
	            name = ((AWInputComponent)o).getName();
	        }
	        else
	        {
	            RASLogger l2 = null;
	            l2 = (RASLogger)trcLogger;
	            if (l2.isLoggable(16L))
	            {
					trcLogger.trace(16L,this,RasCommandPerformed,": Unrecognized command source.");
	            }
	        }
	        if (name != null)
	        {
	        	if (name.equals(ComboBoxName))
	        	{
		        	// getCurrentValue() is parsed as the selected index; the placeholder at 0 does
		        	// nothing.
		        	int currIndex = Integer.parseInt((String)wcb_.getCurrentValue());
		        	if (currIndex != 0)	//Ignore our placeholder
		        	{
			            String item = (String)((ListModel)((AWSingleSelect)wcb_).getModel()).getElementAt(currIndex);
			            String defToGet1 = "";
			            String defToGet2 = "";
			            // The factory display name maps to two internal names, one per definition;
			            // any other item names both definitions.
			            if (item.equals(factoryDef_))
			            {
			                defToGet1 = "#%#%IBM Factory ICMP Attribute Default";
			                defToGet2 = "#%#%IBM Factory ICMP Threshold/Rearm Default";
			            }
			            else
			            {
			                defToGet1 = item;
							defToGet2 = item;
			            }
		            	try
		            	{
		            		// Clears the typed name so validate() falls back to this selection.
		            		// Then the monitor list is hidden, messages are cleared, the controls
		            		// are reloaded and the changed flag is reset, so a freshly loaded
		            		// definition counts as unchanged.
		            		wte_.setText("");
				            dataDefinition_ = (FnpICMPMonDataDef)cc_.getAllICMPDataDefinitions().getDataDefByName(defToGet1);
				            threshDefinition_ = cc_.getICMPThresholdDefByName(defToGet2);
        		            wsb_.setVisible(false);
				            wte_.setStatus(0);	//Reset to default gray control
							clearMessages();
				            updateValues();
							setDataChanged(false);
		            	} catch (FnpDBErrorException e) {
							showMessage(locale_,"FNPU004E");
							trcLogger.trace(16L,this,RasCommandPerformed,": "+e.getMessage());
	    		            trcLogger.exception(8L,this,RasCommandPerformed,e);
	    				    trcLogger.stackTrace(8L,this,RasCommandPerformed);
	    		        }
		        	}
	        	}
	        	else
	        	{
		            RASLogger l2 = null;
		            l2 = (RASLogger)trcLogger;
		            if (l2.isLoggable(16L))
		            {
						trcLogger.trace(16L,this,RasCommandPerformed,": Unrecognized command source.");
		            }
	        	}
	        }
            if (trcLogger.isLoggable(4L))
            {
            	trcLogger.exit(4L,this,RasCommandPerformed);
            }
	   } /* End commandPerformed(CommandEvent) */
		
	} /* End class SaveCommandListener */

   /**********************************************************************************************************
    * Private class ThresholdListListener implements ICommandListener
    **********************************************************************************************************/
	private class ThresholdListListener implements ICommandListener
	{
	   private static final String RasCommandPerformed=	"commandPerformed(CommandEvent)";	/* Level 4*/	
	   public void commandPerformed(CommandEvent ce)
	   {
            if (trcLogger.isLoggable(4L))
            {
            	trcLogger.entry(4L,this,RasCommandPerformed);
            }
	
	   		String name = null;
	        Object o = ce.getSource();
	        // The source is cast to an input component; in the constructor only the availability
	        // threshold combo registers this listener.
	        name = ((AWInputComponent)o).getName();
	        if (name != null)
	        {
	        	if ((name.equals(Thresh1ValName)) || (name.equals(Comparator1)))
	        	{
					try
					{
			        	// The selected threshold index x sets both the rearm list length and its
			        	// selection. For example, x = 1 with GE gives rearm entries 0 and 1, with
			        	// entry 1 selected, so the rearm stores the same value 2 as the threshold.
			        	int x = Integer.parseInt((String)wcbThreshold1_.getCurrentValue());
						fracModelR_ = setList(x);
						wcbRearm1_.setModel(fracModelR_);
				        wcbRearm1_.setSelectedIndex(x);
					} catch (Exception e) {
			            trcLogger.exception(8L,this,RasCommandPerformed,e);
	                    trcLogger.stackTrace(8L,this,RasCommandPerformed);
			        }
				}
				else
				{
		            RASLogger l2 = null;
		            l2 = (RASLogger)trcLogger;
		            if (l2.isLoggable(16L))
		            {
						trcLogger.trace(16L,this,RasCommandPerformed,": Unrecognized command source.");
		            }
	            }
			}
            if (trcLogger.isLoggable(4L))
            {
            	trcLogger.exit(4L,this,RasCommandPerformed);
            }
	   } /* End commandPerformed(CommandEvent) */

	} /* End class ThresholdListListener */

} /* End FnpSetPingThresholdsStep */
