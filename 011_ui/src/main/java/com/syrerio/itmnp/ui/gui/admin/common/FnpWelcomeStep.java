/*
 * Builds the opening step of an admin wizard and prepares session data for the steps after it. The
 * constructor uses the wizard type to choose a description text, help ID and data type, and adds
 * the localized description to the step. create() looks in the session for a monitor definition
 * stored under "MONITOR_DEF" plus the wizard type. If one is there, it loads that definition's
 * monitors, resource, data, threshold and schedule objects into session under keys with the same
 * suffix; if not, it sets the create flag. getOutput() reads that flag and locks the wizard
 * buttons for users without admin write access.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WButton;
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
import com.syrerio.itmnp.ui.config.FnpDataType;
import com.syrerio.itmnp.ui.config.FnpMonDataDef;
import com.syrerio.itmnp.ui.config.FnpMonResDef;
import com.syrerio.itmnp.ui.config.FnpMonSchedule;
import com.syrerio.itmnp.ui.config.FnpMonitorDefinition;
import com.syrerio.itmnp.ui.config.FnpMonitorSet;
import com.syrerio.itmnp.ui.config.FnpThresholdDef;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWelcomeStep;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Welcome step of the admin wizards: picks the data type for the wizard type
 * (zos/snmp/icmp), loads the objects of an existing monitor definition
 * (monitors, schedule, etc.) into session for the later steps, and sets the
 * create flag.
 */
