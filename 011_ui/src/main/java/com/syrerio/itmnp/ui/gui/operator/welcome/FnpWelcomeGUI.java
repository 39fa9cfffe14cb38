/*
 * Builds the operator console's welcome page as a component tree: a message box, then an internal
 * frame that loads the welcome JSP under the web application's context path. The constructor reads
 * the existing HTTP session and shows each one-shot sign-on notice it finds there, removing the
 * attribute first so a later build does not show it again. The help key set during construction is
 * read back through getHelpID.
 */
package com.syrerio.itmnp.ui.gui.operator.welcome;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.frame.AWFrame;
import com.ibm.psw.wcl.core.frame.WInternalFrame;
import com.ibm.psw.wcl.core.skin.AStyleInfo;
import com.ibm.psw.wcl.skins.base.BaseContainerStyleInfo;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpTasks;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;

import java.util.Locale;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class FnpWelcomeGUI extends FnpAdminGUI
  implements FnpGUIConstants, RASITraceEvent, FnpTasks
{
  private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
  
  /**
   * Resolves the class once and caches it in guiClass. The logger fields below use this name, and
   * static initializers run in source order, so this field must stay above them.
   */
  public static final String CLASSNAME = (FnpWelcomeGUI.guiClass == null ? (FnpWelcomeGUI.guiClass=classForName("com.syrerio.itmnp.ui.gui.operator.welcome.FnpWelcomeGUI")) : FnpWelcomeGUI.guiClass).getName();
  private static Manager mgr = Manager.getManager();
  private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
  private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
  private static final String WELCOME_URL = "/welcome.jsp";
  private static final String HelpID = "fnp_win_welcome";
  protected WMessageBox msgBox_ = null;
  
  private String helpID_ = null;
  
  //Ras Constants
  private static final String RasFnpWelcomeGUI = "FnpWelcomeGUI(FnpTask,RenderingContext,HttpServletRequest)";
  private static final String RasMakeTitle = "makeTitle()";
  
  public FnpWelcomeGUI(FnpTask task, RenderingContext rc, HttpServletRequest req)
  {
    super("WELCOME",  task, rc, req);
    // getSession(false) returns only an existing session and never creates one; the attribute
    // checks below rely on one being present.
    HttpSession session = req.getSession(false);
    Locale locale = ((ServletRequest) req).getLocale();
    mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
    if (trcLogger.isLoggable(32L))
          {
                  trcLogger.trace(32L, this,                       RasFnpWelcomeGUI, ": The constructor");
          }
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, this, RasFnpWelcomeGUI);
    }
    setHelpID (HelpID);
    msgBox_ = getTheMessageBox ();
    add(msgBox_);   
    
    // Show and clear the one-shot sign-on notices left in the session
    if (session.getAttribute("SIGNON_DBERROR") != null) {
        session.removeAttribute("SIGNON_DBERROR");
        showMessage(locale, "FNPU004E");

    }
    
    
    if (session.getAttribute("SELF_TAKEOVER") != null) {
        session.removeAttribute("SELF_TAKEOVER");
        showMessage(locale, "FNPU056I");

    }
    
    // Unlike the two flags above, this attribute carries a value, the user name, which is passed
    // to the message as its argument.
    String writeUser = (String) session.getAttribute("NOT_FIRST_RWADMIN");
    if (writeUser != null) {
        session.removeAttribute("NOT_FIRST_RWADMIN");
        showMessage (locale, "FNPU057I",
                     writeUser);
    } 
    
    if (trcLogger.isLoggable(16L))
    {
      trcLogger.trace(16L, this, RasFnpWelcomeGUI, "Add the welcome image to the page.");
    }
    add(makePanel(rc));
    
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, this, RasFnpWelcomeGUI);
    }
  }
  
 
  
 
  private WComponent makePanel(RenderingContext rc)
  {
    // The request is taken from the rendering context rather than the constructor's argument, and
    // only its context path is used.
    HttpServletRequest req = (HttpServletRequest) ((AContext) rc).getRequest();
    // Style values target the cont1 key: full width and a fixed 550 pixel height; border and
    // scrolling are turned off below.
    BaseContainerStyleInfo style = new BaseContainerStyleInfo();
    ((AStyleInfo)style).setStyleValue("cont1", "width", "100%");
    ((AStyleInfo)style).setStyleValue("cont1", "height", "550px");
    
    WInternalFrame welcomeFrame = null;
     // The URL is the context path plus /welcome.jsp, so a context path of /console yields
     // /console/welcome.jsp.
     welcomeFrame = new WInternalFrame(new StringBuffer().append(req.getContextPath()).append("/welcome.jsp").toString());
    ((AWFrame)welcomeFrame).setBorderShown(false);
    ((AWFrame)welcomeFrame).setScrollable(false);
    welcomeFrame.setStyleInfo(style);
    add((WComponent)welcomeFrame);
    return welcomeFrame;
  }
  
  
  
  /**
   * Stores the help key that getHelpID returns; the constructor sets it to fnp_win_welcome.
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
   * Has no initializer, so the value CLASSNAME stores here during class initialization is kept.
   * Adding "= null" would reset it after that store.
   */
  static Class guiClass;
  
  // Loads a class by name, turning a missing class into NoClassDefFoundError
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      // Throws an Error rather than a checked exception, so the call can sit inside a static field
      // initializer.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
}
