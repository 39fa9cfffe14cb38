/*
 * Builds and runs an administration page that edits default SNMP settings: three numeric fields
 * (port number, retry count, timeout) and an ordered, single-column table of community names. The
 * constructor gets the preferences object SNMPPrefs_ from the configuration collection. It fills
 * the fields either from session attributes or from the stored values, then builds the table and
 * its button/action pairs through makeTable, getInitialTableModel and updateTable. Every button
 * and table action reports to an ECommandListener, which checks admin write access where required
 * and then calls onAdd, onEdit, onRemove, onUp, onDown, or the OK/Cancel handlers. Add and Edit
 * put field values and sort/filter state into the HTTP session and call orderTable before
 * redirecting to a servlet. OK validates the fields, calls orderTable and then storeAll, so the
 * stored community list follows the table's row order.
 */
package com.syrerio.itmnp.ui.gui.admin.configopts;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.ITableFilter;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.table.WTableColumn;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ExtendedListSelectionEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.IExtendedListSelectionListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.ClassValidator;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RangeValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDefaultSNMPPrefs;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.admin.common.FnpStdTableModel;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpTasks;
import com.syrerio.itmnp.ui.gui.common.FnpTextEntry;
import com.syrerio.itmnp.ui.gui.common.FnpWTableArea;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.swing.ListSelectionModel;

/**
 * The page component for the SNMP defaults. Its state lives in instance fields that the event
 * handlers share across requests: the three text entries, the table and its model, the preferences
 * object, and the session. The implemented interfaces supply constants; the class adds no methods
 * for them.
 */
