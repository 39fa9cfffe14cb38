/*
 * Builds a form page that collects a source monitor, a destination host or address, a timeout and
 * a do-not-fragment flag, runs an ICMP trace route command on the chosen monitor and shows the
 * hops in a table. The constructor lays out the inputs and fills the monitor list from the
 * configuration collection. FieldValidator checks the monitor and destination fields and resolves
 * the destination into thePingDest_. ECommandListener routes OK presses and form submissions to
 * handleOKButton and Cancel presses to handleCancelButton. handleOKButton sends the command, polls
 * for the response and hands the response text to makeTable, which builds the results table placed
 * below the form; messages go to the owning panel's message box.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.diagnostics;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WTextArea;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.AWSimpleLayout;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.trigger.TriggerException;
import com.ibm.psw.wcl.core.trigger.TriggerManager;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDHCPIPResource;
import com.syrerio.itmnp.ui.config.FnpDistDHCPHost;
import com.syrerio.itmnp.ui.config.FnpDistIPResource;
import com.syrerio.itmnp.ui.config.FnpICMPDataMetric;
import com.syrerio.itmnp.ui.config.FnpMonitor;
import com.syrerio.itmnp.ui.config.FnpMonitorSet;
import com.syrerio.itmnp.ui.config.FnpMonitorType;
import com.syrerio.itmnp.ui.config.FnpRealTimeICMPData;
import com.syrerio.itmnp.ui.config.FnpZosMonitor;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpRealTimeCmdException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpTasks;
import com.syrerio.itmnp.ui.gui.common.FnpTextEntry;
import com.syrerio.itmnp.ui.gui.common.FnpWTableArea;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpTableModel;
import com.syrerio.itmnp.ui.gui.portlets.FnpPortlet;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.RealTimeResponse;

import java.io.BufferedReader;
import java.rmi.ConnectIOException;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * This class creates the Trace Route page for the Trace Route menu item
 * in the Operator UI.
 */
