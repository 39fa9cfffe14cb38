package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.skins.base.BaseTextComponentStyleInfo;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDOWScheduleItem;
import com.syrerio.itmnp.ui.config.FnpDateScheduleItem;
import com.syrerio.itmnp.ui.config.FnpDistDHCPHost;
import com.syrerio.itmnp.ui.config.FnpDistIPResource;
import com.syrerio.itmnp.ui.config.FnpHostnameWildcard;
import com.syrerio.itmnp.ui.config.FnpICMPDataMetricID;
import com.syrerio.itmnp.ui.config.FnpICMPThresholdNumeric;
import com.syrerio.itmnp.ui.config.FnpIPAddrWildcard;
import com.syrerio.itmnp.ui.config.FnpMonBaseDef;
import com.syrerio.itmnp.ui.config.FnpMonDataDef;
import com.syrerio.itmnp.ui.config.FnpMonResDef;
import com.syrerio.itmnp.ui.config.FnpMonSchedule;
import com.syrerio.itmnp.ui.config.FnpMonitorDefinition;
import com.syrerio.itmnp.ui.config.FnpMonitorSet;
import com.syrerio.itmnp.ui.config.FnpResource;
import com.syrerio.itmnp.ui.config.FnpSNMPDataMetricID;
import com.syrerio.itmnp.ui.config.FnpSNMPPollingParms;
import com.syrerio.itmnp.ui.config.FnpSNMPPollingParmsForDef;
import com.syrerio.itmnp.ui.config.FnpSNMPThresholdNumeric;
import com.syrerio.itmnp.ui.config.FnpSmartSet;
import com.syrerio.itmnp.ui.config.FnpThresholdDef;
import com.syrerio.itmnp.ui.config.FnpZosDataMetric;
import com.syrerio.itmnp.ui.config.FnpZosDataMetricID;
import com.syrerio.itmnp.ui.config.FnpZosIPResource;
import com.syrerio.itmnp.ui.config.FnpZosMonitor;
import com.syrerio.itmnp.ui.config.FnpZosThresholdNumeric;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpSummaryStep;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpReportArea;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Wizard container representing the summary step for building definitions.
 */