public class FnpSNMPConfig
    extends FnpSNMPPageComponent
    implements FnpAdminConstants,FnpGUIConstants,FnpItmnpGUIConstants,FnpSessionConstants,
               FnpTasks,RASIMessageEvent,RASITraceEvent {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";

    /**
     * Owning GUI. It supplies messages, the help ID, the onLoad script and task closing. The code
     * casts it to FnpTaskGUI and FnpAdminGUI in many places, so the object passed in must be both,
     * or those casts throw ClassCastException.
     */
    private FnpCreateSNMPConfigGUI      sGui_       = null;
    /**
     * Scratch slot reused for each control's localized label. Each block overwrites it just before
     * it creates a control, so the value only means something right after it is assigned.
     */
    private String  label_      = null;
    /**
     * Scratch slot for each control's accessibility help text, reused in the same way as label_.
     */
    private String  fdaLabel_   = null;
    private String  title_      = null;
    private String  desc_       = null;
    private Locale  locale_     = null;
    /**
     * Session that carries state across the redirect to the add/edit servlet and back. Keys used
     * here include SNMP_INPUT_TYPE, the three SNMP_DEFAULT_* field values, SNMP_EDIT_OBJ and the
     * three sort/filter keys.
     */
    private HttpSession session_ = null;
    /**
     * Task that OK and Cancel close; when it is null, those handlers skip the close.
     */
    private FnpTask myTask_     = null;
    private FnpConfigCollection cc_ = null;
    /**
     * Running tab order, incremented once per focusable control as it is created. Creation order
     * gives port 1, retry 2, timeout 3; makeTable, which runs before OK and Cancel exist, gives
     * add 4 through down 8; then OK 9 and Cancel 10. The table actions get no tab index.
     */
    private int tabIndex_ = 1;
    /**
     * Shared message box taken from the owning GUI and added at the top of this page, so
     * showMessage output appears here.
     */
    private WMessageBox msgBox_ = null;
    /**
     * Built from the request; used only to read the browser vendor for the keyboard-handling
     * script.
     */
    private DeviceContext devContext_   = null;

    // Global
    private WForm            wForm_;
    private WGridLayout wFieldsLayout_;
    private WBoxLayout       wButtonLayout_;
    private WBoxLayout       wImageButtonLayout_;
    private WBoxLayout       wBoxLayoutForForm_;
    
    // Controls
    private FnpTextEntry     wPortNumber_     = null;
    private FnpTextEntry     wRetryCount_     = null;
    private FnpTextEntry     wTimeout_        = null;
    /**
     * Value of SNMP_INPUT_TYPE when the page is built. Null means a fresh entry: the fields come
     * from stored values and the community names are reloaded with retrieveAll.
     */
    private String           inputType_       = null;
    /**
     * Table of community names. It is created once in makeTable, but updateTable gives it a new
     * model each time.
     */
    private WTable           table_           = null;
    /**
     * Wrapper holding the table, its five buttons and its five menu actions. enableButton and
     * enableAction go through it.
     */
    private FnpWTableArea    tblArea_         = null;
    /**
     * One column title. Its length sizes every table model and the sort/filter arrays saved to the
     * session, so adding a column changes those array sizes as well.
     */
    private String[]         columnNames_     = new String[1];

    /**
     * Working copy of the SNMP preferences: three defaults plus an ordered list of community
     * names. orderTable rebuilds the list from the table, onRemove and handleOKButton edit it, and
     * only saveToDatabase stores it with storeAll.
     */
    private FnpDefaultSNMPPrefs SNMPPrefs_  = null;

    // System Commands
    private WButton          okButton_        = null;
    private WButton          cancelButton_    = null;
        
    // Tasks for the model
    private WButton          addButton_       = null;
    private WButton          editButton_      = null;
    private WButton          removeButton_    = null;
    private WButton          upButton_        = null;
    private WButton          downButton_      = null;

    // Actions for the model
    private WButton          addAction_       = null;
    private WButton          editAction_      = null;
    private WButton          removeAction_    = null;
    private WButton          upAction_        = null;
    private WButton          downAction_      = null;
                
    /**
     * Stored defaults read once in the constructor. They fill a field whenever the session has no
     * value for it.
     */
    private Integer          PortNumberFromDatabase_;
    private Integer          RetryCountFromDatabase_;
    private Integer          TimeoutFromDatabase_;

    /**
     * Class name passed to every trace and exception call so log entries can be grouped by class.
     */
    private static final String  CLASSNAME = FnpSNMPConfig.class.getName();
    private static final Manager mgr       = com.ibm.websphere.ras.Manager.getManager();     
    /**
     * Message logger created with the same group values as the trace logger.
     */
    private static final RASMessageLogger msgLogger  = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    /**
     * Trace logger used throughout. Trace calls are guarded by isLoggable so that message strings
     * are only built when that level is on.
     */
    private static final RASTraceLogger   trcLogger  = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    /**
     * Form name. The constructor's focus script and keyboard script build DOM paths from it, so
     * renaming the form changes those scripts too.
     */
    private static final String FormName           = "FnpSNMPConfig";
    private static final String HelpID             = "fnp_win_configdefinecommunity";    
    /**
     * Redirect target for Add and Edit; both append "?id=2", giving
     * "/itmnp/FnpCreateSNMPConfigServlet?id=2".
     */
    private static final String ServletPath        = "/itmnp/FnpCreateSNMPConfigServlet";
    /**
     * Field names. NumericValidator compares against them to pick each field's range, and the
     * focus script uses the port field's name.
     */
    private static final String DefaultPortNumber  = "defaultPortNumber";
    private static final String DefaultRetryCount  = "defaultRetryCount";
    private static final String DefaultTimeout     = "defaultTimeout";
    /**
     * Command names. ECommandListener matches the source's name against these to choose a handler;
     * a button and its matching action share one handler.
     */
    private static final String OkButton           = "okButton";
    private static final String CancelButton       = "cancelButton";
    private static final String AddButton          = "addButton";
    private static final String EditButton         = "editButton";
    private static final String RemoveButton       = "removeButton";
    private static final String UpButton           = "upButton";
    private static final String DownButton         = "downButton";
    private static final String AddUserAction      = "addUserAction";
    private static final String EditUserAction     = "editUserAction";
    private static final String RemoveUserAction   = "removeUserAction";
    private static final String UpUserAction       = "upUserAction";
    private static final String DownUserAction     = "downUserAction";
    
    /**
     * Method labels passed to the trace logger so each entry and exit names the code it came from.
     */
    private static final String RasFnpSNMPConfig      = "FnpSNMPConfig.java method FnpSNMPConfig";
    private static final String RasMakeTable          = "FnpSNMPConfig.java method makeTable";
    private static final String RasGetInitialTableModel     = "FnpSNMPConfig.java method getInitialTableModel";
    private static final String RasUpdateTable              = "FnpSNMPConfig.java method updateTable";
    private static final String RasSaveSortFilter           = "FnpSNMPConfig.java method saveSortFilter";
    private static final String RasRestoreSortFilter        = "FnpSNMPConfig.java method restoreSortFilter";
    private static final String RasOrderTable               = "FnpSNMPConfig.java method orderTable";    
    private static final String RasSetButtonsAndActions     = "FnpSNMPConfig.java method setButtonsAndActions()";
    private static final String RasECommandListener         = "FnpSNMPConfig.java class ECommandListener";
    private static final String RasOnAdd                    = "FnpSNMPConfig.java method onAdd";
    private static final String RasOnEdit                   = "FnpSNMPConfig.java method onEdit";
    private static final String RasOnRemove                 = "FnpSNMPConfig.java method onRemove";    
    private static final String RasOnUp                     = "FnpSNMPConfig.java method onUp";    
    private static final String RasOnDown                   = "FnpSNMPConfig.java method onDown";    
    private static final String RasSaveToDatabase           = "FnpSNMPConfig.java method saveToDatabase";
    private static final String RasSaveToSession            = "FnpSNMPConfig.java method saveToSession";
    private static final String RasNumericValidator         = "FnpSNMPConfig.java method NumericValidator";
    private static final String RasTableSelectionListener   = "FnpSNMPConfig.java class TableSelectionListener";
    private static final String RasGetOutput                = "getOutput(RenderingContext)";


    /**
     * Builds the whole page in a fixed order: title and description, message box, form, the three
     * fields, the table (through makeTable), and OK/Cancel. It then sets the field values and
     * focus. The table must exist before the field values are set, because setButtonsAndActions
     * enables the fields.
     */
    public FnpSNMPConfig(HttpServletRequest request,
                           FnpGUIContext ctx,
                           FnpCreateSNMPConfigGUI sGui,
                           String actionType,
                           FnpTask task) {               

        // The parent constructor receives the same request, context, GUI and action type before
        // any local setup runs.
        super(request,ctx,sGui,actionType);

        sGui_   = sGui;
        // Locale for every FnpNLSUtil lookup on this page; session for all the cross-request
        // attributes; device context for the browser check at the end.
        locale_ = request.getLocale();
        session_= request.getSession();
        devContext_ = new DeviceContext(request);
        myTask_ = task;

        // Adds the trace logger to the "ItmnpAdminUI" group each time a page is built.
        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, CLASSNAME, RasFnpSNMPConfig, ": the constructor");    
        }
                     
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasFnpSNMPConfig);
        }


        // Page Title
        title_ = FnpNLSUtil.getString(locale_, 
                                      "PAGE_SNMP_CONFIG", 
                                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

        // The localized title is also given to the GUI as its default description.
        this.setTitle(title_);
        sGui_.setDefaultDescription(title_);
        // Page Description
        desc_  = FnpNLSUtil.getString(locale_, 
                                      "DESC_SNMP_CONFIG", 
                                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

        this.setDescription(desc_);


        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, CLASSNAME, RasFnpSNMPConfig, 
                            ": page title = '"+title_+"' action type = '"+actionType+"'");    
        }


        // Help ID used by the owning GUI's help link for this page.
        sGui_.setHelpID(HelpID);

        // Message box shared with the owning GUI and added first, so messages appear above the
        // form.
        msgBox_ = ((FnpTaskGUI)sGui_).getTheMessageBox();

        ((WContainer)this).add(msgBox_);
                
        // Form submissions also reach ECommandListener. Its name, FnpSNMPConfig, matches none of
        // the command constants, so a plain form submit is only traced as unrecognized.
        wForm_ = new WForm(FormName);
        wForm_.addCommandListener(new ECommandListener());

        // Outer vertical stack with a 15-pixel gap that holds the form below the title.
        WBoxLayout wBoxLayoutAfterTitle = new WBoxLayout();
        wBoxLayoutAfterTitle.setGap(15);
        
        ((WContainer) this).add(wBoxLayoutAfterTitle);
               
        ((WContainer)wBoxLayoutAfterTitle).add(wForm_);

                
        // Stack inside the form: field grid, then table area, then OK/Cancel row, with a 20-pixel
        // gap between them.
        wBoxLayoutForForm_ = new WBoxLayout();
        wBoxLayoutForForm_.setGap(20);


        // Entry Fields - Port number, Retry count, Timeout  --------------------------------------
        WGridLayout wFieldsLayout_     = new WGridLayout(1, 3);
        // Grid of one row and three columns, so the three entry fields sit side by side; a null
        // width leaves the size to the renderer.
        wFieldsLayout_.setGap(10);
        wFieldsLayout_.setWidth(null);

        // Port Number
        label_      = FnpNLSUtil.getString(locale_, 
                                           "DEFAULT_PORT_NUMBER", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
             
        // Help text comes from the FDA resource bundle, while the visible label comes from the
        // admin resource bundle.
        fdaLabel_   = FnpNLSUtil.getString(locale_, 
                                           "FDA_SNMPPREF_DEFAULTPORT", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");                                              

        // Each field's name is what NumericValidator checks to choose its range and what
        // saveToSession reads its value through.
        wPortNumber_ = new FnpTextEntry();
        wPortNumber_.setName(DefaultPortNumber);
        wPortNumber_.setLabel(label_);
        wPortNumber_.setFDATitle(label_);
        wPortNumber_.setFDAText(fdaLabel_);
        wPortNumber_.setStatus(1);
        wPortNumber_.setTabIndex(tabIndex_++);
        
        wFieldsLayout_.add(wPortNumber_);

                
        // Retry Count
        label_      = FnpNLSUtil.getString(locale_, 
                                           "DEFAULT_RETRY_COUNT", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

        fdaLabel_   = FnpNLSUtil.getString(locale_, 
                                           "FDA_SNMPPREF_DEFAULTRETRY", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");                                      
                             
        wRetryCount_ = new FnpTextEntry();
        wRetryCount_.setName(DefaultRetryCount);
        wRetryCount_.setLabel(label_);
        wRetryCount_.setFDATitle(label_);
        wRetryCount_.setFDAText(fdaLabel_);
        wRetryCount_.setStatus(1);
        wRetryCount_.setTabIndex(tabIndex_++);
        
        wFieldsLayout_.add(wRetryCount_);
                
        // Timeout Count
        label_      = FnpNLSUtil.getString(locale_, 
                                           "DEFAULT_TIMEOUT", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
             
        fdaLabel_   = FnpNLSUtil.getString(locale_, 
                                           "FDA_SNMPPREF_DEFAULTTIMEOUT", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");                                              


        wTimeout_ = new FnpTextEntry();
        wTimeout_.setName(DefaultTimeout);
        wTimeout_.setLabel(label_);
        wTimeout_.setFDATitle(label_);
        wTimeout_.setFDAText(fdaLabel_);
        wTimeout_.setStatus(1);
        wTimeout_.setTabIndex(tabIndex_++);
        
        wFieldsLayout_.add(wTimeout_);

        // The field grid goes first in the form stack, above the table.
        wBoxLayoutForForm_.add(wFieldsLayout_);


        // Table ---------------------------------------------------------------------------
        WBoxLayout wTableLayout_       = new WBoxLayout("vertical");
        // Vertical stack for the table area; makeTable's result is added to it.
        wTableLayout_.setGap(5);
        
        // Only column title, localized; it sizes the one-column models built in makeTable and
        // updateTable.
        columnNames_[0] = FnpNLSUtil.getString(locale_, 
                                               "COMMUNITY_NAME", 
                                               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

                                         
        // Input type left in the session by the add/edit flow. It decides whether the field values
        // and community names come from the session or from storage.
        inputType_  = (String) session_.getAttribute("SNMP_INPUT_TYPE");        
        
        if (inputType_ != null) {
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasFnpSNMPConfig, 
                                ": Value of session variable SNMP_INPUT_TYPE is '"+inputType_+"'");
            }                
        }
        else {
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasFnpSNMPConfig, 
                                ": Value of session variable SNMP_INPUT_TYPE is null");
            }                
        }
            
                
        // If either call fails, SNMPPrefs_ stays null and construction continues. A database error
        // also shows message FNPU004E; any other exception is only logged.
        try {
            // get the config collection object                             
            cc_ = FnpConfigCollFactory.getConfigCollection(request);                 

             // -- get the SNMP preferences from the config collection
            SNMPPrefs_ = cc_.getSNMPPrefs();
        }
        catch(FnpDBErrorException ds){
            ((FnpTaskGUI)sGui_).showMessage(locale_, "FNPU004E");
            // Database error: the exception and stack trace are logged under the constructor's
            // label.
            trcLogger.exception(
                8L, CLASSNAME, RasFnpSNMPConfig, ds);
            trcLogger.stackTrace(
                8L, CLASSNAME, RasFnpSNMPConfig);            
        }
        catch(java.lang.Exception e){
            // Other exceptions are only logged; the user sees no message for them.
            trcLogger.exception(
                8L, CLASSNAME, RasFnpSNMPConfig, e);
            trcLogger.stackTrace(
                8L, CLASSNAME, RasFnpSNMPConfig);
        }


        // Initialize the ResourceModelTable object
        
        try{            
            ((WContainer)wTableLayout_).add(makeTable());        
            // Sets the starting enabled state after the table exists; makeTable's updateTable has
            // already done this once, and both calls give the same result.
            setButtonsAndActions();            
        }
        catch(java.lang.Exception e){
            trcLogger.exception(
                8L, CLASSNAME, RasFnpSNMPConfig, e);
            trcLogger.stackTrace(
                8L, CLASSNAME, RasFnpSNMPConfig);
        }        

          
        // Table area goes second in the form stack, between the fields and the OK/Cancel row.
        wBoxLayoutForForm_.add(wTableLayout_);
        
        //----------------------------------------------------------------------------------
        
        wButtonLayout_ = new WBoxLayout("horizontal");
        // Horizontal row for OK and Cancel with a 5-pixel gap.
        wButtonLayout_.setGap(5);
        wButtonLayout_.setWidth(null);

        ((WContainer)wForm_).add(wBoxLayoutForForm_);

        // OK
        label_      = FnpNLSUtil.getString(locale_, "OK_BUTTON", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        fdaLabel_   = FnpNLSUtil.getString(locale_, "FDA_BUTTON_OK", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            
        // Both OK and Cancel are submit buttons, so the form's current field values are posted
        // with either one. Their names are what ECommandListener dispatches on.
        okButton_ = new WButton(OkButton, label_);
        okButton_.setFDATitle(label_);
        okButton_.setFDAText(fdaLabel_);
        okButton_.addCommandListener(new ECommandListener());
        okButton_.setTabIndex(tabIndex_++);
        okButton_.setSubmit(true);
                
        // CANCEL
        label_      = FnpNLSUtil.getString(locale_, "CANCEL_BUTTON", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        fdaLabel_   = FnpNLSUtil.getString(locale_, "FDA_BUTTON_CANCEL", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");        
        // Cancel also submits. handleCancelButton ignores the posted values and closes the task
        // without saving.
        cancelButton_ = new WButton(CancelButton, label_);
        cancelButton_.setFDATitle(label_);
        cancelButton_.setFDAText(fdaLabel_);
        cancelButton_.addCommandListener(new ECommandListener());
        cancelButton_.setTabIndex(tabIndex_++);
        cancelButton_.setSubmit(true);        
                      
        // The row is added to wBoxLayoutForForm_ after that stack was already placed in the form,
        // so it still renders last, below the table.
        wButtonLayout_.add(okButton_);
        wButtonLayout_.add(cancelButton_);
        wBoxLayoutForForm_.add(wButtonLayout_);
        
                
        // Stored defaults are read here for both branches below. These calls require the
        // SNMPPrefs_ lookup above to have succeeded.
        PortNumberFromDatabase_ = SNMPPrefs_.getDefaultPortNumber();
        RetryCountFromDatabase_ = SNMPPrefs_.getDefaultRetryCount();    
        TimeoutFromDatabase_    = SNMPPrefs_.getDefaultTimeout();

                
        // Only an input type equal to "fromAddOrEdit" takes the session values. Any other non-null
        // type sets none of the three fields in this block, and a null type falls to the stored
        // values.
        if (inputType_ != null) {
            if (inputType_ == "fromAddOrEdit") {

                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasFnpSNMPConfig, 
                                    ": Retrieve the text entry field values from the session");    
                }                
                // Values saved as strings by saveToSession before the redirect. Each one falls
                // back to its stored default when it is missing.
                String PortNumberFromSession = (String) session_.getAttribute("SNMP_DEFAULT_PORT_NUMBER");
                String RetryCountFromSession = (String) session_.getAttribute("SNMP_DEFAULT_RETRY_COUNT");
                String TimeoutFromSession    = (String) session_.getAttribute("SNMP_DEFAULT_TIMEOUT");                

                // Example: if the session holds "1161", the port field shows 1161; if the
                // attribute is absent, it shows the stored port number.
                if (PortNumberFromSession != null) {
                    wPortNumber_.setText(PortNumberFromSession);
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, RasFnpSNMPConfig, 
                                        ": PortNumberFromSession='"+PortNumberFromSession+"'");
                    }                        
                }
                else {
                    // String.valueOf turns the stored Integer into the text the field displays.
                    wPortNumber_.setText(String.valueOf(PortNumberFromDatabase_));
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, RasFnpSNMPConfig, 
                                        ": PortNumberFromSession=null.  Use the database value='"+PortNumberFromDatabase_+"'");
                    }                        
                }

                
                // Retry count follows the same session-or-stored rule as the port number.
                if (RetryCountFromSession != null) {
                    wRetryCount_.setText(RetryCountFromSession);
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, RasFnpSNMPConfig, 
                                        ": RetryCountFromSession='"+RetryCountFromSession+"'");
                    }                        
                }
                else {
                    wRetryCount_.setText(String.valueOf(RetryCountFromDatabase_));
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, RasFnpSNMPConfig, 
                                        ": RetryCountFromSession=null.  Use the database value='"+RetryCountFromDatabase_+"'");
                    }                        
                }

                
                if (RetryCountFromSession != null) {
                    wTimeout_.setText(TimeoutFromSession);
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, RasFnpSNMPConfig, 
                                        ": TimeoutFromSession='"+TimeoutFromSession+"'");
                    }                        
                }
                else {
                    wTimeout_.setText(String.valueOf(TimeoutFromDatabase_));
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, RasFnpSNMPConfig, 
                                        ": TimeoutFromSession=null.  Use the database value='"+TimeoutFromDatabase_+"'");
                    }                        
                }
            }            
        }
        else {
            // No input type in the session.
            // --> Set the Text Entry values from what is in the database
            wPortNumber_.setText(String.valueOf(PortNumberFromDatabase_));
            wRetryCount_.setText(String.valueOf(RetryCountFromDatabase_));
            wTimeout_.setText(String.valueOf(TimeoutFromDatabase_));

            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasFnpSNMPConfig, 
                                ": Retrieve values from database and set the WTextEntry fields. Default Port Number="+
                                wPortNumber_.getCurrentValue()+
                                " Default Retry Count="+wRetryCount_.getCurrentValue()+
                                " Default Timeout="+wTimeout_.getCurrentValue());
            }
        }                       

        // Focus                    
        String Focus = "document."+FormName+"."+DefaultPortNumber+".focus()";
        
        // Example: with the names above, the onLoad script is
        // "document.FnpSNMPConfig.defaultPortNumber.focus()", which puts the cursor in the port
        // field when the page loads.
        sGui_.setOnLoad(Focus);
        
        // For this one browser vendor string, the GUI adds the accessibility key script, and the
        // port field calls chkForTab on each key press with the form name, here
        // "chkForTab(event,'FnpSNMPConfig',this)".
        if (devContext_.getBrowserVendor().equals("Microsoft Internet Explorer")) {        
            sGui_.add(FnpGUIUtil.accessibilityKeys());
            String script = "chkForTab(event,'"+FormName+"',this)";
            wPortNumber_.setOnKeyDown(script);
        }
        
        // Exit trace is written only when construction reaches its end; exceptions from the steps
        // above are caught and logged inside the constructor.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasFnpSNMPConfig);
        }

    }


    // ---------------------------------------------------------------------
    // makeTable() - called by the contructor
    // ---------------------------------------------------------------------    
    public WComponent makeTable() throws java.lang.Exception {

        // Entry trace for makeTable, which builds the table, its five buttons and five actions,
        // wraps them in tblArea_, and loads the first model.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasMakeTable);            
        }
        
        // The table is built only once; later calls keep it and the model it has at that point.
        // The buttons, actions and table area below are new on every call.
        if (table_ == null) {

            // First model is new Object[0][1], meaning zero rows and one column, so the table
            // starts empty until getInitialTableModel fills it.
            table_ = new WTable(new FnpStdTableModel(new Object[0][columnNames_.length],
                columnNames_), null, 4095);
            FnpStdTableModel model = (FnpStdTableModel) table_.getModel();
        }

        // Shows at least three rows even when fewer names exist, pages at 30 rows, and allows
        // several ranges to be selected so that Remove can act on many rows.
        table_.setMinimumRowsDisplayed(3);
        table_.setRowsPerPage(30);
        table_.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        (table_.getModel()).addListSelectionListener(new TableSelectionListener());

        // Button slots are fixed in this order: add, edit, remove, up, down. The actions array
        // below follows the same order.
        WButton[] buttons = null;
        buttons = new WButton[5];
                                
        // Add
        label_      = FnpNLSUtil.getString(locale_, 
                                           "ADD_BUTTON", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        
        fdaLabel_   = FnpNLSUtil.getString(locale_, 
                                           "FDA_BUTTON_ADD", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
        
        // Each button gets its own listener instance; all instances behave the same and dispatch
        // on the button's name.
        addButton_ = new WButton(AddButton, label_);
        addButton_.setFDATitle(label_);
        addButton_.setFDAText(fdaLabel_);
        addButton_.setTabIndex(tabIndex_++);
        addButton_.addCommandListener(new ECommandListener());
        buttons[0] = addButton_;
        
        // Edit
        label_      = FnpNLSUtil.getString(locale_, 
                                           "EDIT_BUTTON", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        
        fdaLabel_   = FnpNLSUtil.getString(locale_, 
                                           "FDA_BUTTON_EDIT", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
                
        editButton_ = new WButton(EditButton, label_);
        editButton_.setFDATitle(label_);
        editButton_.setFDAText(fdaLabel_);
        editButton_.setTabIndex(tabIndex_++);
        editButton_.addCommandListener(new ECommandListener());
        buttons[1] = editButton_;

        // Remove
        label_      = FnpNLSUtil.getString(locale_, 
                                           "REMOVE_BUTTON", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        
        fdaLabel_   = FnpNLSUtil.getString(locale_, 
                                           "FDA_BUTTON_REMOVE", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");

        removeButton_ = new WButton(RemoveButton, label_);
        removeButton_.setFDATitle(label_);
        removeButton_.setFDAText(fdaLabel_);
        removeButton_.setTabIndex(tabIndex_++);
        removeButton_.addCommandListener(new ECommandListener());
        buttons[2] = removeButton_;
        
        // Up
        label_      = FnpNLSUtil.getString(locale_, 
                                           "UP_BUTTON", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        
        fdaLabel_   = FnpNLSUtil.getString(locale_, 
                                           "FDA_BUTTON_MOVEUP", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
                            
        upButton_ = new WButton(UpButton, label_);
        upButton_.setFDATitle(label_);
        upButton_.setFDAText(fdaLabel_);
        upButton_.setTabIndex(tabIndex_++);
        upButton_.addCommandListener(new ECommandListener());
        buttons[3] = upButton_;    
    
        // Down
        label_      = FnpNLSUtil.getString(locale_, 
                                           "DOWN_BUTTON", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        
        fdaLabel_   = FnpNLSUtil.getString(locale_, 
                                           "FDA_BUTTON_MOVEDOWN", 
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
        
        downButton_ = new WButton(DownButton, label_);
        downButton_.setFDATitle(label_);
        downButton_.setFDAText(fdaLabel_);
        downButton_.setTabIndex(tabIndex_++);
        downButton_.addCommandListener(new ECommandListener());
        buttons[4] = downButton_;      
    
        // Menu actions that match the five buttons in the same slot order. setButtonsAndActions
        // enables each action together with its button.
        WButton[] actions = null;
        actions = new WButton[5];
        
        label_ = FnpNLSUtil.getString(locale_, 
                                      "ACTIONS_ADD", 
                                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

        // Actions get a label and a listener but no FDA text or tab index, unlike the buttons.
        addAction_ = new WButton(AddUserAction, label_);
        addAction_.addCommandListener(new ECommandListener());
        actions[0] = addAction_;        
                        
        label_ = FnpNLSUtil.getString(locale_, 
                                      "ACTIONS_EDIT", 
                                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

        editAction_ = new WButton(EditUserAction, label_);
        editAction_.addCommandListener(new ECommandListener());
        actions[1] = editAction_;
    
        label_ = FnpNLSUtil.getString(locale_, 
                                      "ACTIONS_REMOVE", 
                                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

        removeAction_ = new WButton(RemoveUserAction, label_);
        removeAction_.addCommandListener(new ECommandListener());
        actions[2] = removeAction_;
    
        label_ = FnpNLSUtil.getString(locale_, 
                                      "ACTIONS_UP", 
                                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

        upAction_ = new WButton(UpUserAction, label_);
        upAction_.addCommandListener(new ECommandListener());
        actions[3] = upAction_;
    
        label_ = FnpNLSUtil.getString(locale_, 
                                      "ACTIONS_DOWN", 
                                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

        downAction_ = new WButton(DownUserAction,label_);
        downAction_.addCommandListener(new ECommandListener());
        actions[4] = downAction_;
        

        // Table area with no title or description, holding the buttons, actions and table. The
        // addUserActions call below gives the actions menu its localized label.
        tblArea_ = new FnpWTableArea(null, null, buttons,actions, table_);
        tblArea_.addUserActions(
        FnpNLSUtil.getString(locale_, 
                               "ACTIONS_FOR_COMMUNITY_NAME", 
                               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));

        // Get the initial table model
        getInitialTableModel();

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasMakeTable);
        }

        // The caller receives the whole table area, not the bare table, and adds it to the table
        // stack.
        return tblArea_;
    }

    // ---------------------------------------------------------------------
    // getInitialTableModel() - called by the constructor to populate the
    // WTable with the initial table model data.
    // 
    // The initial table model data will either be retrieved from the session
    // or from the database.
    // ---------------------------------------------------------------------    
    private void getInitialTableModel() {

        // Entry trace. getInitialTableModel chooses the source of the community names, then lets
        // updateTable rebuild the table from SNMPPrefs_.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasGetInitialTableModel);            
        }
                
        FnpStdTableModel tm = (FnpStdTableModel) table_.getModel();

        try {
            // With any input type in the session, nothing is reloaded, and the table shows the
            // names SNMPPrefs_ already holds. Only a null input type calls retrieveAll first.
            if (inputType_ != null) {        
                if (inputType_ == "fromAddOrEdit") {
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, RasGetInitialTableModel,
                                        ": get the community names from the session");    
                    }
                }
            }
            else {
                // Retrieve from the database SNMP community names
                SNMPPrefs_.retrieveAll();
                // Traced after retrieveAll returns; if retrieveAll throws, the catch below logs it
                // and updateTable is skipped.
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasGetInitialTableModel,
                                    ": get the community names from the database");    
                }                
            }
            
            // Update WTable
            updateTable();
            
        } catch(java.lang.Exception e){
            // Any failure, including a null SNMPPrefs_, is logged, and the table keeps the model
            // it had.
            trcLogger.exception(
                8L, CLASSNAME, RasGetInitialTableModel, e);
            trcLogger.stackTrace(
                8L, CLASSNAME, RasGetInitialTableModel);            
        }
        
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasGetInitialTableModel);
        }
    }


    // ---------------------------------------------------------------------
    // updateTable() - called by getInitialTableModel, onRemove and
    // handleOKButton
    //
    // Update the WTable with the data contained in SNMPPrefs_
    // ---------------------------------------------------------------------    
    public void updateTable() {        

        // Entry trace. updateTable replaces the table's model with a fresh one built from
        // SNMPPrefs_, then restores sort, filter and enabled state.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasUpdateTable);
        }

        // A new empty one-column model is built each time instead of clearing the old one.
        FnpStdTableModel tm = new FnpStdTableModel(new Object[0][columnNames_.length],columnNames_);

        // loop through SNMPPrefs_ internal array adding community names to table model        
        int numCommunityNames = SNMPPrefs_.getCommunityNameCount();        

        // Names are added in list order. Example: a list of "public", "private" gives model row 0
        // "public" and row 1 "private", so model order always matches SNMPPrefs_ order at this
        // point.
        for (int i=0; i<numCommunityNames; i++) {                        
           tm.addRowCommunityName(SNMPPrefs_.getCommunityName(i));            
        }

        // Set the table model
        table_.setModel(tm);
        (table_.getModel()).addListSelectionListener(new TableSelectionListener());

        // Restore the sort and filter attributes saved in the session
        restoreSortFilter();

        // Enabled state depends on the new model's row count and selection, so it is recomputed
        // after the swap and after sorting is restored.
        setButtonsAndActions();

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasUpdateTable);
        }
    }


     // ---------------------------------------------------------------------
     // saveSortFilter() - called by onAdd, onEdit and onRemove.
     //
     // These objects are saved to session scope so that their state can be
     // restored upon return from the Add or Edit page via one of the Table
     // command listeners. 
     // ---------------------------------------------------------------------    
    private void saveSortFilter() {

        // Entry trace. saveSortFilter writes the current sort columns, per-column filters and
        // filter-row visibility to the session, where restoreSortFilter reads them.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasSaveSortFilter);
        }
    
        // Save this stuff in the session so we can restore it when we return from
        // Add/Edit page

        WTableColumn[] sortColumns   = new WTableColumn[columnNames_.length];
        ITableFilter[]  filters      = new ITableFilter[columnNames_.length];
        String          isFilterRowVisibleString = null;                    
    
        // The filter row's visibility is stored as the string "true" or "false", which
        // restoreSortFilter compares against "true".
        boolean isFilterRowVisible = table_.isFilterRowVisible();
        
        if (isFilterRowVisible) {
            isFilterRowVisibleString = "true";
        }
        else {
            isFilterRowVisibleString = "false";
        }
                    
        // When the table exists, the saved arrays are replaced by the table's real sort columns
        // and filters.
        if (table_ != null) {                        
            sortColumns = table_.getSortedColumns();
        
            // Table column indexes are the model index plus one, because column 0 is the selection
            // column. With one name column, filters[0] holds the filter of table column 1.
            for (int col=0; col<columnNames_.length; col++) {
                filters[col] = table_.getFilterForColumn(col+1);                            
            }
        }    

        // These three keys survive the redirect to the add/edit servlet and any later updateTable
        // call in the same session.
        session_.setAttribute("SNMP_SORT_COLUMNS", sortColumns);
        session_.setAttribute("SNMP_FILTERS", filters);
        session_.setAttribute("SNMP_FILTER_ROW_VISIBLE", isFilterRowVisibleString);

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasSaveSortFilter);
        }
    }

     // ---------------------------------------------------------------------
     // restoreSortFilter() - called by the updateTable method 
     // 
     // These objects are retrieved from session scope so that their state can 
     // be restored upon return from the Add or Edit page via one of the Table
     // command listeners. 
     // ---------------------------------------------------------------------    
    private void restoreSortFilter() {

        // Entry trace. restoreSortFilter applies the saved sort, filters and filter-row visibility
        // to the table's current model.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasRestoreSortFilter);
        }
                
        // Each attribute may be absent; a null skips that part of the restore.
        WTableColumn[] sortColumns   = (WTableColumn[]) session_.getAttribute("SNMP_SORT_COLUMNS");
        ITableFilter[] filters       = (ITableFilter[]) session_.getAttribute("SNMP_FILTERS");
        String         isFilterRowVisibleString = (String) session_.getAttribute("SNMP_FILTER_ROW_VISIBLE");

        // Sort columns are added again after each model swap, so the view order matches what was
        // shown before the swap.
        if (table_ != null) {                        

            if (sortColumns != null) {
                for (int col=0; col<sortColumns.length; col++) {
                    // The saved column's model index plus one gives the table column. Example:
                    // model index 0 sorts table column 1, keeping its ascending or descending
                    // direction.
                    table_.addSortedColumn(sortColumns[col].getModelIndex()+1, 
                                           sortColumns[col].isSortedAscending());
                }                
            }
                        
            // The loop runs over columnNames_.length, so the saved array must have at least that
            // many entries. saveSortFilter sizes it that way.
            if (filters != null) {
                for (int col=0; col<columnNames_.length; col++) {
                    table_.setFilterForColumn(filters[col], col+1);
                }
            }
                
            // Visibility changes only when the attribute was saved; otherwise the table keeps its
            // current setting.
            if (isFilterRowVisibleString != null) {    
                if (isFilterRowVisibleString.equals("true")) {
                    table_.setFilterRowVisible(true);
                }
                else {
                    table_.setFilterRowVisible(false);
                }
            }
        }

        // Turn off the sorting for the "Select" column
        table_.getColumnModel().getColumn(0).setSortable(false);
        // Column 0 is set non-sortable and non-filterable again after each restore, because a new
        // model may bring new column settings.
        table_.getColumnModel().getColumn(0).setFilterable(false);

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasRestoreSortFilter);
        }
    }




    // ---------------------------------------------------------------------
    // orderTable() - rewrite the community names in SNMPPrefs_ in table order
    // ---------------------------------------------------------------------
    public void orderTable() {
                
        // Entry trace. orderTable makes SNMPPrefs_ hold the community names in the table model's
        // current row order, which onUp and onDown change.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasOrderTable);
        }

        // The names are rebuilt only when the table has rows and its total row count equals the
        // preferences' name count. Example: 3 rows and 3 names are rebuilt; 4 rows against 3 names
        // are only traced.
        int numCommunityNames = SNMPPrefs_.getCommunityNameCount(); 

        if (table_.getTotalRows() != 0) {
            if (table_.getTotalRows() == numCommunityNames) {

                // Clear the Community Names from the SNMPPrefs_
                // object
                SNMPPrefs_.clearCommunityNames();

                // Now build it again based on the table contents!
                // This preserves the order of the elements in the
                // table

                String name;
                // Rows are read by model index 0 to n-1. A sorted view does not change this order,
                // but moveRow in onUp and onDown does.
                for (int x=0; x<table_.getTotalRows(); x++) {
                    name = ((FnpStdTableModel)table_.getModel()).getCommunityName(x);

                    // A duplicate name is logged and skipped, so the rebuilt list holds each name
                    // once and may be shorter than the table.
                    try {
                        SNMPPrefs_.addCommunityName(name);
                    } catch (FnpDuplicateException dce) {
                        trcLogger.exception(
                            8L, CLASSNAME, RasOrderTable, dce);
                        trcLogger.stackTrace(
                            8L, CLASSNAME, RasOrderTable);
                    }                    
                }
            }
            else {
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasOrderTable,
                                    ": rows in table are not equal to number of community names in the snmp preferences object.");
                }
            }
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasOrderTable);
        }
    }

    
    /**
     * Sets the enabled state of every button/action pair from the selection. No selection: Add
     * only. One row: Edit and Remove, plus Up/Down when more than one row exists and is visible
     * and no column is sorted. Several rows: Remove only. The three fields are enabled every time.
     */
    public void setButtonsAndActions() {
    
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasSetButtonsAndActions);
        }

        
        // getSelectedRowCount drives the three branches; the selection listener and getOutput call
        // this method again whenever the state may have changed.
        if (table_.getSelectedRowCount() == 0) {
        
            // With nothing selected, only adding is possible, since every other operation needs a
            // selected row.
            tblArea_.enableButton(addButton_, true);
            tblArea_.enableAction(addAction_, true);
        
            tblArea_.enableButton(editButton_, false);
            tblArea_.enableAction(editAction_, false);
        
            tblArea_.enableButton(removeButton_, false);
            tblArea_.enableAction(removeAction_, false);
        
            tblArea_.enableButton(upButton_, false);
            tblArea_.enableAction(upAction_, false);
        
            tblArea_.enableButton(downButton_, false);
            tblArea_.enableAction(downAction_, false);
        
        }
        else if (table_.getSelectedRowCount() == 1) {
        
            // Add is off while a row is selected; the user must clear the selection to add.
            tblArea_.enableButton(addButton_, false);
            tblArea_.enableAction(addAction_, false);
        
            tblArea_.enableButton(editButton_, true);
            tblArea_.enableAction(editAction_, true);
        
            tblArea_.enableButton(removeButton_, true);
            tblArea_.enableAction(removeAction_, true);

            // The test below uses both counts: getTotalRows counts every row, and getRowCount
            // counts only rows left after filtering. So a filter that leaves a single visible row
            // also disables moving.
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasSetButtonsAndActions,
                                ": table_.getTotalRows()="+table_.getTotalRows()+
                                " and table_.getRowCount()="+
                                table_.getRowCount());
            }            
            
            // We don't allow Move Up and Move Down under these circumstances.
            if ((table_.getTotalRows() == 1) ||
                (table_.getRowCount() == 1)) {                
                
                tblArea_.enableButton(upButton_, false);
                tblArea_.enableAction(upAction_, false);
            
                tblArea_.enableButton(downButton_, false);
                tblArea_.enableAction(downAction_, false);                            
            }
            else {             
                // Moving is allowed only when no column is sorted. onUp and onDown reorder model
                // rows, and a sorted view would still show the rows in sort order.
                int numberSortedColumns = table_.getSortedColumnCount();
                
                if (numberSortedColumns == 0) {
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, RasSetButtonsAndActions,
                                        ": The table is NOT sorted (numberSortedColumns="+numberSortedColumns+") - enable Move Up and Move Down");
                    }            
                    tblArea_.enableButton(upButton_, true);
                    tblArea_.enableAction(upAction_, true);
                
                    tblArea_.enableButton(downButton_, true);
                    tblArea_.enableAction(downAction_, true);                    
                }
                else {
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, RasSetButtonsAndActions,
                                        ": The table IS sorted (numberSortedColumns="+numberSortedColumns+") - disable Move Up and Move Down");
                    }            
                    
                    tblArea_.enableButton(upButton_, false);
                    tblArea_.enableAction(upAction_, false);
                
                    tblArea_.enableButton(downButton_, false);
                    tblArea_.enableAction(downAction_, false);                                        
                }                
            }
        }
        else {
            // > 1 rows are selected so we do not allow the Edit operation.

            tblArea_.enableButton(addButton_, false);
            // Several selected rows: Edit works on one name only, and moving works on one row
            // only, so both stay off.
            tblArea_.enableAction(addAction_, false);
        
            tblArea_.enableButton(editButton_, false);
            tblArea_.enableAction(editAction_, false);
        
            // Remove stays on because onRemove works through every selected model row.
            tblArea_.enableButton(removeButton_, true);
            tblArea_.enableAction(removeAction_, true);
        
            tblArea_.enableButton(upButton_, false);
            tblArea_.enableAction(upAction_, false);
        
            tblArea_.enableButton(downButton_, false);
            tblArea_.enableAction(downAction_, false);        
        }

        // Turn off the sorting for the "Select" column
        table_.getColumnModel().getColumn(0).setSortable(false);
        // Column 0 is the selection column and is kept non-sortable and non-filterable, as in
        // restoreSortFilter.
        table_.getColumnModel().getColumn(0).setFilterable(false);        

        // Fields are enabled on every call. getOutput runs this method first and then disables
        // them for users without write access, so the order of those two steps matters.
        wPortNumber_.setEnabled(true);
        wRetryCount_.setEnabled(true);
        wTimeout_.setEnabled(true);

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasSetButtonsAndActions);
        }
    }

