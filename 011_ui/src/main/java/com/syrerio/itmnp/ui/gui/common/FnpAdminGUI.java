package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.cct.console.CctConsole;
import com.ibm.psw.wcc.canvas.WccCanvas;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpKeyValPair;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleConstants;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;
import com.syrerio.itmnp.ui.gui.operator.welcome.FnpWelcomeGUI;

import java.security.Principal;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Base GUI for administration tasks.
 */

public abstract class FnpAdminGUI extends FnpTaskGUI 
                                  implements FnpGUIConstants, FnpSessionConstants
                                                 , FnpAdminConstants, FnpConsoleConstants 
                                                 , RASITraceEvent, RASIMessageEvent
{
	private static String COPYRIGHT =
	"\n\nLicensed Materials - Property of Example Corp\n" +
	"5698-FNP\n" +
	"(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" + 
	"Example Corp.\n\n";

    //
    // RAS Variables
    //

    public static final String CLASSNAME = (FnpAdminGUI.fnpAdminGUIClass == null ? fnpAdminGUIClass = classForName("com.syrerio.itmnp.ui.gui.common.FnpAdminGUI") : FnpAdminGUI.fnpAdminGUIClass).getName();

    private Manager mgr = Manager.getManager();
    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP",
										  "ItmnpMainUI",
										  CLASSNAME);
    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpMainUI",
				   						 CLASSNAME);
    
    /**
     * GUI context for the GUI        
     */
    
    protected FnpGUIContext guiCtx = null;

  /**
    * The layout that displays the FDA (the embedded WFDA) and any arbitrary
    * content. It is a WFDALayout if the GUI does not handle its own FDA
    * output.  Otherwise, it is null.
    */

   protected WFDALayout fdaLayout_ = null;

   /**
    The task this GUI serves.
    */

   protected FnpTask task_ = null;
   
   // Preferences context info
   private HttpSession session_ = null;
   private Locale locale_ = null;
   
   private WBoxLayout accessLayout_ = null;
   private WTextComponent readType_ = null;

    //
    // RAS Variables
    //

    private static final String RasFnpAdminGUI = "FnpAdminGUI";
    private static final String RasHasAdminWriteAccess = "hasAdminWriteAccess(HttpServletRequest)";
    private static final String RasGetAdminWriteUser = "getAdminWriteUser()";
    private static final String RasChangeTitleForAccess = "changeTitleForAccess(HttpServletRequest)";
    private static final String RasCleanUpAndClose = "cleanUpAndClose()";

    static Class fnpAdminGUIClass;
       
   /**
    Constructs a GUI to be associated with the given task.
    If the GUI does not handle its own FDA, it is given a WFDALayout
    that does the actual display of the FDA.
     
    @param title The title of the GUI
    @param task The task this GUI serves
    @param rc The current rendering context
    @param context the current console context.
    */

   public FnpAdminGUI(String title, FnpTask task, RenderingContext rc, FnpConsoleContext context)
   {
   	    super(title, task, rc, context);
   	    
	    mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
	    if (trcLogger.isLoggable(32L))
	    	trcLogger.trace(32L, this, RasFnpAdminGUI, ": the constructor");
	    if (trcLogger.isLoggable(4L))
	        trcLogger.entry(4L, this, RasFnpAdminGUI);
         //  Set the help set
        this.setHelpSetName("itmnp");

   		// Saved so cleanUpAndClose can read the task key and getOutput can build the localized
   		// title.
   		task_ = task;
   		// The cast assumes every RenderingContext passed here is an AContext; any other type fails
   		// with ClassCastException.
   		session_ = ((AContext)rc).getSession();
   		locale_ = rc.getLocale();

   	  	guiCtx = new FnpGUIContext();
        guiCtx.setRenderingContext(rc);
   		
       //
       // set the GUI's layout if it isn't going to be doing its own FDA
       // output.  The layout is a WFDALayout which will just do all of this
       // for us.
       //
       if (!handlesOwnFDA())
       {
          fdaLayout_ = new WFDALayout();
          // The FDA starts hidden; toggleFDA flips this flag alongside the GUI context's own FDA
          // state.
          fdaLayout_.setFDAHidden(true);
          // add the FDA layout which will contain everything else by delegation
          super.add(fdaLayout_);
       }
	    if (trcLogger.isLoggable(4L))
	        trcLogger.exit(4L, this, RasFnpAdminGUI);
   }                          

   /**
    Constructs a GUI from an http request
    by using an existing rendering context.

    @param title Title of the GUI
    @param task The task for which this is a GUI
    @param rc The existing rendering context.
    @param request the request for which this GUI is a response
    */
    
   public FnpAdminGUI(String title, FnpTask task, RenderingContext rc, HttpServletRequest request)
   {
        // The delegated constructor sets task_ and a session from the rendering context; these
        // lines then replace the session with the one taken from the request itself.
        this(title, task, rc, new FnpConsoleContext(request, rc));

        task_ = task;
        session_ = request.getSession();
   }

   /**
    * Indicates whether or not this GUI class handles its own FDA
    * object.  When this returns false, the constructor wraps the
    * content of this GUI in a WFDALayout.
    *
    * @return boolean True if this GUI handles its own FDA,
    * false if a WFDALayout should be created for it.
    */
   public boolean handlesOwnFDA()
   {
       return true;
   }

   /**
    * Adds a component to this GUI's logical grouping of components.
    * This method should be used instead of the parent class's
    * {@link com.ibm.psw.wcl.core.WContainer#add WContainer.add} method
    * to any components that make up the GUI entry panel.
    * <p>
    * If an FDA layout exists, the given component is added to it;
    * otherwise it is added directly to this GUI.
    *
    * @param comp component This is the component that should be added.
    */
   public void add(WComponent comp)
   {
      // Once the constructor has created fdaLayout_, every component goes inside it rather than
      // directly into this container.
      if (fdaLayout_ != null)
      {
         ((WContainer)fdaLayout_).add(comp);
      }
      else
      {
         super.add(comp);
      }
   }

   
   /**
    * Toggles the FDA state in the GUI context and, when an FDA layout
    * exists, toggles its hidden state as well.
    */
   public void toggleFDA()
   {
       String method = "toggleFDA";
      // The context is toggled even when there is no FDA layout, so the two states only move
      // together while fdaLayout_ exists.
      guiCtx.toggleFDA();
      if (fdaLayout_ != null)
      {
         fdaLayout_.setFDAHidden(!fdaLayout_.isFDAHidden());
      }
   }

   /**
    * Sets the text of the FDA description that shows by default when the FDA is
    * shown.
    * 
    * @param text the text to set as the FDA description's default
    */
   public void setDefaultDescription(String text)
   {
      if (fdaLayout_ != null)
      {
         fdaLayout_.setDefaultDescription(text);
      }
   }
   
   /**
    * Gets the text of the FDA description that shows by default when the FDA is shown.
    * 
    * @return The default description text
    */
   public String getDefaultDescription(){
       // Returns an empty string rather than null when there is no FDA layout.
       String text="";
       if (fdaLayout_ != null) {
         text=fdaLayout_.getDefaultDescription();
      }
      return text;
   }

	/**
	 * Returns the FnpGUIContext instance of this GUI.
	 * 
	 * @return the GUI context
	 */
	public FnpGUIContext getGUIContext() {
        String method = "getGUIContext";
		return guiCtx;
	}
   
   /**
    * Determines if the current http request has write access to administration. Returns true if it does, false otherwise.
    * 
    * @param req The current http request
    * @return true if the request has write access; false otherwise.
    * @throws FnpDBErrorException
    */
    public boolean hasAdminWriteAccess(HttpServletRequest req) throws FnpDBErrorException
    {
    	final String RasMethod = RasHasAdminWriteAccess;

    	if (trcLogger.isLoggable(4L))
        	trcLogger.entry(4L, this, RasMethod);

    	FnpKeyValPair userWriteAccess;
        String thisUser = null;
        String thisSess = null;
        String writeAccessUser = null;
        String writeAccessSess = null;
        boolean result = false;
        
        // A null principal indicates there is no authentication, so
        // write access is granted.
        
        Principal aup = req.getUserPrincipal();
        // With no principal thisUser stays null, and the else branch below grants write access.
        if (aup != null)
        	thisUser = aup.getName();
        
        try{
        	if (thisUser != null) {
		        // Obtain the user and session associated with write access for
		        // Administration.  A value of null indicates there has not been
		        // write access granted.  A DB exception is passed to the
		        // caller of this method.
		        
		        thisSess = req.getSession().getId();       

		        // Write access is held by exactly one user and session pair; a null pair means
		        // nobody holds it, so the comparison below fails.
		        userWriteAccess = FnpKeyValPairMgr.getUserWriteAccess();
				if (userWriteAccess != null) {
					writeAccessUser = userWriteAccess.getKey();
					writeAccessSess = userWriteAccess.getValue();
				}
		        // Both the user name and the session ID must match, so the same user in a second
		        // session only gets read access.
		        if (thisUser.equals(writeAccessUser) && 
					thisSess.equals(writeAccessSess))
		            result = true;
		        else
		            result = false;
        	} 
        	else {
            	if (trcLogger.isLoggable(16L))
                	trcLogger.trace(16L, this, RasMethod,
                                    ": No authentication, give admin r/w access.");   
        		result = true;
        	}
        } catch (FnpDBErrorException e) {
            // Database errors are logged and rethrown so the caller can decide how to present
            // them.
            trcLogger.trace(16L, this, RasMethod, ": " + e.getMessage());
            trcLogger.exception(8L, this, RasMethod, e);
            trcLogger.stackTrace(8L,this, RasMethod);
        	throw e;
        } catch (Exception e) {
            // Any other exception is logged and swallowed, leaving result false, which denies
            // write access.
            trcLogger.exception(8L, this, RasMethod, e);
            trcLogger.stackTrace(8L,this, RasMethod);
        }

    	if(trcLogger.isLoggable(4L))
        	trcLogger.exit(4L, this, RasMethod);
    	
        return result;
    }

    
    /**
     * This method returns the name of the user with administration 
     * write access.  If there is no write user, the method will return null.
     * 
     * @return User name as String
     */
    public String getAdminWriteUser() {
    	final String RasMethod = RasGetAdminWriteUser;
    	
    	if (trcLogger.isLoggable(4L))
        	trcLogger.entry(4L, this, RasMethod);
    	
        String userName = null;
        FnpKeyValPair kvp = null;
        
        try {
        	// A database error is logged and the method returns null, the same value it returns
        	// when there is no write user.
        	kvp = FnpKeyValPairMgr.getUserWriteAccess();
        	if (kvp == null) {
            	if(trcLogger.isLoggable(16L))
                    trcLogger.trace(16L, this, RasMethod,
    									": There is no write user.");
        	}
        	else {
        		userName = kvp.getKey();
				if(trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, RasMethod,
										": Write administrator = " + userName);
				if(trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, RasMethod,
										": Write session ID = " + kvp.getValue());
        	}
        } catch (FnpDBErrorException e) {
        	trcLogger.trace(16L,CLASSNAME,RasMethod,": " + e.getMessage());
            trcLogger.exception(8L,CLASSNAME,RasMethod,e);
            trcLogger.stackTrace(8L,CLASSNAME,RasMethod);
        }
        
    	if(trcLogger.isLoggable(4L))
        	trcLogger.exit(4L, this, RasMethod);

    	return userName;
    }


    /**
     * This method changes the title of the Console panel indicating if
     * the current user is in Browse mode.  The string that
     * suffixes the title is taken from the resource bundle.
     * 
     * @param req
     */
    private void changeTitleForAccess(HttpServletRequest req) {
    	final String RasMethod = RasChangeTitleForAccess;
    	
    	if (trcLogger.isLoggable(4L))
        	trcLogger.entry(4L, this, RasMethod);
    	
       // Build the title text from the task's resource bundle so that it
       // matches the user's language.
       
    	CctConsole c = (CctConsole)FnpConsoleUtil.getAttribute(req, "CONSOLE");
        // The welcome page never gets the browse-mode suffix.
        if (c != null && !(this instanceof FnpWelcomeGUI)) {
	        WccCanvas wc = c.getConsoleCanvas();
	        String cTitle = new String("");
			String titleText = FnpNLSUtil.getString(locale_, getTask().getTitleKey(), getTask().getBundleName());
		    String indicator = FnpNLSUtil.getString(locale_, "BROWSE_MODE",
		    										"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"); 
        	    
	        try {
	        	// The title is only changed when access is read-only; a user with write access
	        	// keeps the current canvas title.
	        	if (hasAdminWriteAccess(req) == false) {
			        cTitle = titleText + " - " + indicator;
			        wc.setTitle(cTitle);
	        	}
	        } catch (FnpDBErrorException e) {
			    // When the access check fails on a database error, the panel is marked as browse
			    // mode rather than left looking writable.
			    cTitle = titleText + " - " + indicator;
		        wc.setTitle(cTitle);
	        	trcLogger.trace(16L, this, RasMethod, ": " + e.getMessage());
	            trcLogger.exception(8L, this, RasMethod, e);
	            trcLogger.stackTrace(8L,this, RasMethod);
	        }
        }
        
    	if(trcLogger.isLoggable(4L))
        	trcLogger.exit(4L, this, RasMethod);
    }
    
	public void cleanUpAndClose()
	{
		final String RasMethod = RasCleanUpAndClose;
		
		if (trcLogger.isLoggable(4L))
        	trcLogger.entry(4L, this, RasMethod);
		
		// When a wizard task window is closed, the session variables for
		// the wizard of this task must be removed.
		
        int wizardType = 0;
        // Attribute names are built as constant plus type, for example "MONITOR_LIST3" for
        // ADMIN_SNMP.
        String key = task_.getTaskInfo().getTextKey();
        
        // Update the wizard type using the task key.  This value is used
        // in the removeAttribute method calls below.
        
        if (key.equals("ADMIN_ZOS"))
    		wizardType = WIZARD_ZOS;
    	else if (key.equals("ADMIN_SNMP"))
        	wizardType = WIZARD_SNMP;	
    	else if (key.equals("ADMIN_ICMP"))
        	wizardType = WIZARD_ICMP;	
        
        // Remove session variables for elements created by the wizard.  The
		// attribute name is constructed from a constant and the wizard type.
        
        session_.removeAttribute("MONITOR_LIST" + wizardType);
        session_.removeAttribute("RESOURCE_DEF" + wizardType);
        session_.removeAttribute("DATA_DEF" + wizardType);
        session_.removeAttribute("THRESHOLD_DEF" + wizardType);
        session_.removeAttribute("SCHEDULE_DEF" + wizardType);
        session_.removeAttribute("MONITOR_DEF" + wizardType);
        
		if (trcLogger.isLoggable(4L))
        	trcLogger.exit(4L, this, RasMethod);
	}

    /**
     * {@link #getOutput} is overridden here to update the Console title
     * according to the user's administration access before rendering.
     */
    public IOutput getOutput(RenderingContext rc) throws RendererException
    {
        HttpServletRequest req = (HttpServletRequest)((AContext)rc).getRequest();
        // Refreshes the title on every render, because write access can change between requests.
        changeTitleForAccess(req);
        
        return super.getOutput(rc);
    }
    
    /**
     * This method is used by the static fields to satisfy the compiler
     * for resolving the classes that are referenced.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            // Turns a missing class into an Error, so a failure shows up when the class is
            // initialized.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