public class FnpWelcomeStep extends FnpItmnpWelcomeStep implements FnpAdminConstants, FnpSessionConstants,
		RASIMessageEvent, RASITraceEvent
{
    public static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n" + "5698-FNP\n" + "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n" + "\nUS Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n";

    //  Classname for RAS:
    public static final String CLASSNAME = FnpWelcomeStep.class.getName();

    /**
     * Shared RAS manager that both loggers are created from; the constructor also adds the trace
     * logger to the "ItmnpAdminUI" group.
     */
    private static Manager mgr = Manager.getManager();

    //  RAS Message Logger:
    private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

    //  RAS Trace Logger for debug:
    private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);


    //  context help:
    private static String HelpID1 = "fnp_win_configureoptions";
    /**
     * The constructor assigns HelpID1 to HelpID5 to the config options, zos, snmp, icmp and manage
     * configs wizards, in that order.
     */
    private static String HelpID2 = "fnp_win_configurezosmonitor";
    private static String HelpID3 = "fnp_win_configuresnmp";
    private static String HelpID4 = "fnp_win_configureatr";
    private static String HelpID5 = "fnp_win_???";

    /**
     * Owning wizard; it is used for button states, the step list in create() and the task GUI
     * access check in getOutput().
     */
    private FnpItmnpWizard wizard_ = null;
    /**
     * Chooses the description and data type in the constructor and is appended to every session
     * key in create(); a type of 2, for example, reads "MONITOR_DEF2" and writes "MONITOR_LIST2"
     * and the other keys with that suffix.
     */
    private int wizardType_ = 0;

    /**
     * Stays null for wizard type 0 and for unmatched types, because setHelpID is not called for
     * them.
     */
    private String helpID_ = null;

    /**
     * Locale and session come from the request given to the constructor; create() and getOutput()
     * use these instead of a later request.
     */
    private Locale locale_ = null;
    private HttpSession session_ = null;
    /**
     * Set from the factory in the constructor; if that call throws, the field stays null.
     */
    private FnpConfigCollection cc_ = null;

    /**
     * Set only for the zos, snmp and icmp wizards, and null otherwise; create() passes it as the
     * threshold type.
     */
    private FnpDataType dataType_ = null;

    /**
     * Localized "WELCOME" text, applied in create(); it stays "" if the constructor fails before
     * the lookup.
     */
    private String stepTitle_ = "";
    /**
     * True only when create() found no monitor definition in session, meaning a new configuration;
     * getOutput() checks it.
     */
    private boolean create_ = false;

    //
    //  Constructor
    //
    public FnpWelcomeStep(HttpServletRequest req, FnpGUIContext guiCtx, String actionType, FnpItmnpWizard wizard, int wizardType)
    {
        //  we pass null as the title key; create() sets the 'welcome' title
        super(req, guiCtx, actionType, null, wizard);
        wizard_ = wizard;
        wizardType_ = wizardType;
        
        locale_ = req.getLocale();
        session_ = req.getSession();
        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
        
        if (trcLogger.isLoggable(32L)) trcLogger.trace(32L, this, RasFnpWelcomeStep, ": The constructor");
        if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasFnpWelcomeStep);
        // Any exception here is traced and swallowed, so the step is still built, possibly with no
        // description and with defaults in the fields.
        try
        {
            //  get this step going...
            //
            cc_ = FnpConfigCollFactory.getConfigCollection(req);
            
            // Stays null for type 0 and for unmatched types, and is passed to the NLS lookup as
            // is.
            String descriptKey = null;
            
            switch (wizardType_)
            {	
                // Type 0 is what the four-argument constructor passes; it sets no help ID and no
                // data type.
                case 0:
	                //Configuration Manager
	                	descriptKey = null;
	                	break;
                case WIZARD_CONFIGOPTS:
                    // Configuration options
                    descriptKey = "WELCOME_TEXT_CONFIGOPTS";
                    setHelpID(HelpID1);
                    break;

                case WIZARD_ZOS:
                    //  zos monitors
                    descriptKey = "WELCOME_TEXT_ZOSMON";
                    dataType_ = FnpDataType.ZOS;
                    setHelpID(HelpID2);
                    break;

                case WIZARD_SNMP:
                    //  snmp monitors:
                    descriptKey = "WELCOME_TEXT_SNMPMON";
                    dataType_ = FnpDataType.SNMP;
                    setHelpID(HelpID3);
                    break;

                case WIZARD_ICMP:
                    descriptKey = "WELCOME_TEXT_ICMPMON";
                    dataType_ = FnpDataType.ICMP;
                    setHelpID(HelpID4);
                    break;

                case WIZARD_MNGCONFIGS:
                    //  manage monitor configurations
                    descriptKey = "WELCOME_TEXT_MNGCONFIGS";
                    setHelpID(HelpID5);
                    break;

                default:
                    descriptKey = null;
               
            }
            // Looked up now but shown only when create() calls setTitle.
            stepTitle_ = FnpNLSUtil.getString(locale_, "WELCOME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            
            String dText = FnpNLSUtil.getString(req.getLocale(), descriptKey, "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            
            if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasFnpWelcomeStep, ": DescriptKey = " + descriptKey);
            
            // The description is added once, at construction; a later setWizardType does not
            // change it.
            addDescription(dText);
            if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasFnpWelcomeStep);

        } catch (Exception e)
        {
        	trcLogger.exception(8L, this, RasFnpWelcomeStep, e);
            trcLogger.stackTrace(8L, this, RasFnpWelcomeStep);

        }
        if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasFnpWelcomeStep);
    }
    //	  
    //  Constructor
    //
    public FnpWelcomeStep(HttpServletRequest req, FnpGUIContext guiCtx, String actionType, FnpItmnpWizard wizard)
    {
    	// Delegates with wizard type 0, so this step has no help ID, no data type and a null
    	// description key.
    	this(req, guiCtx, actionType, wizard, 0);
    }   

    //  Context Help:
    public String getSentenceHelpKey()
    {
        // No sentence-level help key is given for this step.
        return null;
    }

    public void setHelpID(String helpID)
    {
        helpID_ = helpID;
    }

    public String getHelpID()
    {
        return helpID_;
    }

    //  set button enablements
    public void setButtons()
    {
        if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasSetButtons);
        //  auto-config button shown, but disabled
        wizard_.setAutoConfigVisible(true);
        wizard_.setAutoConfigEnabled(false);
        if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasSetButtons);
    }

    //
    //  Create Method: gets various config objects from the
    //                 coll and stashes in session.
    
    public void create() throws Exception
    {
        if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasCreate);
        //
        //  Current step
        //
        setTitle(session_, wizardType_, stepTitle_);

        //  
        //  are we starting this wizard fresh or due to a def update?
        //
        FnpMonitorDefinition fmd = (FnpMonitorDefinition) session_.getAttribute("MONITOR_DEF" + wizardType_);
        // A definition in session means the wizard was opened for an existing configuration, so
        // its parts are loaded rather than started fresh.
        if (fmd != null)
        {
            //  launched from Manage Configs:
            create_ = false; 
            //  Get all objects used in monitor list and load into session:
            try
            {
                // When the database check fails, the user sees FNPU004E and nothing is loaded, yet
                // create_ stays false, so the write-access check in getOutput() is skipped.
                if (FnpConfigCollection.isDBWorking())
                {
                    if (trcLogger.isLoggable(16L))
                    {
                        trcLogger.trace(16L, this, RasCreate, ": Launched from Manage Monitor Configuration");
                        trcLogger.trace(16L, this, RasCreate, ":     res def = " + fmd.getMonResDefName());
                        trcLogger.trace(16L, this, RasCreate, ":     data def = " + fmd.getMonDataDefName());
                        trcLogger.trace(16L, this, RasCreate, ":     thresh def = " + fmd.getMonThresholdsName());
                        trcLogger.trace(16L, this, RasCreate, ":     sched def = " + fmd.getMonScheduleName());
                    }
                    //  set steps completed for hotlinks
                    FnpItmnpWizardStep step = null;
                    // Marks every step except the last as accessible and complete so the user can
                    // jump straight to any of them; with 5 steps, indices 0 to 3 are set.
                    for (int i = 0;  i < wizard_.getStepCount() - 1; i++)
                    {
                        step = (FnpItmnpWizardStep) wizard_.getStepAt(i);
                        step.setAccessible(true);
                        step.setComplete(true);
                    }

                    //
                    //  pull everything out of the DB for monitor def and place in session
                    //  so each step has access to it.
                    //
                    
                    FnpMonitorSet monList = cc_.getMonitorsForDefinition(fmd); 
                    // Zos resource definitions come from their own lookup; all other wizard types
                    // share getResDefByName.
                    FnpMonResDef res = null;
                    
                    
                    //  for zos:
                    if (wizardType_ == WIZARD_ZOS)
                    {
                        res = cc_.getZosResDefByName(fmd.getMonResDefName());
                    }
                    else
                    {  //  for all the rest of the data types:
                        res = cc_.getResDefByName(fmd.getMonResDefName());
                    }
                    // The data definition is looked up by the definition's own type, but the
                    // threshold definition by the data type chosen from the wizard type.
                    FnpMonDataDef data = cc_.getDataDefByNameAndType(fmd.getMonDataDefName(), fmd.getMonDefType());
                    FnpThresholdDef thresh = cc_.getThresholdDefByNameAndType(fmd.getMonThresholdsName(), dataType_);
                    FnpMonSchedule sched = cc_.getScheduleByName(fmd.getMonScheduleName());

                    // The wizard-type suffix keeps the data of different wizard types apart within
                    // one session; later steps read these keys.
                    session_.setAttribute("MONITOR_LIST" + wizardType_, monList);
                    session_.setAttribute("RESOURCE_DEF" + wizardType_, res);
                    session_.setAttribute("DATA_DEF" + wizardType_, data);
                    session_.setAttribute("THRESHOLD_DEF" + wizardType_, thresh);
                    session_.setAttribute("SCHEDULE_DEF" + wizardType_, sched);
                }
                else
                {
                    trcLogger.trace(16L, this, RasCreate, "Cannot reach database, isDBWorking() = false");
                    showMessage(locale_, "FNPU004E");
                }
            }
            catch (FnpDBErrorException e)
            {
                // A database error tells the user; a successful lookup that returned only some
                // objects still stores them all, including any nulls.
                showMessage(locale_, "FNPU004E");
                trcLogger.exception(8L, this, RasCreate, e);
                trcLogger.stackTrace(8L, this, RasCreate);
            }            
            catch (Exception e)
            {
               // Other failures are only traced, and the user sees no message.
               trcLogger.exception(8L, this, RasCreate, e);
               trcLogger.stackTrace(8L, this, RasCreate);
            }
        }
        else
        {
            //  new here...
            create_ = true;
        }
        
        //
        //  configure buttons on wizard:
        //
        setButtons();
        // setButtons() runs on every path above, including after errors.
        if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasCreate);
    }
    //
    //  Validation:
    //
    public boolean validate(TriggerContext tc)
    {
        if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasValidate);
        // Clears messages left by create() or getOutput() before this step's result is returned;
        // this step always validates.
        msgBox.setVisible(false);
        msgBox.removeAllMessages();
        
        if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasValidate);
        return true;
    }
    //
    //  Update:
    //
    public void update(TriggerContext tc)
    {
        // The welcome step has no input to store, so update only traces entry and exit.
        if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasUpdate);

        if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasUpdate);

    }

    //
    //  setWizardType
    //
    public void setWizardType(int id)
    {
        // Changes only the session key suffix used by create(); the description, help ID and data
        // type set in the constructor are not recomputed.
        wizardType_ = id;
    }
    //
    //  getWizardType
    //
    public int getWizardType()
    {
        return wizardType_;
    }
    
    //
    //  Output for this step
    //
    public IOutput getOutput (RenderingContext rc) throws RendererException
    {
        // The access check runs only for new configurations; when an existing definition was
        // loaded, the buttons keep their current state.
        if (create_)
        {
            //
            //  disable buttons if user has no admin write access
            //
            WButton wb1 = (WButton)wizard_.getInputComponent("finish");
            WButton wb2 = (WButton)wizard_.getInputComponent("previousStep");
            WButton wb3 = (WButton)wizard_.getInputComponent("nextStep");
            try
            {
                // The request is taken from the rendering context, cast to AContext, so the check
                // uses the current request rather than the one from construction.
                HttpServletRequest tmpRequest = (HttpServletRequest) ((AContext) rc).getRequest();
                // Without write access all three navigation buttons are disabled and the message
                // box close link is hidden, so FNPU048I stays on screen and the user cannot move
                // past this step.
                if (!((FnpAdminGUI) wizard_.getTaskGUI()).hasAdminWriteAccess(tmpRequest))
                {
                	wb1.setEnabled(false);
                	wb2.setEnabled(false);
                	wb3.setEnabled(false);
                	msgBox.setCloseLinkVisible(false);
                	showMessage(locale_, "FNPU048I");
                }
            }
            catch (FnpDBErrorException e)
            {
            	wb1.setEnabled(false);
            	wb2.setEnabled(false);
            	wb3.setEnabled(false);
            	msgBox.setCloseLinkVisible(false);
            	showMessage(locale_, "FNPU048I");
            	showMessage(locale_, "FNPU004E");
            	trcLogger.trace(16L, this, RasGetOutput, ": " + e.getMessage());
                trcLogger.exception(8L, this, RasGetOutput, e);
                trcLogger.stackTrace(8L, this, RasGetOutput);
            }
        }
        // The step is always rendered by the superclass, after any button or message changes
        // above.
        return super.getOutput(rc);
    }
    
    //  method names for RAS
    private static final String RasFnpWelcomeStep = "FnpWelcomeStep";
    private static final String RasSetButtons = "setButtons()";
    private static final String RasCreate = "create()";
    private static final String RasValidate = "validate(TriggerContext)";
    private static final String RasUpdate = "update(TriggerContext)";
    private static final String RasGetOutput = "getOutput(RenderingContext)";
}