public class FnpTraceRouteMainPage extends FnpTraceRoutePageComponent
  implements FnpOperatorConstants, FnpGUIConstants, FnpItmnpGUIConstants,
             FnpSessionConstants, RASITraceEvent, FnpTasks
{
  private static String COPYRIGHT =
  "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

  /**
   * Fully qualified class name, passed to the logger calls as the class name and, in the
   * constructor and makeTable, also as the method name.
   */
  public static final String CLASSNAME = FnpTraceRouteMainPage.class.getName();
  /**
   * Per-instance RAS loggers obtained from the manager. Each trace call below goes through
   * trcLogger and is guarded by isLoggable, so message text is built only when that level is
   * enabled.
   */
  private Manager mgr = Manager.getManager();
  private RASMessageLogger msgLogger = mgr.createRASMessageLogger(
    "Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
  private RASTraceLogger trcLogger = mgr.createRASTraceLogger(
    "Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

  /**
   * Name of the WForm. ECommandListener treats a command named after the form (the literal
   * "FnpTraceRoute") the same as an OK press.
   */
  private static final String FormName = "FnpTraceRoute";

  /**
   * Help topic ID, registered with the owning panel in the constructor.
   */
  public static final String HelpID = "fnp_win_traceroute";

  /**
   * Name of the source monitor combo box; FieldValidator recognizes that field by this value
   * ("stacks").
   */
  private static final String MonList = "stacks";
  /**
   * Name given to both destination entries. FieldValidator applies the required check and host
   * resolution to components with this name, but only pingDest_ has a validator attached.
   */
  private static final String Dest = "Dest";
  private static final String ServletPath = "/itmnp/FnpTraceRouteServlet";

  /**
   * Owning panel. It supplies the message box, help ID storage, task manager and parent GUI used
   * by the handlers here, so it must be assigned before setHelpID is called.
   */
  private FnpCreateTraceRoutePanel traceRoutePanel_ = null;
  /**
   * Scratch holders reused for each field. label_ receives the localized label and fdaText the
   * accessibility text, and both are overwritten before the next field is built.
   */
  private String label_ = null;
  private String fdaText = null;

  /**
   * For NLS
   */
  private Locale locale_ = null;

  /**
   * The session.
   */
  private HttpSession session_ = null;

  /**
   * Device Capabilities
   */
  private DeviceContext devContext_ = null;

  /**
   * Destination text entry
   */
  private FnpTextEntry pingDestR_ = null;
  /**
   * Destination typed by the user. handleOKButton reads its text again to decide whether an
   * address or a name was entered.
   */
  private FnpTextEntry pingDest_ = null;
  /**
   * Resolved destination, shared between its writers (FieldValidator and the portlet branch of
   * commandPerformed) and its reader, handleOKButton. It is null until a lookup succeeds, and the
   * portlet branch resets it to null when a lookup fails.
   */
  private FnpDistIPResource thePingDest_ = null;
  /**
   * Host built from the resolved destination's host name in handleOKButton and passed to
   * initiateCommand.
   */
  private FnpDHCPIPResource target = null;

  private WButton okButton_ = null;
  private WButton cancelButton_ = null;
  
  /**
   * Horizontal row holding the OK and Cancel buttons, added at the bottom of the form's vertical
   * layout.
   */
  private WBoxLayout wButtonLayout_;
  /**
   * Vertical layout inside the form. It holds the inputs, a blank line, the button row and, after
   * a successful run, the results table.
   */
  private WBoxLayout wBoxLayoutForForm_;

  /**
   * Form wrapping the inputs. Its command listener handles submissions, and the OK button submits
   * it.
   */
  private WForm wForm_; 
  private WTextArea wTextArea_;

  /**
   * Next tab index for the page's input fields.
   */
  private int tabIndex_ = 1;
  
  /**
   * Drop-down list models.
   */
  private DefaultExtendedListModel packetSizeListModel_ = null;
  /**
   * Monitor names for the source combo box. The localized select-an-item label sits at index 0 as
   * a placeholder, which both validation and handleOKButton reject.
   */
  private DefaultExtendedListModel monitorListModel_ = null;
  /**
   * Timeout choices 1 to 10, stored as Integer objects so that handleOKButton can cast the
   * selected object directly.
   */
  private DefaultExtendedListModel timeoutListModel_ = null;
  /**
   * Do-not-fragment option; handleOKButton copies its state into donotFragment on each run.
   */
  private WCheckBox wCheckBox1_;
  private WBoxLayout wCheckBoxLayout_;
  /**
   * Timeout and monitor name captured from the combo boxes at the start of each OK run. curSystem
   * also fills the monitor name in error messages.
   */
  private Integer curTimeout = null;

  private String curSystem = null;
  private boolean donotFragment = false;
  /**
   * Configuration collection for the request. The constructor uses it to list the z/OS monitors,
   * and handleOKButton uses it to look up the chosen monitor again by name.
   */
  private FnpConfigCollection cc_ = null;
  /**
   * Source monitor selector named "stacks". Its current value is parsed as an integer, where 0
   * means the placeholder entry.
   */
  private WComboBox wComboBox1_ = null;
  private WComboBox wComboBox2 = null;

  private boolean input = false;
  /**
   * Parameters and command handle for the current run. handleOKButton polls traceRouteData until
   * data is available and then reads the data from it.
   */
  private FnpICMPDataMetric traceRouteParams = null;
  private FnpRealTimeICMPData traceRouteData = null;
  /**
   * Identifier returned by initiateCommand when the command is started.
   */
  private UUID requestID_ = null;
  private FnpMonitor monitor = null;
  private FnpMonitorSet ms = null;
  private ArrayList traceRouteResults_ = null;
  private FnpTask myTask_ = null;
  /**
   * Results table and its titled area, rebuilt by makeTable on each successful run.
   */
  private WTable table_ = null;
  private FnpWTableArea tblArea_ = null;
  /**
   * Five localized column headers: hop count, hop and three response times. makeTable fills them
   * before each table is built.
   */
  private String columnNames_[] = new String[5];
  /**
   * Layout holding the current results table. handleOKButton removes it from the form before a new
   * run adds a replacement, so the form shows one results table at a time.
   */
  private WBoxLayout wTableLayout_ = null;

  private static final String
    RasECommandListener="ECommandListener";
  
  /**
   * Builds the whole page: title and description, then the source monitor combo box, destination
   * entry, hidden resolved-destination entry, timeout list, do-not-fragment check box and the OK
   * and Cancel buttons. If loading the monitors fails, the failure is reported in the panel's
   * message box and the list keeps only the placeholder, which disables the monitor selector.
   */
  public FnpTraceRouteMainPage(HttpServletRequest req,
                      RenderingContext rc,
                      FnpCreateTraceRoutePanel traceRoutePanel) {
          super(req, traceRoutePanel);
      String MethodName = CLASSNAME;
      // Adds the trace logger to the operator UI group before the isLoggable checks; each handler
      // below repeats this step.
      mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
      if (trcLogger.isLoggable(32L))
      {
          trcLogger.trace(32L, CLASSNAME,
                          MethodName, ": " + "The constructor");
      }
      if (trcLogger.isLoggable(4L))
      {
          trcLogger.entry(4L, this, MethodName);
      }
      
    // Keep a reference to the owning panel
    traceRoutePanel_ = traceRoutePanel;
    // The request locale drives every NLS lookup on this page and the lower-casing of
    // destinations.
    locale_ = (req).getLocale();
    session_ = req.getSession();

    devContext_ = new DeviceContext(req);

    String title_ = FnpNLSUtil.getString(locale_, "PAGE_TRACEROUTE", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
    ((WTitledLayout)this).setTitle(title_);
    String desc_  = FnpNLSUtil.getString(locale_, "DESC_TRACEROUTE", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
    ((WComponent)this).setDescription(desc_);
    
    // setHelpID delegates to traceRoutePanel_, so it works only after the assignment above.
    setHelpID(HelpID);

    wForm_ = new WForm(FormName);
    // Form submissions go through this ECommandListener. The OK and Cancel buttons get their own
    // instances, and all of them work on this page's shared fields.
    wForm_.addCommandListener(new ECommandListener());

    WBoxLayout wBoxLayoutAfterTitle = new WBoxLayout();
    ((AWSimpleLayout)wBoxLayoutAfterTitle).setGap(10);

    add(wBoxLayoutAfterTitle);
    ((WContainer)wBoxLayoutAfterTitle).add(wForm_);
    wBoxLayoutForForm_ = new WBoxLayout("vertical");
    ((AWSimpleLayout)wBoxLayoutForForm_).setGap(10);

    wButtonLayout_ = new WBoxLayout("horizontal");
    ((AWSimpleLayout)wButtonLayout_).setGap(10);

    ((AWSimpleLayout)wButtonLayout_).setWidth(null);

    ((WContainer)wForm_).add(wBoxLayoutForForm_);
    
    // Both destination entries are sized to the length of this fixed string, 22 characters.
    String sizeText = "Hostname or IP address";
    int len = sizeText.length();
  // Get the stacks for the comboBox
    cc_ = FnpConfigCollFactory.getConfigCollection(req);
    String label = FnpNLSUtil.getString(locale_, "ACTIONS_SELECT_ITEM", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    // The placeholder sits at index 0 so that monitor names start at index 1; an index of 0 later
    // means that no monitor was chosen.
    monitorListModel_ = new DefaultExtendedListModel();
    monitorListModel_.add(0,label);
    try {
      FnpMonitorSet ms = cc_.getAllZosMonitors();
      // An empty or null monitor set shows message FNPU002I and leaves only the placeholder in the
      // list.
      if (ms != null && ms.size() > 0)
      {
        FnpZosMonitor nextMon;
        String name;
        Collection monColl = ms.getMonitors();
        Iterator i = monColl.iterator();
        while (i.hasNext())
        {
          // Each element is cast to FnpZosMonitor. An element of another type raises
          // ClassCastException, which the generic catch below reports as FNPU004E.
          nextMon = (FnpZosMonitor)i.next();
          name = nextMon.getName();

          monitorListModel_.addElement(name);
        }
      }
      else
      {
        FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), req, "FNPU002I");
      }
    }
    catch (FnpDBErrorException e)
    {
        FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), req, "FNPU004E");
        if (trcLogger.isLoggable(8L))
        {
            trcLogger.exception(
                8L, CLASSNAME, MethodName, e);
            trcLogger.stackTrace(
                8L, CLASSNAME, MethodName);
        }
    }
    catch (Exception e)
    {
        FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), req, "FNPU004E");
        if (trcLogger.isLoggable(8L))
        {
            trcLogger.exception(
                8L, CLASSNAME, MethodName, e);
            trcLogger.stackTrace(
                8L, CLASSNAME, MethodName);
        }
    }

    // Source
    label_ = FnpNLSUtil.getString(locale_, "PING_SOURCE",
                                        "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
    fdaText = FnpNLSUtil.getString(locale_, "FDA_PING_SOURCE", 
                              "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");

    wComboBox1_ = new WComboBox(MonList, monitorListModel_);
    // Tab indexes count up from 1 in build order: monitor 1, destination 2, resolved destination
    // 3, timeout 4, check box 5, OK 6 and Cancel 7.
    wComboBox1_.setTabIndex(tabIndex_++);
    ((AWInputComponent)wComboBox1_).setLabel(label_);
    ((AWInputComponent)wComboBox1_).setFDATitle(label_);
    ((AWInputComponent)wComboBox1_).setFDAText(fdaText);
    wComboBox1_.setStatus(1);    
    ((AWInputComponent)wComboBox1_).addValidator(new FieldValidator());

    // With at least one monitor, the first real entry (index 1) is preselected; with only the
    // placeholder, the selector is disabled.
    if(monitorListModel_.size() > 1)
    {
      wComboBox1_.setEnabled(true);
      wComboBox1_.setSelectedIndex(1);
    }
    else
    {
      wComboBox1_.setEnabled(false);
    }
    ((WContainer)wBoxLayoutForForm_).add(wComboBox1_);

    // Destination
    label_ = FnpNLSUtil.getString(locale_, "PING_DEST",
                                        "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
    fdaText = FnpNLSUtil.getString(locale_, "FDA_PING_DEST", 
                              "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");

    // Destination entry. Its validator makes the field required and resolves the host, storing the
    // result in thePingDest_.
    pingDest_ = new FnpTextEntry();
    (pingDest_).setName(Dest);
    ((WTextEntry)pingDest_).setSize(len);
    ((AWInputComponent)pingDest_).setLabel(label_);
    ((AWInputComponent)pingDest_).setFDATitle(label_);
    ((AWInputComponent)pingDest_).setFDAText(fdaText);
    ((AWInputComponent)pingDest_).addValidator(new FieldValidator());
    ((AWInputComponent)pingDest_).setStatus(1);
    ((AWInputComponent)pingDest_).setTabIndex(tabIndex_++);
    ((WContainer)wBoxLayoutForForm_).add(pingDest_);

    // Destination In Resolved Form
    label_ = FnpNLSUtil.getString(locale_, "PING_DEST_RESOLVED", 
                                        "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
    fdaText = FnpNLSUtil.getString(locale_, "FDA_PING_DEST_RESOLVED", 
                              "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");

    // Read-only display for the resolved form of the destination. It stays hidden until
    // handleOKButton fills it with a host name or an address.
    pingDestR_ = new FnpTextEntry();
    (pingDestR_).setName(Dest);
    ((WTextEntry)pingDestR_).setSize(len);
    ((AWInputComponent)pingDestR_).setLabel(label_);
    ((AWInputComponent)pingDestR_).setFDATitle(label_);
    ((AWInputComponent)pingDestR_).setFDAText(fdaText);
    ((AWInputComponent)pingDestR_).setTabIndex(tabIndex_++);
    (pingDestR_).setVisible(false);

    ((WContainer)wBoxLayoutForForm_).add(pingDestR_);

   // Timeout
   timeoutListModel_ = new DefaultExtendedListModel();
   // Timeouts 1 through 10 are added in list order, so index 0, selected below, is a timeout of 1.
   for(int timeout = 1; timeout <= 10; timeout++)
    {
       Integer tempint_ = null;
       tempint_ = new Integer(timeout);
       (timeoutListModel_).addElement(tempint_);
    }

    label_ = FnpNLSUtil.getString(locale_, "PING_TIMEOUT", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
    fdaText = FnpNLSUtil.getString(locale_, "FDA_PING_TIMEOUT", 
                                  "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");
    wComboBox2 = new WComboBox("TimeO", timeoutListModel_);
    wComboBox2.setVisible(true);
    wComboBox2.setTabIndex(tabIndex_++);
    ((AWInputComponent)wComboBox2).setLabel(label_);
    ((AWInputComponent)wComboBox2).setFDATitle(label_);
    ((AWInputComponent)wComboBox2).setFDAText(fdaText);
    
    if(timeoutListModel_.size() > 0)
    {
      wComboBox2.setEnabled(true);
      wComboBox2.setSelectedIndex(0);
    }
    else
    {
      wComboBox2.setEnabled(false);
    }
    ((WContainer)wBoxLayoutForForm_).add(wComboBox2);

    // Do not Fragment
    label_ = FnpNLSUtil.getString(locale_, "PING_DONOT_FRA", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
    fdaText = FnpNLSUtil.getString(locale_, "FDA_PING_DONOT_FRA", "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");
    // Check box whose label is set as its text. Only its checked state is used, read in
    // handleOKButton.
    wCheckBox1_ = new WCheckBox("CheckBox1","");
    (wCheckBox1_).setText(label_);
    ((AWInputComponent)wCheckBox1_).setFDATitle(label_);
    ((AWInputComponent)wCheckBox1_).setFDAText(fdaText);
    ((AWInputComponent)wCheckBox1_).setTabIndex(tabIndex_++);
    ((WContainer)wBoxLayoutForForm_).add(wCheckBox1_);

    label_ = FnpNLSUtil.getString(locale_, "OK_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
    fdaText = FnpNLSUtil.getString(locale_, "FDA_OK_BUTTON", 
                              "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");
    // The OK button submits the form and also has its own ECommandListener; both routes reach
    // handleOKButton.
    WButton okButton_ = new WButton("okButton", label_);
    ((AWInputComponent)okButton_).setFDATitle(label_);
    ((AWInputComponent)okButton_).setFDAText(fdaText);
    ((AWInputComponent)okButton_).setTabIndex(tabIndex_++);
    ((AWInputComponent)okButton_).addCommandListener(new ECommandListener());
    okButton_.setSubmit(true);

    label_ = FnpNLSUtil.getString(locale_, "CANCEL_BUTTON",
                                    "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
    fdaText = FnpNLSUtil.getString(locale_, "FDA_CANCEL_BUTTON",
                          "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");
    // Cancel does not submit the form. FieldValidator skips its checks when the triggering
    // component is cancelButton.
    WButton cancelButton_ = new WButton("cancelButton", label_);
    ((AWInputComponent)cancelButton_).setFDATitle(label_);
    ((AWInputComponent)cancelButton_).setFDAText(fdaText);
    ((AWInputComponent)cancelButton_).setTabIndex(tabIndex_++);
    ((AWInputComponent)cancelButton_).addCommandListener(new ECommandListener());

    ((WContainer)wButtonLayout_).add(okButton_);
    ((WContainer)wButtonLayout_).add(cancelButton_);

    ((WContainer)wBoxLayoutForForm_).add(FnpGUIUtil.makeBlankLine());
    ((WContainer)wBoxLayoutForForm_).add(wButtonLayout_);

    
          if (trcLogger.isLoggable(4L))
      {
          trcLogger.exit(4L, CLASSNAME, MethodName);
      }

    } // end constructor

    /**
     * Turns the response text into table_ and tblArea_. Rows are separated by ';' and fields by
     * ','. Column 0 holds the 1-based row number, and up to four fields fill columns 1 to 4: extra
     * fields are dropped and missing ones stay null. Column 1 is copied as text, while columns 2
     * to 4 are seconds converted to milliseconds; a negative value becomes a return code and
     * unparsable text becomes "-". Example: "gw,0.0015,-2,x" becomes the row 1, gw, 1.5, RC = 2,
     * -.
     */
    private void makeTable(String result)
    {
      columnNames_[0] = FnpNLSUtil.getString(locale_, "HOP_COUNT", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
      columnNames_[1] = FnpNLSUtil.getString(locale_, "HOP", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
      columnNames_[2] = FnpNLSUtil.getString(locale_, "RESP_TIME1", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
      columnNames_[3] = FnpNLSUtil.getString(locale_, "RESP_TIME2", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
      columnNames_[4] = FnpNLSUtil.getString(locale_, "RESP_TIME3", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");

  
      String MethodName = CLASSNAME;
      mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
      if (trcLogger.isLoggable(32L))
      {
          trcLogger.trace(32L, CLASSNAME,
                          MethodName, ": " + "The constructor");
      }
      if (trcLogger.isLoggable(4L))
      {
          trcLogger.entry(4L, this, MethodName);
      }

        // StringTokenizer skips empty segments, so ";;" adds no row and an empty result gives a
        // table with zero rows.
        StringTokenizer st = new StringTokenizer(result, ";");

        // # rows; each row is split into its comma-separated columns
        int no_rows = st.countTokens();
         // The array is sized from the token count before the loop, so each token fills exactly
         // one row.
         Object data[][] = new Object[no_rows][5];
        int i = 0;  // i for # times for the outer loop
        int j = 0;  // j for hop

        Integer rowNum;
        String row_num;

           while(st.hasMoreTokens())
             {
               rowNum = new Integer(i+1);
               row_num = rowNum.toString();
 
               data[i][0] = row_num;
               String nextrow = st.nextToken();
                StringTokenizer strow = new StringTokenizer(nextrow, ",");
                // j starts at 1 because column 0 holds the row number; the j < 5 bound keeps at
                // most four fields.
                for(j = 1; (strow.hasMoreTokens() && (j < 5)); j++)
                {
                  String elem = strow.nextToken();
                                      // convert sec to msec for RTT time
                    try {
                      // Only the response-time columns (2 to 4) are parsed, so a non-numeric hop
                      // field is kept as text and never turned into "-".
                      if (j > 1)
                        {
                          if(Double.parseDouble(elem) < 0)
                          {
                            // a negative value is shown as a return code
                            String retcode = "RC";
			                      // The code shown is the absolute value truncated to an int, so
			                      // -2.7 is displayed as RC = 2.
			                      String nextelem = retcode + " = " + (int)java.lang.Math.abs(Double.parseDouble(elem));
                            elem = nextelem;
                          }
                          else
                          {double millis = Double.parseDouble(elem) * 1000;
                          // Seconds become milliseconds rounded to two decimals, e.g. "0.012345"
                          // gives 12.345 ms, which is shown as 12.35. The reparse goes through
                          // DecimalFormat with a '.' decimal separator, so it matches parseDouble.
                          double roundedMillis = Double.parseDouble(new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US)).format(millis));
                          elem = ("" + roundedMillis); 
                        }
                        }
                      }
                    catch (NumberFormatException e)
                      {
                        // Unparsable time text shows as "-" instead of failing the whole table.
                        elem = "-";
                      }
                    //populate the table row
                    data[i][j] = elem;
                 }
              i++;
              }
              
            FnpTableModel tableModel = new FnpTableModel(columnNames_, data);
            // Footer and toolbar are hidden; the table is shown inside the titled area built
            // below.
            table_ = new WTable(tableModel, null, 8);
            table_.setSelectionMode(-1);

            table_.setFooterVisible(false);
            table_.setToolbarVisible(false);

            // label_ is reused here for the title of the results area.
            label_ = FnpNLSUtil.getString(locale_, "TRACEROUTE_RESULTS", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
            //table area
            tblArea_ = new FnpWTableArea(label_, null, null, null, table_);
          }

  
    /**
     * The help ID is stored on the owning panel, not on this page; getHelpID reads it back from
     * there.
     */
    public void setHelpID(String helpID)
      {
          traceRoutePanel_.setHelpID(helpID);
      }
  
      public String getHelpID()
      {
          return traceRoutePanel_.getHelpID();
      }

    // Validates the source stack and destination fields.
    private class FieldValidator implements IValidator
    {
        private static final String 
            RasValidate="validate";

        /**
         * Attached to the monitor combo box and the destination entry. It first finds which
         * component triggered the request: from the trigger manager, or from request parameters
         * for portlet requests. When that is cancelButton or cannot be determined, it skips all
         * checks and returns true. Otherwise the destination must be non-empty and resolvable and
         * the monitor index must not be 0. Each failure shows a message carrying the field label
         * and returns false.
         */
        public boolean validate(TriggerContext tc, WComponent comp, Object object)
                                        
        {
            // Extract the original source request
            HttpServletRequest request =
              (HttpServletRequest)((AContext)tc).getRequest();
            
            boolean validated = true;

            // For portlet requests the pressed button is taken from the submitted parameter names
            // rather than from the trigger manager.
            boolean isPortlets = FnpBasePanel.isRequestFromPortlet(request);

            String name = null;

            String MethodName = FieldValidator.class.getName();
            mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
            if (trcLogger.isLoggable(32L))
            {
                trcLogger.trace(32L, CLASSNAME,
                                MethodName, ": " + "The constructor");
            }
            if (trcLogger.isLoggable(4L))
            {
                trcLogger.entry(4L, CLASSNAME,
                                MethodName);
            }


            // Determine whether this is an OK button or a Cancel event or coming from 
            // portlet
            try
            {
                if (!isPortlets)
                {
                    TriggerManager tm_ =
                        (TriggerManager)(Object)((AContext)tc).getTriggerFactory();
        
                    // A form or input-component target supplies the name. Any other target leaves
                    // name null, which skips validation.
                    Object o = tm_.getTargetComponent(tc);
        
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
                        if (trcLogger.isLoggable(16L))
                        {
                            trcLogger.trace(16L, CLASSNAME,
                                            MethodName, 
                                            " Unrecognized command source");
                        }
                    }
                }
                else
                { 
                    // coming from portlet 
                    if (request.getParameter("okButton") != null)
                        name = "okButton";
                    else if (request.getParameter("cancelButton") != null)
                        name = "cancelButton";
                }   
                // Any known trigger other than Cancel runs the checks, including a trigger named
                // after the form itself.
                if (name != null && !name.equals("cancelButton"))
                {
                    try
                    {
                        // comp is cast to AWInputComponent. A failure here or in the checks below
                        // is reported as FNPU020E and marks the field invalid.
                        String compName = ((AWInputComponent)comp).getName();
                        if (compName.equals("Dest"))
                        {
                             // A fresh RequiredValidator decides whether the destination is empty;
                             // a failure shows FNPU018E with the field label.
                             RequiredValidator v = new RequiredValidator();
                             validated = v.validate(tc, comp, object);
                             if (!validated)
                             {
                               FnpTaskGUI.showMessage(
                                              traceRoutePanel_.getMsgBox(), 
                                              request, 
                                              "FNPU018E",
                                              ((AWInputComponent)comp).getLabel()); 
                             }
                        }
                        if (compName.equals("stacks")) 
                        {
                           // The combo box's current value is parsed as an index, and 0 is the
                           // placeholder. A non-numeric value lands in the catch below as
                           // FNPU020E.
                           int currIndex = Integer.parseInt((String)wComboBox1_.getCurrentValue());
                           if (currIndex == 0) 
                           {
                               validated = false;
                               FnpTaskGUI.showMessage(
                                                  traceRoutePanel_.getMsgBox(),
                                                  request,
                                                  "FNPU018E",
                                                  ((AWInputComponent)comp).getLabel());
                            }
                        }
                    }
                    catch (Exception e)
                    {
                       // Any failure while checking the field marks it invalid
                       FnpTaskGUI.showMessage(
                                      traceRoutePanel_.getMsgBox(), 
                                      request, 
                                      "FNPU020E",
                                      ((AWInputComponent)comp).getLabel()); 
                         validated = false;
                      if (trcLogger.isLoggable(8L))
                      {
                          trcLogger.exception(
                            8L, CLASSNAME, 
                            MethodName, e);
                          trcLogger.stackTrace(
                            8L, CLASSNAME, 
                            MethodName);
                      }
                    }

                    // Unknown host or bad IP address syntax
                    try
                    {
                        // Resolution runs only after the earlier checks pass, so an empty
                        // destination is never looked up. The text is lower-cased with the request
                        // locale and trimmed first.
                        if (validated && ((AWInputComponent)comp).getName().equals("Dest"))
                        {
                          String ipRes = ((String)object).toLowerCase(locale_).trim();
                          // A successful lookup stores the resolved destination in thePingDest_,
                          // where handleOKButton picks it up.
                          thePingDest_ = new FnpDistIPResource(ipRes);
                        }
                    }
                    catch (FnpUnknownHostException e)
                    {
                       // An unknown host shows FNPU033E; other errors from the lookup make the
                       // field invalid with tracing only.
                       FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), request, "FNPU033E",
                           ((AWInputComponent)comp).getLabel());
                       validated = false;
                       if (trcLogger.isLoggable(8L))
                       {
                          trcLogger.exception(
                            8L, CLASSNAME,
                            MethodName, e);
                          trcLogger.stackTrace(
                            8L, CLASSNAME,
                            MethodName);
                       }
                    }
                    catch (Exception e)
                    {
                       validated = false;
                       if (trcLogger.isLoggable(8L))
                       {
                          trcLogger.exception(
                            8L, CLASSNAME,
                            MethodName, e);
                          trcLogger.stackTrace(
                            8L, CLASSNAME,
                            MethodName);
                       }
                    }
                  }
               }
            catch (TriggerException e)
            {
                // A trigger-manager failure counts as invalid and shows FNPU020E.
                FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), request, "FNPU020E",
                                       ((AWInputComponent)comp).getLabel());
                   validated = false;
                if (trcLogger.isLoggable(8L))
                {
                    trcLogger.exception(
                      8L, CLASSNAME, 
                      MethodName, e);
                    trcLogger.stackTrace(
                      8L, CLASSNAME, 
                      MethodName);
                }
            }       
            if (trcLogger.isLoggable(4L))
            {
                trcLogger.exit(4L, CLASSNAME, 
                               MethodName);
            }

            return validated;
        }
    
    }   
    
    private class ECommandListener implements ICommandListener
    {
        
        /**
         * Handles commands from the form and both buttons. For portlet requests it resolves the
         * destination into thePingDest_ itself. It then takes the command name from the event
         * source and lets an okButton or cancelButton request parameter override it. okButton or
         * the form name FnpTraceRoute calls handleOKButton, cancelButton calls handleCancelButton,
         * and other names do nothing.
         */
        public void commandPerformed(CommandEvent ce)
      {
      
        String MethodName = ECommandListener.class.getName();
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        if (trcLogger.isLoggable(32L))
        {
            trcLogger.trace(32L, CLASSNAME,
                            MethodName, ": " + "The constructor");
        }
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, CLASSNAME, 
                            MethodName);
        }
        String name = null;
          Object o = ce.getSource();

          // Portlet requests may skip the trigger-based validator path, so the destination is
          // resolved here as well. Resolution failure is logged and clears thePingDest_, which
          // handleOKButton reports without starting a run.
          if (FnpBasePanel.isRequestFromPortlet((HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest()))
          {       
          // resolve the destination entered in the portlet
            try
              {
                // Same normalisation as in the validator: the text is lower-cased with the request
                // locale and trimmed before the lookup.
                String target = pingDest_.getText().toLowerCase(locale_).trim();
                thePingDest_ = new FnpDistIPResource(target);
              }
              catch(FnpUnknownHostException e)
              {
                // Clearing the field on failure makes handleOKButton show FNPU033E and skip the
                // run.
                thePingDest_ = null;
                if (trcLogger.isLoggable(8L))
                {
                   trcLogger.exception(
                          8L, CLASSNAME, MethodName, e);
                       trcLogger.stackTrace(
                          8L, CLASSNAME, MethodName);
                }
              }

          }
         
          // Extract the name of the derived class
          if (o instanceof WForm)
          {
              name = ((WForm)o).getName();
          }
          else if (o instanceof WTable)
          {
              // Table commands are identified by their command name, not by a component name.
              name = ce.getCommandName();
          }
          else if (o instanceof AWInputComponent)
          {
              name = ((AWInputComponent)o).getName();
          }
          HttpServletRequest request =
              (HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest();

          // Submitted button parameters take precedence over the event source, so a form
          // submission made with OK is still treated as okButton.
          if (request.getParameter("okButton") != null)
            name = "okButton";
          else if (request.getParameter("cancelButton") != null)
            name = "cancelButton";

        
          if (name != null)
        {
          if (name.equals("okButton") || name.equals("FnpTraceRoute"))
            {
              handleOKButton(ce);
        }
   
          else if (name.equals("cancelButton"))
        {
              handleCancelButton(ce);
        } 
       
    if (trcLogger.isLoggable(4L))
        {
          trcLogger.exit(4L, CLASSNAME,
                                    MethodName);
        }
        } // name != null
        
        }
        
    /**
     * Runs one trace route. It clears old messages, then goes on only when a real monitor is
     * chosen and thePingDest_ is set. It shows the resolved destination, builds the ICMP
     * parameters, starts the command on the named monitor, waits for data, removes any earlier
     * results table and, if data arrived without error, adds a new table built by makeTable. Each
     * failure shows a message in the panel's box and sets error so the later steps are skipped.
     */
    public void handleOKButton(CommandEvent ce)
      {
          String MethodName = "handleOKButton()";
          boolean error = false;         
          if (trcLogger.isLoggable(4L))
          {
              trcLogger.entry(
                4L, CLASSNAME, 
                "handleOKButton()");
          }
	
	      // Extract the incoming request
        HttpServletRequest request =
        (HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest();
        // Clear any messages from the queue
        FnpTaskGUI.clearMessages(traceRoutePanel_.getMsgBox());
        // The missing-destination message is shown here, while the check below skips the run
        // itself.
        if (thePingDest_ == null)
          FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), request, "FNPU033E",
              ((AWInputComponent)pingDest_).getLabel());

        // Index 0 is the placeholder entry, so no command is sent when no monitor is chosen.
        int currIndex = Integer.parseInt((String)wComboBox1_.getCurrentValue());
        if (currIndex != 0 && thePingDest_ != null)
        {

        // get the value from the Timeout list
        curTimeout = new Integer(0);
        // The timeout list holds Integer values, so the cast yields the chosen timeout directly.
        curTimeout = (Integer)wComboBox2.getSelectedObject();
        // get the value from the systems list
        curSystem = (String)wComboBox1_.getSelectedObject();
        // The typed text, normalised as in the validator, decides which form is displayed: an
        // address-like entry shows the resolved host name, and anything else shows the address.
        String destip = pingDest_.getText().toLowerCase(locale_).trim();
          // Show the resolved form of the destination
          if (ipaddress(destip))
          {
            // is address, so show the host name
            ((WComponent)pingDestR_).setVisible(true);
            (pingDestR_).setText(thePingDest_.getHostName());
            (pingDestR_).setReadOnly(true);

          }
          else
          // is hostname, so show the address
          {
            ((WComponent)pingDestR_).setVisible(true);
            (pingDestR_).setText(thePingDest_.getHostAddress());
            (pingDestR_).setReadOnly(true);
          }
 
          if(wCheckBox1_.isChecked())
          {
            donotFragment = true;
          }
          else
          {
            donotFragment = false;
          }

          // The timeout chosen here also sets how long the response is polled for below.
          traceRouteParams = new FnpICMPDataMetric("ICMP_TRACERT", 128, curTimeout.intValue(), donotFragment);
          // Send the traceroute request to the selected monitor
          try
          {
            // The command data is tied to the HTTP session ID.
            traceRouteData = new FnpRealTimeICMPData(session_.getId(), traceRouteParams);
            // The target is built from the resolved host name, not from the typed text.
            target = new FnpDistDHCPHost(thePingDest_.getHostName());
            FnpMonitorSet ms = cc_.getAllZosMonitors();
    
            // Find the monitor based on selection
            if (curSystem != null)
            {
              // The monitor is looked up by the selected name among ZOS monitors, and
              // initiateCommand runs only when one is found.
              monitor = ms.getByName(FnpMonitorType.ZOS, curSystem);
            }
            if (monitor != null)
            {
              requestID_ = traceRouteData.initiateCommand(target, monitor);
            }
        }
        catch(ConnectIOException e)
        {
          // Connection, database and remote failures all show FNPU003E with the monitor name and
          // the localized page title as the command. An unknown host shows FNPU033E with the typed
          // destination instead.
          String command = FnpNLSUtil.getString(locale_, "PAGE_TRACEROUTE", 
                                    "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
          if (trcLogger.isLoggable(8L))
          {
              trcLogger.exception(
                8L, CLASSNAME, 
                 "handleOKButton()", e);
              trcLogger.stackTrace(
                8L, CLASSNAME, 
                "handleOKButton()");
          }
          FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), request, "FNPU003E",
                               curSystem, command);
          error = true;
        }
        catch (FnpDBErrorException e)
        {
          if (trcLogger.isLoggable(8L))
          {
            trcLogger.exception(
            8L, CLASSNAME, 
            "handleOKButton()", e);
            trcLogger.stackTrace(
            8L, CLASSNAME, 
            "handleOKButton()");
          }
          String command = FnpNLSUtil.getString(locale_, "PAGE_TRACEROUTE", 
                                "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
          FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), request, "FNPU003E",
                               curSystem, command);
          error = true;        
        }

        catch (FnpUnknownHostException e)
        {
          if (trcLogger.isLoggable(8L))
          {
            trcLogger.exception(
            8L, CLASSNAME, 
            "handleOKButton()", e);
            trcLogger.stackTrace(
            8L, CLASSNAME, 
            "handleOKButton()");
          }
           FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), request, "FNPU033E",
           destip);
            error=true;
        }
        catch (RemoteException e)
        {
          if (trcLogger.isLoggable(8L))
          {
            trcLogger.exception(
            8L, CLASSNAME, 
            "handleOKButton()", e);
            trcLogger.stackTrace(
            8L, CLASSNAME, 
            "handleOKButton()");
          }
          String command = FnpNLSUtil.getString(locale_, "PAGE_TRACEROUTE", 
                                "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
          FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), request, "FNPU003E",
                               curSystem, command);
          error = true;        
        }
        if (!error)
        {

        // Loop until a response comes or time is out
        try
          {
            // Poll limit in 500 ms steps: timeout × 180 + 60 polls. A timeout of 1 gives 240
            // polls, about 120 seconds; a timeout of 10 gives 1860 polls, about 930 seconds.
            int j = curTimeout.intValue() * 180 + 60;
            int i = 0;
            // The loop ends as soon as data is available or the poll count reaches the limit.
            while (!traceRouteData.isDataAvailable() && i < j)
              {
                try
                {
                  Thread.sleep(500); //milliseconds
            i++;
                 }
                catch(InterruptedException e)
                {
                  if (trcLogger.isLoggable(8L))
                  {
                    trcLogger.exception(
                    8L, CLASSNAME, 
                    "handleOKButton()", e);
                    trcLogger.stackTrace(
                    8L, CLASSNAME, 
                    "handleOKButton()");
                 }
                }
              }
             // When the count reached the limit, the run is flagged as an error and FNPU074E names
             // the command, the destination and the monitor.
             if (i == j)
             {
	              error = true;
                if (trcLogger.isLoggable(16L))
                {
                   trcLogger.trace(16L, CLASSNAME, 
                   "handleOKButton()", " no data came from the "
                   + "monitor within the timeout period");
                }
                // no response from the monitor within the timeout period
                String command = FnpNLSUtil.getString(locale_, "PAGE_TRACEROUTE", 
                                 "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
                FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), request, "FNPU074E",
                                   command, destip, curSystem);
               }
            }
               catch (Exception e)
               {
               if (trcLogger.isLoggable(8L))
               {
                 trcLogger.exception(
                 8L, CLASSNAME, 
                 "handleOKButton()", e);
                 trcLogger.stackTrace(
                 8L, CLASSNAME, 
                 "handleOKButton()");
           }
                   // Any other failure while waiting shows FNPU069E.
                   String command = FnpNLSUtil.getString(locale_, "PAGE_TRACEROUTE", 
                                   "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
           FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), request, "FNPU069E",
                                   command);
           error = true;
        }
       } 
         // Add the table with results to the page
         if (wTableLayout_ != null) 
           wBoxLayoutForForm_.remove(wTableLayout_);

           RealTimeResponse rtResponse;
           String result;
           
          try
          {
            // The table is built only when no error was flagged and data is available. A
            // FnpRealTimeCmdException raised in this block is shown with its own message key.
            if (!error && traceRouteData.isDataAvailable())
            {
              rtResponse = traceRouteData.getData();
              // Each results table gets its own vertical wrapper, so the next run can remove it as
              // one unit.
              wTableLayout_ = new WBoxLayout("vertical");
              ((AWSimpleLayout)wTableLayout_).setGap(10);
              result = null;
              result = rtResponse.getText();   
          
              if (result != null && !error)
              {
                makeTable(result);
                ((WContainer)wTableLayout_).add(tblArea_);
                ((WContainer)wBoxLayoutForForm_).add(wTableLayout_);
              }            
            }
         }
          catch (FnpRealTimeCmdException e1)
          {         
            // The exception supplies its message key and localized inserts. Only the first insert,
            // when present, is shown after the page title.
            String parm2 = null;
            String msgkey = e1.getMsgKey_();
            Object parm[] = e1.getInserts_(locale_);
            if (parm != null && parm.length > 0)
            {
                parm2 = parm[0].toString();
            }
            String command = FnpNLSUtil.getString(locale_, "PAGE_TRACEROUTE",
                                                  "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
            
            if (parm2 != null)
            {
               FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), request,
                       msgkey, command, parm2);    
            }
            else
            {
               FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), request,
                           msgkey, command);    
             }

             if (trcLogger.isLoggable(8L))
             {
                trcLogger.exception(
                  8L, CLASSNAME,
                  "handleOKButton()", e1);
               trcLogger.stackTrace(
                  8L, CLASSNAME,
                    "handleOKButton()");
             }
           }
           catch (Exception e)
           {
             if (trcLogger.isLoggable(8L))
             {
              trcLogger.exception(
                 8L, CLASSNAME,
                 "handleOKButton()", e);
              trcLogger.stackTrace(
                8L, CLASSNAME,
                "handleOKButton()");
              }
              // Any other failure while reading or building the results shows FNPU003E.
              String command = FnpNLSUtil.getString(locale_, "PAGE_TRACEROUTE",
                               "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
              FnpTaskGUI.showMessage(traceRoutePanel_.getMsgBox(), request,"FNPU003E", 
                                   curSystem, command);    
            }
          }
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(
              4L, CLASSNAME, 
              "handleOKButton()");
        }
      }

      private boolean ipaddress(String destip)
      {
        boolean isAddr = true;
        String MethodName = "ipaddress()";

        if (trcLogger.isLoggable(4L))
        {
              trcLogger.entry(
                4L, CLASSNAME, 
                "ipaddress()");
        }

        // test for letter characters
        String name = destip.trim();
          String tester = name.replace('.', '0');
          try
          {
            // check each character to see if it's a digit.
            Character c;
              int x;
          for (x = 0; x < tester.length(); x++)
          {
            c = new Character(tester.charAt(x));
                    // The parse result is discarded; only whether the call throws matters.
                    Integer.parseInt(c.toString());
            }
          }
          catch (NumberFormatException nfe)
          {
            // Not a numeric string, therefore isAddr = false;
            isAddr = false;
          }

      if (trcLogger.isLoggable(4L))
          {
              trcLogger.exit(
                4L, CLASSNAME, 
                "ipaddress()");
          }
            return isAddr;

    }
        private BufferedReader checkqueue(int rc)
      {
          return null;
      }

    /**
     * Closes the page. For portlet requests it uses the portlet launch service with the request's
     * page handle; otherwise it closes the parent GUI's task through the panel's task manager.
     * Failures in the non-portlet path are only traced.
     */
    public void handleCancelButton(CommandEvent ce)
    {
         String MethodName = "handleCancelButton()";
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(
              4L, CLASSNAME, 
              "handleCancelButton()");
        }
        HttpServletRequest request =
              (HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest();

        if (FnpBasePanel.isRequestFromPortlet(request))
        {
          // Close the page
          PortletRequest portletRequest = (PortletRequest)request;
          FnpPortlet.launchService_.closePage(portletRequest, FnpPortlet.launchService_.getPageHandle(portletRequest));
        }
        else
        {
          try {
          // The owning panel's parent must be an FnpCreateTraceRouteGUI; any other parent raises
          // ClassCastException, which the catch below traces.
          myTask_ = ((FnpCreateTraceRouteGUI)((WComponent)traceRoutePanel_).getParent()).getTask();
          if (myTask_!=null) traceRoutePanel_.getTaskManager().closeTask(myTask_); 
          }
              catch (Exception e) {
              if (trcLogger.isLoggable(8L))
              {
                 trcLogger.exception(8L, CLASSNAME,
                                  "handleCancelButton()", e);
                 trcLogger.stackTrace(8L, CLASSNAME,
                                     "handleCancelButton()");
              }
           }
        }
        if (trcLogger.isLoggable(4L))
            {
                trcLogger.exit(
                   4L, CLASSNAME, 
                   "handleCancelButton()");
            }
    }

  }
}
