package com.syrerio.itmnp.ui.gui.portlets;

import com.ibm.azp.util.ZpmPreferences;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * Represents a configuration panel used to specify the host name, the RMI port
 * and the application port the portlet connects to.
 * <p>
 * All user visible strings are obtained from the NLS resources file for the
 * locale of the HttpServletRequest.
 */
public class FnpConfigPanel extends FnpBasePanel implements FnpOperatorConstants, RASIMessageEvent, RASITraceEvent
{
    /**
     * Public constant text carried in the class; nothing in this panel reads it.
     */
    public static final String  copyright                     = "\n\n" 
                                                                +
                                                                "Licensed Materials - Property of IBM\n" 
                                                                +
                                                                "5698-FNP\n" 
                                                                +
                                                                "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" 
                                                                +
                                                                "US Government Users Restricted Rights - Use, duplication or\n" 
                                                                +
                                                                "disclosure restricted by GSA ADP Schedule Contract with\n" 
                                                                +
                                                                "IBM Corp.\n\n";

    /**
     * Set the classname of this panel. This is to be used by the Logger.
     */
    protected static final String       CLASSNAME                     =  FnpConfigPanel.class.getName();
    
    /**
     * Set the WebSphere RAS Manager as the logger of the logs and traces.
     */
    private static final Manager        mgr                           = Manager.getManager();
    
    /**
     * Set the WebSphere RAS message logger.
     */
    private static final RASMessageLogger msgLogger                     = mgr.createRASMessageLogger(
                                                                                  "Tivoli",
                                                                                  "ITMNP",
                                                                                  "ItmnpOperatorUI",
                                                                              FnpConfigPanel.class.getName());
    
    /**
     * Set the WebSphere RAS Trace logger.
     */
    private static final RASTraceLogger trcLogger                     = mgr.createRASTraceLogger(
                                                                                  "Tivoli",
                                                                                  "ITMNP",
                                                                                  "ItmnpOperatorUI",
                                                                                  FnpConfigPanel.class.getName());
    /**
     * Host used until the stored preference is read in buildPageComponents.
     */
    private static final String         DEFAULT_HOST_NAME             = "localhost";
    
    /**
     * Used to build the iiop provider URL together with the host name.
     */
    private static final String         DEFAULT_RMI_PORT_NUMBER       = "2809";
    
    /**
     * Saved to preferences only; the provider URL uses the RMI port, not this one.
     */
    private static final String         DEFAULT_APP_PORT_NUMBER       = "9080";

    /**
     * Replaced by the stored preference while the page components are built.
     */
    private String          hostName_           = DEFAULT_HOST_NAME;
    /** The RMI port number */
    private String          rmiPortNumber_      = DEFAULT_RMI_PORT_NUMBER;
    
    /** The application port number */
    private String          appPortNumber_      = DEFAULT_APP_PORT_NUMBER;

    /**
     * A WMessageBox for use by the panel.
     */
    protected WMessageBox               msgBox_                       = null;
    
    /**
     * WTextEntries used by this panel. They represent the host name entry and
     * the port number entries.
     */
    protected WTextEntry                hostNameEntry_                = null;
    /**
     * Holds the RMI port text, for example "2809", used to build the iiop provider URL.
     */
    protected WTextEntry                rmiPortNumberEntry_           = null;
    /**
     * Holds the application port text; it is saved but not used in the provider URL.
     */
    protected WTextEntry                appPortNumberEntry_           = null;
    
    /**
     * WButton used by the panel's "OK" button.
     */
    protected WButton                   okButton_                     = null;
    
    /** WButton used by the panel's "Apply" button */
    protected WButton                   applyButton_                  = null;
    /**
     * Button for the "Restore Default" action, which also saves the restored values.
     */
    protected WButton                   defaultButton_                = null;
    /**
     * WButton used by the panel's "Cancel" button.
     */
    protected WButton                   cancelButton_                 = null;