public class FnpSummaryStep extends FnpItmnpSummaryStep implements 
                                           FnpAdminConstants, 
                                           FnpSessionConstants,
                                           RASIMessageEvent, RASITraceEvent{

    public static String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n" +
        "5698-FNP\n" +
        "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n";
    
    /** RAS logger stuff */
    public static final String CLASSNAME = FnpSummaryStep.class.getName();
    private Manager             mgr          = Manager.getManager();
    private RASMessageLogger    msgLogger    = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    private RASTraceLogger      trcLogger    = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
 
    /** Store the wizard type help ids */
    private static String HelpID1 = "fnp_win_configoptionssummary";
    private static String HelpID2 = "fnp_win_configzossummary";
    private static String HelpID3 = "fnp_win_configsnmpsummary";
    private static String HelpID4 = "fnp_win_configatrsummary";
    private static String HelpID5 = "fnp_win_???";
        
    /** Font tags */
    public static final String beginTag = "<span style=\"font-weight: bold; font-size: 12pt\">";
    public static final String endTag   = "</span>";

    /** The wizard itself */
    private FnpItmnpWizard wizard_      = null;
    /** Which wizard is this for? */
    private int            wizardType_  = 0;
    /** The locale for this task */
    private Locale         locale_      = null;
    /** The help page ID for this task */
    private String         helpID_      = null;
    /** The HTTP session */
    private HttpSession    session_     = null;
    /** The component to attach the reminder text area to */
    private WComponent     component_   = null;
    
    /** The table 1 column names */
    private String[]       columnNames1_ = new String[4];
    /** The table 2 column names */
    private String[]       columnNames2_ = new String[4];
    /** The table 3 column names */
    private String[]       columnNames3_ = new String[2];

    /** The FnpConfigCollection used to get the real definition objects */
    private FnpConfigCollection cc_ = null;
    
    /** The NLS content for the descriptive text */
    private String descriptKey_ = null;

    /** The NLS content for the step title */
    private String stepTitle_ = "";
    
    /** The report area */
    private FnpReportArea rptArea_ = new FnpReportArea("");

    /** The grid for the monitor definition content */
    private WGridLayout wgl_ = null;
    
    /** The first report section, the table of monitor for this definition */
    private WTable table1_ = null;
    
    /** The second table for the monitor definition, the list of IP hosts */
    private WTable table2_ = null;

    /** Display the data metrics title and building block defs in use for this definition */
    private WTextComponent dtc_ = null;
    
    /** Display the thresholds title and building block defs in use for this definition */
    private WTextComponent ttc_ = null;
    
    /** Display the schedule title and building block defs in use for this definition */
    private WTextComponent stc_ = null;

    /** The monitor definition name displayed in the summary window */
    private String defName_ = "";

    /** Track the monitor definition selected for editing */
    private FnpMonitorDefinition theDefinition_ = null;
    
    /** The monitors from this wizard output */
    private FnpMonitorSet monsInDef_ = null;

    /** The resource list from this wizard output */
    private FnpMonResDef res_ = null;

    /** The polling parms from this wizard output */
    private FnpSNMPPollingParmsForDef parms_ = null;

    /** The data collection from this wizard output */
    private FnpMonDataDef data_ = null;

    /** The thresholds from this wizard output */
    private FnpThresholdDef thresh_ = null;

    /** The schedule from this wizard output */
    private FnpMonSchedule sched_ = null;

    /** RAS method names, msgs, etc. */
    private static final String RasFnpSummaryStep        = "FnpSummaryStep";
    private static final String RasDraw                  = "draw()";
    private static final String RasUpdate                = "update(TriggerContext)";
    private static final String RasCreate                = "create()";
    private static final String RasSetButtons            = "setButtons()";
    private static final String RasUpdateMonTable        = "updateMonTable()";
    private static final String RasUpdateResTable        = "updateResTable()";
    private static final String RasUpdateBuildingBlocks  = "updateBuildingBlocks()";
    private static final String RasValidate              = "validate(TriggerContext)";
    private static final String RasCreateReport          = "createReport()";

    /** The constructor 
    * @param req        The HTTP request
    * @param guiCtx     The GUI context
    * @param wizard     The wizard container that we are in
    * @param actionType The action type of this step
    * @param cfgHash    The FnpAdminUI configurator 
    * @param wizardType Which wizard is this for
    */
    public FnpSummaryStep(HttpServletRequest req, 
                          FnpGUIContext guiCtx,
                          FnpItmnpWizard wizard, 
                          String actionType, 
                          Hashtable cfgHash,
                          int wizardType) {
        
        super(req, guiCtx, wizard, actionType, cfgHash);
        wizard_ = wizard;
        wizardType_ = wizardType;
        locale_ = req.getLocale();
        session_ = req.getSession();
        
        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
        if( trcLogger.isLoggable(32L) ) {
            trcLogger.trace(32L, this, RasFnpSummaryStep, ": The constructor" );
        }

        if( trcLogger.isLoggable(4L) ) {
            trcLogger.entry(4L, this, RasFnpSummaryStep);
        }

        if( trcLogger.isLoggable(16L) ) {
            trcLogger.trace(16L, this, RasFnpSummaryStep, ": The wizard type = " + wizardType_);
        }

        try {
            cc_ = FnpConfigCollFactory.getConfigCollection(req);
            
            // The wizard type chooses the description key and the help page. Types 0 and unknown
            // values leave descriptKey_ null, set no help id, and build no report. Type 1 gets
            // text only. Types 2, 3 and 4 also build the report area below.
            switch ( wizardType_ ) {
                case 0:
                    descriptKey_ = null;
                break;
                case WIZARD_CONFIGOPTS:
                    descriptKey_ = "SUMMARY_TEXT_CONFIGOPTS";
                    setHelpID(HelpID1);
                break;
                case WIZARD_ZOS:
                    descriptKey_ = "SUMMARY_TEXT_ZOSMON";
                    setHelpID(HelpID2);
                break;
                case WIZARD_SNMP:
                    descriptKey_ = "SUMMARY_TEXT_SNMPMON";
                    setHelpID(HelpID3);
                break;
                case WIZARD_ICMP:
                    descriptKey_ = "SUMMARY_TEXT_ICMPMON";
                    setHelpID(HelpID4);
                break;
                case WIZARD_MNGCONFIGS:
                    descriptKey_ = "SUMMARY_TEXT_MNGCONFIGS";
                    setHelpID(HelpID5);
                break;
                default:
                    descriptKey_ = null;
                break;
            }
            
            /* Remove all components on this screen */
            this.hideableLayout.removeAll();
            
            /* Create our own message box */
            msgBox = FnpGUIUtil.makeMessageBox();
            this.add(msgBox);
            
            // Set NLS message
            stepTitle_ = FnpNLSUtil.getString(locale_, "SUMMARY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            // descriptKey_ may be null for types 0 and unknown values, and it is passed on
            // unchanged.
            String dText = FnpNLSUtil.getString(locale_, descriptKey_, "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            this.addDescription(dText);
            
            this.add(FnpGUIUtil.makeBlankLine());
            
            // zOS, SNMP and ICMP monitor wizards show a report
            if ( wizardType_ == WIZARD_ZOS
                 || wizardType_ == WIZARD_SNMP
                 || wizardType_ == WIZARD_ICMP
               ) {
                
                columnNames1_[0] = FnpNLSUtil.getString(locale_, "SYSPLEX_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                columnNames1_[1] = FnpNLSUtil.getString(locale_, "SYSTEM_NAME",  "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                columnNames1_[2] = FnpNLSUtil.getString(locale_, "HOSTNAME",     "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                columnNames1_[3] = FnpNLSUtil.getString(locale_, "IP_ADDRESS",   "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

                columnNames2_[0] = FnpNLSUtil.getString(locale_, "SYSPLEX_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                columnNames2_[1] = FnpNLSUtil.getString(locale_, "SYSTEM_NAME",  "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                columnNames2_[2] = FnpNLSUtil.getString(locale_, "HOSTNAME",     "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                columnNames2_[3] = FnpNLSUtil.getString(locale_, "IP_ADDRESS",   "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

                columnNames3_[0] = FnpNLSUtil.getString(locale_, "RESOURCE_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                columnNames3_[1] = FnpNLSUtil.getString(locale_, "RESOLVED_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                
                /* Set up the title area for the definition */
                String label = "";
                
                BaseTextComponentStyleInfo info1 = new BaseTextComponentStyleInfo();
                info1.setStyleValue("txt", "font-weight", "bold");
                
                rptArea_ = new FnpReportArea("");
                
                // Set up monitors table table
                label = FnpNLSUtil.getString(locale_, "REPORT_MONITORS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                WTextComponent monTitle = new WTextComponent( label );
                monTitle.setStyleInfo(info1);
                
                WBoxLayout temp1 = new WBoxLayout();
                temp1.setVertical();
                
                // The table starts with zero rows; updateMonTable puts in the real model when
                // create runs.
                FnpStdTableModel stm1 = new FnpStdTableModel(new Object[0][columnNames1_.length], columnNames1_);
                table1_ = new WTable( stm1, null, 8 );
                table1_.setMinimumRowsDisplayed(3);
                table1_.setRowsPerViewport(3);
                table1_.setFooterVisible(false);
                table1_.setToolbarVisible(false);
                // Selection mode -1 is passed to both the table and, in the update methods, to
                // each new model. Keep the two the same.
                table1_.setSelectionMode( -1 );
                
                temp1.add(monTitle);
                temp1.add(table1_);
                rptArea_.addComp(temp1);
                
                // Set up resources table
                FnpStdTableModel stm2 = null;
                // Type 2 builds the resource table with the four-column layout. Types 3 and 4 use
                // the two-column resource/resolved name layout. Any other type would leave stm2
                // null, but this block runs only for types 2 to 4.
                if (wizardType_ == WIZARD_ZOS ) {

                    label = FnpNLSUtil.getString(locale_, "REPORT_TCP_RESLIST", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                    stm2 = new FnpStdTableModel(new Object[0][columnNames2_.length], columnNames2_);
                    
                }
                if (wizardType_ == WIZARD_SNMP ) {

                    label = FnpNLSUtil.getString(locale_, "REPORT_SNMP_RESLIST", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                    stm2 = new FnpStdTableModel(new Object[0][columnNames3_.length], columnNames3_);

                }
                if (wizardType_ == WIZARD_ICMP ) {

                    label = FnpNLSUtil.getString(locale_, "REPORT_IP_RESLIST", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                    stm2 = new FnpStdTableModel(new Object[0][columnNames3_.length], columnNames3_);

                }
                WTextComponent resTitle = new WTextComponent( label );
                resTitle.setStyleInfo(info1);
                
                WBoxLayout temp2 = new WBoxLayout();
                temp2.setVertical();
                
                table2_ = new WTable( stm2, null, 8 );
                table2_.setMinimumRowsDisplayed(3);
                table2_.setRowsPerViewport(3);
                table2_.setFooterVisible(false);
                table2_.setToolbarVisible(false);
                table2_.setSelectionMode( -1 );
                
                temp2.add(resTitle);
                temp2.add(table2_);
                rptArea_.addComp(temp2);
                        
                BaseTextComponentStyleInfo info2 = new BaseTextComponentStyleInfo();
                info2.setStyleValue("txt", "white-space", "nowrap");
                
                dtc_ = new WTextComponent("");
                ttc_ = new WTextComponent("");
                stc_ = new WTextComponent("");
                dtc_.setStyleInfo(info2);
                ttc_.setStyleInfo(info2);
                stc_.setStyleInfo(info2);
                
                // Set up the grid layout to show the building blocks being used
                wgl_ = new WGridLayout(4, 3);
                wgl_.setGap(5);
                wgl_.setWidth("100%");
                
                // Add the title and data for data metrics
                // forget about showing data collection definition for ICMP
                if (wizardType_ != WIZARD_ICMP) {
                    label = FnpNLSUtil.getString(locale_, "REPORT_DATA", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                    WTextComponent dtcLabel = new WTextComponent( label );
                    dtcLabel.setStyleInfo(info1);
                    wgl_.add(new WTextComponent());
                    wgl_.add(dtcLabel);
                    // The alignment is set on a new empty component, not the blank cell added two
                    // lines above.
                    wgl_.setAlignment(new WTextComponent(), "topleft");
                    wgl_.add(dtc_);
                    wgl_.setAlignment(dtc_, "topleft");
                }
                
                // Add the title and data for thresholds
                label = FnpNLSUtil.getString(locale_, "REPORT_THRESH", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                WTextComponent ttcLabel = new WTextComponent( label );
                ttcLabel.setStyleInfo(info1);
                wgl_.add(new WTextComponent());
                wgl_.add(ttcLabel);
                wgl_.setAlignment(new WTextComponent(), "topleft");
                wgl_.add(ttc_);
                wgl_.setAlignment(ttc_, "topleft");
                
                // Add the title and data for schedules
                label = FnpNLSUtil.getString(locale_, "REPORT_SCHED", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                WTextComponent stcLabel = new WTextComponent( label );
                stcLabel.setStyleInfo(info1);
                wgl_.add(new WTextComponent());
                wgl_.add(stcLabel);
                wgl_.setAlignment(new WTextComponent(), "topleft");
                wgl_.add(stc_);
                wgl_.setAlignment(stc_, "topleft");
                
                rptArea_.addComp(wgl_);
                this.add(rptArea_);
            }
            
        } catch(Exception e) {
            trcLogger.exception(8L, this, RasFnpSummaryStep, e);
            trcLogger.stackTrace(8L, this, RasFnpSummaryStep);
        }
        
        if( trcLogger.isLoggable(4L) ) {
            trcLogger.exit(4L, this, RasFnpSummaryStep);
        }
    }

    /**
     * Prepare this webpage component for output.
     */
    public void draw() throws Exception {
       

        if( trcLogger.isLoggable(4L) ) {
            trcLogger.entry(4L, this, RasDraw );
        }

        if( trcLogger.isLoggable(4L) ) {
            trcLogger.exit(4L, this, RasDraw );
        }
    }

    /**
     * Set the help page id associated with this step.
     * @param helpID The help page ID
     */
    public void setHelpID(String helpID) {
        helpID_ = helpID;
    }
    /**
     * Return the help page id associated with this step, or null if no help page.
     * @return The help page ID
     */
    public String getHelpID() {
        return helpID_;
    }

    /**
     * Update the WebSphere Commonn Library data for this component.
     * Audits the save of the monitor definition and traces a report of its content.
     */
    public void update(TriggerContext tc) throws Exception {
       
        if( trcLogger.isLoggable(4L) ) {
            trcLogger.entry(4L, this, RasUpdate );
        }

        HttpServletRequest req = (HttpServletRequest)tc.getRequest();
        
        // Write an audit message. 'Save/modify a monitor definition =' + monitor definition name  
        FnpConsoleUtil.auditMessage(req, "Save/modify a monitor definition =" + theDefinition_.getMonDefName() );
        
        // Report text to trace
        String report = createReport(res_, data_, thresh_, sched_, null);
        if( trcLogger.isLoggable(16L) ) {
            trcLogger.trace(16L, this, RasUpdate, report);
        }
        
        if( trcLogger.isLoggable(4L) ) {
            trcLogger.exit(4L, this, RasUpdate );
        }
    }

    /**
     * <p>
     * Invoked by the WCL run time when this object has been created and is ready 
     * to receive user interactions. Place all code that must get the data (the Model)
     * from the user interface, or otherwise determine the Model for this power
     * user interface element, in this method rather than the constructor.
     * </p>
     */
    public void create() throws Exception
    {
        
        if( trcLogger.isLoggable(4L) ) {
            trcLogger.entry(4L, this, RasCreate );
        }
        
                
        this.setTitle(session_, wizardType_, stepTitle_);

        // Now we look through the things to create the summary page
        theDefinition_ = ((FnpMonitorDefinition)session_.getAttribute("MONITOR_DEF"+wizardType_));
        monsInDef_ = (FnpMonitorSet)session_.getAttribute("MONITOR_LIST"+wizardType_);
        res_           = (FnpMonResDef) session_.getAttribute("RESOURCE_DEF"+wizardType_);
        data_          = (FnpMonDataDef)session_.getAttribute("DATA_DEF"+wizardType_);
        thresh_        = (FnpThresholdDef)session_.getAttribute("THRESHOLD_DEF"+wizardType_);
        sched_         = (FnpMonSchedule)session_.getAttribute("SCHEDULE_DEF"+wizardType_);
        
        // The tables and building blocks are filled only when at least one monitor exists.
        // Otherwise a missing-list error is shown, except for the config options wizard (type 1),
        // which has no monitor list.
        if ( monsInDef_ != null && monsInDef_.size() > 0 ) {
            
            if (theDefinition_ != null) {
                defName_ = theDefinition_.getMonDefName();
                rptArea_.setTitle( defName_ );
            }

            updateMonTable();
            updateResTable();
            // This reads data_, thresh_ and sched_ without a null check, so all three must be in
            // the session whenever the monitor list is not empty.
            updateBuildingBlocks();
            
        }
        else {
            // The config options wizard has no monitor list
            if ( wizardType_ != WIZARD_CONFIGOPTS ) {
                String insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_MONLIST", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                showMessage(locale_, "FNPU022E", insert);
            }
        }
        
        setButtons();
        
        if( trcLogger.isLoggable(4L) ) {
            trcLogger.exit(4L, this, RasCreate );
        }

    }

    /**
     * Set the state of the buttons on the wizard.
     */
    public void setButtons() {
        if( trcLogger.isLoggable(4L) ) {
            trcLogger.entry(4L, this, RasSetButtons );
        }
        
        wizard_.setAutoConfigVisible(true);
        wizard_.setAutoConfigEnabled(false);
        
        if( trcLogger.isLoggable(4L) ) {
            trcLogger.exit(4L, this, RasSetButtons );
        }
    }
    
    /**
     * Show the monitors in this definition.
     */
    public void updateMonTable() {
       
        if( trcLogger.isLoggable(4L) ) {
            trcLogger.entry(4L, this, RasUpdateMonTable );
        }

        FnpMonitorSet ms = monsInDef_;
        FnpStdTableModel tm = new FnpStdTableModel(new Object[0][columnNames1_.length], columnNames1_);
        
        // Every monitor is cast to FnpZosMonitor, whatever the wizard type.
        if ( ms != null && ms.size() > 0 ) {
            
            // Get the monitor set and write it into the table
            Collection monColl = ms.getMonitors();
            FnpZosMonitor nextMon;
            Iterator monIter = monColl.iterator();
            while (monIter.hasNext()) {
                nextMon = (FnpZosMonitor)monIter.next();
                tm.addRow(nextMon);
            }   
        }
        else {
            String insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_MONLIST", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            showMessage(locale_, "FNPU022E", insert);
        }
        tm.setSelectionMode(-1);
        
        // Set the model for this
        table1_.setModel(tm);
        
        if( trcLogger.isLoggable(4L) ) {
            trcLogger.exit(4L, this, RasUpdateMonTable );
        }
    }
 
    /**
     * Show the resources in this definition.
     */
    public void updateResTable() {

        if( trcLogger.isLoggable(4L) ) {
            trcLogger.entry(4L, this, RasUpdateResTable );
        }

        FnpStdTableModel tm = null;
        // Type 2 uses the four-column layout, and types 3 and 4 the two-column one. For any other
        // type tm stays null and setSelectionMode below would throw.
        if (wizardType_ == WIZARD_ZOS ) {
            tm = new FnpStdTableModel(new Object[0][columnNames2_.length], columnNames2_);
        }
        if (wizardType_ == WIZARD_SNMP ) {
            tm = new FnpStdTableModel(new Object[0][columnNames3_.length], columnNames3_);
        }
        if (wizardType_ == WIZARD_ICMP ) {
            tm = new FnpStdTableModel(new Object[0][columnNames3_.length], columnNames3_);
        }
        
        if ( res_ != null && res_.size() > 0 ) {
        
            // Get the resource list and write it into the table
            Collection resColl = res_.getResources();
            FnpResource nextRes;
            Iterator resIter = resColl.iterator();
            while(resIter.hasNext()){
                nextRes = (FnpResource)resIter.next();
                // zOS resources are added directly. SNMP and ICMP resources are wrapped first and
                // added through the two-argument addRow.
                if (wizardType_ == WIZARD_ZOS ) {
                    // Add rows to the table model for zOS resources
                    tm.addRow( (FnpZosIPResource)nextRes );
                } else  {
                    // SNMP and ICMP use wrapper resource 
                    FnpWrapperResource theRes = new FnpWrapperResource( nextRes );
                    tm.addRow( theRes, true );
                }
            }
        }
        else {
            String insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_RESLIST", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            showMessage(locale_, "FNPU022E", insert);
        }
        tm.setSelectionMode(-1);
        
        // Set the model for this
        table2_.setModel(tm);

        if( trcLogger.isLoggable(4L) ) {
            trcLogger.exit(4L, this, RasUpdateResTable );
        }

    }
  
    /**
     * Show the building blocks for this definition
     */
    public void updateBuildingBlocks() {
        
        if( trcLogger.isLoggable(4L) ) {
            trcLogger.entry(4L, this, RasUpdateBuildingBlocks );
        }
        
        String factoryDef = FnpNLSUtil.getString(locale_, "FACTORY_DEF_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        
        // Show data metrics being used or custom
        String dn = data_.getName();
        // The same test is repeated three times in each of these conditions, so each one gives the
        // same result as a single call. A factory-supplied name is shown as the localized factory
        // label instead of its stored name.
        if ( FnpMonBaseDef.isAnIBMFactoryName( dn )
             || FnpMonBaseDef.isAnIBMFactoryName( dn )
             || FnpMonBaseDef.isAnIBMFactoryName( dn ) )
            dn = factoryDef;
        
        dtc_.setText( dn );
        
        // Show thresholds being used or custom
        String tn = thresh_.getName(); 
        if ( FnpMonBaseDef.isAnIBMFactoryName( tn )
             || FnpMonBaseDef.isAnIBMFactoryName( tn ) 
             || FnpMonBaseDef.isAnIBMFactoryName( tn ) )
            tn = factoryDef;
        
        ttc_.setText( tn );
        
        // Show schedule being used or custom
        String sn = sched_.getName();
        // Schedules use their own factory-name test.
        if ( FnpMonSchedule.isAnIBMFactoryName( sn ) )
            sn = factoryDef;

        stc_.setText( sn );

        if( trcLogger.isLoggable(4L) ) {
            trcLogger.exit(4L, this, RasUpdateBuildingBlocks );
        }
    }

    /**
     * <p>
     * Called before the implicit action on the wizard. When moving forward and the user
     * has admin write access, saves the resource, data, threshold, schedule and monitor
     * definitions. Returns true if no messages were shown.
     * </p>
     */
    public boolean validate(TriggerContext tc) 
    {
        if( trcLogger.isLoggable(4L) ) {
            trcLogger.entry(4L, this, RasValidate);
        }
        
        String debugThing = "";
        String insert = "";
        
        try {
            this.clearMessages();
            // Saving happens only when moving forward. Going back leaves the stored defs untouched
            // and still clears any old messages.
            if ( wizard_.isMovingForward() ) {
                FnpAdminGUI gui = (FnpAdminGUI)wizard_.getTaskGUI();
                
                if (gui.hasAdminWriteAccess( (HttpServletRequest)tc.getRequest() ))
                {
                    // The config options wizard has no monitor definition to save
                    if ( wizardType_ != WIZARD_CONFIGOPTS ) {
                    // The saves run in a fixed order: resources, data, thresholds, schedule, then
                    // the monitor definition last. Each phase first sets debugThing and insert, so
                    // a later catch can report which phase failed. The definition goes last, so
                    // the building blocks are added or updated before it; keep that order if a
                    // phase is added.
                    debugThing = "Attempting to save resource def";
                    insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_RESLIST", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                    
                    // If this is a new resource def then create it now, otherwise just update it
                    if ( (cc_.getResDefByName( res_.getName() )) == null ) {
                        
                        // Save resource def 
                        cc_.addResourceDef(res_);
                        
                    } else {
                        
                        // Else just update it
                        if(res_.isDirty()) {
                            
                            // Update resource def
                            cc_.updateResourceDef(res_);
                            
                        }
                    }
                    
                    // Now we should also be able to create the building log blocks
                    // Get the collection object - save now or update now.
                    // Here we should know if we are making a new data def
                    debugThing = "Attempting to save data def";
                    insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_DATA", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                    if (cc_.getDataDefByNameAndType(data_.getName(), data_.getType()) == null) {
                        
                        // Save data def for metrics
                        cc_.addDataDef(data_);
                        
                    } else {
                        
                        // Else just update it
                        if(data_.isDirty()) {
                            
                            // Update data collection def
                            cc_.updateDataDef(data_);
                            
                        }
                    }
                    
                    // Here we should know if we are making a new threshold def
                    debugThing = "Attempting to save threshold def";
                    insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_THRESH", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                    if (cc_.getThresholdDefByNameAndType(thresh_.getName(), thresh_.getType()) == null) {
        
                        // Save data def for thresholds
                        cc_.addThresholdDef(thresh_);
                        
                    } else {
                        
                        // Else just update it
                        if(thresh_.isDirty()) {
                            
                            // Update threshold def
                            cc_.updateThresholdDef(thresh_);
                            
                        }
                    }
                    
                    // Here we should know if we are making a new schedule def
                    debugThing = "Attempting to save schedule def";
                    insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_SCHED", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                    if (cc_.getScheduleByName(sched_.getName()) == null) {
        
                        // Save data def for schedules
                        cc_.addSchedule(sched_);
                        
                    } else {
                        
                        // Else just update it
                        if(sched_.isDirty()) {
                            
                            // Update schedule def
                            cc_.updateSchedule(sched_);
                            
                        }
                    }
                    
                    // Finally save the entire definition
                    debugThing = "Attempting to save monitor def";
                    insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_MONLIST", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                    
                    // create() may have found no definition in the session, so it is read again
                    // here before use. If it is still null, the getMonDefName call below throws a
                    // NullPointerException, and the user sees the monitor-list message.
                    if ( theDefinition_ == null ) {
                        
                        // Re-read the definition from the session
                        theDefinition_ = (FnpMonitorDefinition)session_.getAttribute("MONITOR_DEF"+wizardType_);
                        if( trcLogger.isLoggable(16L) ) {
                            trcLogger.trace(16L, this, RasValidate, ": Correct a null monitor definition" );
                        }
                        
                    }
                    
                    if (cc_.getMonitorDefinitionByNameAndType(theDefinition_.getMonDefName(), theDefinition_.getMonDefType()) == null) {
                    
                        // Save monitor definition
                        cc_.addMonitorDefinition(theDefinition_, monsInDef_);  
                        
                    } else {
                        
                        // Else just update it
                        if( theDefinition_.isDirty() || monsInDef_.isDirty() ) {
                        
                            // Update monitor definition
                            cc_.updateMonitorDefinition(theDefinition_, monsInDef_);
                        
                        }
                    }
                    }
                    
                } else {
                    
                    String writeUser = gui.getAdminWriteUser();
                    if ( writeUser == null ) {
                        // Show general error
                        showMessage(locale_, "FNPU048I");
                    } else {
                        // Tell user who has write access
                        showMessage(locale_, "FNPU049I", writeUser);
                    }
                }
            }
        }
        catch( FnpDBErrorException e ) {
            showMessage(locale_, "FNPU004E");
            trcLogger.trace(16L, this, RasValidate, "FnpDBErrorException - " + debugThing);
            trcLogger.trace(16L, this, RasValidate, ": " + e.getMessage());
            trcLogger.exception(8L, this, RasValidate, e);
            trcLogger.stackTrace(8L, this, RasValidate);
        }
        catch( FnpInvalidParmException e ) {
            showMessage(locale_, "FNPU004E");
            trcLogger.trace(16L, this, RasValidate, "FnpInvalidParmException - " + debugThing);
            trcLogger.trace(16L, this, RasValidate, ": " + e.getMessage());
            trcLogger.exception(8L, this, RasValidate, e);
            trcLogger.stackTrace(8L, this, RasValidate);
        }
        catch( NullPointerException e ) {
            // Override error message
            showMessage(locale_, "FNPU022E", insert);
            trcLogger.trace(16L, this, RasValidate, "NullPointerException - " + debugThing);
            trcLogger.exception(8L, this, RasValidate, e);
            trcLogger.stackTrace(8L, this, RasValidate);
        }
        catch( Exception e ) {
            showMessage(locale_, "FNPU004E");
            trcLogger.exception(8L, this, RasValidate, e);
            trcLogger.stackTrace(8L, this, RasValidate);
        }
        
        if( trcLogger.isLoggable(4L) ) {
            trcLogger.exit(4L, this, RasValidate);
        }

        // The step passes only when nothing was posted to the message box during this call;
        // clearMessages at the start drops anything left from earlier, and every catch below posts
        // a message, so a failed save always blocks the wizard from moving on.
        return !(msgBox.hasMessages());
    }
    
    /**
     * Handle task context functions
     */
    public void setOutput(FnpTask task) {
    }
    
    /**
     * Set the wizard type so we know what to check for
     */
    public void setWizardType(int id) {
        wizardType_ = id;
    }
    
    /**
     * Get the wizard type if you forget what it was
     */
    public int getWizardType() {
        return wizardType_;
    }
    
    /**
     * Create the report from all the data for this definition
     */
    public String createReport(FnpMonResDef res, 
                             FnpMonDataDef data, 
                             FnpThresholdDef thresh,
                             FnpMonSchedule sched,
                             FnpSNMPPollingParmsForDef parms) {

        StringBuffer finalReport = new StringBuffer("\n =/*=/*=/*=/*=/*=/*=/*=/*=/*=/* \n");
        
        // Add the monitor definition name
        finalReport = finalReport.append("Monitor definition name = " + theDefinition_.getMonDefName()+"\n");

                    
        // Add all the monitors
        finalReport = finalReport.append("    Monitor list\n");
        Collection monColl = monsInDef_.getMonitors();
        Iterator monIter = monColl.iterator();
        while (monIter.hasNext()) {
            FnpZosMonitor nextMon = (FnpZosMonitor)monIter.next();
            finalReport = finalReport.append("        " + nextMon.getName()+"\n");
        }


        // Add the resources
        finalReport = finalReport.append("    Resource definition name = " + res.getName()+"\n");
        Collection resColl = res.getResources();
        String resName;
        FnpResource nextRes;
        FnpSNMPPollingParms resParms;
        Iterator resIter = resColl.iterator();
        while (resIter.hasNext()) { 
            nextRes = (FnpResource)resIter.next();
            
            resName = "";
            resParms = null;

            try {
                // Name is gathered from different methods for different types
                if ( nextRes instanceof FnpHostnameWildcard ) {
                    // Get the name and polling parms
                    resName = ((FnpHostnameWildcard)nextRes).getName();
                    resParms = ((FnpHostnameWildcard)nextRes).getSNMPPollingParms();
                    
                } else {
                    
                    if ( nextRes instanceof FnpZosIPResource ) {
                        // Get the name and polling parms
                        resName = ((FnpZosIPResource)nextRes).getSystemName() + " - " + ((FnpZosIPResource)nextRes).getHostName();
                        resParms = ((FnpZosIPResource)nextRes).getSNMPPollingParms();
                        
                    } else {
                
                        if ( nextRes instanceof FnpIPAddrWildcard ) {
                            // Get the name and polling parms
                            resName = ((FnpIPAddrWildcard)nextRes).getName();
                            resParms = ((FnpIPAddrWildcard)nextRes).getSNMPPollingParms();
                            
                        } else {

                            if ( nextRes instanceof FnpDistIPResource ) {
                                // Get the name and polling parms
                                resName = ((FnpDistIPResource)nextRes).getHostName();
                                resParms = ((FnpDistIPResource)nextRes).getSNMPPollingParms();
                                
                            } else {
                                
                                if ( nextRes instanceof FnpDistDHCPHost ) {
                                    // Get the name and polling parms
                                    resName = ((FnpDistDHCPHost)nextRes).getHostName();
                                    resParms = ((FnpDistDHCPHost)nextRes).getSNMPPollingParms();
                                    
                                } else {
                                
                                    if ( nextRes instanceof FnpSmartSet ) {
                                        // Get the name and polling parms
                                        resName = ((FnpSmartSet)nextRes).getName();
                                        resParms = ((FnpSmartSet)nextRes).getSNMPPollingParms();
                                        
                                    }
                                    
                                }
                            }
                            
                        }
                    }
                }
            } 
            catch (Exception e) {
                trcLogger.exception(8L, this, RasCreateReport, e);
                trcLogger.stackTrace(8L, this, RasCreateReport);
            }
            
            // Add the resource name
            finalReport = finalReport.append("        Resource: " + resName +"\n");
            
            // The community name is never written; only its mask appears, because this report is
            // sent to trace.
            if (resParms != null) {
                // Add polling parms if they exist; the community name is masked since the report is traced
                finalReport = finalReport.append("            Polling parm, community name = ********\n");
                finalReport = finalReport.append("            Polling parm, port number = " + resParms.getPortNumber()+"\n");
                finalReport = finalReport.append("            Polling parm, retry count = " + resParms.getRetryCount()+"\n");
                finalReport = finalReport.append("            Polling parm, timeout = " + resParms.getTimeout()+"\n");
                finalReport = finalReport.append("            Polling parm, search list = " + resParms.getUseSNMPList()+"\n");
                
            }
        }
        

        // Add the data collection
        finalReport = finalReport.append("    Data definition name = " + data.getName()+"\n");
        Collection dataColl = data.getDataMetrics();
        String metricName;
        Iterator dataIter = dataColl.iterator();
        while (dataIter.hasNext()) {
            metricName = "";

            // for zOS
            if ( wizardType_ == WIZARD_ZOS ) {
                FnpZosDataMetric nextData = (FnpZosDataMetric)dataIter.next();
                metricName = nextData.getName();
            }

            // for SNMP
            if ( wizardType_ == WIZARD_SNMP ) { 
                FnpSNMPDataMetricID nextData = (FnpSNMPDataMetricID)dataIter.next();
                metricName = nextData.getName();
            }

            // for ICMP
            if ( wizardType_ == WIZARD_ICMP ) { 
                FnpICMPDataMetricID nextData = (FnpICMPDataMetricID)dataIter.next();
                metricName = nextData.getName();
            }
            
            // add the metric name to the list
            finalReport = finalReport.append("        Collect metric: " + metricName+"\n");
        }
        
        // add zos thresholds to the list
        finalReport = finalReport.append("    Threshold definition name = " + thresh.getName()+"\n");
        String record = "";
        Collection thresholds = thresh.getItems();
        Iterator threshIter = thresholds.iterator();
        while (threshIter.hasNext()) { 

            // As in the data loop, only types 2, 3 and 4 advance the iterator. For another type
            // the loop never ends, and record would only carry the text from the previous item.
            if( wizardType_ == WIZARD_ZOS ) {
                FnpZosThresholdNumeric nextThresh = (FnpZosThresholdNumeric)threshIter.next();
                record = "Metric = "+ ((FnpZosDataMetricID)nextThresh.getMetricID()).getName() + " " +
                         "Comparator  = '" + nextThresh.getComparator().getDisplayString(locale_) + "' " +
                         "Threshold = " + nextThresh.getThresholdValue() + " " +
                         "Rearm = " + nextThresh.getRearmValue() + " " +
                         "GenEvt = " + nextThresh.shouldGenerateEvent();
            }
            
            // add the snmp thresholds to the list
            if ( wizardType_ == WIZARD_SNMP ) {
                FnpSNMPThresholdNumeric nextThresh = (FnpSNMPThresholdNumeric)threshIter.next();
                record = "Metric = "+ ((FnpSNMPDataMetricID)nextThresh.getMetricID()).getName() + " " +
                         "Comparator  = '" + nextThresh.getComparator().getDisplayString(locale_) + "' " +
                         "Threshold = " + nextThresh.getThresholdValue() + " " +
                         "Rearm = " + nextThresh.getRearmValue() + " " +
                         "GenEvt = " + nextThresh.shouldGenerateEvent();
            }
            
            // add the icmp thresholds to the list
            if ( wizardType_ == WIZARD_ICMP ) {
                FnpICMPThresholdNumeric nextThresh = (FnpICMPThresholdNumeric)threshIter.next();
                record = "Metric = "+ ((FnpICMPDataMetricID)nextThresh.getMetricID()).getName() + " " +
                         "Comparator  = '" + nextThresh.getComparator().getDisplayString(locale_) + "' " +
                         "Threshold = " + nextThresh.getThresholdValue() + " " +
                         "Rearm = " + nextThresh.getRearmValue() + " " +
                         "GenEvt = " + nextThresh.shouldGenerateEvent();
            }

            finalReport = finalReport.append("        Threshold record: " + record +"\n");
        }
        
        // Add schedules executable times
        finalReport = finalReport.append("    Schedule definition name = " + sched.getName()+"\n");
        int x, y;
        
        // Add schedules as blocks
        try {
            FnpDOWScheduleItem nextSched;
            for (x=0; x<sched.getNumDOWScheduleItems(); x++) {
                nextSched = sched.getDOWSchedItem(x);
                String begin = FnpDOWScheduleItem.getTimestampForDayOfWeek(nextSched.getBeginDayOfWeek(),
                                                                  nextSched.getBeginHour(), 
                                                                  nextSched.getBeginMinute(), 
                                                                  nextSched.getBeginSecond() ).toString();
                
                finalReport = finalReport.append("        DOW Item - begin time:" + begin +"\n");
                String end = FnpDOWScheduleItem.getTimestampForDayOfWeek(nextSched.getEndDayOfWeek(),
                                                                nextSched.getEndHour(), 
                                                                nextSched.getEndMinute(), 
                                                                nextSched.getEndSecond() ).toString();
                
                finalReport = finalReport.append("        DOW Item - end time:" + end +"\n");
            }
            
            // Add exceptions as dates
            FnpDateScheduleItem nextExcept;
            for (y=0; y<sched.getNumDateScheduleItems(); y++) {
                nextExcept = sched.getDateSchedItem(y);
                finalReport = finalReport.append("    Date Item - begin time:" + nextExcept.getBeginDateTime().toString() +"\n");
                finalReport = finalReport.append("    Date Item - end time:" + nextExcept.getEndDateTime().toString() +"\n");
            }
            
        }
        catch (Exception e) {
            trcLogger.exception(8L, this, RasCreateReport, e);
            trcLogger.stackTrace(8L, this, RasCreateReport);
        }
           
        return finalReport.toString();
    }
}
