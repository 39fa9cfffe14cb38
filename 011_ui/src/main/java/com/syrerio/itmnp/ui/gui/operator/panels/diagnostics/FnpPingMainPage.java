/*
 * Builds a web form that sends a ping from a chosen monitor to a destination host and shows the
 * response times in a one-row table. The constructor fills the form with a monitor combo
 * (placeholder first), destination and resolved-destination fields, packet-size and timeout
 * combos, a don't-fragment checkbox and OK/Cancel buttons. On submit, FieldValidator checks the
 * destination and monitor and resolves the destination into thePingDest_. ECommandListener then
 * sends OK to handleOKButton, which starts the command on the monitor, polls for its response and
 * hands the text to makeTable. Cancel closes the portlet page or the console task.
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
import com.ibm.psw.wcl.core.layout.WGridLayout;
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

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.swing.DefaultListModel;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * This panel displays the main panel for the ping request
 */
public class FnpPingMainPage extends FnpPingPageComponent
	implements
		FnpOperatorConstants,
		FnpGUIConstants,
		FnpItmnpGUIConstants,
		FnpSessionConstants,
		RASITraceEvent,
		FnpTasks
{
	private static String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n";
	/**
	 * Class name used as the component name of both loggers and in most trace calls.
	 */
	public static final String CLASSNAME = FnpPingMainPage.class.getName();

	/**
	 * Several methods re-add trcLogger to the operator UI group before tracing; each trace call is
	 * guarded by isLoggable, with level 4 used for entry and exit and level 8 for exceptions and
	 * stack traces.
	 */
	private Manager mgr = Manager.getManager();
	private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

	/**
	 * Name given to the WForm; commandPerformed treats an event whose source has this name like a
	 * press of OK.
	 */
	private static final String FormName = "FnpPing";
	public static final String HelpID = "fnp_win_ping";
	/**
	 * Component names that FieldValidator switches on: Dest gets the required-and-resolvable rule,
	 * MonList the placeholder check. Both pingDest_ and pingDestR_ carry the Dest name, but only
	 * pingDest_ registers the validator.
	 */
	private static final String Dest = "Dest";
	private static final String MonList = "MonList";
	private final static String ServletPath = "/itmnp/FnpPingServlet";

	/**
	 * Owning panel; it supplies the message box used by every user message, stores the help ID,
	 * and gives Cancel access to the parent GUI and the task manager.
	 */
	private FnpCreatePingPanel pingPanel_ = null;
	/**
	 * label_ and fdaText are scratch values reused in turn for each component's label and help
	 * text; makeTable also reuses label_ for the table title.
	 */
	private String label_ = null;
	private String fdaText = null;

	private Locale locale_ = null;
	private HttpSession session_ = null;
	private DeviceContext devContext_ = null;
	/**
	 * Read-only field, hidden until OK is pressed with a real monitor selected; it then shows the
	 * resolved counterpart of what the user typed.
	 */
	private FnpTextEntry pingDestR_ = null;

	private FnpTextEntry pingDest_ = null;
	/**
	 * Resolved destination, written by FieldValidator for the Dest field or by handleOKButton for
	 * portlet requests, and read by handleOKButton to fill pingDestR_ and to build the ping
	 * target.
	 */
	private FnpDistIPResource thePingDest_ = null;
	/**
	 * Host object built from the resolved host name and passed to initiateCommand.
	 */
	private FnpDHCPIPResource target = null;
	private WButton okButton_ = null;
	private WButton cancelButton_ = null;
	private WGridLayout wFieldsLayout_;
	private WBoxLayout wButtonLayout_;

	private WBoxLayout wBoxLayoutForForm_;

	private WForm wForm_;
	private WTextArea wTextArea_;
	/**
	 * Next tab index; the constructor assigns 1 to 8 in the order monitor, destination, resolved
	 * destination, packet size, timeout, checkbox, OK, Cancel.
	 */
	private int tabIndex_ = 1;
	private DefaultExtendedListModel packetSizeListModel_ = null;
	private DefaultExtendedListModel monitorListModel_ = null;
	private DefaultExtendedListModel timeoutListModel_ = null;
	private WCheckBox wCheckBox1_;
	private WBoxLayout wCheckBoxLayout_;
	/**
	 * Values captured from the form when OK is handled; they build the ping parameters and fill
	 * the error messages.
	 */
	private Integer curPacketSize = null;
	private Integer curTimeout = null;
	private String curSystem = null;
	private boolean donotFragment = false;
	private FnpConfigCollection cc_ = null;
	private WComboBox wComboBox1_ = null;
	private WComboBox wComboBox2 = null;
	private WComboBox wComboBox3 = null;

	private boolean input = false;
	private FnpICMPDataMetric pingParams = null;
	private FnpRealTimeICMPData pingData = null;
	/**
	 * Identifier returned by initiateCommand; set only when a monitor with the selected name is
	 * found.
	 */
	private UUID requestID_ = null;
	private FnpMonitor monitor = null;
	private FnpMonitorSet ms = null;
	private ArrayList pingResults_ = null;
	private FnpTask myTask_ = null;

	private WTable table_ = null;
	private FnpWTableArea tblArea_ = null;
	/**
	 * Seven headings, matching the seven cells of the single row that makeTable builds.
	 */
	private String[] columnNames_ = new String[7];
	/**
	 * Layout holding the current results table; handleOKButton removes it before each new attempt,
	 * so repeated pings replace results instead of stacking them.
	 */
	private WBoxLayout wTableLayout_ = null;
	private static final String RasFieldValidator = "FieldValidator";

	/**
	 *  constructor
	 * @param req a handle to an http servlet request
	 */
	public FnpPingMainPage(HttpServletRequest req, RenderingContext rc, FnpCreatePingPanel pingPanel)
	{
		super(req, pingPanel);
		// MethodName is the class name, so constructor trace entries carry the class name rather
		// than a method name.
		final String MethodName = FnpPingMainPage.class.getName();
		String title_;
		String desc_;

		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
		if ((trcLogger).isLoggable(32L))
		{
			trcLogger.trace(32L, CLASSNAME, MethodName, ": The constructor");
		}
		if ((trcLogger).isLoggable(4L))
		{
			trcLogger.entry(4L, this, MethodName);
		}

		WGridLayout wFieldsLayout1_ = null;
		// pingPanel_ must be assigned before setHelpID below, which delegates to it, and before
		// any showMessage call that reads its message box.
		pingPanel_ = pingPanel;
		// The request locale drives every NLS lookup and the lowercasing of the destination text.
		locale_ = ((ServletRequest) req).getLocale();
		// The session ID later ties the real-time ping request to this user's session.
		session_ = req.getSession();
		devContext_ = new DeviceContext(req); // get the type of device

		title_ = FnpNLSUtil.getString(locale_, "PAGE_PING", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		setTitle(title_);

		desc_ = FnpNLSUtil.getString(locale_, "DESC_PING", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");

		setDescription(desc_);
		setHelpID(HelpID);

		// The form has its own command listener, and so does each button; commandPerformed picks
		// the handler from the source name and the request parameters.
		wForm_ = new WForm(FormName);
		wForm_.addCommandListener(new ECommandListener());

		WBoxLayout wBoxLayoutAfterTitle = new WBoxLayout();
		((AWSimpleLayout) wBoxLayoutAfterTitle).setGap(10);

		add(wBoxLayoutAfterTitle);
		((WContainer) wBoxLayoutAfterTitle).add(wForm_);

		// set up the layout for the form
		wBoxLayoutForForm_ = new WBoxLayout("vertical");
		((AWSimpleLayout) wBoxLayoutForForm_).setGap(10);

		wButtonLayout_ = new WBoxLayout("horizontal");
		((AWSimpleLayout) wButtonLayout_).setGap(10);
		((AWSimpleLayout) wButtonLayout_).setWidth(null);

		((com.ibm.psw.wcl.core.WContainer) wForm_).add(wBoxLayoutForForm_);

		// The destination fields are sized to the length of this prompt, 22 characters; the prompt
		// text is used only for its length.
		String hostPrompt = "Hostname or IP address";
		int len = hostPrompt.length();

		// Configuration collection, used here to list the monitors and again in handleOKButton to
		// look up the chosen one.
		cc_ = FnpConfigCollFactory.getConfigCollection(req);

		String label = FnpNLSUtil.getString(locale_, "ACTIONS_SELECT_ITEM", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

		// Index 0 holds a localized placeholder label; both the validator and handleOKButton treat
		// index 0 as no monitor chosen.
		monitorListModel_ = new DefaultExtendedListModel();
		((DefaultListModel) monitorListModel_).add(0, label);
		try
		{
			// Each monitor returned is cast to FnpZosMonitor and its name appended, so list index
			// n (n of 1 or more) is the n-th monitor in iteration order.
			FnpMonitorSet ms = cc_.getAllZosMonitors();
			if (ms != null && ms.size() > 0)
			{

				Collection monColl = ms.getMonitors();
				Iterator i = monColl.iterator();
				while (i.hasNext())
				{

					FnpZosMonitor nextMon = (FnpZosMonitor) i.next();
					String name = nextMon.getName();
					((DefaultListModel) monitorListModel_).addElement(name);
				}
			}
			else
			{
				// With no monitors an informational message is shown, and the combo is later
				// disabled because the list holds only the placeholder.
				FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), req, "FNPU002I");
			}
		}
		catch (FnpDBErrorException e)
		{
			// A database error and any other failure get the same message; the combo then holds
			// only the placeholder and is disabled.
			FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), req, "FNPU004E");
			if ((trcLogger).isLoggable(8L))
			{
				trcLogger.exception(8L, CLASSNAME, MethodName, e);
				trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			}
		}
		catch (Exception e)
		{
			FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), req, "FNPU004E");
			if ((trcLogger).isLoggable(8L))
			{
				trcLogger.exception(8L, CLASSNAME, MethodName, e);
				trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			}
		}

		label_ = FnpNLSUtil.getString(locale_, "PING_SOURCE", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		fdaText = FnpNLSUtil.getString(locale_, "FDA_PING_SOURCE", "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");

		wComboBox1_ = new WComboBox(MonList, monitorListModel_);
		((AWInputComponent) wComboBox1_).setLabel(label_);
		((AWInputComponent) wComboBox1_).setFDATitle(label_);
		((AWInputComponent) wComboBox1_).setFDAText(fdaText);
		wComboBox1_.setTabIndex(tabIndex_++);
		wComboBox1_.setStatus(1);

		((AWInputComponent) wComboBox1_).addValidator(new FieldValidator());
		// With at least one monitor (size 2 or more), index 1, the first real monitor, is
		// preselected; otherwise only the placeholder exists and the combo is disabled.
		if (((DefaultListModel) monitorListModel_).size() > 1)
		{
			wComboBox1_.setEnabled(true);
			wComboBox1_.setSelectedIndex(1);
		}
		else
			wComboBox1_.setEnabled(false);

		((WContainer) wBoxLayoutForForm_).add(wComboBox1_);

		label_ = FnpNLSUtil.getString(locale_, "PING_DEST", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		fdaText = FnpNLSUtil.getString(locale_, "FDA_PING_DEST", "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");

		// User-entered destination; its FieldValidator makes it required and resolves it.
		pingDest_ = new FnpTextEntry();
		((AWInputComponent) pingDest_).setName(Dest);
		((WTextEntry) pingDest_).setSize(len);
		((AWInputComponent) pingDest_).setLabel(label_);
		((AWInputComponent) pingDest_).setFDATitle(label_);
		((AWInputComponent) pingDest_).setFDAText(fdaText);
		((AWInputComponent) pingDest_).addValidator(new FieldValidator());
		((AWInputComponent) pingDest_).setStatus(1);
		((AWInputComponent) pingDest_).setTabIndex(tabIndex_++);
		((WContainer) wBoxLayoutForForm_).add(pingDest_);

		label_ = FnpNLSUtil.getString(locale_, "PING_DEST_RESOLVED", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		fdaText = FnpNLSUtil.getString(locale_, "FDA_PING_DEST_RESOLVED", "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");

		// Resolved-destination field with no validator, hidden until handleOKButton fills it.
		pingDestR_ = new FnpTextEntry();
		((AWInputComponent) pingDestR_).setName(Dest);
		((WTextEntry) pingDestR_).setSize(len);
		((AWInputComponent) pingDestR_).setLabel(label_);
		((AWInputComponent) pingDestR_).setFDATitle(label_);
		((AWInputComponent) pingDestR_).setFDAText(fdaText);
		((AWInputComponent) pingDestR_).setTabIndex(tabIndex_++);
		((com.ibm.psw.wcl.core.WComponent) pingDestR_).setVisible(false);
		((WContainer) wBoxLayoutForForm_).add(pingDestR_);

		// Grid that holds the packet-size and timeout combos together.
		wFieldsLayout1_ = new WGridLayout(1, 2);
		((AWSimpleLayout) wFieldsLayout1_).setGap(10);
		final int MB = 1024;

		packetSizeListModel_ = new DefaultExtendedListModel();
		// Doubling from 128 while the value is at most 1025 gives 128, 256, 512 and 1024; the next
		// value, 2048, ends the loop.
		for (int packetSize = 128; packetSize <= MB + 1; packetSize += packetSize)
		{
			Integer tempint_ = null;
			tempint_ = new Integer(packetSize);
			((DefaultListModel) packetSizeListModel_).addElement(tempint_);
		}

		timeoutListModel_ = new DefaultExtendedListModel();
		// Timeouts 1 to 10; handleOKButton also uses the chosen value to bound how long it waits
		// for data.
		for (int timeoutValue = 1; timeoutValue <= 10; timeoutValue++)
		{
			Integer tempint_ = null;
			tempint_ = new Integer(timeoutValue);
			((DefaultListModel) timeoutListModel_).addElement(tempint_);
		}

		label_ = FnpNLSUtil.getString(locale_, "PING_PACK_SIZE", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		fdaText = FnpNLSUtil.getString(locale_, "FDA_PING_PACK_SIZE", "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");

		wComboBox2 = new WComboBox("PacketSi", packetSizeListModel_);
		wComboBox2.setVisible(true);
		wComboBox2.setTabIndex(tabIndex_++);
		((AWInputComponent) wComboBox2).setLabel(label_);
		((AWInputComponent) wComboBox2).setFDATitle(label_);
		((AWInputComponent) wComboBox2).setFDAText(fdaText);

		// Both lists are filled above, so these combos start enabled with their first entries, 128
		// and 1, selected.
		if (((DefaultListModel) packetSizeListModel_).size() > 0)
		{
			wComboBox2.setEnabled(true);
			wComboBox2.setSelectedIndex(0);
		}
		else
			wComboBox2.setEnabled(false);

		label_ = FnpNLSUtil.getString(locale_, "PING_TIMEOUT", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		fdaText = FnpNLSUtil.getString(locale_, "FDA_PING_TIMEOUT", "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");

		wComboBox3 = new WComboBox("TimeOut", timeoutListModel_);
		wComboBox3.setVisible(true);
		((AWInputComponent) wComboBox3).setLabel(label_);
		((AWInputComponent) wComboBox3).setFDATitle(label_);
		((AWInputComponent) wComboBox3).setFDAText(fdaText);
		wComboBox3.setTabIndex(tabIndex_++);

		if (((DefaultListModel) timeoutListModel_).size() > 0)
		{
			wComboBox3.setEnabled(true);
			wComboBox3.setSelectedIndex(0);
		}
		else
			wComboBox3.setEnabled(false);

		((WContainer) wFieldsLayout1_).add(wComboBox2);
		((WContainer) wFieldsLayout1_).add(wComboBox3);
		((AWSimpleLayout) wFieldsLayout1_).setWidth(null);

		label_ = FnpNLSUtil.getString(locale_, "PING_DONOT_FRA", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		fdaText = FnpNLSUtil.getString(locale_, "FDA_PING_DONOT_FRA", "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");

		wCheckBoxLayout_ = new WBoxLayout();
		// Its checked state becomes the donotFragment flag of the ping parameters.
		wCheckBox1_ = new WCheckBox("CheckBox1", "");
		wCheckBox1_.setText(label_);
		((AWInputComponent) wCheckBox1_).setFDATitle(label_);
		((AWInputComponent) wCheckBox1_).setFDAText(fdaText);
		((AWInputComponent) wCheckBox1_).setTabIndex(tabIndex_++);
		((AWSimpleLayout) wFieldsLayout1_).setWidth(null);

		((WContainer) wBoxLayoutForForm_).add(wFieldsLayout1_);
		((WContainer) wBoxLayoutForForm_).add(wCheckBox1_);
		label_ = FnpNLSUtil.getString(locale_, "OK_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		fdaText = FnpNLSUtil.getString(locale_, "FDA_OK_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");

		// Submit button that posts the form; commandPerformed and FieldValidator look for okButton
		// and cancelButton request parameters to tell which button was used.
		WButton okButton_ = new WButton("okButton", label_);
		((AWInputComponent) okButton_).setFDATitle(label_);
		((AWInputComponent) okButton_).setFDAText(fdaText);
		((AWInputComponent) okButton_).setTabIndex(tabIndex_++);
		((AWInputComponent) okButton_).addCommandListener(new ECommandListener());
		((WButton) okButton_).setSubmit(true);

		label_ = FnpNLSUtil.getString(locale_, "CANCEL_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		fdaText = FnpNLSUtil.getString(locale_, "FDA_CANCEL_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources");

		// Cancel goes to handleCancelButton; FieldValidator skips its checks when cancel is the
		// trigger, so an incomplete form can still be cancelled.
		WButton cancelButton_ = new WButton("cancelButton", label_);
		((AWInputComponent) cancelButton_).setFDATitle(label_);
		((AWInputComponent) cancelButton_).setFDAText(fdaText);
		((AWInputComponent) cancelButton_).setTabIndex(tabIndex_++);
		((AWInputComponent) cancelButton_).addCommandListener(new ECommandListener());

		((WContainer) wButtonLayout_).add(okButton_);
		((WContainer) wButtonLayout_).add(cancelButton_);

		((WContainer) wBoxLayoutForForm_).add(FnpGUIUtil.makeBlankLine());
		((WContainer) wBoxLayoutForForm_).add(wButtonLayout_);

		if ((trcLogger).isLoggable(4L))
		{
			trcLogger.exit(4L, CLASSNAME, MethodName);
		}
		return;

	}

	/**
	 * makeTable creates the display table panel for the ping results data
	 * @param result a String containing the results data returned by the ping command
	 */
	private void makeTable(String result)
	{
		// Headings for source, destination, four response times and their average, filled again on
		// every call.
		columnNames_[0] = FnpNLSUtil.getString(locale_, "SOURCE_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		columnNames_[1] = FnpNLSUtil.getString(locale_, "DEST_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		columnNames_[2] = FnpNLSUtil.getString(locale_, "RESP_TIME1", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		columnNames_[3] = FnpNLSUtil.getString(locale_, "RESP_TIME2", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		columnNames_[4] = FnpNLSUtil.getString(locale_, "RESP_TIME3", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		columnNames_[5] = FnpNLSUtil.getString(locale_, "RESP_TIME4", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		columnNames_[6] = FnpNLSUtil.getString(locale_, "AVERAGE", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");

		final String MethodName = FnpPingMainPage.class.getName();
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
		if ((trcLogger).isLoggable(32L))
		{
			trcLogger.trace(32L, CLASSNAME, MethodName, ": the constructor");
		}
		if ((trcLogger).isLoggable(4L))
		{
			trcLogger.entry(4L, this, MethodName);
		}

		// The response text is split on commas, and at most six tokens are used: the first two are
		// copied as they are and the rest are parsed as numbers. Tokens after the sixth are
		// ignored; if fewer than six arrive, the missing cells stay null.
		StringTokenizer st = new StringTokenizer(result, ",");
		final int no_rows = 1;
		Object[][] data = new Object[no_rows][7];

		String elem;
		String nextelem;
		String retcode;
		double sum = 0.0;
		int good_rsps = 0;
		int j = 0;
		double Fl, dl;

		for (; st.hasMoreTokens() && j < 6; j++)
		{
			elem = st.nextToken();
			try
			{
				if (j > 1)
				{ //get the response time fields, but not the sequence numbers
					// A negative token is a return code, shown as "RC = n": -4 becomes RC = 4.
					// Return codes are not counted in the average.
					if (Double.parseDouble(elem) < 0)
					{ //if the number is negative, then
						// it is the message associated
						// with the return code
						retcode = "RC";
						nextelem = new StringBuffer().append(retcode).append(" = ").append((int) Math.abs(Double.parseDouble(elem))).toString();
						elem = nextelem;
					}
					else
					{
						// A non-negative token is multiplied by 1000 and rounded to two decimals
						// with US symbols, so the decimal point parses back whatever the locale;
						// the unrounded value goes into the sum. Example: 0.0123456 becomes
						// 12.3456, shown as 12.35.
						Fl = Double.parseDouble(elem) * 1000;
						sum = sum + Fl;
						dl = Double.parseDouble(new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US)).format(Fl));
						elem = new Double(dl).toString();
						good_rsps++;
					}
				}
			}
			catch (NumberFormatException e)
			{
				//a field that is not a number is shown as a dash
				elem = "-";
			}

			// j doubles as the cell index, so cells 0 to 5 take the tokens in order.
			data[0][j] = elem;
		}

		String average = "";
		// Average of the non-negative responses, rounded the same way: 12.3456 and 20.0 give
		// 16.1728, shown as 16.17. With no such responses the cell shows a dash.
		if (good_rsps > 0)
		{
			Double ave = new Double(sum / good_rsps);
			double av = Double.parseDouble(new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US)).format(ave));
			average = ((new Double(av)).toString());
		}
		else
		{
			average = "-";
		}
		// Cell 6 is always the average, whatever the token count.
		data[0][6] = average;

		FnpTableModel tableModel = new FnpTableModel(columnNames_, data);
		// A new table and titled area replace the previous ones; the caller adds tblArea_ to the
		// form.
		table_ = new WTable(tableModel, null, 8);
		table_.setSelectionMode(-1);
		table_.setFooterVisible(false);
		table_.setToolbarVisible(false);

		label_ = FnpNLSUtil.getString(locale_, "PING_RESULTS", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		tblArea_ = new FnpWTableArea(label_, null, null, null, table_);
	}

	/**
	 * The help ID is kept on the owning panel, not on this page, so the constructor's setHelpID
	 * call depends on pingPanel_ being assigned first.
	 */
	public void setHelpID(String helpID)
	{
		pingPanel_.setHelpID(helpID);
	}

	public String getHelpID()
	{
		return pingPanel_.getHelpID();
	}

	/**
	 * inner class to receive command events
	 */
	private class ECommandListener implements ICommandListener
	{
		/**
		 * Resolves a name for the trigger and dispatches on it: okButton or the form name runs
		 * handleOKButton, cancelButton runs handleCancelButton, and any other name does nothing. A
		 * table source contributes its command name.
		 */
		public void commandPerformed(CommandEvent ce)
		{
			final String MethodName = ECommandListener.class.getName();

			mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
			if ((trcLogger).isLoggable(32L))
			{
				trcLogger.trace(32L, CLASSNAME, MethodName, ": the constructor");
			}
			if ((trcLogger).isLoggable(4L))
			{
				trcLogger.entry(4L, CLASSNAME, MethodName);
			}
			String name = null;
			// See which UI element triggered the command
			Object o = ce.getSource();
			if (o instanceof WForm)
			{
				name = ((WForm) o).getName();
			}
			else if (o instanceof WTable)
			{
				name = ce.getCommandName();
			}
			else if (o instanceof AWInputComponent)
			{
				name = ((AWInputComponent) o).getName();
			}

			// a button named in the request parameters overrides the event source
			HttpServletRequest request = (HttpServletRequest) ((AContext) ce.getTriggerContext()).getRequest();
			// When both parameters are present, okButton wins.
			if (((ServletRequest) request).getParameter("okButton") != null)
				name = "okButton";
			else if (((ServletRequest) request).getParameter("cancelButton") != null)
				name = "cancelButton";

			if (name != null)
			{
				if (name.equals("okButton") || name.equals(FormName))
				{
					// OK button
					handleOKButton(ce);
				}
				else if (name.equals("cancelButton"))
				{
					// Cancel button
					handleCancelButton(ce);
				}
				// Exit is traced only when a name was found; a null name returns without an exit
				// trace.
				if ((trcLogger).isLoggable(4L))
				{
					trcLogger.exit(4L, CLASSNAME, MethodName);
				}
			}
		}

		/**
		 * Handle the pressing of the OK button
		 */
		public void handleOKButton(CommandEvent ce)
		{
			// Clears old messages, resolves the destination for portlets, and goes on only if a
			// real monitor is selected. It then shows the resolved destination, builds the
			// parameters, starts the command, polls for data and replaces the results table; error
			// records any failure so later steps are skipped.
			final String MethodName = "handleOKButton()";
			boolean error = false;
			if ((trcLogger).isLoggable(4L))
			{
				trcLogger.entry(4L, CLASSNAME, MethodName);
			}

			HttpServletRequest request = (HttpServletRequest) ((AContext) ce.getTriggerContext()).getRequest();
			FnpTaskGUI.clearMessages(pingPanel_.getMsgBox());

			// portlet requests resolve the ping destination here
			if (FnpBasePanel.isRequestFromPortlet(request))
			{
				try
				{
					// Same normalization the validator uses: lowercase in the request locale, then
					// trim.
					String target = pingDest_.getText().toLowerCase(locale_).trim();
					thePingDest_ = new FnpDistIPResource(target);
				}
				catch (FnpUnknownHostException e)
				{
					if ((trcLogger).isLoggable(8L))
					{
						trcLogger.exception(8L, CLASSNAME, MethodName, e);
						trcLogger.stackTrace(8L, CLASSNAME, MethodName);
					}
					FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), request, "FNPU033E", pingDest_.getText().trim());
					if ((trcLogger).isLoggable(4L))
					{
						trcLogger.exit(4L, CLASSNAME, MethodName);
					}
					// An unresolvable destination ends the handler before any form state changes.
					return;
				}
			}

			// The monitor combo's current value is parsed as its index; 0 is the placeholder, and
			// then nothing below runs except the exit trace.
			int currIndex = Integer.parseInt((String) wComboBox1_.getCurrentValue());
			if (currIndex != 0)
			{

				curTimeout = new java.lang.Integer(0);
				curTimeout = (Integer) wComboBox3.getSelectedObject();
				curPacketSize = new java.lang.Integer(0);
				curPacketSize = (Integer) wComboBox2.getSelectedObject();
				curSystem = (String) wComboBox1_.getSelectedObject();

				//record the value of the elements on the panel
				String destip = pingDest_.getText().toLowerCase(locale_).trim();
				// An entry of digits and dots shows the resolved host name; anything else shows
				// the resolved address, so the extra field displays the other form of the
				// destination.
				boolean isAddr = ipaddress(destip);
				// populate the pingDestR_ with the resolved ping destination
				if (isAddr)
				{
					((WComponent) pingDestR_).setVisible(true);
					((WTextEntry) pingDestR_).setText(thePingDest_.getHostName());
					((WTextEntry) pingDestR_).setReadOnly(true);

				}
				else
				{
					((WComponent) pingDestR_).setVisible(true);
					((WTextEntry) pingDestR_).setText(thePingDest_.getHostAddress());
					((WTextEntry) pingDestR_).setReadOnly(true);
				}
				donotFragment = wCheckBox1_.isChecked();
				// The metric name, chosen packet size, timeout and don't-fragment flag make up the
				// request parameters.
				pingParams =
					new FnpICMPDataMetric("AVG_RTT", curPacketSize.intValue(), curTimeout.intValue(), donotFragment);

				try
				{
					pingData = new FnpRealTimeICMPData(session_.getId(), pingParams);
					target = new FnpDistDHCPHost(thePingDest_.getHostName());

					FnpMonitorSet ms = cc_.getAllZosMonitors();

					if (curSystem != null)
					{
						// The monitor is looked up by name among the monitors, and initiateCommand
						// is called only when a match exists.
						monitor = ms.getByName(FnpMonitorType.ZOS, curSystem);
					}

					if (monitor != null)
						requestID_ = pingData.initiateCommand(target, monitor);
				}

				catch (ConnectIOException e)
				{
					// ConnectIOException is a RemoteException, so its catch must come before the
					// RemoteException one. Connection, database and remote failures all show
					// FNPU003E with the monitor name and the localized command title.
					String command = FnpNLSUtil.getString(locale_, "PAGE_PING", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
					if ((trcLogger).isLoggable(8L))
					{
						trcLogger.exception(8L, CLASSNAME, MethodName, e);
						trcLogger.stackTrace(8L, CLASSNAME, MethodName);
					}
					FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), request, "FNPU003E", curSystem, command);
					error = true;
				}
				catch (FnpDBErrorException e)
				{
					if ((trcLogger).isLoggable(8L))
					{
						trcLogger.exception(8L, CLASSNAME, MethodName, e);
						trcLogger.stackTrace(8L, CLASSNAME, MethodName);
					}
					String command = FnpNLSUtil.getString(locale_, "PAGE_PING", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
					FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), request, "FNPU003E", curSystem, command);
					error = true;
				}
				catch (FnpUnknownHostException e)
				{
					//report the destination as an unknown host
					if ((trcLogger).isLoggable(8L))
					{
						trcLogger.exception(8L, CLASSNAME, MethodName, e);
						trcLogger.stackTrace(8L, CLASSNAME, MethodName);
					}
					FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), request, "FNPU033E", destip);
					error = true;
				}
				catch (RemoteException e)
				{
					error = true;
					String command = FnpNLSUtil.getString(locale_, "PAGE_PING", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
					FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), request, "FNPU003E", curSystem, command);
					if ((trcLogger).isLoggable(8L))
					{
						trcLogger.exception(8L, CLASSNAME, MethodName, e);
						trcLogger.stackTrace(8L, CLASSNAME, MethodName);
					}
				}

				//wait until the data is available
				if (!error)
				{
					try
					{
						// Wait bound: 60 + 4 × timeout polls of 500 ms each. A 1-second timeout
						// allows 64 polls (32 s); a 10-second timeout allows 100 polls (50 s).
						int ntries = curTimeout.intValue();
						int maxTries = 60 + 4 * ntries;
						//poll every half second, at most maxTries times
						int j = 0;
						while (!pingData.isDataAvailable() && j < maxTries)
						{
							try
							{
								// An interrupted sleep is traced and retried without counting as a
								// poll.
								Thread.sleep(500);
								j++;
							}
							catch (InterruptedException e)
							{
								if ((trcLogger).isLoggable(8L))
								{
									trcLogger.exception(
										8L,
										CLASSNAME,
										MethodName,
										e);
									trcLogger.stackTrace(
										8L,
										CLASSNAME,
										MethodName);
								}
							}
						}
						// j equals maxTries when polling ran out; this is reported as FNPU074E
						// with the command, destination and monitor, and error stops the table
						// from being built.
						if (j == maxTries)
						{
							error = true; //timed out
							if ((trcLogger).isLoggable(16L))
							{
								trcLogger.trace(
									16L,
									CLASSNAME,
									MethodName,
									" no data came from the monitor within the timeout period");
							}
							String command = FnpNLSUtil.getString(locale_, "PAGE_PING", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
							FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), request, "FNPU074E", command, destip, curSystem);
						}
					}
					catch (Exception e)
					{
						// Any other failure while polling is only traced and does not set error.
						if ((trcLogger).isLoggable(8L))
						{
							trcLogger.exception(8L, CLASSNAME, MethodName, e);
							trcLogger.stackTrace(8L, CLASSNAME, MethodName);
						}
					}
				}
				// The old results layout is removed even when this attempt failed, so a failed
				// ping leaves no earlier table on the form.
				if (wTableLayout_ != null)
				{
					((WContainer) wBoxLayoutForForm_).remove(wTableLayout_);
				}

				// get the data
				RealTimeResponse rtResponse = null;
				try
				{
					// Data is fetched only when no error occurred and the response is ready.
					if (!error && pingData.isDataAvailable())
					{
						rtResponse = pingData.getData();
						wTableLayout_ = new WBoxLayout("vertical");
						((AWSimpleLayout) wTableLayout_).setGap(10);
						String result = null;
						result = rtResponse.getText();
						// A null response text leaves the new layout unused, and no table is
						// shown.
						if (result != null && !error)
						{
							makeTable(result);

							((WContainer) wTableLayout_).add(tblArea_);
							((WContainer) wBoxLayoutForForm_).add(wTableLayout_);
						}
					}
				}
				catch (FnpRealTimeCmdException e1)
				{
					String parm2 = null;
					// Command failures carry their own message key; the localized command title
					// and, when present, the first insert fill the message.
					String msgkey = e1.getMsgKey_();
					Object[] parm = e1.getInserts_(locale_);
					if (parm != null && parm.length > 0)
						parm2 = parm[0].toString();
					String command = FnpNLSUtil.getString(locale_, "PAGE_PING", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
					if (parm2 != null)
						FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), request, msgkey, command, parm2);
					else
						FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), request, msgkey, command);

					if ((trcLogger).isLoggable(8L))
					{
						trcLogger.exception(8L, CLASSNAME, MethodName, e1);
						trcLogger.stackTrace(8L, CLASSNAME, MethodName);
					}
					error = true;
				}
				catch (Exception e)
				{
					if ((trcLogger).isLoggable(8L))
					{
						trcLogger.exception(8L, CLASSNAME, MethodName, e);
						trcLogger.stackTrace(8L, CLASSNAME, MethodName);
					}
					String command = FnpNLSUtil.getString(locale_, "PAGE_PING", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
					// Any other failure while building the results is reported as FNPU003E.
					FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), request, "FNPU003E", curSystem, command);
					error = true;
				}
			}
			if ((trcLogger).isLoggable(4L))
			{
				trcLogger.exit(4L, CLASSNAME, MethodName);
			}
		}

		/***
		 *	check to see if the ping destination address field will be interpreted as an ip address or a
		 * host name
		 */

		private boolean ipaddress(String destip)
		{
			boolean isAddr = true;
			final String MethodName = "ipaddress()";
			if ((trcLogger).isLoggable(4L))
			{
				trcLogger.entry(4L, CLASSNAME, MethodName);
			}
			String name = destip.trim();
			String tester = name.replace('.', '0');
			try
			{
				for (int x = 0; x < tester.length(); x++)
				{
					Character c = new Character(tester.charAt(x));
					Integer.parseInt(c.toString());
				}
			}
			catch (NumberFormatException nfe)
			{
				isAddr = false;

			}
			if ((trcLogger).isLoggable(4L))
			{
				trcLogger.exit(4L, CLASSNAME, MethodName);
			}
			return isAddr;
		}

		/**
		 * not implemented; always returns null
		 */

		private BufferedReader checkqueue(int rc)
		{
			BufferedReader outReader = null;
			return outReader;
		}

		/**
		 * not implemented; always returns 0
		 */
		private int callPing(
			String Source,
			String Dest,
			Integer curPacketSize,
			Integer curTimeout,
			boolean donotFragment)
		{
			return 0;
		}

		/**
		 * Handle the pressing of the Cancel button
		 */
		public void handleCancelButton(CommandEvent ce)
		{
			// Portlet requests close the current page through the portlet launch service. Console
			// requests close the task held by the parent FnpCreatePingGUI, and any failure there
			// is only traced.
			final String MethodName = "handleCancelButton()";
			if ((trcLogger).isLoggable(4L))
			{
				trcLogger.entry(4L, CLASSNAME, MethodName);
			}
			HttpServletRequest request = (HttpServletRequest) ((AContext) ce.getTriggerContext()).getRequest();

			if (FnpBasePanel.isRequestFromPortlet(request))
			{
				PortletRequest portletRequest = (PortletRequest) request;
				FnpPortlet.launchService_.closePage(portletRequest, FnpPortlet.launchService_.getPageHandle(portletRequest));
			}
			else
			{
				try
				{
					// The parent must be an FnpCreatePingGUI; a null task skips the close.
					myTask_ = ((FnpCreatePingGUI) pingPanel_.getParent()).getTask();
				if(myTask_ != null)
					pingPanel_.getTaskManager().closeTask(myTask_);
				}
				catch (Exception e)
				{
					if ((trcLogger).isLoggable(8L))
					{
						trcLogger.exception(8L, CLASSNAME, MethodName, e);
						trcLogger.stackTrace(8L, CLASSNAME, MethodName);
					}
				}
			}
			if ((trcLogger).isLoggable(4L))
			{
				trcLogger.exit(4L, CLASSNAME, MethodName);
			}
		}
	}

	/**
	 * inner class to validate form inputs
	 */
	private class FieldValidator implements IValidator
	{

		private final static String RasValidate = "validate";

		/**
		 * Runs for each component that registers it, which here means pingDest_ and the monitor
		 * combo. It finds the trigger name, skips every check for cancel or an unresolved name,
		 * then applies the rule for the component's name and returns false if a rule fails.
		 */
		public boolean validate(TriggerContext tc, WComponent comp, Object object)
		{

			HttpServletRequest request = (HttpServletRequest) ((AContext) tc).getRequest();
			boolean validated = true;
			boolean isPortlets = FnpBasePanel.isRequestFromPortlet(request);

			TriggerManager tm_;
			String name = null;

			final String MethodName = FieldValidator.class.getName();
			mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
			if ((trcLogger).isLoggable(32L))
			{
				trcLogger.trace(32L, CLASSNAME, MethodName, ": The constructor");
			}
			if ((trcLogger).isLoggable(4L))
			{
				trcLogger.entry(4L, CLASSNAME, MethodName);
			}

			try
			{
				// Console requests identify the trigger from the trigger manager's target
				// component; portlet requests use the okButton and cancelButton parameters, as
				// commandPerformed does.
				if (!isPortlets)
				{
					tm_ = (TriggerManager) ((AContext) tc).getTriggerFactory();

					Object o = tm_.getTargetComponent(tc);

					if (o instanceof WForm)
					{
						name = ((WForm) o).getName();
					}
					else if (o instanceof AWInputComponent)
					{
						name = ((AWInputComponent) o).getName();
					}
					else
					{
						if ((trcLogger).isLoggable(16L))
						{
							trcLogger.trace(
								16L,
								CLASSNAME,
								MethodName,
								" Unrecognized command source");
						}
					}
				}
				else if (((ServletRequest) request).getParameter("okButton") != null)
					name = "okButton";
				else if (((ServletRequest) request).getParameter("cancelButton") != null)
					name = "cancelButton";

				// Cancel and an unresolved name skip all checks and leave validated true.
				if (name != null && !name.equals("cancelButton"))
				{
					try
					{
						String compName = ((AWInputComponent) comp).getName();

						// Dest must be non-empty according to RequiredValidator; on failure the
						// component's label is put into the message.
						if (compName.equals(Dest))
						{
							RequiredValidator v = new RequiredValidator();
							validated = v.validate(tc, comp, object);
							if (!validated)
							{
								FnpTaskGUI.showMessage(
									pingPanel_.getMsgBox(),
									request,
									"FNPU018E",
									((AWInputComponent) comp).getLabel()); //missing field
							}
						}

						// For the monitor combo the placeholder index 0 fails; the check reads
						// wComboBox1_ directly rather than the submitted object.
						if (compName.equals(MonList))
						{
							int currIndex =
								Integer.parseInt((String) wComboBox1_.getCurrentValue());
							if (currIndex == 0)
							{
								validated = false;
								FnpTaskGUI.showMessage(
									pingPanel_.getMsgBox(),
									request,
									"FNPU018E",
									((AWInputComponent) comp).getLabel()); //missing field
							}
						}

					}
					catch (Exception e)
					{
						// Any failure inside the rules, such as a non-numeric combo value, is
						// reported as a format error.
						FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), request, "FNPU020E", ((AWInputComponent) comp).getLabel());
						validated = false;
					}

					try
					{
						// Only a Dest value that passed the rules is resolved; the result goes
						// into thePingDest_, which handleOKButton reads for console requests.
						if (validated && ((AWInputComponent) comp).getName().equals(Dest))
						{
							String ipRes = ((String) object).toLowerCase(locale_).trim();
							thePingDest_ = new FnpDistIPResource(ipRes);
						}
					}
					catch (FnpUnknownHostException e)
					{
						//report the destination as an unknown host
						FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), request, "FNPU033E", ((AWInputComponent) comp).getLabel());
						validated = false;
					}
					catch (Exception e)
					{
						if ((trcLogger).isLoggable(8L))
						{
							trcLogger.exception(8L, CLASSNAME, MethodName, e);
							trcLogger.stackTrace(8L, CLASSNAME, MethodName);
						}
						validated = false;
					}
				}
			}
			catch (TriggerException e)
			{
				// A TriggerException while finding the target component fails validation.
				FnpTaskGUI.showMessage(pingPanel_.getMsgBox(), request, "FNPU020E", ((AWInputComponent) comp).getLabel()); //wrong format
				validated = false;
			}
			if ((trcLogger).isLoggable(4L))
			{
				trcLogger.exit(4L, CLASSNAME, MethodName);
			}
			return validated;
		}
	}
}