    /**
     * Constructor
     */
    public FnpConfigPanel(HttpServletRequest req, String page)
    {
        super(req, page);
        // The constructor's trace name is the page class name, not this panel's name.
        final String                        MethodName        = FnpConfigPortletPage.class.getName();
        // Joins the trace logger to the shared operator UI group, so the group settings control
        // its output.
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        // Each trace call is guarded by isLoggable, so no work is done when that level is off.
        if (trcLogger.isLoggable(32L)) {trcLogger.trace(32L, this, MethodName, ": the constructor");}
       if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, FnpConfigPanel.CLASSNAME, MethodName);}
        
        // Builds everything while the request is at hand, because its locale picks the NLS
        // strings.
        buildPageComponents(req);
        
        // Logged with entry() rather than exit(), so traces show two entries for the constructor.
        if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, FnpConfigPanel.CLASSNAME, MethodName);}
    }

    /**
     * Builds the page's components: the titled layout with the host name, RMI
     * port and application port entries, and the OK, Apply, Restore Default
     * and Cancel buttons, all tied together in a WForm.
     * <p>
     * All user strings are acquired from the corresponding NLS resources file
     * for the Locale of the given request.
     * 
     * @param req
     *            HttpServletRequest that holds the Locale object used to
     *            retrieve the proper user visible strings from the NLS
     *            Resources files.
     */
    private void buildPageComponents(HttpServletRequest req)
    {
        // Only the opening trace uses this name; the closing trace passes the literal.
        final String                    MethodName        = "buildPageComponents";

      // Logged at the same level 4 as every method entry in this class.
      if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, FnpConfigPanel.CLASSNAME, MethodName);}
       

        // Loading all the user visible Strings from the NLS resources.
        String CONFIG_TITLE            = FnpNLSUtil.getString(req.getLocale(), "CONFIG_TITLE",              "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
        // Every string comes from the same resource bundle for the request locale.
        String CONFIG_SUB_TITLE        = FnpNLSUtil.getString(req.getLocale(), "CONFIG_SUB_TITLE",          "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
        String CONFIG_HOSTNAME         = FnpNLSUtil.getString(req.getLocale(), "CONFIG_HOSTNAME",           "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
        String CONFIG_RMI_PORT         = FnpNLSUtil.getString(req.getLocale(), "CONFIG_RMI_PORT",           "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
        String CONFIG_APP_PORT         = FnpNLSUtil.getString(req.getLocale(), "CONFIG_APP_PORT",           "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
        String OK_BUTTON               = FnpNLSUtil.getString(req.getLocale(), "OK_BUTTON",              "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
        String APPLY_BUTTON            = FnpNLSUtil.getString(req.getLocale(), "APPLY_BUTTON",              "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
        String RESTORE_DEFAULT_BUTTON  = FnpNLSUtil.getString(req.getLocale(), "RESTORE_DEFAULT_BUTTON",              "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
        String CANCEL_BUTTON           = FnpNLSUtil.getString(req.getLocale(), "CANCEL_BUTTON",           "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
        
	
	// Get information from the preferences
	hostName_ = FnpPortletUtil.getHostName();
        // Stored values replace the defaults, so the fields start with what was last saved.
        rmiPortNumber_ = FnpPortletUtil.getRmiPortNum();
        appPortNumber_ = FnpPortletUtil.getAppPortNum();
                
	    WTitledLayout titledLayout;
        WForm         form;
        WBoxLayout    mainBoxLayout;
        WBoxLayout    textEntryLayout;
      
        // Title and subtitle frame the form that holds all entries and buttons.
        titledLayout = new WTitledLayout (CONFIG_TITLE, CONFIG_SUB_TITLE);
        form = new WForm();
      
        mainBoxLayout = new WBoxLayout();

        textEntryLayout = new WBoxLayout();
        // The first argument is the entry's name; the stored value fills the field at first.
        hostNameEntry_ = new WTextEntry("hostNameEntry", hostName_, CONFIG_HOSTNAME);
        rmiPortNumberEntry_ = new WTextEntry("rmiPortNumber", rmiPortNumber_, CONFIG_RMI_PORT);
        appPortNumberEntry_ = new WTextEntry("appPortNumber", appPortNumber_, CONFIG_APP_PORT);
        textEntryLayout.add(hostNameEntry_);
        // Each gap comes before the next entry, so it keeps the entries 10 apart.
        textEntryLayout.setGap(10);
        textEntryLayout.add(rmiPortNumberEntry_);
        textEntryLayout.setGap(10);
        textEntryLayout.add(appPortNumberEntry_);

        // Define the button layout
        WBoxLayout buttonLayout;
        // Buttons sit side by side, in the order OK, Apply, Restore Default, Cancel.
        buttonLayout = new WBoxLayout("horizontal");
        // A null width lets the row take the size of its buttons.
        buttonLayout.setWidth(null);

        // Define the ok button
        okButton_ = new WButton("ok", OK_BUTTON);
        // Each button gets its own listener, which dispatches on the command name.
        okButton_.addCommandListener(new ButtonCommandListener());
        buttonLayout.add(okButton_);
        buttonLayout.setGap(5);



        // Define the apply button
        applyButton_ = new WButton("apply", APPLY_BUTTON);
        applyButton_.addCommandListener(new ButtonCommandListener());
        buttonLayout.add(applyButton_);
        buttonLayout.setGap(5);


 
        // Define the default button
        defaultButton_ = new WButton("default", RESTORE_DEFAULT_BUTTON);
        defaultButton_.addCommandListener(new ButtonCommandListener());
        buttonLayout.add(defaultButton_);
        buttonLayout.setGap(5);


        // Define the cancel button
        cancelButton_ = new WButton("cancel", CANCEL_BUTTON);
        cancelButton_.addCommandListener(new ButtonCommandListener());
        buttonLayout.add(cancelButton_);

    // Entries above, buttons below, with a gap of 20 between them.
    mainBoxLayout.add(textEntryLayout);
        mainBoxLayout.setGap(20);
        mainBoxLayout.add(buttonLayout);
        // The buttons sit inside the form, so their commands carry the entered text.
        form.add(mainBoxLayout);
        titledLayout.add(form);
        // The titled layout is the panel's only child.
        this.add(titledLayout);
      
        if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, FnpConfigPanel.CLASSNAME, "buildPageComponents");}
    }

    /**
     * FnpConfigPanel.ButtonCommandListener.
     */
    private class ButtonCommandListener implements ICommandListener
    {
        /**
         * @see com.ibm.psw.wcl.core.ICommandListener#commandPerformed(CommandEvent)
         */
        public void commandPerformed(CommandEvent ce)
        {
	    // The command name is the name given to the button: "ok", "apply", "default" or "cancel".
	    String action = ce.getCommandName();                                // We get the event that happened
            TriggerContext tc     = ce.getTriggerContext();
            // The context is cast to reach the portlet request for session and settings access.
            PortletRequest req    = (PortletRequest) ((AContext) tc).getRequest();
	    // Falls back to "MEMORY_TCP" when the setting is absent; the value is not used below.
	    String whichone = (String)req.getPortletSettings().getAttribute("whichone");
            if(whichone == null){
                whichone = "MEMORY_TCP";
            }

            
            // In the case of the ok, I close the page as well to return to the
	    // main window
            if(action.equals("ok")) {
                // Saves before closing, so the values are stored even though the page goes away.
                FnpConfigPanel.this.okButtonClicked(req);
                FnpPortlet.launchService_.closePage(req, FnpPortlet.launchService_.getPageHandle(req));
	    } else if (action.equals("apply")) {
                // Apply saves like OK but keeps the page open.
                FnpConfigPanel.this.okButtonClicked(req);
	    } else if (action.equals("default")) {
                // Fills the fields with the same values as the DEFAULT constants, then saves them
                // right away.
                FnpConfigPanel.this.hostNameEntry_.setText("localhost");
                FnpConfigPanel.this.rmiPortNumberEntry_.setText("2809");
                FnpConfigPanel.this.appPortNumberEntry_.setText("9080");
                FnpConfigPanel.this.okButtonClicked(req);
            } else if (action.equals("cancel")) {
		// Closes without saving; entered changes are dropped.
		FnpPortlet.launchService_.closePage(req, FnpPortlet.launchService_.getPageHandle(req));
	    }
        }
    }

    /**
     * Saves the entered host name and port numbers to the application
     * preferences, stores the host name in the portlet session and sets the
     * EJB provider URL.
     * 
     * @param req
     *            the portlet request of the button click.
     */
    public void okButtonClicked(PortletRequest req)
    {
        // Only the name is kept here; the trace calls pass the literal.
        final String                     MethodName = "okButtonClicked";
        // Level 4 marks method entry; level 8 below records exceptions.
        if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, FnpConfigPanel.CLASSNAME, "okButtonClicked");}

        //
        // Set the HostName, and port
        //
        try {
            // Three values are written one at a time; a failure part way leaves the earlier ones
            // saved.
            ZpmPreferences applicationPreferences = new ZpmPreferences();
            applicationPreferences.saveApplicationPreferences ("HOSTNAME",      hostNameEntry_.getText());
            applicationPreferences.saveApplicationPreferences ("RMIPORTNUMBER", rmiPortNumberEntry_.getText());
            applicationPreferences.saveApplicationPreferences ("APPPORTNUMBER", appPortNumberEntry_.getText());
            
	                    // Set the portlet session state		    
	      req.getPortletSession().setAttribute("HOST_NAME",hostNameEntry_.getText());

            String remoteEJBString = "iiop://"+hostNameEntry_.getText()+":"+ rmiPortNumberEntry_.getText() + "/";
            
            // A provider URL failure is only traced; the saved preferences and session value
            // remain.
            try {
                EJBHomeFactory.setProviderURL(remoteEJBString);	
            } catch (Exception e) {
                // Exceptions are traced, not shown, so the user gets no message when saving fails.
                trcLogger.exception(8L, CLASSNAME, "okButtonClicked", e);
                trcLogger.stackTrace(8L, CLASSNAME, "okButtonClicked");
            }
        } catch (Exception e) {
            trcLogger.exception(8L, CLASSNAME, "okButtonClicked", e);
            trcLogger.stackTrace(8L, CLASSNAME, "okButtonClicked");            
        }
        // Logged with entry() rather than exit(), like the other method ends in this class.
        if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, FnpConfigPanel.CLASSNAME, "okButtonClicked");}
    }

    /**
     * Load a given class using the given class name, throwing a
     * NoClassDefFoundError if it cannot be found.
     * 
     * @param className
     *            The name of the class to be retrieved.
     * @return The class object that corresponds to the given class name.
     * @throws NoClassDefFoundError
     *             When the class name does not resolve to a class.
     */
 static Class classForName(String className)
    {
        // Turns the checked ClassNotFoundException into an error so callers need no catch.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
