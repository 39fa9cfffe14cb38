package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.psw.wcl.core.markup.AWMarkup;
import com.ibm.psw.wcl.core.markup.WContentMarkup;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpMonitorDefinition;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.admin.common.FnpMsgHelpListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The base class to define the environment and operations for a Wizard Step.
 * <p>
 */
public abstract class FnpItmnpWizardStep extends WWizardStep
    implements FnpAdminConstants, FnpGUIConstants,
	RASITraceEvent, RASIMessageEvent {

  private static String COPYRIGHT =
	"\n\nLicensed Materials - Property of Example Corp\n" +
	  "5698-FNP\n" +
	  "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
	  "US Government Users Restricted Rights - Use, " +
	  "duplication or\n" +
	  "disclosure restricted by GSA ADP Schedule Contract with\n" +
	  "Example Corp.\n\n";
        public static final String CLASSNAME = FnpItmnpWizardStep.class.getName();

  private Manager mgr = Manager.getManager();
        private RASMessageLogger msgLogger = mgr.createRASMessageLogger
	  ("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
	private RASTraceLogger trcLogger = mgr.createRASTraceLogger
	  ("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
  
  protected RenderingContext rc = null;
  protected String actionType = null;
  protected WMessageBox msgBox = null;
  protected FnpGUIContext guiCtx = null;
  
  protected List updateListeners = null;

  protected WFDALayout fdaLayout_ = null;
  private FnpIFocusCapable focusCapableWidget_ = null;
  private String focusCompName_ = null;

  private Hashtable config_ = null;
  private FnpItmnpWizard wizard_ = null;
  private int wizardType_ = 0;
  private boolean dataChanged_ = false;
  private boolean overwriteWarning_ = false; 
  private String changedComponents_ = "";
  private boolean updateFailed_ = false;

  protected WContainer hideableLayout = null;
  
  private static final String RasFnpItmnpWizardStep4 = 
   	"FnpItmnpWizardStep(4)";
  private static final String RasFnpItmnpWizardStep6 = 
   	"FnpItmnpWizardStep(6)";
  private static final String RasShowMessage0 = 
	"showMessage(MessageInfo)";
  private static final String RasShowMessage1 = 
	"showMessage(MessageInfo,boolean)";
  private static final String RasShowMessage2 = 
	"showMessage(Locale,String,String," +
          "Object[],CommandInfo[],boolean)";
  private static final String RasShowMessage3 = 
	"showMessage(Locale,String,Object[],CommandInfo[])";
  private static final String RasLogMessage = 
	"logMessage(MessageInfo)";
  private static final String RasUpdateProcessing = 
	"updateProcessing(TriggerContext)";
  private static final String RasHandleStepChange = 
	"handleStepChange(TriggerContext)";
  private static final String RasChangedSomethingListener = 
	"ChangedSomethingListener";

  /**
   * Constructor.
   * <p>
   *
   * @param req The HttpServletRequest object
   * @param guiCtx The FnpGUIContext of the step.
   * @param actionType The action that triggered the Wizard.
   * @param config A Hashtable containing all of the step's configuration.
   * @param wizard The FnpItmnpWizard that the step belongs to.
   */
  public FnpItmnpWizardStep(
	  HttpServletRequest req,
	  FnpGUIContext guiCtx,
	  String actionType,
	  Hashtable config,
	  FnpItmnpWizard wizard) {
    
    // Delegates with a null title key and bundle name, so this form gets its title only from
    // whatever FnpNLSUtil returns for those nulls. config_ is assigned only after the other
    // constructor returns. Anything run during construction (getSentenceHelpKey, allowFDA,
    // makeStepValidator) therefore sees getConfig() return null.
    this(
	req,
	guiCtx,
	actionType,
	null,
	null,
	wizard);
    
    config_ = config;
  }
  
  /**
   * Constructor.
   * <p>
   *
   * @param req The HttpServletRequest object
   * @param guiCtx The FnpGUIContext of the step.
   * @param actionType The action that triggered the Wizard.
   * @param titleKey The nls key for getting the title from the nls bundle.
   * @param bundleName The name of the nls bundle to use.
   * @param wizard The FnpItmnpWizard that the step belongs to.
   */
  public FnpItmnpWizardStep(
	  HttpServletRequest req,
	  FnpGUIContext guiCtx,
	  String actionType,
	  String titleKey,
	  String bundleName,
	  FnpItmnpWizard wizard) {
    
    super(
	FnpNLSUtil.getString(
	      req.getLocale(),
	      titleKey,
	      bundleName));

	// Any exception during setup is only traced, and the step is still returned to the caller. If
	// it is thrown before hideableLayout is created, later add, remove or addDescription calls
	// will throw.
	try {
	  rc = guiCtx.getRenderingContext();
	  this.guiCtx = guiCtx;
	  this.actionType = actionType;
	  wizard_ = wizard;
	  mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");

	  if (trcLogger.isLoggable(32L))
		trcLogger.trace(32L, this, 
			RasFnpItmnpWizardStep6, 
			": The constructor");
	  if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, 
			RasFnpItmnpWizardStep6);

	  fdaLayout_ = new WFDALayout();
	  // allowFDA is a virtual call made from the constructor, so a subclass override runs before
	  // the subclass's own fields are initialized. It must not depend on them.
	  if (allowFDA()) {
		setFDAHidden(guiCtx.isFDAHidden());
	  } else {
		setFDAHidden(true);
	  }

	  updateListeners = new Vector();

	  // The message box and hideableLayout are siblings inside fdaLayout_. This is what lets the
	  // pageReplace methods show one in place of the other.
	  msgBox = FnpGUIUtil.makeMessageBox();
	  fdaLayout_.add(msgBox);
	  // hideableLayout must exist before the sentence help below, because this class's add() sends
	  // components into hideableLayout.
	  hideableLayout = new WContainer();
	  fdaLayout_.add(hideableLayout);
         
	  // add a reference to the help key on each page
	  String sentenceKey = getSentenceHelpKey();
	  if (sentenceKey != null) {
		// This goes through the overridden add(), so the sentence help and blank line land in
		// hideableLayout and appear ahead of anything a subclass adds later.
		add(FnpGUIUtil.makeSentenceHelp(
			req.getLocale(),
			getSentenceHelpKey(),
			"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
		add(FnpGUIUtil.makeBlank());
	  }
	  // super.add attaches fdaLayout_ to the step itself, bypassing the add() override. This is
	  // the only component attached directly to the step.
	  super.add(fdaLayout_);

	  // This must run last. The validator calls handleStepChange, which needs msgBox to exist.
	  makeStepValidator();
	} catch (Exception e) {
		trcLogger.exception(8L, 
			this, RasFnpItmnpWizardStep6, e);
		trcLogger.stackTrace(8L, 
			this, RasFnpItmnpWizardStep6);
	}
	
	if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, 
			RasFnpItmnpWizardStep6);
  }

  /**
   * Add a component to the hideable layout of the step.
   * <p>
   *
   * @param comp The component to add to the layout of the step.
   */
  public void add(WComponent comp) {
    // All content a subclass adds goes here, so it is hidden whenever a page-replacing message box
    // is shown.
    hideableLayout.add(comp);
  }
  
  /**
   * Removes a component from the layout.
   * <p>
   *
   * @param comp The component to remove from the layout of the step.
   */
  public void remove(WComponent comp) {
    hideableLayout.remove(comp);
  }
  
  /**
   * Add a textual description followed by a blank line to the layout
   * of the step.
   * <p>
   *
   * @param descript The text message to add to the layout of the step.
   */

  public void addDescription(String descript) {
    WTextComponent dText = new WTextComponent(descript);
    hideableLayout.add(dText);
    hideableLayout.add(FnpGUIUtil.makeBlank());
  }

  /**
   * Sets the title of the step.
   * <p>
   *
   * @param title The title of the step.
   */
  public void setTitle(String title) {
    super.setTitle(title);
  }
  
  /**
   * Sets the title of the step with the name of the Monitor in brackets.
   * <p>
   *
   * @param session The current http session.
   * @param wizardType The wizard type.
   * @param title The original title of the step.
   */
  public void setTitle(HttpSession session,
	int wizardType,
	String title) {
    // The attribute key combines a fixed prefix with the wizard type. For example, wizardType 2
    // reads "MONITOR_DEF2".
    FnpMonitorDefinition theDef = (FnpMonitorDefinition) session.getAttribute(
	  "MONITOR_DEF" + wizardType);
    if (theDef != null) {
      String ntitle = title +
	  " - [" +
	  theDef.getMonDefName() +
	  "]";
      setTitle(ntitle);
    } else {
      setTitle(title);
    }
  }

  /**
   * Display the error message box with one message.
   * <p>
   *
   * @param showThis The MessageInfo to display.
   */
  public void pageReplaceShowMessageBox(MessageInfo showThis) {
    // Replaces any messages already in the box, so exactly one message is displayed.
    msgBox.removeAllMessages();
    msgBox.addMessage(showThis);
    pageReplaceShowMessageBox();
  }

  /**
   * Display the error message box with the messages already in the box.
   * <p>
   */
  public void pageReplaceShowMessageBox() {
    // Showing the box hides the step's content. pageReplaceHideMessageBox reverses this.
    msgBox.setVisible(true);
    hideableLayout.setVisible(false);
  }

  /**
   * Make the message box invisible.
   * <p>
   */
  public void pageReplaceHideMessageBox() {
    // Hiding also discards the messages, so they cannot reappear on a later
    // pageReplaceShowMessageBox() call.
    msgBox.removeAllMessages();
    msgBox.setVisible(false);
    hideableLayout.setVisible(true);    
  }

  /**
   * Returns the wizard this step belongs to.
   * <p>
   *
   * @return the wizard this step is part of.
   */
  public FnpItmnpWizard getWizard() {
    return wizard_;
  }
  
  /**
   * Returns a list of the registered update listeners for this step.
   * <p>
   *
   * @return a list of update listeners.
   */
  public List getUpdateListeners() {
    return updateListeners;
  }

  /**
   * Show a message in the message box with a help link.
   * <p>
   * 
   * @param showThis The MessageInfo to display.
   */
  private void showMessage(MessageInfo showThis) {    
    // Both private forms add to the box without clearing it first, so messages accumulate until
    // clearMessages or removeAllMessages is called.
    if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, 
			RasShowMessage0);

    showMessage(null, showThis, true);

    if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, 
			RasShowMessage0);
  }

	/**
	* Show a message in the message box.
	* <p>
	* 
	* @param anchor A place marker that can be specified so that when a web page is loaded the focus can be set to the error
	*   message.
	* @param showThis The MessageInfo to display.
	* @param helpLink Whether the link to an associated help message should be created.
	*/
	private void showMessage(String anchor, MessageInfo showThis, boolean helpLink) {      
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, 
				RasShowMessage1);

	    msgBox.addMessage(showThis);
	    msgBox.setVisible(true);
	    
		// The help listener is set only when it is requested. A listener installed by an earlier
		// call stays in place when helpLink is false.
		if (helpLink)
			msgBox.setIDLinkListener(new FnpMsgHelpListener());	

		// The anchor markup is always kept at child index 0. An earlier anchor there is replaced,
		// so the box holds at most one anchor, the one from the latest call.
		if (anchor != null) {
			String uName = "<a name=\"" + anchor + "\"></a>";

	      	WContentMarkup wcm = new WContentMarkup();
	      	wcm.setMarkup(uName, RendererInfo.HTML_ALL);
	      	if (msgBox.getChildComponent(0) instanceof WContentMarkup)
	          	msgBox.remove(0);
	      	msgBox.add(wcm, 0);
		}
		
		// Every message that is displayed is also passed to logMessage. Duplicates suppressed by
		// the caller are neither shown nor logged.
		logMessage(showThis);
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, 
				RasShowMessage1);
  }
  
  /**
   * Show a message from the FnpUiMessages bundle in the message box,
   * unless a message with the same text is already shown.
   * <p>
   *
   * @param anchor A place marker that can be specified so that when a web page is loaded the focus can be set to the error
   *   message.
   * @param locale The Locale of the session.
   * @param key The key into the nls resource bundle for the message to display.
   * @param inserts An optional array of values to insert into the message.
   * @param cmdInfo An optional array of CommandInfo objects.
   * @param helpLink A boolean to indicate whether the link to an associated help message should be created.
   */
  public void showMessage(String anchor,
	  Locale locale,
	  String key,
	  Object[] inserts,
	  CommandInfo[] cmdInfo,
          boolean helpLink) {
    if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, 
			RasShowMessage2);
    
    boolean found = false;
    // The text is resolved from the FnpUiMessages bundle with the inserts applied. The comparison
    // below therefore uses the final, substituted text.
    String msg = 
	  FnpNLSUtil.getString(
		locale,
		key,
	  "com.syrerio.itmnp.ui.nlsresources.FnpUiMessages",
	  inserts);
    MessageInfo mInfo = getMsgInfo(locale, msg, cmdInfo);
    // A message is skipped when its text matches one already in the box. Different message ids
    // with the same text also count as duplicates.
    if (msgBox.hasMessages()) {
      Iterator m = msgBox.getMessages();
      while (m.hasNext()) {
	MessageInfo thisMsg = (MessageInfo) m.next();
        if (mInfo.getMsgText().equals(thisMsg.getMsgText())) {
          found = true;
        }
      }
    }

    if (!found)
	showMessage(anchor, mInfo, helpLink);
    
    if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, 
			RasShowMessage2);
  }

  /**
   * Show a message from the FnpUiMessages bundle in the message box with a help link.
   * <p>
   *
   * @param anchor A place marker that can be specified so that when a web page is loaded the focus can be set to the error
   *   message.
   * @param locale The Locale of the session.
   * @param key The key into the nls resource bundle for the message to display.
   * @param inserts An optional array of values to insert into the message.
   * @param cmdInfo An optional array of CommandInfo objects.
   */
  public void showMessage(String anchor, 
		Locale locale, 
		String key, 
		Object[] inserts, 
		CommandInfo[] cmdInfo) {

    if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, 
			RasShowMessage3);
    
    // Defaults helpLink to true. The short overloads below funnel into this method or the
    // six-argument form, with a null anchor unless one is given.
    showMessage(anchor, locale, key, inserts, cmdInfo, true);

    if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, 
			RasShowMessage3);
  }
  
  public void showMessage(final Locale locale, final String key) {
    showMessage(null, locale, key, (Object []) null, (CommandInfo []) null);
  }
  
  public void showMessage(final Locale locale,
	  final String key,
	  final Object insert) {
    // A single insert is wrapped in a one-element array, so a null insert becomes a one-element
    // array containing null rather than a null array.
    showMessage(null, locale, key, new Object [] {insert},
      (CommandInfo []) null);
  }

  public void showMessage(final Locale locale, 
	final String key, 
	boolean helpLink) {
    showMessage(null, locale, key, (Object []) null, (CommandInfo []) null, helpLink);
  }

  public void showMessage(final Locale locale,
          final String key,
          final Object insert,
          boolean helpLink) {
    showMessage(null, locale, key, new Object [] {insert},
            (CommandInfo []) null, helpLink);
  }

  public void showMessage(final Locale locale,
	  final String key,
	  final Object insert1,
	  final Object insert2) {
    showMessage(null, locale, key, new Object [] {insert1, insert2},
      (CommandInfo []) null);
  }
  
  public void showMessage(final Locale locale,
	  final String key,
	  final Object insert1,
	  final Object insert2,
	  final Object insert3) {
    showMessage(null, locale, key, new Object [] {insert1, insert2, insert3},
      (CommandInfo []) null);
  }
  
  public void showMessage(final Locale locale,
	  final String key,
	  final CommandInfo[] cmdInfo) {
    showMessage(null, locale, key, (Object []) null, cmdInfo);
  }

  public void showMessage(final Locale locale,
	  final String key,
	  final Object insert,
	  final CommandInfo[] cmdInfo) {
    showMessage(null, locale, key, new Object [] {insert}, cmdInfo);
  }

  public void showMessage(final Locale locale,
          final String key,
          final CommandInfo[] cmdInfo, boolean helpLink) {
    showMessage(null, locale, key, (Object []) null, cmdInfo, helpLink);
  }

  public void showMessage(final Locale locale,
          final String key,
          final Object insert,
          final CommandInfo[] cmdInfo, boolean helpLink) {
    showMessage(null, locale, key, new Object [] {insert}, cmdInfo, helpLink);
  }

  public void showMessage(final Locale locale,
	  final String key,
	  final Object insert1,
	  final Object insert2,
	  final CommandInfo[] cmdInfo) {
    showMessage(null, locale, key, new Object [] {insert1, insert2}, cmdInfo);
  }
  
  public void showMessage(final Locale locale,
	  final String key,
	  final Object insert1,
	  final Object insert2,
	  final Object insert3,
	  final CommandInfo[] cmdInfo) {
    showMessage(null, locale, key, new Object [] {insert1, insert2, insert3},
      cmdInfo);
  }

  public void showMessage(final String anchor,
	  final Locale locale,
	  final String key) {
    showMessage(anchor, locale, key, (Object []) null, (CommandInfo []) null);
  }
  
  public void showMessage(final String anchor,
	  final Locale locale,
	  final String key,
	  final Object insert) {
    showMessage(anchor, locale, key, new Object [] {insert},
      (CommandInfo []) null);
  }

  public void showMessage(final String anchor,
          final Locale locale,
          final String key,
          boolean helpLink) {
    showMessage(anchor, locale, key, (Object []) null, (CommandInfo []) null, helpLink);
  }

  public void showMessage(final String anchor,
          final Locale locale,
          final String key,
          final Object insert,
          boolean helpLink) {
    showMessage(anchor, locale, key, new Object [] {insert},
            (CommandInfo []) null, helpLink);
  }
  
  public void showMessage(final String anchor,
	  final Locale locale,
	  final String key,
	  final Object insert1,
	  final Object insert2) {
    showMessage(anchor, locale, key, new Object [] {insert1, insert2},
      (CommandInfo []) null);
  }

  public void showMessage(final String anchor,
	  final Locale locale,
	  final String key,
	  final Object insert1,
	  final Object insert2,
	  final Object insert3) {
    showMessage(anchor, locale, key, new Object [] {insert1, insert2, insert3},
      (CommandInfo []) null);
  }
  
  public void showMessage(final String anchor,
	  final Locale locale,
	  final String key,
	  final CommandInfo[] cmdInfo) {
    showMessage(anchor, locale, key, (Object []) null, cmdInfo);
  }

  public void showMessage(final String anchor,
	  final Locale locale,
	  final String key,
	  final Object insert,
	  final CommandInfo[] cmdInfo) {
    showMessage(anchor, locale, key, new Object [] {insert}, cmdInfo);
  }

  public void showMessage(final String anchor,
          final Locale locale,
          final String key,
          final CommandInfo[] cmdInfo, boolean helpLink) {
    showMessage(anchor, locale, key, (Object []) null, cmdInfo, helpLink);
  }

  public void showMessage(final String anchor,
          final Locale locale,
          final String key,
          final Object insert,
          final CommandInfo[] cmdInfo, boolean helpLink) {
    showMessage(anchor, locale, key, new Object [] {insert}, cmdInfo, helpLink);
  }

  public void showMessage(final String anchor,
	  final Locale locale,
	  final String key,
	  final Object insert1,
	  final Object insert2,
	  final CommandInfo[] cmdInfo) {
    showMessage(anchor, locale, key, new Object [] {insert1, insert2}, cmdInfo);
  }
  
  public void showMessage(final String anchor,
	  final Locale locale,
	  final String key,
	  final Object insert1,
	  final Object insert2,
	  final Object insert3,
	  final CommandInfo[] cmdInfo) {
    showMessage(anchor, locale, key, new Object [] {insert1, insert2, insert3},
      cmdInfo);
  }

  /**
   * Print a message to the FNP messages log.
   * <p>
   *
   * @param mi The MessageInfo with the information to be logged.
   */
  private void logMessage(MessageInfo mi) {
    if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, 
			RasLogMessage);
	
	// Message types map to logger levels: 3 (an id ending in I) becomes 1, 2 (A or W) becomes 2,
	// and 1 (E or other) becomes 4. Any other type logs at level 0.
	long msgLevel = 0;
	String toLog = 	mi.getMsgID() +
	  " " + 
	  mi.getMsgText();
      
    if (mi.getMsgType() == 3) {
	  msgLevel = 1L;
    } else
    if (mi.getMsgType() == 2) {
	  msgLevel = 2L;
    } else
    if (mi.getMsgType() == 1) {
	  msgLevel = 4L;
    }
    // Only ids accepted by FnpWasMessageUtil.logWasMsg reach the message log. Display does not
    // depend on this check.
    if (FnpWasMessageUtil.logWasMsg(mi.getMsgID())) {
       msgLogger.textMessage(msgLevel,
				    this,
					RasLogMessage, 
				    toLog);
    }

    if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, 
			RasLogMessage);
  }
  
  /**
   * Clear all messages from the messages box
   * <p>
   */
  public void clearMessages() {
    msgBox.removeAllMessages();
    // This clears and hides the box only. It does not make hideableLayout visible again after a
    // pageReplaceShowMessageBox.
    msgBox.setVisible(false);
  }

  public boolean isOverwrite() {
    return overwriteWarning_;
  }
  
  public void setOverwrite(boolean ow) {
    overwriteWarning_ = ow;
  }
  
  public boolean hasDataChanged() {
    return dataChanged_;
  }

  /**
   * Set the data changed flag. If the flag is set to false any outstanding overwrite warning will be reset as well.
   * <p>
   */
  public void setDataChanged(boolean flag) {
    dataChanged_ = flag;
    // Clearing the flag also empties the changed-component list and drops any overwrite warning.
    // Setting it to true leaves both untouched.
    if (flag == false) {
      changedComponents_ = "";
      setOverwrite(false);
    }
  }

  /**
   * Add the name of a component to the list of components that have had their data changed.
   * <p>
   */
  public void addChangedComponents(String compName) {
    // Each name is prefixed with ", ", so the string starts with a separator. For example, adding
    // "host" and then "port" to an empty list gives ", host, port".
    changedComponents_ = changedComponents_.concat(", " + compName);
  }
  
  public String getChangedComponents() {
    return changedComponents_;
  }

  private MessageInfo getMsgInfo(Locale locale, String msg, CommandInfo[] cmdInfo) {
    MessageInfo mi = null;
    String msgNumber = null;
    String msgText = null;
    int msgType;
    // The text before the first space is taken as the message id. For example, "XYZ001E Bad value"
    // gives id "XYZ001E", text "Bad value" and type 1.
    int delimit = msg.trim().indexOf(" ");
    // With no space, the whole string serves as both id and text, the bundle name is passed, and
    // the last flag is false.
    if (delimit < 0) {
      msgType = getMsgType(msg);
      mi = new MessageInfo(locale,
	  msg,
	  "com.syrerio.itmnp.ui.nlsresources.FnpUiMessages",
	  msg,
	  msgType,
	  0,
	  null,
	  cmdInfo,
	  false);
    } else {
      msgNumber = msg.substring(0, delimit).trim();
      msgText = msg.substring(delimit).trim();
      msgType = getMsgType(msgNumber);
      mi = new MessageInfo(locale,
        msgText,
	null,
        msgNumber,
	msgType,
	0,
	null,
	cmdInfo,
	true);
    }

    return mi;
  }

  private MessageInfo getMsgInfo(Locale locale, String msg) {
    return getMsgInfo(locale, msg, null);
  }

  private int getMsgType(String msgID) {
    // The checks run in sequence and the last matching suffix wins. An id ending in none of E, I,
    // A or W keeps the default type 1.
    int msgType = 1;
    if (msgID.endsWith("E")) {
	  msgType = 1;
    } 
    if (msgID.endsWith("I")) {
	  msgType = 3;
    } 
    if (msgID.endsWith("A")) {
	  msgType = 2;
    } 
    if (msgID.endsWith("W")) {
	  msgType = 2;
    } 
    return msgType;
  }

  /**
   * Wrapper for the update method of the archetype.
   * <p>
   */
  public void updateProcessing(TriggerContext tc) {
    if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, 
			RasUpdateProcessing);

        updateFailed_ = false;
        try {
		  // Listeners run only after update succeeds, in registration order. An exception in
		  // update or in a listener stops the remaining listeners, is traced and marks the update as failed.
		  update(tc);
		  for (int i = 0; i < updateListeners.size(); ++i) {
		    ((FnpIUpdateListener) updateListeners.get(i)).run(tc);
		  }
        } catch (Exception e) {
		  updateFailed_ = true;
		  trcLogger.exception(8L, 
			this, RasUpdateProcessing, e);
		  trcLogger.stackTrace(8L, 
			this, RasUpdateProcessing);
        }
	
	if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, 
			RasUpdateProcessing);
  }

  public void makeStepValidator() {
    // The validator ignores the component and the new value. Moving between steps is decided
    // entirely by handleStepChange.
    this.addStepValidator(new IValidator() {
      public boolean validate(
	  TriggerContext tc,
	  WComponent comp,
	  Object newValue) {
        return handleStepChange(tc);
      }
    });
  }

  /**
   * Wrapper for the validate method of the archetype.
   * <p>
   */
  public boolean handleStepChange(TriggerContext tc) {    
    if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, 
			RasHandleStepChange);
		
	try {
	  // Old messages are cleared first, so the only messages left after this call are those raised
	  // by validate or update.
	  clearMessages();
	  
	  // A null context is how handleStepBackwards signals a backward move. In that case validate
	  // and update are skipped and the step change is allowed.
	  if (tc != null) {
		// A non-null trigger context represents something 
		// besides stepping backwards.
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, 
				this, 
				RasHandleStepChange,
				": The wizard step is changing, " +
				"we are moving forward or to a substep.");
		
		if (validate(tc)) {
		  if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, 
				this, 
				RasHandleStepChange,
				": The step validation was successful.");
			
		  // Updates are applied only after validation passes. A failed validation leaves the model
		  // unchanged.
		  updateProcessing(tc);
		  if (updateFailed_) {
			if (trcLogger.isLoggable(4L))
			  trcLogger.exit(4L, this, 
				RasHandleStepChange);
			return false;
		  }
		  if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, 
				this, 
				RasHandleStepChange,
				": Just completed the updateProcessing.");
				
		  if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, 
				RasHandleStepChange);
		  return true;
		} else {
		  if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, 
				this, 
				RasHandleStepChange,
				": The step validation was not successful.");
	  
		  if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, 
				RasHandleStepChange);
		  return false;
		}
	  } else {
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, 
				this, 
				RasHandleStepChange,
				": Moving backwards (or Read-only), " +
				"update note required.");
			
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, 
				RasHandleStepChange);
		
		return true;
	  }
	} catch (Exception e) {
		trcLogger.exception(8L, 
			this, RasHandleStepChange, e);
		trcLogger.stackTrace(8L, 
			this, RasHandleStepChange);
        if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, 
				RasHandleStepChange);
	  // Any exception from validate or update blocks the step change.
	  return false;
	}
  }
  
  public WMessageBox getMessageBox() {
    return msgBox;
  }

  public abstract String getSentenceHelpKey();

  public abstract void create() throws Exception;

  public abstract void setButtons();

  public abstract boolean validate(TriggerContext tc) throws Exception;

  public abstract void update(TriggerContext tc) throws Exception;

  // can be overriden to allow or disable the FDA for this screen
  public boolean allowFDA() {
    return true;
  }
  
  public void setDefaultDescription(String text) {
    if (fdaLayout_ != null)
      fdaLayout_.setDefaultDescription(text);
  }
  
  public String getDefaultDescription() {
    String text = "";

    if (fdaLayout_ != null)
      text = fdaLayout_.getDefaultDescription();
    
    return text;
  }
  
  public void addUpdateListener(FnpIUpdateListener listener) {
    updateListeners.add(listener);
  }
  
  public void removeUpdateListener(FnpIUpdateListener listener) {
    updateListeners.remove(listener);
  }
  
  public class ChangedSomethingListener implements PropertyChangeListener {
    public void propertyChange(PropertyChangeEvent e) {
      Object o = e.getSource();
      String name = null;
      // Input components are identified by their name, and any other source by its class name.
      // That identifier is what goes into the changed-component list.
      if (o instanceof AWInputComponent)
        name = ((AWInputComponent) o).getName();
      else
        name = o.getClass().getName();
      String property = e.getPropertyName();
      Object oldVal = e.getOldValue();
      Object newVal = e.getNewValue();
    
      // Only "currentValue" changes mark the step as changed. Other property events are ignored.
      if (e.getPropertyName().equals("currentValue")) {
        addChangedComponents(name);
	setDataChanged(true);
	String info = 
		": the property = " + property + 
		" of the field = " + name + 
		" changed from ->" + oldVal + 
		" to ->" + newVal;

	if (trcLogger.isLoggable(16L))
		trcLogger.trace(16L,
			this,
			RasPropertyChange, info);
      }
    }
        private static final String RasPropertyChange =
                "propertyChange(PropertyChangeEvent)";
  }

  /**
    * Set whether the FDA is hidden for the step and its substeps
    */
  public void setFDAHidden(boolean hidden) {
    // When FDA is not allowed, the layout is forced hidden regardless of the argument. The
    // original argument is still passed on to the substeps.
    if (allowFDA()) {
      fdaLayout_.setFDAHidden(hidden);
    } else {
      fdaLayout_.setFDAHidden(true);
    }

    Enumeration subSteps = getSubSteps();
    while (subSteps.hasMoreElements()) {
      // Every substep is assumed to be a FnpItmnpWizardStep. Any other kind causes a
      // ClassCastException here.
      FnpItmnpWizardStep eachStep = 
	    (FnpItmnpWizardStep) subSteps.nextElement();
      eachStep.setFDAHidden(hidden);
    }
  }

  /**
  * Remove all substeps that are shown for the step. 
  */

  public void removeAllSubSteps() {
    // Removing index 0 repeatedly empties the list without being affected by indices shifting.
    while (getSubStepCount() > 0) {
      removeSubStepAt(0);
    }
  }  


  public Hashtable getConfig() {
    return config_;
  }
  
   /**
    * If there is a component on the step that should have the initial focus for
    * the page set it here.
    * <p>
    *
    * @param widget The widget that should receive the focus.
    */
  public void setFocusWidget (FnpIFocusCapable widget) {
    this.focusCapableWidget_ = widget;
  }
  
   /**
    * Used when it is not possible to pass in an object as the focus widget.
    * For example:
    * html components.
    * <p>
    *
    * @param name The widget's name that should receive the focus.
    */  

  public void setFocusCompName (String name) {
    this.focusCompName_ = name;
  }
  
  public String getFocusName() {
    // An explicit component name takes precedence over a focus widget.
    if(null != focusCompName_) {
      return focusCompName_;
    } else if (null != focusCapableWidget_) {
      return focusCapableWidget_.getFocusName();
    } else {
      return null;
    }

  }

   /**
    * Returns the help id for this page, or null if there is none.
    * <p> 
    * 
    * @return The help id for the current wizard page.
    */
  public String getHelpID() {
    return null;
  }     


 /**
  * Returns whether this step is in the properties editing portion of the wizard.
  * <p>
  *
  * @return a boolean set to true if this step is in the properties part of the wizard.
  */
  public boolean isProperties() {
    // Requires a non-null actionType. The comparison is exact and case-sensitive.
    return actionType.equals("Properties");           
  }

  /**
   * Handles a step change backwards and restores the default field status.
   */
  protected boolean handleStepBackwards() {
    // Validation and update are skipped when going back, so this returns true unless
    // handleStepChange throws. The field status is restored after the step change, even when the
    // result is false.
    boolean retVal = handleStepChange(null);
    restoreDefaultFieldStatus();
    return retVal;	  
  }

 /**
   * In Steps where fields become editable based on a check box 
   * it is good practice to restore the default uneditable state 
   * when user steps back.
   */
  protected void restoreDefaultFieldStatus() {
    //Do Nothing override in derived class
  }


  public IOutput getOutput(RenderingContext rc)
      throws RendererException {


    return super.getOutput(rc);
  }
}