//////////////////////// Invoke to Append an item
    private void onAdd(CommandEvent ce) {

        // Entry trace. onAdd validates the fields, puts the page state in the session, calls
        // orderTable, then redirects to the add/edit servlet.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasOnAdd);            
        }

        // The trigger context is passed to each validator call.
        TriggerContext tc = ce.getTriggerContext(); 

        ((FnpTaskGUI)sGui_).clearMessages();

        // The validator shows its own error message and sets the field's status, so onAdd does not
        // report errors itself.
        NumericValidator nv = new NumericValidator();

        // These start as true and are overwritten. All three fields are checked separately, so
        // every bad field gets its own message and status.
        boolean bPortNumber = true;
        boolean bRetryCount = true;
        boolean bTimeout = true;

        // First pass - Validate all the fields on the panel
        bPortNumber = nv.validate(tc,wPortNumber_,wPortNumber_.getCurrentValue());
        bRetryCount = nv.validate(tc,wRetryCount_,wRetryCount_.getCurrentValue());
        bTimeout = nv.validate(tc,wTimeout_,wTimeout_.getCurrentValue());
 
        // Nothing is saved and there is no redirect unless all three fields pass.
        if ((bPortNumber) &&
            (bRetryCount) &&
            (bTimeout)) {

            // Save the panel objects to the session            
            session_.removeAttribute("SNMP_INPUT_TYPE");
            // Marks the session as an add in progress; the attribute is removed first, then set.
            session_.setAttribute("SNMP_INPUT_TYPE","isAdd");
            
            //-- save this info to the session
            saveToSession();        

            // Sort and filter state saved before leaving, so a later updateTable can restore them.
            saveSortFilter();

            // Rewrite the contents of the table based on the WTable contents
            // This is necessary to preserve the order of the community names
            orderTable();

            // And redirect
            String url = FnpSNMPConfig.ServletPath+"?id=2";
            // Example URL: "/itmnp/FnpCreateSNMPConfigServlet?id=2". The servlet is not called
            // here; setTaskURL hands the redirect to the canvas.
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasOnAdd, 
                                ": The url we are redirecting to = "+url);
            }
            ((FnpTaskGUI)sGui_).getMediator().getCanvas().setTaskURL(url);
        }
        else {
            // Validation failure: the page stays as it is, with messages already shown by the
            // validator.
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasOnAdd, 
                                ": Validation failed for one of the text entry fields.");
            }            
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasOnAdd);
        }
    }

 
 // Invoke to edit an item
    private void onEdit(CommandEvent ce) { 

        // Entry trace. onEdit follows onAdd's steps and also stores the name being edited under
        // SNMP_EDIT_OBJ.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasOnEdit);            
        }
        
        // The trigger context is passed to each validator call.
        TriggerContext tc = ce.getTriggerContext(); 

        ((FnpTaskGUI)sGui_).clearMessages();

        // As in onAdd, each failing field reports its own message through the validator.
        NumericValidator nv = new NumericValidator();

        // All three fields are validated separately so that every bad field is flagged, not just
        // the first.
        boolean bPortNumber = true;
        boolean bRetryCount = true;
        boolean bTimeout = true;

        // First pass - Validate all the fields on the panel
        bPortNumber = nv.validate(tc,wPortNumber_,wPortNumber_.getCurrentValue());
        bRetryCount = nv.validate(tc,wRetryCount_,wRetryCount_.getCurrentValue());
        bTimeout    = nv.validate(tc,wTimeout_,wTimeout_.getCurrentValue());

        // The edit redirect happens only after all three fields pass.
        if ((bPortNumber) &&
            (bRetryCount) &&
            (bTimeout)) {

            // Save the panel objects to the session            
            session_.removeAttribute("SNMP_INPUT_TYPE");
            // Marks the session as an edit in progress; the attribute is removed first, then set.
            session_.setAttribute("SNMP_INPUT_TYPE","isEdit");
            
            //-- save this info to the session                    
            saveToSession();
                                    
            // Rewrite the contents of the table based on the WTable contents
            // This is necessary to preserve the order of the community names
            orderTable();

            // Place the community name that we are editing in the session.
            
            int editRow = -1;
            // Start values for the selected view row, its model row and its name; they are set
            // only when a row is selected.
            int modelRowIndex = -1;
            String editName   = null;


            // A selection is required to know which name to edit.
            if (table_.getSelectedRowCount() != 0) {
                // The selected row is a view index. Because sorting or filtering can reorder the
                // view, it is mapped to a model index before the name is read. Example: view row 0
                // of a sorted table may be model row 2.
                editRow  = table_.getSelectedRow();
                modelRowIndex = table_.getModelRowIndex(editRow);
                editName = ((FnpStdTableModel)table_.getModel()).getCommunityName(modelRowIndex);

                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasOnEdit, 
                                     ": editRow is '"+editRow+"' and modelRowIndex is '"+modelRowIndex+
                                     "' and editName is '"+editName+"'");
                }            
            
                // Name passed to the edit page; any earlier value is removed first.
                session_.removeAttribute("SNMP_EDIT_OBJ");
                session_.setAttribute("SNMP_EDIT_OBJ", editName);

                // Saved after orderTable, so the session holds the sort and filter that were on
                // screen when Edit was chosen.
                saveSortFilter();
            
                // And redirect
                String url = FnpSNMPConfig.ServletPath+"?id=2";
                // Same redirect as Add; the session's input type tells the two cases apart.
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasOnEdit, 
                                    ": The url we are redirecting to = "+url);
                }            
                ((FnpTaskGUI)sGui_).getMediator().getCanvas().setTaskURL(url);
            }
            else {
                // This should never happen!  The Edit button is disabled
                // when no community name is selected.
                if (trcLogger.isLoggable(16L)) {
                    // No selection: nothing is stored and there is no redirect.
                    trcLogger.trace(16L, CLASSNAME, RasOnEdit, 
                               ": Selected row count was 0.  This should never occur");
                }
            }
        }
        else {
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasOnEdit, 
                                ": Validation failed for one of the text entry fields.");
            }            
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasOnEdit);
        }

    }
 
 
  
    // Remove the selected community names
    private void onRemove(CommandEvent ce) { 

        // Entry trace. onRemove deletes every selected name from SNMPPrefs_ and then rebuilds the
        // table from it.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasOnRemove);
        }

        // Saved first, because updateTable's restoreSortFilter reads these session values and
        // would otherwise bring back older sort and filter state.
        saveSortFilter();

        // Nothing is removed without a selection.
        if (table_.getSelectedRowCount() != 0) {

            // Model row indexes, not view indexes, so each one maps straight to getCommunityName
            // in the model.
            int[] selRows = table_.getSelectedModelRows();

            String name;
            // Names are removed from SNMPPrefs_ by name, not from the model, so the selected model
            // indexes stay valid for the whole loop. The table is rebuilt once after the loop.
            for (int x=0; x<selRows.length; x++) {
                name = ((FnpStdTableModel)table_.getModel()).getCommunityName(selRows[x]);
                try {
                    SNMPPrefs_.removeCommunityName(name);
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, RasOnRemove, 
                                        ": Remove community name="+name+"' from the table.  "+
                                        "selRows["+x+"] is "+selRows[x]);
                    }            
                    
                } catch (FnpInvalidParmException ippe) {
                    // A name that removeCommunityName rejects is logged and skipped, and the
                    // remaining names are still removed.
                    trcLogger.exception(
                        8L, CLASSNAME, RasOnRemove, ippe);
                    trcLogger.stackTrace(
                        8L, CLASSNAME, RasOnRemove);
                }
            }
            // Update the table
            updateTable();
        }
        else {
            // No selection: only traced; the table is left unchanged.
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasOnRemove, 
                                ": Selected row count was 0.  This should never occur");
            }            
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasOnRemove);
        }
    
    }
        
        // Move community name up
    private void onUp(CommandEvent ce) {

        // Entry trace. onUp moves the selected row up one place, or from the top to the bottom, in
        // the model, and moves the selection with it.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasOnUp);
        }

        // Obtain the currently selected (filtered) row
        int filteredRowIndex  = table_.getSelectedRow();
        
        // Obtain the filtered row count
        int filteredRowCount = table_.getRowCount();
        
        // Selected view index and visible row count; the model row count read below decides
        // whether a filter is hiding rows.
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, CLASSNAME, RasOnUp, 
                           ": filteredRowIndex is "+filteredRowIndex+
                           " and filteredRowCount is "+filteredRowCount);
        }

        // Convert filtered row index to table model row index
        int tmRowIndex = table_.getModelRowIndex(filteredRowIndex);
        
        // Get the table model    
        FnpStdTableModel tableModel = (FnpStdTableModel) table_.getModel();
        
        // Obtain the table model row count
        int tmRowCount = tableModel.getRowCount();
        
        // Model index of the selected row and the model's total row count.
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, CLASSNAME, RasOnUp, 
                           ": tmRowIndex is "+tmRowIndex+
                           " and tmRowCount is "+tmRowCount);
        }
    
        // Target indexes; -1 until one of the branches below sets them.
        int filteredNewRowIndex = -1;
        int tmNewRowIndex = -1;        
        
        // Different counts mean a filter hides rows, so the row moves past its nearest visible
        // neighbour. Example: model A,B,C,D with only A and C shown; selecting C (view 1, model 2)
        // gives view 0, model 0, and moveRow(2,2,0) gives C,A,B,D.
        if (filteredRowCount != tmRowCount) {
            // A filter is applied so find out where in the filtered table we are moving
            // this selected row.
            if (filteredRowIndex == 0) {
                // Selected row is at the top
                // Move it to the bottom
                filteredNewRowIndex = filteredRowCount-1;
                // Wraps around: with 2 visible rows, view 0 becomes view 1, the last visible row.
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasOnUp, 
                                    ": This is the FIRST row in the filtered table.  Move the selected filtered row to the bottom of the filtered table.");
                }
            }
            else {
                // Move selected filtered row up one row in the filtered table
                filteredNewRowIndex = filteredRowIndex-1;
                // Target is the visible row just above.
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasOnUp, 
                                    ": Move the selected filtered row up one row in the filtered table.");
                }
            }

            // Convert from filteredNewRowIndex to tmNewRowIndex 
            tmNewRowIndex = table_.getModelRowIndex(filteredNewRowIndex);
            
            // Converts the target view row to its model row, which becomes the move destination.
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasOnUp, 
                                ": Convert filteredNewRowIndex="+filteredNewRowIndex+" to tmNewRowIndex="+tmNewRowIndex);
            }
        }
        else {
        
            // no filter - the table model and the wtable contents are identical
    
            if (tmRowIndex == 0) {
                // Table model row is at the top
                // Move it to the bottom
                tmNewRowIndex = tmRowCount-1;
                // No filter and the top row: it moves to the last index. Example: 4 rows, index 0
                // becomes 3, and moveRow(0,0,3) turns A,B,C,D into B,C,D,A.
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasOnUp, 
                                   ": This is the FIRST row in the table model.  Move the selected row to the bottom of the table model.");
                }
            }
            else {
                // Move selected table model row up one row in the table model
                tmNewRowIndex = tmRowIndex-1;
                // Otherwise it moves one place up. Example: index 2 becomes 1, giving A,C,B,D.
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasOnUp, 
                                    ": Move the selected row up one row in the table model.");
                }
            }
            // Trace of the target model index.
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasOnUp, 
                                ": tmNewRowIndex is "+tmNewRowIndex);
            }
        }
        
       // Move the row    
        tableModel.moveRow(tmRowIndex, tmRowIndex, tmNewRowIndex);
    
        // Force a complete repaint of the Table
        tableModel.fireTableRowsUpdated(0, tmRowCount-1);    
    
        // Move selected row in the WTable
        if (filteredRowCount != tmRowCount) {
            // With a filter, the selection is set by view index. Without one, the model index is
            // used; that only matches the view because Up/Down are enabled only when no column is
            // sorted.
            table_.setRowSelectionInterval(filteredNewRowIndex,filteredNewRowIndex);
        }
        else {
            table_.setRowSelectionInterval(tmNewRowIndex,tmNewRowIndex);
        }
        
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasOnUp);
        }
    }

    
    // Move community name down
    private void onDown(CommandEvent ce) { 

        // Entry trace. onDown mirrors onUp: it moves the selected row down one place, or from the
        // bottom to the top, and moves the selection with it.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasOnDown);
        }        
        
        // Obtain the currently selected (filtered) row
        int filteredRowIndex  = table_.getSelectedRow();
        
        // Obtain the filtered row count
        int filteredRowCount = table_.getRowCount();
        
        // Selected view index and visible row count.
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, CLASSNAME, RasOnDown, 
                           ": filteredRowIndex is "+filteredRowIndex+
                           " and filteredRowCount is "+filteredRowCount);
        }

        // Convert filtered row index to table model row index
        int tmRowIndex = table_.getModelRowIndex(filteredRowIndex);

        // Get the table model    
        FnpStdTableModel tableModel = (FnpStdTableModel) table_.getModel();
        
        // Obtain the table model row count
        int tmRowCount = tableModel.getRowCount();
        
        // Model index of the selection and the model's total row count.
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, CLASSNAME, RasOnDown, 
                           ": tmRowIndex is "+tmRowIndex+
                           " and tmRowCount is "+tmRowCount);
        }
    
        // Target indexes; -1 until a branch below sets them.
        int filteredNewRowIndex = -1;
        int tmNewRowIndex = -1;
    
        // Filtered case. Example: model A,B,C,D with only B and D shown; selecting D (view 1, the
        // last) wraps to view 0, model 1, and moveRow(3,3,1) gives A,D,B,C.
        if (filteredRowCount != tmRowCount) {
            // A filter is applied so find out where in the filtered table we are moving
            // this selected row.
            if (filteredRowIndex == filteredRowCount-1) {
                // Selected row is at the bottom
                // Move it to the top
                filteredNewRowIndex = 0;
                // The last visible row wraps to the first visible row.
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasOnDown, 
                                   ": This is the LAST row in the filtered table.  Move the selected filtered row to the top of the filtered table.");
                }
            }
            else {
                // Move selected filtered row down one row in the filtered table
                filteredNewRowIndex = filteredRowIndex+1;
                // Target is the visible row just below.
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasOnDown, 
                                    ": Move the selected filtered row down one row in the filtered table.");
                }
            }
                
            // Convert from filteredNewRowIndex to tmNewRowIndex 
            tmNewRowIndex = table_.getModelRowIndex(filteredNewRowIndex);
            
            // Converts the target view row to the model row used as the move destination.
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasOnDown, 
                                ": Convert filteredNewRowIndex="+filteredNewRowIndex+" to tmNewRowIndex="+tmNewRowIndex);
            }
        }
        else {
        
            // no filter - the table model and the wtable contents are identical
    
            if (tmRowIndex == tmRowCount-1) {
                // Table model row is at the bottom
                // Move it to the top
                tmNewRowIndex = 0;
                // No filter and the last row: it moves to index 0. Example: moveRow(3,3,0) turns
                // A,B,C,D into D,A,B,C.
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasOnDown, 
                                   ": This is the LAST row in the table model.  Move the selected row to the top of the table model.");
                }
            }
            else {
                // Move selected table model row down one row in the table model
                tmNewRowIndex = tmRowIndex+1;
                // Otherwise it moves one place down. Example: index 1 becomes 2, giving A,C,B,D.
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasOnDown, 
                                    ": Move the selected row down one row in the table model.");
                }
            }
            // Trace of the target model index.
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasOnDown, 
                                ": tmNewRowIndex is "+tmNewRowIndex);
            }
        }
        
        // Move the row    
        tableModel.moveRow(tmRowIndex, tmRowIndex, tmNewRowIndex);
    
        // Force a complete repaint of the Table
        tableModel.fireTableRowsUpdated(0, tmRowCount-1);    
    
        // Move selected row in the WTable
        if (filteredRowCount != tmRowCount) {
            // Same selection rule as onUp: the view index under a filter, otherwise the model
            // index, which equals the view index in an unsorted table.
            table_.setRowSelectionInterval(filteredNewRowIndex,filteredNewRowIndex);
        }
        else {
            table_.setRowSelectionInterval(tmNewRowIndex,tmNewRowIndex);
        }
    
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasOnDown);
        }    
    }
  


    // Save data to Database
    public void saveToDatabase(TriggerContext tc) {

        // Entry trace. saveToDatabase copies the three field values into SNMPPrefs_, calls
        // orderTable, then stores everything.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasSaveToDatabase);
        }    

        // The request is taken from the trigger context for the audit call.
        try {
            HttpServletRequest request = (HttpServletRequest)(((AContext)tc).getRequest());     

            // Audit message
            FnpConsoleUtil.auditMessage(request, "Run-time pref, save/modify SNMP preferences");
            // This assumes the fields already passed NumericValidator. Text that is not an integer
            // throws NumberFormatException, which is caught below and reported as FNPU004E.
            SNMPPrefs_.setDefaultPortNumber(Integer.valueOf(wPortNumber_.getCurrentValue().toString()));
            // Retry count and timeout are parsed the same way as the port number.
            SNMPPrefs_.setDefaultRetryCount(Integer.valueOf(wRetryCount_.getCurrentValue().toString()));
            SNMPPrefs_.setDefaultTimeout(Integer.valueOf(wTimeout_.getCurrentValue().toString()));

            // Rewrite the contents of the table based on the WTable contents
            // This is necessary to preserve the order of the community names
            orderTable();

            // storeAll runs after orderTable, so the stored community list follows the table's
            // model row order.
            SNMPPrefs_.storeAll();

            // Values are traced only after storeAll returns.
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasSaveToDatabase,
                                 ": Saved SNMP preferences to the database.  "+
                                 "Default Port Number="+wPortNumber_.getCurrentValue()+
                                 " Default Retry Count="+wRetryCount_.getCurrentValue()+
                                 " Default Timeout="+wTimeout_.getCurrentValue());
            }
        }
        catch(FnpDBErrorException ds){
            ((FnpTaskGUI)sGui_).showMessage(locale_, "FNPU004E");
            // Errors are shown as FNPU004E and logged but not rethrown, so handleOKButton goes on
            // to close the task either way.
            trcLogger.exception(
                8L, CLASSNAME, RasSaveToDatabase, ds);
            trcLogger.stackTrace(
                8L, CLASSNAME, RasSaveToDatabase);            
        }
        catch(java.lang.Exception e){
            ((FnpTaskGUI)sGui_).showMessage(locale_, "FNPU004E");
            // Any other failure, such as a parse error, shows the same message.
            trcLogger.exception(
                8L, CLASSNAME, RasSaveToDatabase, e);
            trcLogger.stackTrace(
                8L, CLASSNAME, RasSaveToDatabase);
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasSaveToDatabase);
        }
    }	


    // Save data to Session
    public void saveToSession() {

        // Entry trace. saveToSession keeps the three field values as strings so the constructor
        // can show them again after the add/edit page.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasSaveToSession);
        }    

        // These keys are the ones the constructor reads when the input type is "fromAddOrEdit".
        // onAdd and onEdit call this only after all three fields have passed validation.
        session_.setAttribute("SNMP_DEFAULT_PORT_NUMBER",wPortNumber_.getCurrentValue().toString());
        session_.setAttribute("SNMP_DEFAULT_RETRY_COUNT",wRetryCount_.getCurrentValue().toString());        
        session_.setAttribute("SNMP_DEFAULT_TIMEOUT",wTimeout_.getCurrentValue().toString());        

        // Trace of the values just saved.
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, CLASSNAME, RasSaveToSession,
                             ": Saved SNMP preferences to the session.  "+
                             "Default Port Number="+wPortNumber_.getCurrentValue()+
                             " Default Retry Count="+wRetryCount_.getCurrentValue()+
                             " Default Timeout="+wTimeout_.getCurrentValue());
        }
                
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasSaveToSession);
        }
    }	
    
    // Privately defined class for validators
    private class NumericValidator implements IValidator{        

        private static final String RasValidate = "validate";

        /**
         * Runs three checks in order and stops at the first failure: required (FNPU018E),
         * inclusive range (FNPU031E with label, min, max), then class (FNPU072E). Ranges: port
         * 0-65535, retry 0-5, timeout 5-60. Example: timeout "3" fails the range check and shows
         * the label with "5" and "60".
         */
        public boolean validate(TriggerContext tc,
                                WComponent wComp,
                                Object value){
        
            // The field's label fills every message, so the user sees which field failed.
            String label = ((AWInputComponent)wComp).getLabel();
            boolean validated = true;
            
            // Both stay 0 for a field name that matches none of the three, so such a field passes
            // the range check only with a value of 0.
            int min=0, max=0;
            
            if (trcLogger.isLoggable(4L)) {
                trcLogger.entry(4L, CLASSNAME, RasNumericValidator);
            }    
            
            ((AWInputComponent)wComp).setStatus(1);
            
            // NumberFormatException shows FNPU019E; any other exception shows FNPU020E. Both mark
            // the field as failed.
            try{
                RequiredValidator v = new RequiredValidator();            
                // An empty value fails here, before any range or parse check.
                validated = v.validate(tc, wComp, value);
                
                if(validated){
                    RangeValidator r = new RangeValidator();
                    
                    // The range is chosen by comparing the component's name with the three
                    // field-name constants.
                    if(((AWInputComponent) wComp).getName().equals(DefaultPortNumber)) {
                        min = 0;
                        max = 65535;
                    }
                    else if(((AWInputComponent) wComp).getName().equals(DefaultRetryCount)) {                    
                        min = 0;
                        max = 5;
                    }
                    else if(((AWInputComponent) wComp).getName().equals(DefaultTimeout)) {
                        min = 5;
                        max = 60;   
                    }
                    
                    //Inclusive
                    r.setInclusive(true);
                    // Both bounds are included, so 0 and 65535 are valid ports, and 5 and 60 are
                    // valid timeouts.
                    r.setMinValue(min);
                    r.setMaxValue(max);
                    
                    // The range is checked before the class check, so out-of-range text shows the
                    // range message rather than FNPU072E.
                    validated = r.validate(tc, wComp, value);
                    
                    if(validated){                        
                        // The class check runs only after the range check has passed.
                        ClassValidator c = new ClassValidator(1);
                        validated =  c.validate(tc, wComp, value);
                        
                        if(!validated)
                            ((FnpTaskGUI)sGui_).showMessage(locale_, 
                                "FNPU072E", label);
                    }else{
                        ((FnpTaskGUI)sGui_).showMessage(locale_, 
                            "FNPU031E", 
                            label, 
                            String.valueOf(min), 
                            String.valueOf(max));
                    }                    
                }else{                    
                    ((FnpTaskGUI)sGui_).showMessage(locale_, 
                          "FNPU018E", label);
                }
            }catch(NumberFormatException ne){
                ((FnpTaskGUI)sGui_).showMessage(locale_, 
                      "FNPU019E", label);
                // Parse errors end up here as failures, and the trace logger records them.
                validated = false;

                trcLogger.exception(
                   8L, CLASSNAME, RasNumericValidator, ne);
                trcLogger.stackTrace(
                   8L, CLASSNAME, RasNumericValidator);

            }catch(java.lang.Exception e){            
                ((FnpTaskGUI)sGui_).showMessage(locale_, 
                      "FNPU020E", label);
                // Any other exception from the validators also counts as a failure.
                validated = false;

                trcLogger.exception(
                    8L, CLASSNAME, RasNumericValidator, e);
                trcLogger.stackTrace(
                    8L, CLASSNAME, RasNumericValidator);
            }            
            
            // The field status becomes 2 only on failure; otherwise it is reset to 1, the same
            // value set at the start, so an earlier failure mark is cleared.
            if(validated){
                ((AWInputComponent)wComp).setStatus(1);
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasNumericValidator, 
                                    ": Validation successful for the '"+label+"' field.");
                }
            }
            else{                              
                ((AWInputComponent)wComp).setStatus(2);
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasNumericValidator, 
                                    ": Validation failed for the '"+label+"' field.");
                }
            }                    
            
            if (trcLogger.isLoggable(4L)) {
                trcLogger.exit(4L, CLASSNAME, RasNumericValidator);
            }    

            // onAdd, onEdit and handleOKButton go ahead only when all three calls return true.
            return validated;
        }
    }    

    // ---------------------------------------------------------------------
    // ECommandListener implementation
    // ---------------------------------------------------------------------
    private class ECommandListener implements ICommandListener {

        /**
         * Trace labels for the OK and Cancel handlers.
         */
        private static final String RasHandleOKButton = "FnpSNMPConfig.java method handleOKButton";
        private static final String RasHandleCancelButton = "FnpSNMPConfig.java method handleCancelButton";

        /**
         * Gets a name from the event source: the form's name, the table event's command name, or
         * an input component's name. It then calls the handler for that name. OK, Add and Edit
         * need admin write access; Cancel, Remove, Up and Down are not checked here, but getOutput
         * disables Remove, Up and Down for users without it.
         */
        public void commandPerformed(CommandEvent ce) {

            if (trcLogger.isLoggable(4L)) {
                trcLogger.entry(4L, CLASSNAME, RasECommandListener);                
            }
            
            // The trigger context supplies the request for the write-access checks.
            TriggerContext tc = ce.getTriggerContext();    

            String name = null;                        
            // The source decides how the name is found below.
            Object o = ce.getSource();

            // Trace of the source's class name.
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasECommandListener,
                                ": o is '"+o.getClass().getName()+"'");                
            }
            
            // A form submit gives the form's name, which matches no handler below.
            if (o instanceof WForm) {
                name = ((WForm)o).getName();
            }
            else if(o instanceof WTable) { 
                // For a table source, the event's command name identifies the action.
                name = ce.getCommandName();
            }
            else if(o instanceof AWInputComponent){ 
                // Other input components are identified by the name they were given.
                name = ((AWInputComponent)o).getName();
            }
            else {
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasECommandListener,
                                    ": Unrecognized command source");                
                }
            }

            // Exceptions from any handler are caught below, logged, and not passed on.
            try {
                // An unrecognized source leaves name null, and nothing is called.
                if (name != null) {

                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, RasECommandListener,
                                        ": Name is '"+name+"'");                
                    }
                    // Without write access, FNPU048I is shown when no write user is recorded;
                    // otherwise FNPU049I is shown with that user's name.
                    if (name.equals(OkButton)) {
                    
                        HttpServletRequest request = (HttpServletRequest)(((AContext)tc).getRequest());     
                        if (((FnpAdminGUI)sGui_).hasAdminWriteAccess(request)) {
                            handleOKButton(ce);
                        }else{
                            String writeUser = ((FnpAdminGUI)sGui_).getAdminWriteUser();
                            if(writeUser==null) {
                                ((FnpTaskGUI)sGui_).showMessage(locale_, "FNPU048I");
                            }else {
                                ((FnpTaskGUI)sGui_).showMessage(locale_, "FNPU049I", writeUser);
                            }
                        }
                    }
                    else if (name.equals(CancelButton)) {
                        // Cancel needs no write access.
                        handleCancelButton(ce);
                    }
                    else if (name.equals(AddButton) ||
                             name.equals(AddUserAction)) {
                             
                        // Add uses the same write-access gate and messages as OK.
                        HttpServletRequest request = (HttpServletRequest)(((AContext)tc).getRequest());     
                        if (((FnpAdminGUI)sGui_).hasAdminWriteAccess(request)) {
                            onAdd(ce);
                        }else{
                            String writeUser = ((FnpAdminGUI)sGui_).getAdminWriteUser();
                            if(writeUser==null) {
                                ((FnpTaskGUI)sGui_).showMessage(locale_, "FNPU048I");
                            }else {
                                ((FnpTaskGUI)sGui_).showMessage(locale_, "FNPU049I", writeUser);
                            }
                        }
                    }
                    else if (name.equals(EditButton) || 
                             name.equals(EditUserAction)) { 
                             
                        // Edit uses the same write-access gate and messages as OK.
                        HttpServletRequest request = (HttpServletRequest)(((AContext)tc).getRequest());     
                        if (((FnpAdminGUI)sGui_).hasAdminWriteAccess(request)) {
                            onEdit(ce);
                        }else{
                            String writeUser = ((FnpAdminGUI)sGui_).getAdminWriteUser();
                            if(writeUser==null) {
                                ((FnpTaskGUI)sGui_).showMessage(locale_, "FNPU048I");
                            }else {
                                ((FnpTaskGUI)sGui_).showMessage(locale_, "FNPU049I", writeUser);
                            }
                        }
                    }
                    else if (name.equals(RemoveButton) ||
                             name.equals(RemoveUserAction)) {
                        // Remove has no write-access check here; getOutput disables it for users
                        // without access.
                        onRemove(ce);
                    }
                    else if (name.equals(UpButton) || 
                             name.equals(UpUserAction)) {
                        // The Up button and Up action share this handler.
                        onUp(ce);
                    }
                    else if (name.equals(DownButton) || 
                             name.equals(DownUserAction)) {
                        // The Down button and Down action share this handler.
                        onDown(ce);
                    }
                    else {
                        // Known source but unknown name: only traced.
                        if (trcLogger.isLoggable(16L)) {
                            trcLogger.trace(16L, CLASSNAME, RasECommandListener,
                                            ": Unrecognized command source");                
                        }
                    }
                }
            }
            catch(java.lang.Exception e){
                // handleOKButton declares Exception; anything it or another handler throws ends
                // here and is logged.
                trcLogger.exception(
                    8L, CLASSNAME, RasECommandListener, e);
                trcLogger.stackTrace(
                    8L, CLASSNAME, RasECommandListener);
            }

            if (trcLogger.isLoggable(4L)) {
                trcLogger.exit(4L, CLASSNAME, RasECommandListener);                
            }
            
        }


        //////////////////////////////////////////////////////////////////////
        // handleOKButton(CommandEvent)
        // Save and Close the current task
        //////////////////////////////////////////////////////////////////////
        public void handleOKButton(CommandEvent ce) throws Exception {

            // Entry trace. handleOKButton validates, saves and closes the task; an empty table is
            // not saved.
            if (trcLogger.isLoggable(4L)) {
                trcLogger.entry(4L, CLASSNAME, RasHandleOKButton);                
            }
            
            // The trigger context is passed to the validators and to saveToDatabase.
            TriggerContext tc = ce.getTriggerContext();    
    
            ((FnpTaskGUI)sGui_).clearMessages();

            // Perform validations
            NumericValidator nv = new NumericValidator();

            // All three fields are validated separately, so each bad one gets its own message.
            boolean bPortNumber = true;
            boolean bRetryCount = true;
            boolean bTimeout = true;

            // First pass - Validate all the fields on the panel
            bPortNumber = nv.validate(tc,wPortNumber_,wPortNumber_.getCurrentValue());
            // Retry count and timeout are checked after the port number; each call sets that
            // field's status.
            bRetryCount = nv.validate(tc,wRetryCount_,wRetryCount_.getCurrentValue());
            bTimeout = nv.validate(tc,wTimeout_,wTimeout_.getCurrentValue());

            // Nothing is saved unless all three pass.
            if ((bPortNumber) &&
                (bRetryCount) &&
                (bTimeout)) {
                                                
                // An empty table is not saved. Instead "public" is added to SNMPPrefs_, the table
                // is rebuilt, FNPU073I is shown, and the task stays open, so a second OK is needed
                // to save.
                if (table_.getTotalRows() == 0) {
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, CLASSNAME, RasHandleOKButton,
                                        ": User has attempted to save an empty table!");
                    }    
                    
                    // Add a "public" community name so the table is not empty
                    try {
                        // Default community name added when the table is empty.
                        String defaultName = new String("public");
                        
                        // A failure here, such as a duplicate, is caught below; the message after
                        // the try is shown either way.
                        SNMPPrefs_.addCommunityName(defaultName);

                        // Update the table
                        updateTable();
                        
                        // Trace of the name just added.
                        if (trcLogger.isLoggable(16L)) {
                            trcLogger.trace(16L, CLASSNAME, RasHandleOKButton,
                                            ": Add default community name='"+defaultName+"' to the empty table.");            
                        }
                    } catch (java.lang.Exception e) {
                        // Errors from the add are logged only.
                        trcLogger.exception(
                            8L, CLASSNAME, RasHandleOKButton, e);
                        trcLogger.stackTrace(
                            8L, CLASSNAME, RasHandleOKButton);
                    }
                    
                    ((FnpTaskGUI)sGui_).showMessage(locale_, "FNPU073I");
                }
                else {
                    // Call the saveToDatabase method
                    saveToDatabase(tc);

                    // Clears the input type so the next time the page is built, it reads the
                    // fields and names from storage.
                    session_.removeAttribute("SNMP_INPUT_TYPE");

                    //Close the Task
                    try{
                        // The task is closed only when one was passed to the constructor.
                        if(myTask_!=null){
                            ((FnpTaskGUI)sGui_).getTaskManager().closeTask(myTask_);
                        }
                    }catch(Exception e){
                        // Close failures are logged only.
                        trcLogger.exception(
                            8L, CLASSNAME, RasHandleOKButton, e);
                        trcLogger.stackTrace(
                            8L, CLASSNAME, RasHandleOKButton);                
                    }
                }
            }
            else {
                // Validation failure: the validators have shown their messages and the page stays
                // open.
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME, RasHandleOKButton, 
                                    ": Validation failed for one of the text entry fields.");
                }            
            }
            
            if (trcLogger.isLoggable(4L)) {
                trcLogger.exit(4L, CLASSNAME, RasHandleOKButton);
            }
            
        }

        //////////////////////////////////////////////////////////////////////
        // handleCancelButton(CommandEvent)
        // Close the current task WITHOUT Saving    
        //////////////////////////////////////////////////////////////////////
        public void handleCancelButton(CommandEvent ce)  {

            // Entry trace. handleCancelButton closes the task without saving; changes held in
            // SNMPPrefs_ are not stored.
            if (trcLogger.isLoggable(4L)) {
                trcLogger.entry(4L, CLASSNAME, RasHandleCancelButton);                
            }

            ((FnpTaskGUI)sGui_).clearMessages();
            
            // Removing the input type means the next page build reloads the stored values and
            // calls retrieveAll for the names.
            session_.removeAttribute("SNMP_INPUT_TYPE");
            
            try{
                // The task is closed only when one was given.
                if(myTask_!=null){
                     ((FnpTaskGUI)sGui_).getTaskManager().closeTask(myTask_);
                }
            }catch(Exception e){
                // Close failures are logged only.
                trcLogger.exception(
                    8L, CLASSNAME, RasHandleCancelButton, e);
                trcLogger.stackTrace(
                    8L, CLASSNAME, RasHandleCancelButton);                
            }

            if (trcLogger.isLoggable(4L)) {
                trcLogger.exit(4L, CLASSNAME, RasHandleCancelButton);
            }
        }     
    }


    /**
     * Attached to every new table model by makeTable and updateTable, so enabled states follow
     * each selection change.
     */
    private class TableSelectionListener implements IExtendedListSelectionListener {

        private static final String RasValueChanged = "valueChanged";

        /**
         * Runs on every selection change in the model it is attached to.
         */
        public void valueChanged(ExtendedListSelectionEvent e) {
            if (trcLogger.isLoggable(4L)) {
                trcLogger.entry(4L, CLASSNAME, RasTableSelectionListener);
            }
        
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasTableSelectionListener, 
                                ": Table value has changed");    
            }
            
            // Recomputes which buttons, actions and fields are enabled for the new selection.
            setButtonsAndActions();                    
                    
            if (trcLogger.isLoggable(4L)) {
                trcLogger.exit(4L, CLASSNAME, RasTableSelectionListener);
            }
        }
    }

    /**
     * Runs before each render. It first sets enabled state from the selection, then disables all
     * table operations and fields for users without admin write access, or when the access check
     * itself fails.
     */
    public IOutput getOutput(RenderingContext rc) throws RendererException {        

       // Must run before the access check, because it enables the three fields; the check below
       // then turns them off again when needed.
       setButtonsAndActions();

       try {
            // The request is taken from the rendering context for the access check.
            HttpServletRequest request = (HttpServletRequest)(((AContext)rc).getRequest());     
            // Without write access, all five button/action pairs and the three fields are
            // disabled; OK and Cancel are not touched here.
            if (! ((FnpAdminGUI)sGui_).hasAdminWriteAccess(request)) {
                tblArea_.enableButton(addButton_, false);
                tblArea_.enableAction(addAction_, false);
                tblArea_.enableButton(editButton_, false);
                tblArea_.enableAction(editAction_, false);
                tblArea_.enableButton(removeButton_, false);
                tblArea_.enableAction(removeAction_, false);
                tblArea_.enableButton(upButton_, false);
                tblArea_.enableAction(upAction_, false);
                tblArea_.enableButton(downButton_, false);
                tblArea_.enableAction(downAction_, false);

                // The fields are disabled after setButtonsAndActions enabled them, so users
                // without access see them read-only.
                wPortNumber_.setEnabled(false);
                wRetryCount_.setEnabled(false);
                wTimeout_.setEnabled(false);
            }
        } catch (FnpDBErrorException dbe) {
            ((FnpTaskGUI)sGui_).showMessage(locale_, "FNPU004E");        
            // If the access check throws a database error, FNPU004E is shown and the page is
            // locked the same way as for a user without access.
            tblArea_.enableButton(addButton_, false);
            tblArea_.enableAction(addAction_, false);
            tblArea_.enableButton(editButton_, false);
            tblArea_.enableAction(editAction_, false);
            tblArea_.enableButton(removeButton_, false);
            tblArea_.enableAction(removeAction_, false);
            tblArea_.enableButton(upButton_, false);
            tblArea_.enableAction(upAction_, false);
            tblArea_.enableButton(downButton_, false);
            tblArea_.enableAction(downAction_, false);

            wPortNumber_.setEnabled(false);
            wRetryCount_.setEnabled(false);
            wTimeout_.setEnabled(false);

            // The error's message is traced, then the exception and stack trace are logged.
            trcLogger.trace(16L,
                            this,
                            RasGetOutput,
                            ": "+dbe.getMessage()); 
            trcLogger.exception(
                8L, this, RasGetOutput, dbe);

            trcLogger.stackTrace(
                8L, this, RasGetOutput);
        }
        // The parent class renders the page with the enabled states set above.
        return super.getOutput(rc);
    }

}
