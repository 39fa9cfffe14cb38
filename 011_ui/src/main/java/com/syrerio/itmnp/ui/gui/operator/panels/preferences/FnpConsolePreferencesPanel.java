/*
 * Builds a notebook of operator console preference pages for auto refresh, maximum rows, graph
 * defaults, and date and time. Each page's widgets are filled from per-user key/value preferences
 * while the page is built, and written back when the user confirms. The constructor resolves the
 * user key and the global graph settings, then buildPageComponents assembles the pages, the four
 * user-action buttons and the listeners. For portlet requests the auto refresh page is never
 * built, so its widget fields stay null and every later page index shifts down by one. Combo-box
 * and checkbox listeners keep the read-only date, time and zone previews and the graph widgets'
 * visibility in step. UserActionListener validates, saves, restores defaults or closes the task.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.preferences;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.uil.util.UilTimeZoneUtils;
import com.ibm.psw.wcc.mediator.WccMediator;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.notebook.WNotebook;
import com.ibm.psw.wcl.components.notebook.WNotebookPage;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.ClassValidator;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RangeValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.layout.cell.ASimpleLayoutCell;
import com.ibm.psw.wcl.core.layout.cell.GridLayoutCell;
import com.ibm.psw.wcl.core.layout.cell.SimpleLayoutCellStyleInfo;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpDateTime;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpColorChooser;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpDeleteKeyValuePair;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpGlobalGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpReadGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpWriteGraphSettings;
import com.syrerio.itmnp.ui.gui.portlets.FnpPortlet;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * Notebook panel with the operator console preference pages.
 */
public class FnpConsolePreferencesPanel extends FnpBasePanel implements FnpOperatorConstants, RASITraceEvent, RASIMessageEvent {
  public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

	
  /**
   * The class name is resolved through loadClass, so a missing class turns static initialisation
   * into a NoClassDefFoundError. The resulting name labels both loggers and is passed to most
   * trace calls below.
   */
  private static final String CLASSNAME = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.preferences.FnpConsolePreferencesPanel").getName();
  private static final Manager mgr = Manager.getManager();
  /**
   * The message and trace loggers are static, so every panel instance writes through the same
   * pair. The constructor still adds the trace logger to the ItmnpOperatorUI group each time an
   * instance is created.
   */
  private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
  private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

  /**
   * getFocus is the only code here that reads this form name; it uses it to build the browser
   * script path that addresses the auto refresh checkbox.
   */
  private static final String FormName = "FnpConsolePreferencesPanel";
  private static final String HelpID_AutoRefresh = "fnp_win_userpreferences1"; // Use HelpID_AutoRefresh in normal console mode and HelpID_MaxRows in portlet mode
  private static final String HelpID_MaxRows = "fnp_win_userpreferences2";
  private static final String HelpID_GraphProperties = "fnp_win_userpreferences3";
  private static final String HelpID_DateTime = "fnp_win_userpreferences4";

  /**
   * Command names of the four notebook user actions. UserActionListener looks up request
   * parameters keyed by these names, and compares the resolved command name against these same
   * strings, so the two uses must stay identical.
   */
  private static final String OkButton = "okButton";
  private static final String ApplyButton = "applyButton";
  private static final String RestoreDefaultButton = "restoreDefaultButton";
  private static final String CancelButton = "cancelButton";

  /**
   * Component names for the input widgets. NumericValidator chooses its allowed range by comparing
   * a component's name with these, and the checkbox and combo-box listeners use them to tell which
   * widget fired. Renaming a constant changes both validation and event routing at once.
   */
  private static final String AutoRefreshMinutes = "autoRefreshMinutes";
  private static final String AutoRefreshSeconds = "autoRefreshSeconds";
  private static final String AutoRefreshCheckBox = "autoRefreshCheckBox";
  private static final String MaxRowsOfData = "maxRowsOfData";
  private static final String RadioGraphType = "radiographtype";
  private static final String FormatCheckBox = "format";
  private static final String LogarithmicCheckBox = "logarithmic";
  private static final String GraphHeight = "graphHeight";
  private static final String GraphWidth = "graphWidth";
  private static final String ThresholdCheckBox = "threshold";
  private static final String RearmCheckBox =  "rearm";
  private static final String TimeZoneFieldName = "timeZoneFieldName";  
  private static final String TimeZoneComboBoxName =  "timeZoneComboBoxName";    
  private static final String DateFormatComboBoxName = "dateFormatComboBoxName";
  private static final String DateFieldName = "dateFieldName";
  private static final String TimeFormatComboBoxName = "timeFormatComboBoxName";
  private static final String TimeFieldName = "timeFieldName";
  private static final String ShowTimeFirstCheckBoxName = "showTimeFirstCheckBoxName";


  // Components of the compound WNotebook
  private WNotebook noteBook_ = new WNotebook();
  /**
   * Form that wraps the notebook; created in buildPageComponents and then added to the base
   * container after the message box.
   */
  private WForm form_;
  private Locale locale_ = null;
  /**
   * Scratch holders for a widget's label and its field-description text. They are overwritten for
   * every widget as the pages are built, so afterwards they hold only the text of the last widget
   * created.
   */
  private String label_ = null;
  private String fdaLabel_ = null;
  /**
   * Message box shared by NumericValidator and the listeners for error output. It is created in
   * buildPageComponents before any page builder or validator can post to it, and it is cleared at
   * the start of each OK, Apply and Restore Defaults action.
   */
  protected WMessageBox msgBox_ = null;
  private String helpID_ = null;
  /**
   * Preference key for this user, taken from FnpConsoleUtil.getUniqueIDForDBPref in the
   * constructor. It must be set before the pages are built because the page builders pass it to
   * the database getters. UserActionListener resolves its own copy on each request instead of
   * reading this field.
   */
  private String myUserName_ = null;
  /**
   * Holds the result of the last graph settings write. The OK and Apply paths treat 0 as success
   * and any other value as a database failure.
   */
  private int dbErrorCode_ = 0;

  /**
   * Global graph settings read in the constructor, which guarantees the field is non-null before
   * the graph page seeds its widgets from it. setGraphPropertiesInDatabase later copies the widget
   * values back into this same object before writing it.
   */
  private FnpGlobalGraphSettings globalSettings_;
  
  /**
   * The auto refresh page, its layout and its widgets remain null for portlet requests, because
   * buildPageComponents skips that page in that mode.
   */
  private WNotebookPage autoRefreshPage_ = null;
  private WFDALayout fdaAutoRefreshLayout_ = null;
  private WTextEntry refreshMinTextEntry_ = null;
  private WTextEntry refreshSecTextEntry_ = null;
  private WCheckBox autoRefreshCheckBox_ = null;

  private WNotebookPage maxRowsPage_ = null;
  private WFDALayout fdaMaxRowsLayout_ = null;
  private WTextEntry maxRowsTextEntry_ = null;

  private WNotebookPage graphPropertiesPage_ = null;
  private WFDALayout fdaGraphLayout_ = null;
  private WRadioButtonGroup radioTypeGroup_;
  /**
   * radioIndex_ holds the radio position derived from the stored graph type. graphType_ holds the
   * type mapped back from the selected radio index when settings are saved.
   */
  private int radioIndex_ = 0;
  private int graphType_ = 0;
  private WCheckBox formatCheckBox_;
  private WCheckBox logarithmicCheckBox_;
  private WTextEntry wGraphHeight_;
  private WTextEntry wGraphWidth_;
  private FnpColorChooser titleColorChooser_;
  private FnpColorChooser bgColorChooser_;
  private WCheckBox thresholdCheckBox_;
  private WCheckBox rearmCheckBox_;

  private WNotebookPage dateTimePage_ = null;
  private WFDALayout fdaDateTimeLayout_ = null;
  /**
   * All time zone IDs known to the JVM, captured in buildDateTimePage. They are kept in the same
   * order as the entries of timeZoneList_, so combo index i always names ids_[i]. The reset
   * methods and setDateTimeInDatabase index into this array using the combo selection.
   */
  private String[] ids_ = null;
  private TimeZone timeZoneObject_ = null;  
  private WTextEntry timeZoneField_;
  private WComboBox timeZoneComboBox_;
  private WComboBox dateFormatComboBox_;
  private WTextEntry dateField_;
  private WComboBox timeFormatComboBox_;
  private WTextEntry timeField_;
  private WCheckBox showTimeFirstCheckBox_;
  
  /**
   * List models for the three date and time combos. The time zone model holds short zone strings;
   * the date and time models hold column 0 of their format arrays.
   */
  private DefaultExtendedListModel timeZoneList_ = null;
  private DefaultExtendedListModel dateFormatList_ = null;
  private DefaultExtendedListModel timeFormatList_ = null;
  

  // Ras strings defined for tracing and messaging
  private static final String RasFnpConsolePreferencesPanel = "FnpConsolePreferencesPanel.java constructor";
  private static final String RasBuildPageComponents = "FnpConsolePreferencesPanel.java method buildPageComponents";
  private static final String RasBuildAutoRefreshPage = "FnpConsolePreferencesPanel.java method buildAutoRefreshPage";
  private static final String RasBuildMaxRowsPage = "FnpConsolePreferencesPanel.java method buildMaxRowsPage";
  private static final String RasBuildDateTimePage = "FnpConsolePreferencesPanel.java method buildDateTimePage";
  private static final String RasBuildGraphPropertiesPage = "FnpConsolePreferencesPanel.java method buildGraphPropertiesPage";
  private static final String RasPageChangeListener = "FnpConsolePreferencesPanel.java method PageChangeListener"; 
  private static final String RasUserActionListener = "FnpConsolePreferencesPanel.java method UserActionListener";
  private static final String RasComboBoxListener = "FnpConsolePreferencesPanel.java method ComboBoxListener";
  private static final String RasCheckBoxListener = "FnpConsolePreferencesPanel.java method CheckBoxListener"; 
  private static final String RasDisplayGraphTypes = "FnpConsolePreferencesPanel.java method displayGraphTypes";
  private static final String RasGetNumRowsFromDatabase = "FnpConsolePreferencesPanel.java method getNumRowsFromDatabase";
  private static final String RasSetNumRowsInDatabase = "FnpConsolePreferencesPanel.java method setNumRowsInDatabase";
  private static final String RasGetAutoRefreshFromDatabase = "FnpConsolePreferencesPanel.java method getAutoRefreshFromDatabase";
  private static final String RasSetAutoRefreshInDatabase = "FnpConsolePreferencesPanel.java method setAutoRefreshInDatabase";
  private static final String RasGetDateTimeFromDatabase = "FnpConsolePreferencesPanel.java method getDateTimeFromDatabase";
  private static final String RasGetDateTimeDefaults = "FnpConsolePreferencesPanel.java method getDateTimeDefaults";
  private static final String RasSetDateTimeInDatabase = "FnpConsolePreferencesPanel.java method setDateTimeInDatabase";
  private static final String RasSetGraphPropertiesInDatabase = "FnpConsolePreferencesPanel.java method setGraphPropertiesInDatabase"; 
  private static final String RasConvertToHours = "FnpConsolePreferencesPanel.java method convertToHours";
  private static final String RasResetTimeField = "FnpConsolePreferencesPanel.java method resetTimeField";
  private static final String RasResetDateField = "FnpConsolePreferencesPanel.java method resetDateField";
  private static final String RasResetTimeZoneField = "FnpConsolePreferencesPanel.java method resetTimeZoneField";
  private static final String RasGenerateTimeZoneStringFromTimeZoneID = "FnpConsolePreferencesPanel.java method generateTimeZoneStringFromTimeZoneID";
  private static final String RasCreateDateOrTime = "FnpConsolePreferencesPanel.java method createDateOrTime";
  private static final String RasToggleFDA = "FnpConsolePreferencesPanel.java method toggleFDA";
  private static final String ASimpleLayoutCell = "FnpConsolePreferencesPanel.java method ASimpleLayoutCell";
  private static final String RasSetCurrentHelpPage = "FnpConsolePreferencesPanel.java method setCurrentHelpPage";
  private static final String RasNumericValidator = "FnpConsolePreferencesPanel.java method NumericValidator";


  /**
   *  This class is a validator for all numeric textentries.  The implementation has two parts.  The
   *  first part validates that the values in the entry fields entered by users are integers.  The second 
   *  part validates that the entries are valid for the corresponding text entry.
   */
  private class NumericValidator implements IValidator
  {
    /**
     * Runs three checks in turn, each only if the previous one passed: a RequiredValidator, a
     * RangeValidator whose bounds depend on the component name, and a ClassValidator. The first
     * check that fails posts its own message to msgBox_ with the field's label. Example: a graph
     * height of 300 passes the required check, then fails the 400 to 2000 range, which posts
     * FNPU031E with the label, "400" and "2000" and returns false.
     */
    public boolean validate(TriggerContext tc, WComponent comp, Object object)
    {
      // The servlet request is needed only so FnpTaskGUI.showMessage can render the message text
      // for this request.
      HttpServletRequest request = (HttpServletRequest) ((AContext) tc).getRequest();
	  
      String label = ((AWInputComponent) comp).getLabel();

      // validated carries each stage's result into the next, and it decides the final status code
      // as well as the return value.
      boolean validated = true;

      // Both bounds stay 0 for any component name not matched below, so the inclusive range check
      // would then accept only the value 0.
      int min = 0;
      int max = 0;

      ((AWInputComponent) comp).setStatus(1);

      // A NumberFormatException is reported as FNPU019E and any other exception as FNPU020E. Both
      // paths force the result to false.
      try
      {

        // Empty input stops here with FNPU018E, before any numeric parsing is attempted.
        RequiredValidator v = new RequiredValidator();
        validated = v.validate(tc, comp, object);
      
        if (validated)
        {

          // Validate the entries
          RangeValidator r = new RangeValidator();
	  
          // Minutes and seconds both allow 0 to 60, the row limit allows 1 to 1000000, and graph
          // height and width allow 400 to 2000. The field max lengths set in the page builders (2,
          // 7 and 4 characters) are wide enough to hold every allowed value.
          if (((AWInputComponent)comp).getName().equals(AutoRefreshMinutes)) {
            min = 0;
            max = 60;
          } else if (((AWInputComponent)comp).getName().equals(AutoRefreshSeconds)) {
            min = 0;
            max = 60;
          } else if (((AWInputComponent)comp).getName().equals(MaxRowsOfData)) {
            min = 1;
            max = 1000000;
          } else if (((AWInputComponent)comp).getName().equals(GraphHeight)) {
            min = 400;
            max = 2000;
          } else if (((AWInputComponent)comp).getName().equals(GraphWidth)) {
            min = 400;
            max = 2000;
          }
          
          // The range is inclusive, so the end values pass: for example 60 minutes, 1 row and 2000
          // pixels are all accepted.
          r.setInclusive(true);
          r.setMinValue(min);
          r.setMaxValue(max);
          // The range check runs before the class check, so an out-of-range number gets the range
          // message (FNPU031E) rather than FNPU072E.
          validated = r.validate(tc, comp, object);
          
          if (validated)
          {

            // The class check runs only after the range has passed; a failure here posts FNPU072E
            // with the field label.
            ClassValidator c = new ClassValidator(1);
            validated = c.validate(tc, comp, object);
      
            if (!validated)
            {
	      FnpTaskGUI.showMessage(msgBox_, request, "FNPU072E", label);
            }

          }
          else
          {
	    // The bounds are passed as strings so the message can show the allowed range, for example
	    // "0" and "60" for the minutes field.
	    FnpTaskGUI.showMessage(msgBox_, request, "FNPU031E", label, String.valueOf(min), String.valueOf(max));
       	  }

        }
        else
        {
	  FnpTaskGUI.showMessage(msgBox_, request, "FNPU018E", label);
        }
   
        // Status 1 is set on success and 2 on failure, so the field's status reflects the outcome
        // of this call.
        if (validated)
        {
          ((AWInputComponent) comp).setStatus(1);
        }
        else
        {
          ((AWInputComponent) comp).setStatus(2);
        }

      }
      catch (NumberFormatException e)
      {
        // Catch path: the status block inside the try was skipped, so the status is set again
        // after the catch blocks.
        FnpTaskGUI.showMessage(msgBox_, request, "FNPU019E", label);
        validated = false;
        trcLogger.exception(8L, CLASSNAME, RasNumericValidator, e);
	trcLogger.stackTrace(8L, CLASSNAME, RasNumericValidator);
      }
      catch (Exception e)
      {
        FnpTaskGUI.showMessage(msgBox_, request, "FNPU020E", label);
        validated = false;
        trcLogger.exception(8L, CLASSNAME, RasNumericValidator, e);
	trcLogger.stackTrace(8L, CLASSNAME, RasNumericValidator);
      }

      // This repeats the status update from inside the try so that both exception paths also leave
      // the field marked with status 2.
      if (validated)
      {
        ((AWInputComponent) comp).setStatus(1);
      }
      else
      {
        ((AWInputComponent) comp).setStatus(2);
      }

      // Callers in UserActionListener combine the results of every field and save only when all of
      // them are true.
      return validated;
  
    }
   
  }

  /**
   *  This method is to create components for the page.
   * 
   * @return                void
   */
  private void buildPageComponents(HttpServletRequest request)
  {

    // The message box is added to this container before the form, so validation and database
    // messages sit alongside the notebook in one base container.
    WContainer container = new WContainer();
    container.setID("BASE_CONTAINER");

    // The trace logger is queried first at the same level used for entry and exit, so these
    // records cost nothing when tracing is off.
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, CLASSNAME, RasBuildPageComponents);
    }

    // Construct a MessageBox for message display
    msgBox_ = new WMessageBox();
    // msgBox_ must exist before the pages are built, because the validator and listeners write to
    // it.
    container.add(msgBox_);

    // Portlet requests get no auto refresh page. The maximum rows page then becomes index 0, and
    // setCurrentHelpPage maps its indices to match.
    if (!FnpBasePanel.isRequestFromPortlet(request)) {
      noteBook_.addPage(buildAutoRefreshPage(request));
    }

    // Page order defines the notebook indices that setCurrentHelpPage switches on.
    // buildGraphPropertiesPage also needs globalSettings_, which the constructor sets before
    // calling this method.
    noteBook_.addPage(buildMaxRowsPage(request));
    noteBook_.addPage(buildGraphPropertiesPage(request));
    noteBook_.addPage(buildDateTimePage(request));

    // Set default page to the first page
    noteBook_.setCurrentPageIndex(0);

    // Add all four user actions to the notebook
    noteBook_.addUserAction(FnpConsolePreferencesPanel.OkButton,
	getOpNLS("OK_BUTTON"),
	new UserActionListener(), false);

    // Each button gets its own UserActionListener instance; the listener decides which action to
    // take from the command name or the request parameters, not from which instance fired.
    noteBook_.addUserAction(FnpConsolePreferencesPanel.ApplyButton,
	getOpNLS("APPLY_BUTTON"),
	new UserActionListener(), false);

    noteBook_.addUserAction(FnpConsolePreferencesPanel.RestoreDefaultButton,
	getOpNLS("RESTORE_DEFAULT_BUTTON"),
	new UserActionListener(), false);

    noteBook_.addUserAction(FnpConsolePreferencesPanel.CancelButton,
                getOpNLS("CANCEL_BUTTON"),
		new UserActionListener(), false);

    // The notebook is wrapped in a form, and that form is the last thing added to the base
    // container.
    form_ = new WForm();
    ((WContainer) form_).add(noteBook_);

    // Add a page change event listener
    noteBook_.addCommandListener(new PageChangeListener());

    // The whole base container becomes this panel's single child.
    container.add(form_);
    ((WContainer) this).add(container);
 
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, CLASSNAME, RasBuildPageComponents);
    }

  }


  /**
   *  This class is the action listener for the page change event
   *
   */

  private class PageChangeListener implements ICommandListener
  {
  
    /**
     * Runs on every command the notebook raises and refreshes the help target for whatever page
     * index is current, so the help link follows tab changes.
     */
    public void commandPerformed(CommandEvent ce)
    {
      HttpServletRequest request = (HttpServletRequest) ((AContext) ce.getTriggerContext()).getRequest();
      setCurrentHelpPage(request);
    }

  }
  
  /**
   *  This method is to create components for auto refresh page.
   * 
   * @return                the auto refresh notebook page
   */
  private WNotebookPage buildAutoRefreshPage(HttpServletRequest request)
  {
    request.getSession();
    ((ServletRequest) request).getLocale();
    // Tab indices restart at 1 on every page, so tab order is numbered separately for each
    // notebook page.
    int tabIndex = 1;

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, CLASSNAME, RasBuildAutoRefreshPage);
    }

    // The tab text and the titled heading share the same resource key.
    autoRefreshPage_ = new WNotebookPage(getOpNLS("AUTO_REFRESH_TAB"));

    // Field descriptions start hidden; toggleFDA flips this flag on all four page layouts
    // together.
    fdaAutoRefreshLayout_ = new WFDALayout();
    fdaAutoRefreshLayout_.setFDAHidden(true);
    fdaAutoRefreshLayout_.setDefaultDescription(getOpFDA("FDA_AUTO_REFRESH_TAB"));

    WTitledLayout autoRefreshTitleLayout = new WTitledLayout(getOpNLS("AUTO_REFRESH_TAB"), getOpNLS("AUTO_REFRESH_DESC"));
    WBoxLayout autoRefreshBoxLayout = new WBoxLayout("horizontal");
    autoRefreshBoxLayout.setWidth(null);
    WBoxLayout autoRefreshCBBoxLayout = new WBoxLayout("vertical");
    WBoxLayout autoRefreshMainBoxLayout = new WBoxLayout("vertical");

    // for autoRefreshMinutes textfield
    label_ = getOpNLS("AUTO_REFRESH_MINUTES_FIELD");
    fdaLabel_ = getOpFDA("FDA_AUTO_REFRESH_MINUTES_FIELD");
    refreshMinTextEntry_ = new WTextEntry();
    refreshMinTextEntry_.setName(FnpConsolePreferencesPanel.AutoRefreshMinutes);
    // The defaults of 5 minutes and 0 seconds match the fallbacks in getAutoRefreshFromDatabase,
    // setAutoRefreshInDatabase and Restore Defaults, so all four places must change together.
    refreshMinTextEntry_.setText(String.valueOf(5));
    refreshMinTextEntry_.setSize(2);
    // Two characters allow values up to 99; NumericValidator narrows the accepted values to 0 to
    // 60.
    refreshMinTextEntry_.setMaxLength(2);
    refreshMinTextEntry_.setLabel(label_);
    refreshMinTextEntry_.setFDATitle(label_);
    refreshMinTextEntry_.setFDAText(fdaLabel_);
    refreshMinTextEntry_.setStatus(1);
    refreshMinTextEntry_.setTabIndex(tabIndex++);

    // for autoRefreshSeconds textfield
    label_ = getOpNLS("AUTO_REFRESH_SECONDS_FIELD");
    fdaLabel_ = getOpFDA("FDA_AUTO_REFRESH_SECONDS_FIELD");
    refreshSecTextEntry_ = new WTextEntry();
    refreshSecTextEntry_.setName(FnpConsolePreferencesPanel.AutoRefreshSeconds);
    refreshSecTextEntry_.setText(String.valueOf(0));
    refreshSecTextEntry_.setSize(2);
    refreshSecTextEntry_.setMaxLength(2);
    refreshSecTextEntry_.setLabel(label_);
    refreshSecTextEntry_.setFDATitle(label_);
    refreshSecTextEntry_.setFDAText(fdaLabel_);
    refreshSecTextEntry_.setStatus(1);
    refreshSecTextEntry_.setTabIndex(tabIndex++);
    
    // Auto Refresh checkbox
    String label = getOpNLS("AUTO_REFRESH_CB");
    // The checkbox is given the same text as both its constructor label and its displayed text.
    autoRefreshCheckBox_ = new WCheckBox(FnpConsolePreferencesPanel.AutoRefreshCheckBox, label);
    autoRefreshCheckBox_.setText(label);
    autoRefreshCheckBox_.setFDAText(getOpFDA("FDA_AUTO_REFRESH_CB"));
    autoRefreshCheckBox_.setTabIndex(tabIndex++);
   
    // Get the auto refresh value from database
    getAutoRefreshFromDatabase(request, myUserName_);

    // add label and textfield to container
    autoRefreshCBBoxLayout.add(autoRefreshCheckBox_);
    // Minutes and seconds sit side by side in a horizontal box with a 10-unit gap, below the
    // checkbox in the vertical main box.
    autoRefreshBoxLayout.add(refreshMinTextEntry_);
    autoRefreshBoxLayout.setGap(10);
    autoRefreshBoxLayout.add(refreshSecTextEntry_);

    autoRefreshMainBoxLayout.add(autoRefreshCBBoxLayout);
    autoRefreshMainBoxLayout.setGap(10);
    autoRefreshMainBoxLayout.add(autoRefreshBoxLayout);
    autoRefreshTitleLayout.add(autoRefreshMainBoxLayout);
    fdaAutoRefreshLayout_.add(autoRefreshTitleLayout);
    autoRefreshPage_.add(fdaAutoRefreshLayout_);

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, CLASSNAME, RasBuildAutoRefreshPage);
    }

    // The page is also kept in autoRefreshPage_, but callers use only the returned reference when
    // adding it to the notebook.
    return autoRefreshPage_;
    
  }


  /**
   *  This method is to create components for max number of rows of data page.
   * 
   * @return                the max number of rows notebook page
   */
  private WNotebookPage buildMaxRowsPage(HttpServletRequest request)
  {
    int tabIndex = 1;

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, CLASSNAME, RasBuildMaxRowsPage);
    }

    // The tab text and the titled heading share the MAX_ROWS_OF_DATA_TAB key.
    maxRowsPage_ = new WNotebookPage(getOpNLS("MAX_ROWS_OF_DATA_TAB"));

    fdaMaxRowsLayout_ = new WFDALayout();
    fdaMaxRowsLayout_.setFDAHidden(true);
    fdaMaxRowsLayout_.setDefaultDescription(getOpFDA("FDA_MAX_ROWS_OF_DATA_TAB"));

    WTitledLayout maxRowsTitleLayout = new WTitledLayout(getOpNLS("MAX_ROWS_OF_DATA_TAB"), getOpNLS("MAX_ROWS_OF_DATA_DESC"));
    WBoxLayout maxRowsBoxLayout = new WBoxLayout("horizontal");
    maxRowsBoxLayout.setWidth(null);
  
    label_ = getOpNLS("MAX_ROWS_OF_DATA_FIELD");
    fdaLabel_ = getOpFDA("FDA_MAX_ROWS_OF_DATA_FIELD");
    maxRowsTextEntry_ = new WTextEntry();
    maxRowsTextEntry_.setName(FnpConsolePreferencesPanel.MaxRowsOfData);
    // The default of 100 rows matches the fallback in getNumRowsFromDatabase and the Restore
    // Defaults value.
    maxRowsTextEntry_.setText(String.valueOf(100));
    maxRowsTextEntry_.setSize(7);
    // Seven characters fit the validator's upper bound of 1000000.
    maxRowsTextEntry_.setMaxLength(7);
    maxRowsTextEntry_.setLabel(label_);
    maxRowsTextEntry_.setFDATitle(label_);
    maxRowsTextEntry_.setFDAText(fdaLabel_);
    maxRowsTextEntry_.setStatus(1);
    maxRowsTextEntry_.setTabIndex(tabIndex++);

    // Get the maximum number of rows value from database
    getNumRowsFromDatabase(request, myUserName_);
   
    // add label and textfield to container
    maxRowsBoxLayout.add(maxRowsTextEntry_);
    // The database lookup has already set the field text before the field is placed in the layout.
    maxRowsTitleLayout.add(maxRowsBoxLayout);
    fdaMaxRowsLayout_.add(maxRowsTitleLayout);
    maxRowsPage_.add(fdaMaxRowsLayout_);

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, CLASSNAME, RasBuildMaxRowsPage);
    }

    return maxRowsPage_;

  }

  /**
   *  This method is to create components for the date and time page.
   * 
   * @return                the date and time notebook page
   */
  private WNotebookPage buildDateTimePage(HttpServletRequest request)
  {
    request.getSession();
    // The request locale is used only to compute the localized zone names that appear in trace
    // output.
    Locale locale = ((ServletRequest) request).getLocale();
    int tabIndex = 1;

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, CLASSNAME, RasBuildDateTimePage);
    }

    dateTimePage_ = new WNotebookPage(getOpNLS("DATE_TIME_TAB"));

    fdaDateTimeLayout_ = new WFDALayout();
    fdaDateTimeLayout_.setFDAHidden(true);
    fdaDateTimeLayout_.setDefaultDescription(getOpFDA("FDA_DATE_TIME_DESC"));

    WTitledLayout titledDateTimeLayout = new WTitledLayout(getOpNLS("DATE_TIME_TAB"), getOpNLS("DATE_TIME_DESC"));

    WBoxLayout dateTimeBoxLayout = new WBoxLayout("vertical");
    dateTimeBoxLayout.setWidth(null);

    WBoxLayout dateFormatLayout = new WBoxLayout("horizontal");
    dateFormatLayout.setWidth(null);
   
    WBoxLayout timeFormatLayout = new WBoxLayout("horizontal");
    timeFormatLayout.setWidth(null);
   
    label_ = getOpNLS("SELECTED_TIME_ZONE_FIELD");
    fdaLabel_ = getOpFDA("FDA_SELECTED_TIME_ZONE_FIELD");  
    timeZoneField_ = new WTextEntry();
    timeZoneField_.setName(FnpConsolePreferencesPanel.TimeZoneFieldName);	
    timeZoneField_.setLabel(label_);
    timeZoneField_.setFDATitle(label_);
    timeZoneField_.setFDAText(fdaLabel_); 
    // The zone, date and time text entries are read-only previews. They are filled only by
    // resetTimeZoneField, resetDateField and resetTimeField.
    timeZoneField_.setReadOnly(true);

    label_ = getOpNLS("TIME_ZONE_FIELD");
    fdaLabel_ = getOpFDA("FDA_TIME_ZONE_FIELD");  
    timeZoneComboBox_ = new WComboBox();
    timeZoneComboBox_.setName(FnpConsolePreferencesPanel.TimeZoneComboBoxName);	
    timeZoneComboBox_.setLabel(label_);
    timeZoneComboBox_.setFDATitle(label_);
    timeZoneComboBox_.setFDAText(fdaLabel_); 
    // The combos are not editable, so a selection is always an index into their list models, which
    // the reset and save methods rely on.
    timeZoneComboBox_.setEditable(false);
    timeZoneComboBox_.setTabIndex(tabIndex++);
    // Each of the three combos gets its own ComboBoxListener, which refreshes the matching
    // previews when the selection changes.
    timeZoneComboBox_.addCommandListener(new FnpConsolePreferencesPanel.ComboBoxListener());

    TimeZone.getDefault();
    // The IDs are captured once here. Because the list below is built from the same array in the
    // same order, a selected combo index can be used directly as an index into ids_.
    ids_ = TimeZone.getAvailableIDs();
    if (trcLogger.isLoggable(16L))
    {
	  trcLogger.trace(16L, CLASSNAME, RasBuildDateTimePage, 
	  				  ": ids_.length=" + ids_.length);
    }

    timeZoneList_ = new DefaultExtendedListModel();
    
    // One list entry is added per ID, in array order; the loop adds no filtering or sorting, so
    // the list and ids_ stay the same length.
    for ( int i=0 ; i<ids_.length ; i++)
    {
	  // The localized name only feeds the trace line below; the list entry itself comes from
	  // generateTimeZoneStringFromTimeZoneID.
	  UilTimeZoneUtils tz = new UilTimeZoneUtils();
	  String TimeZoneStr = tz.getLocalizedName(ids_[i], locale);
 
	  if (trcLogger.isLoggable(16L))
      {
	    trcLogger.trace(16L, CLASSNAME, RasBuildDateTimePage, 
                    	": localized name for ids_[" + i + "] is " + TimeZoneStr);
      }

      // The list uses the short form without the long zone name; the read-only field above gets
      // the long form through resetTimeZoneField.
      String stringTZ = generateTimeZoneStringFromTimeZoneID(ids_[i], false);
      timeZoneList_.addElement(stringTZ);
    }

    timeZoneComboBox_.setModel(timeZoneList_);

    label_ = getOpNLS("DATE_FORMAT_FIELD");
    fdaLabel_ = getOpFDA("FDA_DATE_FORMAT_FIELD");  
    dateFormatComboBox_ = new WComboBox();
    dateFormatComboBox_.setName(FnpConsolePreferencesPanel.DateFormatComboBoxName);	
    dateFormatComboBox_.setLabel(label_);
    dateFormatComboBox_.setFDATitle(label_);
    dateFormatComboBox_.setFDAText(fdaLabel_); 
    dateFormatComboBox_.setEditable(false);
    dateFormatComboBox_.setTabIndex(tabIndex++);
    dateFormatComboBox_.addCommandListener(new FnpConsolePreferencesPanel.ComboBoxListener());

    label_ = getOpNLS("DATE_FIELD");
    fdaLabel_ = getOpFDA("FDA_DATE_FIELD");  
    dateField_ = new WTextEntry();
    dateField_.setName(FnpConsolePreferencesPanel.DateFieldName);	
    dateField_.setLabel(label_);
    dateField_.setFDATitle(label_);
    dateField_.setFDAText(fdaLabel_); 
    dateField_.setReadOnly(true);

    // Column 0 of each row is the text shown in the combo. Column 1 is the pattern that
    // resetDateField renders and that setDateTimeInDatabase saves.
    String[][] dateFormatArray = FnpOperatorConstants.DATE_FORMAT_ARRAY;

    dateFormatList_ = new DefaultExtendedListModel();

    for ( int i=0 ; i<dateFormatArray.length ; i++)
    {
	  dateFormatList_.addElement(dateFormatArray[i][0]);
    }

    dateFormatComboBox_.setModel(dateFormatList_);

    label_ = getOpNLS("TIME_FORMAT_FIELD");
    fdaLabel_ = getOpFDA("FDA_TIME_FORMAT_FIELD");  
    timeFormatComboBox_ = new WComboBox();
    timeFormatComboBox_.setName(FnpConsolePreferencesPanel.TimeFormatComboBoxName);	
    timeFormatComboBox_.setLabel(label_);
    timeFormatComboBox_.setFDATitle(label_);
    timeFormatComboBox_.setFDAText(fdaLabel_); 
    timeFormatComboBox_.setEditable(false);
    timeFormatComboBox_.setTabIndex(tabIndex++);
    timeFormatComboBox_.addCommandListener(new FnpConsolePreferencesPanel.ComboBoxListener());

    label_ = getOpNLS("TIME_FIELD");
    fdaLabel_ = getOpFDA("FDA_TIME_FIELD");  
    timeField_ = new WTextEntry();
    timeField_.setName(FnpConsolePreferencesPanel.TimeFieldName);	
    timeField_.setLabel(label_);
    timeField_.setFDATitle(label_);
    timeField_.setFDAText(fdaLabel_); 
    timeField_.setReadOnly(true);

    // Time format rows also carry a no-seconds pattern in column 2, which only
    // setDateTimeInDatabase reads.
    String[][] timeFormatArray = FnpOperatorConstants.TIME_FORMAT_ARRAY;
	  
    timeFormatList_ = new DefaultExtendedListModel();

    for ( int i=0 ; i<timeFormatArray.length ; i++)
    {
	  timeFormatList_.addElement(timeFormatArray[i][0]);
    }

    timeFormatComboBox_.setModel(timeFormatList_);

    label_ = getOpNLS("SHOW_DATE_FIRST_CB");
    fdaLabel_ = getOpFDA("FDA_SHOW_DATE_FIRST_CB");  
    // The checkbox label text comes from the SHOW_DATE_FIRST_CB key, while its checked state is
    // loaded from and saved under USER_SHOW_TIME_FIRST.
    showTimeFirstCheckBox_ = new WCheckBox(FnpConsolePreferencesPanel.ShowTimeFirstCheckBoxName, "");
    showTimeFirstCheckBox_.setLabel("");
    showTimeFirstCheckBox_.setText(label_);
    showTimeFirstCheckBox_.setFDATitle(label_);
    showTimeFirstCheckBox_.setFDAText(fdaLabel_);
    showTimeFirstCheckBox_.setTabIndex(tabIndex++);
    showTimeFirstCheckBox_.setStatus(0);

    // Layout order from top to bottom: zone preview, zone combo, date format row, time format row,
    // then the checkbox.
    dateTimeBoxLayout.add(timeZoneField_);
    dateTimeBoxLayout.setGap(5);
    dateTimeBoxLayout.add(timeZoneComboBox_);
    dateTimeBoxLayout.setGap(10);
    dateFormatLayout.add(dateFormatComboBox_);
    dateFormatLayout.setGap(10);
    dateFormatLayout.add(dateField_);
    dateTimeBoxLayout.add(dateFormatLayout);
    dateTimeBoxLayout.setGap(10);
    timeFormatLayout.add(timeFormatComboBox_);
    timeFormatLayout.setGap(10);
    timeFormatLayout.add(timeField_);
    dateTimeBoxLayout.add(timeFormatLayout);
    dateTimeBoxLayout.setGap(10);
    dateTimeBoxLayout.add(showTimeFirstCheckBox_);
    titledDateTimeLayout.add(dateTimeBoxLayout);
    fdaDateTimeLayout_.add(titledDateTimeLayout);
 
    // The database read runs after every combo has its model, because it selects indices and calls
    // the reset methods, which read ids_ and the format arrays.
    dateTimePage_.add(fdaDateTimeLayout_);
   
    // Get DateTime value from database
    getDateTimeFromDatabase(request, myUserName_);

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, CLASSNAME, RasBuildDateTimePage);
    }

    return dateTimePage_;
  }

  /**
   *  This method is to create components for Graph Properties page.
   * 
   * @return                the graph properties notebook page
   */
  private WNotebookPage buildGraphPropertiesPage(HttpServletRequest request)
  {
    request.getSession();
    ((ServletRequest) request).getLocale();
    int tabIndex = 1;

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, CLASSNAME, RasBuildGraphPropertiesPage);
    }
 
    // The graph page uses the same resource key for its tab text and its titled heading.
    graphPropertiesPage_ = new WNotebookPage(getOpNLS("GRAPH_DEFAULTS_TAB"));
	
    fdaGraphLayout_ = new WFDALayout();
    fdaGraphLayout_.setFDAHidden(true);
    fdaGraphLayout_.setDefaultDescription(getOpFDA("FDA_GRAPH_DEFAULTS_DESC"));

    WTitledLayout titledGraphLayout = new WTitledLayout(getOpNLS("GRAPH_DEFAULTS_TAB"), getOpNLS("GRAPH_DEFAULTS_DESC"));
		
    WTitledLayout graphThreshRearmTitledLayout = new WTitledLayout(getOpNLS("GRAPH_THRESHREARM_TAB"), getOpNLS("GRAPH_THRESHREARM_DESC"));
    // Each of the four groups on this page is a subheading placed in one cell of the grid built
    // below.
    graphThreshRearmTitledLayout.setSubheading(true);
    
    label_ = getOpNLS("GRAPH_THRESHREARM_DISPLAY_T_CB");
    fdaLabel_ = getOpFDA("FDA_GRAPH_THRESHREARM_DISPLAY_T_CB");  
    thresholdCheckBox_ = new WCheckBox(FnpConsolePreferencesPanel.ThresholdCheckBox, "");
    thresholdCheckBox_.setLabel("");
    thresholdCheckBox_.setText(label_);
    thresholdCheckBox_.setFDATitle(label_);
    thresholdCheckBox_.setFDAText(fdaLabel_);
    thresholdCheckBox_.setStatus(0);
    thresholdCheckBox_.setTabIndex(tabIndex++);
    // Checkbox states are seeded straight from globalSettings_, which the constructor guarantees
    // is non-null.
    thresholdCheckBox_.setChecked(globalSettings_.isShowThresholds());
	
    label_ = getOpNLS("GRAPH_THRESHREARM_DISPLAY_R_CB");
    fdaLabel_ = getOpFDA("FDA_GRAPH_THRESHREARM_DISPLAY_R_CB");  
    rearmCheckBox_ = new WCheckBox(FnpConsolePreferencesPanel.RearmCheckBox, "");
    rearmCheckBox_.setLabel("");
    rearmCheckBox_.setText(label_);
    rearmCheckBox_.setFDATitle(label_);
    rearmCheckBox_.setFDAText(fdaLabel_);
    rearmCheckBox_.setStatus(0);
    rearmCheckBox_.setTabIndex(tabIndex++);
    rearmCheckBox_.setChecked(globalSettings_.isShowRearmValues());

    WBoxLayout boxGraphThreshRearmLayout = new WBoxLayout();
    boxGraphThreshRearmLayout.add(thresholdCheckBox_);
    boxGraphThreshRearmLayout.setGap(10);
    boxGraphThreshRearmLayout.add(rearmCheckBox_);

    WTitledLayout graphTypeTitledLayout = new WTitledLayout(getOpNLS("GRAPH_TYPE_TAB"), getOpNLS("GRAPH_TYPE_DESC"));
    graphTypeTitledLayout.setSubheading(true);

    label_ = getOpNLS("GRAPH_DEFAULTS_LOGARITHMIC_CB");
    fdaLabel_ = getOpFDA("FDA_GRAPH_DEFAULTS_LOGARITHMIC_CB");  
    logarithmicCheckBox_ = new WCheckBox(FnpConsolePreferencesPanel.LogarithmicCheckBox, "");
    logarithmicCheckBox_.setLabel("");
    logarithmicCheckBox_.setText(label_);
    logarithmicCheckBox_.setFDATitle(label_);
    logarithmicCheckBox_.setFDAText(fdaLabel_);
    logarithmicCheckBox_.setStatus(0);
    // The logarithmic and table-format checkboxes share CheckBoxListener, so toggling either one
    // updates the other's visibility.
    logarithmicCheckBox_.addCommandListener(new CheckBoxListener());
    logarithmicCheckBox_.setTabIndex(tabIndex++);
    logarithmicCheckBox_.setChecked(globalSettings_.isLogarithmicScale());

    // Five graph type labels in a fixed order. displayGraphTypes accepts only indices 0 to 4, and
    // globalSettings_ maps between these positions and the stored graph types.
    Vector typeStr = new Vector();
    typeStr.addElement(getOpNLS("GRAPH_TYPE_LINE_L"));
    typeStr.addElement(getOpNLS("GRAPH_TYPE_STACK_AREA_L"));
    typeStr.addElement(getOpNLS("GRAPH_TYPE_2DAREA_L"));
    typeStr.addElement(getOpNLS("GRAPH_TYPE_STACK_BAR_L"));
    typeStr.addElement(getOpNLS("GRAPH_TYPE_2DBAR_L"));
		
    label_ = getOpNLS("GRAPH_TYPE_LABEL");
    fdaLabel_ = getOpFDA("FDA_GRAPH_TYPE_LABEL");
    radioTypeGroup_ = new WRadioButtonGroup(FnpConsolePreferencesPanel.RadioGraphType, typeStr);
    radioTypeGroup_.setLabel(label_);
    radioTypeGroup_.setFDATitle(label_);
    radioTypeGroup_.setFDAText(fdaLabel_);
    radioTypeGroup_.setTabIndex(tabIndex++);
    // The stored graph type is turned into a radio position with mapGraphTypeToIndex.
    radioIndex_ = globalSettings_.mapGraphTypeToIndex(globalSettings_.getGraphType());
    radioTypeGroup_.setSelectedIndex(radioIndex_);

    label_ = getOpNLS("GRAPH_TYPE_FORMAT_CB");
    fdaLabel_ = getOpFDA("FDA_GRAPH_TYPE_FORMAT_CB");  
    formatCheckBox_ = new WCheckBox(FnpConsolePreferencesPanel.FormatCheckBox, "");
    formatCheckBox_.setLabel("");
    formatCheckBox_.setText(label_);
    formatCheckBox_.setFDATitle(label_);
    formatCheckBox_.setFDAText(fdaLabel_);
    formatCheckBox_.setStatus(0);
    formatCheckBox_.addCommandListener(new CheckBoxListener());
    formatCheckBox_.setTabIndex(tabIndex++);
    formatCheckBox_.setChecked(globalSettings_.isShowAsTable());
	
    WBoxLayout boxGraphTypeLayout = new WBoxLayout();
    boxGraphTypeLayout.add(logarithmicCheckBox_);
    boxGraphTypeLayout.setGap(10);
    boxGraphTypeLayout.add(radioTypeGroup_);
    boxGraphTypeLayout.setGap(10);
    boxGraphTypeLayout.add(formatCheckBox_);

    // Called once all three graph-type widgets exist with their stored states, so the initial
    // visibility matches the saved settings. For example, a stored table format hides the
    // logarithmic box and the radio group.
    displayGraphTypes();
		
    WTitledLayout graphColorsTitledLayout = new WTitledLayout(getOpNLS("GRAPH_COLORS_TAB"), getOpNLS("GRAPH_COLORS_DESC"));
    graphColorsTitledLayout.setSubheading(true);

    label_ = getOpNLS("GRAPH_TITLE_COLOR_L");
    fdaLabel_ = getOpFDA("FDA_GRAPH_TITLE_COLOR_L");
    // The color chooser takes the starting tab index as an argument, so tabIndex is advanced on a
    // separate line afterwards.
    titleColorChooser_ = new FnpColorChooser(globalSettings_.getGraphTitleColor(), label_, fdaLabel_, tabIndex);
    tabIndex++;

    label_ = getOpNLS("GRAPH_BG_COLOR_L");
    fdaLabel_ = getOpFDA("FDA_GRAPH_BG_COLOR_L");
    bgColorChooser_ = new FnpColorChooser(globalSettings_.getBgColor(), label_, fdaLabel_, tabIndex);
    tabIndex++;
	
    WBoxLayout boxGraphColorsLayout = new WBoxLayout();
    boxGraphColorsLayout.add(titleColorChooser_);
    boxGraphColorsLayout.setGap(10);
    boxGraphColorsLayout.add(bgColorChooser_);

    WTitledLayout graphSizeTitledLayout = new WTitledLayout(getOpNLS("GRAPH_SIZE_TAB"), getOpNLS("GRAPH_SIZE_DESC"));
    graphSizeTitledLayout.setSubheading(true);

    label_ = getOpNLS("GRAPH_SIZE_HEIGHT_FIELD");
    fdaLabel_ = getOpFDA("FDA_GRAPH_SIZE_HEIGHT_FIELD");
    wGraphHeight_ = new WTextEntry();
    wGraphHeight_.setName(FnpConsolePreferencesPanel.GraphHeight);
    wGraphHeight_.setLabel(label_);
    wGraphHeight_.setFDATitle(label_);
    wGraphHeight_.setFDAText(fdaLabel_);
    // Height and width come from the stored settings as text and are checked only later by
    // NumericValidator, against 400 to 2000.
    wGraphHeight_.setText(globalSettings_.getGraphHeight());
    wGraphHeight_.setSize(4); 
    wGraphHeight_.setMaxLength(4); // (ie. 2000)
    wGraphHeight_.setStatus(1);
    wGraphHeight_.setTabIndex(tabIndex++);
	
    label_ = getOpNLS("GRAPH_SIZE_WIDTH_FIELD");
    fdaLabel_ = getOpFDA("FDA_GRAPH_SIZE_WIDTH_FIELD");
    wGraphWidth_ = new WTextEntry();
    wGraphWidth_.setName(FnpConsolePreferencesPanel.GraphWidth);
    wGraphWidth_.setLabel(label_);
    wGraphWidth_.setFDATitle(label_);
    wGraphWidth_.setFDAText(fdaLabel_);
    wGraphWidth_.setText(globalSettings_.getGraphWidth());
    wGraphWidth_.setSize(4);
    wGraphWidth_.setMaxLength(4); // (ie. 2000)
    wGraphWidth_.setStatus(1);
    wGraphWidth_.setTabIndex(tabIndex++);
	
    WBoxLayout boxGraphSizeLayout = new WBoxLayout("horizontal");
    boxGraphSizeLayout.add(wGraphHeight_);
    boxGraphSizeLayout.setGap(10);
    boxGraphSizeLayout.add(wGraphWidth_);

    graphThreshRearmTitledLayout.add(boxGraphThreshRearmLayout);
    graphTypeTitledLayout.add(boxGraphTypeLayout);
    graphColorsTitledLayout.add(boxGraphColorsLayout);
    graphSizeTitledLayout.add(boxGraphSizeLayout);
		
    // The 2 by 2 grid places thresholds and rearm at (0,0), graph type at (0,1), colors at (1,0)
    // and size at (1,1), each cell styled by getCell.
    WGridLayout gridLayout = new WGridLayout(2, 2);
    gridLayout.add(graphThreshRearmTitledLayout, getCell(0,0));
    gridLayout.add(graphTypeTitledLayout, getCell(0,1));
    gridLayout.add(graphColorsTitledLayout, getCell(1,0));
    gridLayout.add(graphSizeTitledLayout, getCell(1,1));
        
    titledGraphLayout.add(gridLayout);
    fdaGraphLayout_.add(titledGraphLayout);
    graphPropertiesPage_.add(fdaGraphLayout_);
   
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, CLASSNAME, RasBuildGraphPropertiesPage);
    }
    
    return graphPropertiesPage_;
  }

  /**
   *  This method is when user has changed the setting of graph display options.
   */
  private void displayGraphTypes()
  {
    // When table format is off, the logarithmic box and the radio group are shown and the radio
    // group is reselected from the stored graph type in globalSettings_, not from the user's
    // unsaved choice. When table format is on, both are hidden. Example: logarithmic checked and
    // table off shows the radio group and then hides the format checkbox.
    if (!formatCheckBox_.isChecked())
    {
      logarithmicCheckBox_.setVisible(true);
      radioTypeGroup_.setVisible(true);
      radioIndex_ = globalSettings_.mapGraphTypeToIndex(globalSettings_.getGraphType());
      // Indices outside 0 to 4 have no radio button, so they fall back to the first one.
      if ((radioIndex_ < 0) || (radioIndex_ > 4))
      {
        radioTypeGroup_.setSelectedIndex(0);
      }
      else
      {
        radioTypeGroup_.setSelectedIndex(radioIndex_);
      }
    }
    else
    {
      logarithmicCheckBox_.setVisible(false);
      radioTypeGroup_.setVisible(false);
    }
	
	
    // The format checkbox is hidden whenever the logarithmic box is checked, whatever branch ran
    // above.
    if (logarithmicCheckBox_.isChecked())
    {
      formatCheckBox_.setVisible(false);
    }
    else
    {
      formatCheckBox_.setVisible(true);
    }
				
  }

  /*
   *  This class is the action listener for the checkbox
   */
  private class CheckBoxListener implements ICommandListener
  {
    private static final String RasCommandPerformed = "FnpConsolePreferencesPanel.java method commandPerformed";

    /**
     * Only the format and logarithmic checkboxes register this listener; any other source name is
     * only traced.
     */
    public void commandPerformed(CommandEvent ce)
    {
      ce.getTriggerContext();
      if (trcLogger.isLoggable(4L))
      {
        trcLogger.entry(4L, this, RasCheckBoxListener);
      }
    
      String name = null;
      Object o = ce.getSource();
      if (trcLogger.isLoggable(16L))
      {
        trcLogger.trace(16L, this, RasCheckBoxListener, ": o is '" + o.getClass().getName() + "'");
      }
      // A source that is not an input component leaves name null, so no visibility changes happen.
      if (o instanceof AWInputComponent)
      {
        name = ((AWInputComponent) o).getName();
      }
      else if (trcLogger.isLoggable(16L))
      {
        trcLogger.trace(16L, this, RasCheckBoxListener, ": Unrecognized command source");
      }

      if (name != null) 
      {
        if (trcLogger.isLoggable(16L))
        {
          trcLogger.trace(16L, this, RasCheckBoxListener, ": Name is '" +  name + "'");
        }
	// Toggling the format checkbox re-runs the full visibility logic, which also resets the radio
	// selection to the stored type.
	if (name.equals(FormatCheckBox))
        {
          displayGraphTypes();
        }
        else if (name.equals(LogarithmicCheckBox))
        {
          // Checking the logarithmic box only hides the format checkbox. Unchecking it shows the
          // checkbox again and re-runs displayGraphTypes to restore the rest of the layout.
          if (logarithmicCheckBox_.isChecked())
          {
            formatCheckBox_.setVisible(false);
          }
          else
          {
            formatCheckBox_.setVisible(true);
            displayGraphTypes();
          }
        }
	else if (trcLogger.isLoggable(16L))
        {
          trcLogger.trace(16L, this, RasCheckBoxListener, ": Unrecognized command source");
		}
      } 
      if (trcLogger.isLoggable(4L))
      {
        trcLogger.exit(4L, this, RasCheckBoxListener);
      }
    
    }
  }

  /**
   *  This method is to construct the FnpConsolePreferencesPanel object.
   *  Construct the notebook that paints the future preferences pages
   *  to let the user to select default properties.
   *
   * @param  request  The HttpServletRequest to process the event.  The request
   *                  provides information such as locale and whether or not the
   *                  request is coming from a portlet
   */
  public FnpConsolePreferencesPanel(HttpServletRequest request, WFDALayout[] fdaLayoutArray, WMessageBox msgBox)
  {
    // Call superclass constructor
    super(request, "");	 
  
    // The request locale is stored in locale_, separate from the local locale that
    // buildDateTimePage reads from the request.
    locale_ = ((ServletRequest) request).getLocale();

    // Register this component with RAs Manager, if it has not already been done
    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    // This constructor trace is gated at its own logger level, separate from the entry and exit
    // records below.
    if (trcLogger.isLoggable(32L))
    {
      trcLogger.trace(32L, CLASSNAME, RasFnpConsolePreferencesPanel, ": the constructor");
    }
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, CLASSNAME, RasFnpConsolePreferencesPanel);
    }

    // Retrieve username for database preferences
    myUserName_ = FnpConsoleUtil.getUniqueIDForDBPref(request);
   
    if (trcLogger.isLoggable(16L))
    { 
      trcLogger.trace(16L, CLASSNAME, RasFnpConsolePreferencesPanel, ": myUserName_ is '" +  myUserName_ + "'");
	}

    // If the read returns null, any stored GLOBAL_GRAPH_SETTINGS entry is deleted and the read is
    // retried. A fresh FnpGlobalGraphSettings is the last fallback, so the graph page built next
    // never sees null.
    globalSettings_ = FnpReadGraphSettings.readGlobalSettings(request);
    if (globalSettings_ == null) {
      // If globalSettings_ is not there, try removing any old global graph settings entries.
      FnpDeleteKeyValuePair.delete("GLOBAL_GRAPH_SETTINGS", request);
      // Try again
      globalSettings_ = FnpReadGraphSettings.readGlobalSettings(request);
      // A second null means nothing usable is stored, so the defaults of a new settings object are
      // used.
      if (globalSettings_ == null) {
          globalSettings_ = new FnpGlobalGraphSettings();
      }
    }
 
    // Generate components for compound Wnotebook
    buildPageComponents(request);

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, CLASSNAME, RasFnpConsolePreferencesPanel);
    }	
  	
  }


  /**
   *  This method is to get resource from database
   *
   * @param request   the HttpServletRequest object for this request
   * @param myUserName  myUserName
   *
   */
  public void getNumRowsFromDatabase(HttpServletRequest request, String myUserName)
  {

    // The value starts as an empty string, so a database exception falls through to the default of
    // 100 below.
    String strNumRows = "";
    
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, this, RasGetNumRowsFromDatabase);
    }
 
    try 
    {
	  if (trcLogger.isLoggable(16L))
	  {
	    trcLogger.trace(16L, CLASSNAME, RasGetNumRowsFromDatabase, ": Attempt retrieval of key='numrows_global' for username='" + myUserName + "' from the database preferences");
	  }

      // Key numrows_global with type OPER is read here and written by setNumRowsInDatabase.
      strNumRows = FnpKeyValPairMgr.getKeyStringValue(myUserName, FnpKeyType.OPER, "numrows_global");
    
    } 
    catch (FnpDBErrorException e) 
    {
	  trcLogger.exception(8L, CLASSNAME, RasGetNumRowsFromDatabase, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasGetNumRowsFromDatabase);
    } 
    catch (FnpInvalidParmException e) 
    {
      trcLogger.exception(8L, CLASSNAME, RasGetNumRowsFromDatabase, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasGetNumRowsFromDatabase);
    }
	
    // A null or empty stored value is replaced by the default of 100; any other text is shown
    // unchanged and is checked only when the user saves.
    if ((strNumRows != null) && 
        (!strNumRows.equals(""))) 
    {
      maxRowsTextEntry_.setText(strNumRows);
		
      if (trcLogger.isLoggable(16L))
      {
        trcLogger.trace(16L, CLASSNAME, RasGetNumRowsFromDatabase, ": Key='numrows_global' for username='" + myUserName + "' is found in the database preferences.  The value='" + strNumRows + "' is used.");
      } 
    } 
    else 
    {
      maxRowsTextEntry_.setText(String.valueOf(100));
      
      if (trcLogger.isLoggable(16L))
      {
        trcLogger.trace(16L, CLASSNAME, RasGetNumRowsFromDatabase, ": Key='numrows_global' for username='" + myUserName + "' was not found in the database preferences.  The default is used.");       
      }
    }

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, this, RasGetNumRowsFromDatabase);
    }
  
  }

  /**
   *  This method is to save resource to database
   *
   * @param request   the HttpServletRequest object for this request
   * @param myUserName     myUserName
   */
  public void setNumRowsInDatabase(HttpServletRequest request, String myUserName)
  {
   
    // The text is stored unparsed. The OK and Apply paths run NumericValidator on this field
    // before this method is reached.
    String strNumRows = maxRowsTextEntry_.getText();
	
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, this, RasSetNumRowsInDatabase);
    }
 
    // The session attribute is set before the database write, so the current session uses the new
    // value even if the write fails; database exceptions here are only traced.
    RuSessAttr.set(request, "NUM_ROWS_GLOBAL", strNumRows);
		
    try 
    {
      FnpKeyValPairMgr.setKeyValuePair(myUserName, FnpKeyType.OPER, "numrows_global", strNumRows);
		
      if (trcLogger.isLoggable(16L))
        {
          trcLogger.trace(16L, CLASSNAME, RasSetNumRowsInDatabase, ": Store strNumRows='" + strNumRows +"' for key='" + "numrows_global" + "' for username='" + myUserName + "' to the database preferences");
        }
    } 
    catch (FnpDBErrorException e) 
    {
      trcLogger.exception(8L, CLASSNAME, RasSetNumRowsInDatabase, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasSetNumRowsInDatabase);
    } 
    catch (FnpInvalidParmException e) 
    {
	  trcLogger.exception(8L, CLASSNAME, RasSetNumRowsInDatabase, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasSetNumRowsInDatabase);
    }

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, this, RasSetNumRowsInDatabase);
    }
  
  }

  /**
   *  This method is to get resource from database
   *
   * @param request   the HttpServletRequest object for this request
   * @param myUserName     myUserName
   */
  public void getAutoRefreshFromDatabase(HttpServletRequest request, String myUserName)
  {

    // All three values are read in a single try. An exception on an earlier read leaves the later
    // values at their initial values. Example: if the seconds read fails, minutes stays empty and
    // the field falls back to 5.
    String strSeconds = "";
    String strMinutes = "";
    Boolean autoRefresh = null;
	
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, this, RasGetAutoRefreshFromDatabase);
    }
 
    try 
    {
      if (trcLogger.isLoggable(16L))
      {
	    trcLogger.trace(16L, CLASSNAME, RasGetAutoRefreshFromDatabase, ": Attempt retrieval of key='autorefresh_sec' and key='autorefresh_min' for username='" + myUserName + "' from the database preferences");
	  }

      strSeconds = FnpKeyValPairMgr.getKeyStringValue(myUserName, FnpKeyType.OPER, "autorefresh_sec");
      strMinutes = FnpKeyValPairMgr.getKeyStringValue(myUserName, FnpKeyType.OPER, "autorefresh_min");
      // The enable flag is stored as an object value and cast to Boolean here;
      // setAutoRefreshInDatabase writes it with setKeyObjectValuePair.
      autoRefresh = (Boolean)FnpKeyValPairMgr.getKeyObjectValue(myUserName, FnpKeyType.OPER, "GLOBAL_ENABLE_DISABLE_AUTO_REFRESH_DBKEY");
             
    } 
    catch (FnpDBErrorException e) 
    {
      trcLogger.exception(8L, CLASSNAME, RasGetAutoRefreshFromDatabase, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasGetAutoRefreshFromDatabase);
    } 
    catch (FnpInvalidParmException e) 
    {
      trcLogger.exception(8L, CLASSNAME, RasGetAutoRefreshFromDatabase, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasGetAutoRefreshFromDatabase);
    }
   
    // An empty or missing seconds value falls back to 0.
    if ((strSeconds != null) && 
        (!strSeconds.equals(""))) 
    {
      refreshSecTextEntry_.setText(strSeconds);
		
      if (trcLogger.isLoggable(16L))
      {
        trcLogger.trace(16L, CLASSNAME, RasGetAutoRefreshFromDatabase, ": Key='autorefresh_sec' for username='" + myUserName + "' is found in the database preferences.  The value='" + strSeconds + "' is used."); 
      } 
    } 
    else 
    {
      refreshSecTextEntry_.setText(String.valueOf(0));

      if (trcLogger.isLoggable(16L))
      {
        trcLogger.trace(16L, CLASSNAME, RasGetAutoRefreshFromDatabase, ": Key='autorefresh_sec' for username='" + myUserName + "' was not found in the database preferences.  The default is used.");       
      }
    }

    // An empty or missing minutes value falls back to 5.
    if ((strMinutes != null) && 
        (!strMinutes.equals(""))) 
    {
      refreshMinTextEntry_.setText(strMinutes);
		
      if (trcLogger.isLoggable(16L))
      {
        trcLogger.trace(16L, CLASSNAME, RasGetAutoRefreshFromDatabase, ": Key='autorefresh_min' for username='" + myUserName + "' is found in the database preferences.  The value='" + strMinutes + "' is used.");
      } 
    } 
    else 
    {
      refreshMinTextEntry_.setText(String.valueOf(5)) ;

      if (trcLogger.isLoggable(16L))
      {
        trcLogger.trace(16L, CLASSNAME, RasGetAutoRefreshFromDatabase, ": Key='autorefresh_min' for username='" + myUserName + "' was not found in the database preferences.  The default is used.");       
      }
    }
    
    // No stored flag leaves auto refresh unchecked.
    if (autoRefresh == null) {
        autoRefreshCheckBox_.setChecked(false);
    } else {
        autoRefreshCheckBox_.setChecked(autoRefresh.booleanValue());
    }
                    
   
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, this, RasGetAutoRefreshFromDatabase);
    }
  
  }

  /**
   *  This method is to save resource to database
   *
   * @param request   the HttpServletRequest object for this request
   * @param myUserName  myUserName
   *
   */  
  public void setAutoRefreshInDatabase(HttpServletRequest request, String myUserName)
  {
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, this, RasSetAutoRefreshInDatabase);
    }
  
    // Empty fields are replaced by the same defaults used on load, 0 seconds and 5 minutes, before
    // parsing.
    String strSeconds = refreshSecTextEntry_.getText();
    String strMinutes = refreshMinTextEntry_.getText();
	
    int secondsInt = 0;
    int minutesInt = 0;
	
    if ((strSeconds == null) || 
       (strSeconds.equals("")))  
    {
      strSeconds = String.valueOf(0);
    }

    if ((strMinutes == null) || 
      (strMinutes.equals(""))) 
    {
      strMinutes = String.valueOf(5);
    }
	
    // A parse failure skips both the session update and the database writes, and is only traced.
    try
    {
      secondsInt = Integer.parseInt(strSeconds);
      minutesInt = Integer.parseInt(strMinutes);
		
      // Example: 5 minutes and 30 seconds give 5*60+30 = 330 total seconds, which are stored in
      // the session as an Integer under AUTO_REFRESH.
      int totalSeconds = minutesInt*60 + secondsInt; 
		
      RuSessAttr.set(request, "AUTO_REFRESH", new Integer(totalSeconds));
		
      try 
      {
        // The database keeps minutes and seconds as separate strings rather than the total, plus
        // the checkbox state as a Boolean.
        FnpKeyValPairMgr.setKeyValuePair(myUserName, FnpKeyType.OPER, "autorefresh_min", strMinutes);
        FnpKeyValPairMgr.setKeyValuePair(myUserName, FnpKeyType.OPER, "autorefresh_sec", strSeconds);
        FnpKeyValPairMgr.setKeyObjectValuePair(myUserName, FnpKeyType.OPER, "GLOBAL_ENABLE_DISABLE_AUTO_REFRESH_DBKEY", new Boolean(autoRefreshCheckBox_.isChecked()));
		  
        if (trcLogger.isLoggable(16L))
        {
          trcLogger.trace(16L, CLASSNAME, RasSetAutoRefreshInDatabase, ": Store strMinutes='" + strMinutes +"' for key='" + "autorefresh_min" + "' and strSeconds='" + strSeconds + "' for key='" + "autorefresh_sec" + "' for username='" + myUserName + "' to the database preferences");
        }
      } 
      catch (FnpDBErrorException e) 
      {
	    trcLogger.exception(8L, CLASSNAME, RasSetAutoRefreshInDatabase, e);
        trcLogger.stackTrace(8L, CLASSNAME, RasSetAutoRefreshInDatabase);
      } 
      catch (FnpInvalidParmException e) 
      {
        trcLogger.exception(8L, CLASSNAME, RasSetAutoRefreshInDatabase, e);
        trcLogger.stackTrace(8L, CLASSNAME, RasSetAutoRefreshInDatabase);
      }
    }
	catch (NumberFormatException e)
    {
      trcLogger.exception(8L, CLASSNAME, RasSetAutoRefreshInDatabase, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasSetAutoRefreshInDatabase);
    }
	  
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, this, RasSetAutoRefreshInDatabase);
    }
	 
  }
  


  /**
   *  This method is to get resource from database
   *
   * @param request   the HttpServletRequest object for this request
   * @param myUserName  myUserName
   *
   */
  public void getDateTimeFromDatabase(HttpServletRequest request, String myUserName)
  {

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, this, RasGetDateTimeFromDatabase);
    }

    String timeZoneFromDatabase = null;
    String dateFormatFromDatabase = null;
    String timeFormatFromDatabase = null;
    // The show-time-first flag starts false, so a failed read leaves the checkbox unchecked.
    boolean showTimeFirstFromDatabase = false;
    int indexTZ = 0;
    int indexDF = 0;
    int indexTF = 0;
    String tz = null;
 
  	try
    {
      
      if (trcLogger.isLoggable(16L))
	  {
	    trcLogger.trace(16L, CLASSNAME, RasGetDateTimeFromDatabase, ": Attempt retrieval of key='USER_TIMEZONE', key='USER_DATEFORMAT', key='USER_TIMEFORMAT' and key='USER_SHOW_TIME_FIRST' for username='" + myUserName + "' from the database preferences");
	  }

      // All four FnpDateTime getters run in one try. Any exception leaves the remaining values at
      // null or false, and the lookups below then fall back to defaults.
      timeZoneFromDatabase = FnpDateTime.getUserTimeZoneID(request);
	  dateFormatFromDatabase = FnpDateTime.getUserDateFormat(request);
	  timeFormatFromDatabase = FnpDateTime.getUserTimeFormat(request);
      showTimeFirstFromDatabase = FnpDateTime.getUserShowTimeFirst(request);
    
    } 
    catch (Exception e) 
    {
	  trcLogger.exception(8L, CLASSNAME, RasGetDateTimeFromDatabase, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasGetDateTimeFromDatabase);
    } 
	
    // These trace lines print each value as retrieved, null included.
    if (trcLogger.isLoggable(16L))
    {
	  
      trcLogger.trace(16L, CLASSNAME, RasGetDateTimeFromDatabase, ": Key='" + 
	  				  "USER_TIMEZONE" + "' for username='" + myUserName + 
	  			      "' is found in the database preferences.  The value='" + timeZoneFromDatabase + 
                      "' is retrieved");
			
      trcLogger.trace(16L, CLASSNAME, RasGetDateTimeFromDatabase, ": Key='" + 
	  				  "USER_DATEFORMAT" + "' for username='" + myUserName +	
	  				  "' is found in the database preferences.  The value='" + dateFormatFromDatabase + 
                      "' is retrieved.");

      trcLogger.trace(16L, CLASSNAME, RasGetDateTimeFromDatabase, ": Key='" + 
	  				  "USER_TIMEFORMAT" + "' for username='" + myUserName +	
					  "' is found in the database preferences.  The value='" + timeFormatFromDatabase + 
					  "' is retrieved");
	  
      trcLogger.trace(16L, CLASSNAME, RasGetDateTimeFromDatabase, ": Key='" + 
	  				  "USER_SHOW_TIME_FIRST" + "' for username='" + myUserName +	
					  "' is found in the database preferences.  The value='" + showTimeFirstFromDatabase + 
					  "' is retrieved.");
	}

      // Look up the stored time zone id in the available ids
      indexTZ = FnpConsolePreferencesUtil.findIndex(timeZoneFromDatabase, ids_);
		
	  // The zone is selected first because resetDateField and resetTimeField render the preview in
	  // the selected zone.
	  if (indexTZ >= 0)
	  {
          timeZoneComboBox_.setSelectedIndex(indexTZ); 
          resetTimeZoneField(request);
	  }
  	  else
	  {
	    if (trcLogger.isLoggable(16L))
		{
		  trcLogger.trace(16L, CLASSNAME, RasGetDateTimeFromDatabase, ": Could not find timezone id='" + 
                          timeZoneFromDatabase + "' in the array.  Default to the first entry in the array.");
		}
		// An unknown zone selects index 0, the first ID returned by TimeZone.getAvailableIDs.
		timeZoneComboBox_.setSelectedIndex(0);
		resetTimeZoneField(request);	
	  }
	   
      // Date format fallback order: the stored value, then "yyyy-MM-dd", then the first row of the
      // array.
      indexDF = FnpConsolePreferencesUtil.findIndex(dateFormatFromDatabase, FnpOperatorConstants.DATE_FORMAT_ARRAY);
	  
	  if (indexDF >= 0)
	  {
	    dateFormatComboBox_.setSelectedIndex(indexDF);
	    resetDateField(request);
	  } 
	  else
	  {
  	    if (trcLogger.isLoggable(16L)) 
	    {
	      trcLogger.trace(16L, CLASSNAME, RasGetDateTimeFromDatabase, ": Could not find date format='" + 
                          dateFormatFromDatabase + "' in the array.  Use the default value='" + "yyyy-MM-dd" +"'.");
		}
        
	    indexDF = FnpConsolePreferencesUtil.findIndex("yyyy-MM-dd", FnpOperatorConstants.DATE_FORMAT_ARRAY);
        
		if (indexDF >= 0)
	    { 
          dateFormatComboBox_.setSelectedIndex(indexDF);
		  resetDateField(request);
	    }
		else
		{
		  if (trcLogger.isLoggable(16L))
		  {
		    trcLogger.trace(16L, CLASSNAME, RasGetDateTimeFromDatabase, ": Could not find date format='" + 
							dateFormatFromDatabase + "' in the array.  Default to the first entry.");
		  }
		  dateFormatComboBox_.setSelectedIndex(0);
		  resetDateField(request);
		}
	  }

      // Time format fallback order: the stored value, then "H:mm:ss", then the first row of the
      // array.
      indexTF = FnpConsolePreferencesUtil.findIndex(timeFormatFromDatabase, FnpOperatorConstants.TIME_FORMAT_ARRAY);
	  
	  if (indexTF >= 0)
	  {
	    timeFormatComboBox_.setSelectedIndex(indexTF);
	    resetTimeField(request);
	  } 
	  else
	  {
	    if (trcLogger.isLoggable(16L))
	    {
	      trcLogger.trace(16L, CLASSNAME, RasGetDateTimeFromDatabase, ": Could not find time format='" + 
						  timeFormatFromDatabase + "' in the array. Use the default value='" + "H:mm:ss" + "'.");
	    }
		
        indexTF = FnpConsolePreferencesUtil.findIndex("H:mm:ss", FnpOperatorConstants.TIME_FORMAT_ARRAY);

        if (indexTF >= 0)
	    {
	      timeFormatComboBox_.setSelectedIndex(indexTF);
		  resetTimeField(request);
	    }
		else
		{
		  if (trcLogger.isLoggable(16L))
		  {
		    trcLogger.trace(16L, CLASSNAME, RasGetDateTimeFromDatabase, ": Could not find time format='" +
	       					timeFormatFromDatabase + "' in the array.  Default to the first entry.");
		  }
		  timeFormatComboBox_.setSelectedIndex(0);
	      resetTimeField(request);
		}
	  }
    
      // The checkbox takes the stored flag directly, or false if the read failed.
      showTimeFirstCheckBox_.setChecked(showTimeFirstFromDatabase);
     
      if (trcLogger.isLoggable(4L))
      {
        trcLogger.exit(4L, this, RasGetDateTimeFromDatabase);
      }
	
  }

  /**
   *  This method is to set the default values for date and time
   *
   * @param request   the HttpServletRequest object for this request
   * @param myUserName     myUserName
   */
  public void getDateTimeDefaults(HttpServletRequest request, String myUserName)
  {
    // Used by Restore Defaults. It fills the widgets from the FnpDateTime defaults without writing
    // anything to the database.
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, this, RasGetDateTimeDefaults);
    }
    
    String timeZoneDefault = null;
    String dateFormatDefault = null;
    String timeFormatDefault = null;
    String showTimeFirstDefault = null;
    
    int indexTZ = 0;
    int indexDF = 0;
    int indexTF = 0;

    // Get the default TimeZone ID
	timeZoneDefault = FnpDateTime.getDefaultTimeZoneID();
	
    if (trcLogger.isLoggable(16L))
    {
	  trcLogger.trace(16L, CLASSNAME, RasGetDateTimeDefaults, 
		  			": Default timezone id='" + timeZoneDefault+"'");
    }

  	// Unlike getDateTimeFromDatabase, each default has only one fallback, index 0, when the lookup
  	// returns a negative result.
  	indexTZ = FnpConsolePreferencesUtil.findIndex(timeZoneDefault, ids_); 

	if (indexTZ >= 0)
    {
	  timeZoneComboBox_.setSelectedIndex(indexTZ);
      resetTimeZoneField(request);
    } 
	else 
	{
      if (trcLogger.isLoggable(16L))
      {
		trcLogger.trace(16L, CLASSNAME, RasGetDateTimeDefaults, ": Could not find timezone id='" + 
						timeZoneDefault + "' in the array.  Default to the first entry in the array.");  
      }
	  
      timeZoneComboBox_.setSelectedIndex(0);
	  resetTimeZoneField(request);
	
	}
    
    // The date format default is looked up in the same array that backs the combo.
    dateFormatDefault = FnpDateTime.getDefaultDateFormat();

    if (trcLogger.isLoggable(16L))
    {
	  trcLogger.trace(16L, CLASSNAME, RasGetDateTimeDefaults, ": Default dateFormat='" + dateFormatDefault + "'");
    }

    indexDF = FnpConsolePreferencesUtil.findIndex(dateFormatDefault, FnpOperatorConstants.DATE_FORMAT_ARRAY); 

	if (indexDF >= 0)
    {
	  dateFormatComboBox_.setSelectedIndex(indexDF);
	  resetDateField(request);
    } 
	else 
	{
      if (trcLogger.isLoggable(16L))
      {
	   	trcLogger.trace(16L, CLASSNAME, RasGetDateTimeDefaults, ": Could not find date format='" + 
		  				dateFormatDefault + "' in the array.  Default to the first entry in the array.");  
      }
	  
      dateFormatComboBox_.setSelectedIndex(0);
	  resetDateField(request);
	}
    
    // As with the date format, an unmatched time format default selects row 0.
    timeFormatDefault = FnpDateTime.getDefaultTimeFormat();

    if (trcLogger.isLoggable(16L))
    {
	  trcLogger.trace(16L, CLASSNAME, RasGetDateTimeDefaults, ": Default timeFormat='" + timeFormatDefault + "'");
    }

	indexTF = FnpConsolePreferencesUtil.findIndex(timeFormatDefault, FnpOperatorConstants.TIME_FORMAT_ARRAY);
	
	if (indexTF >= 0)
    {
	  timeFormatComboBox_.setSelectedIndex(indexTF);
	  resetTimeField(request);
    } 
	else 
	{
      if (trcLogger.isLoggable(16L))
      {
	    trcLogger.trace(16L, CLASSNAME, RasGetDateTimeDefaults, ": Could not find time format='" + 
	  			    timeFormatDefault + "' in the array. Default to the first entry in the array.");  
      }
	  
      timeFormatComboBox_.setSelectedIndex(0);
	  resetTimeField(request);
	}
    
    showTimeFirstDefault = FnpDateTime.getDefaultShowTimeFirst();
    // new Boolean(String) is true only for "true" in any case; a null or any other string leaves
    // the checkbox unchecked.
    showTimeFirstCheckBox_.setChecked((new Boolean(showTimeFirstDefault)).booleanValue());

    if (trcLogger.isLoggable(16L))
    {
      trcLogger.trace(16L, CLASSNAME, RasGetDateTimeDefaults, ": Default show date first='" + showTimeFirstDefault + "'");
    }

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, this, RasGetDateTimeDefaults);
    }
  
  }

  /**
   *  This method is to save resource to database
   *
   * @param request   the HttpServletRequest object for this request
   * @param myUserName     myUserName
   */  
  public void setDateTimeInDatabase(HttpServletRequest request, String myUserName)
  {
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, this, RasSetDateTimeInDatabase);
    }

    // Get timeZone
	int indexTZ = timeZoneComboBox_.getSelectedIndex();
    // The selected index is used directly as an index into ids_ and the format arrays; the page
    // builder has already selected a valid index in each combo.
    String saveTimeZone = ids_[indexTZ];

    // Get dateFormat
	int indexDF = dateFormatComboBox_.getSelectedIndex();
	// column 1 of the array holds the date format
	String saveDateFormat = DATE_FORMAT_ARRAY[indexDF][1];

	// Get timeFormat and timeFormatNoSeconds
	int indexTF = timeFormatComboBox_.getSelectedIndex();
	// column 1 of the array holds the time format
    String saveTimeFormat = TIME_FORMAT_ARRAY[indexTF][1];
	// column 2 of the array holds the time format with no seconds
	String saveTimeFormatNoSeconds = TIME_FORMAT_ARRAY[indexTF][2];

    // Get showTimeFirst
	// Convert to string for db
	String saveShowTimeFirst = (new Boolean(showTimeFirstCheckBox_.isChecked())).toString();
 
	// All five writes share one try, so a failure part way through leaves the earlier keys
	// written. The session attributes below are set regardless of the outcome.
	try 
    {
      FnpKeyValPairMgr.setKeyValuePair(myUserName, FnpKeyType.OPER, "USER_TIMEZONE", saveTimeZone);
      FnpKeyValPairMgr.setKeyValuePair(myUserName, FnpKeyType.OPER, "USER_DATEFORMAT", saveDateFormat);
      FnpKeyValPairMgr.setKeyValuePair(myUserName, FnpKeyType.OPER, "USER_TIMEFORMAT", saveTimeFormat);
      FnpKeyValPairMgr.setKeyValuePair(myUserName, FnpKeyType.OPER, "USER_TIMEFORMAT_NO_SECONDS", saveTimeFormatNoSeconds);
      FnpKeyValPairMgr.setKeyValuePair(myUserName, FnpKeyType.OPER, "USER_SHOW_TIME_FIRST", saveShowTimeFirst);

	  if (trcLogger.isLoggable(16L))
      {
	   	trcLogger.trace(16L, CLASSNAME, RasSetDateTimeInDatabase, ": Store saveTimeZone='" + saveTimeZone + "' for key='" + 
					    "USER_TIMEZONE" + "' for username='" + myUserName + "' to the database preferences");
      	trcLogger.trace(16L, CLASSNAME, RasSetDateTimeInDatabase, ": Store saveDateFormat='" + saveDateFormat + "' for key='" + 
					    "USER_DATEFORMAT" + "' for username='" + myUserName + "' to the database preferences");
      	trcLogger.trace(16L, CLASSNAME, RasSetDateTimeInDatabase, ": Store saveTimeFormat='" + saveTimeFormat + "' for key='" + 
					    "USER_TIMEFORMAT" + "' for username='" + myUserName + "' to the database preferences");
      	trcLogger.trace(16L, CLASSNAME, RasSetDateTimeInDatabase, ": Store saveTimeFormatNoSeconds='" + saveTimeFormatNoSeconds + "' for key='" +
	 					"USER_TIMEFORMAT_NO_SECONDS" + "' for username='" + myUserName + "' to the database preferences");
	  	trcLogger.trace(16L, CLASSNAME, RasSetDateTimeInDatabase, ": Store saveShowTimeFirst='" + saveShowTimeFirst + "' for key='" + 
	   					"USER_SHOW_TIME_FIRST" + "' for username='" + myUserName + "' to the database preferences");
      }
    } 
    catch (Exception e) 
    {
      trcLogger.exception(8L, CLASSNAME, RasSetDateTimeInDatabase, e);
      trcLogger.stackTrace(8L, CLASSNAME, RasSetDateTimeInDatabase);
    } 

	// The session copies make the new formats visible to the current session without another
	// database read.
	RuSessAttr.set(request, "USER_TIMEZONE", saveTimeZone);
	RuSessAttr.set(request, "USER_DATEFORMAT", saveDateFormat);
    RuSessAttr.set(request, "USER_TIMEFORMAT", saveTimeFormat);
    RuSessAttr.set(request, "USER_TIMEFORMAT_NO_SECONDS", saveTimeFormatNoSeconds);
    RuSessAttr.set(request, "USER_SHOW_TIME_FIRST", saveShowTimeFirst);

	if (trcLogger.isLoggable(16L))
    {
	  trcLogger.trace(16L, CLASSNAME, RasSetDateTimeInDatabase, ": Store saveTimeZone='" + saveTimeZone + "' for sessionID='" + 
					  "USER_TIMEZONE" + "' to the session");
      trcLogger.trace(16L, CLASSNAME, RasSetDateTimeInDatabase, ": Store saveDateFormat='" + saveDateFormat + "' for sessionID='" + 
					  "USER_DATEFORMAT" + "' to the session");
      trcLogger.trace(16L, CLASSNAME, RasSetDateTimeInDatabase, ": Store saveTimeFormat='" + saveTimeFormat + "' for sessionID='" + 
					  "USER_TIMEFORMAT" + "' to the session");
      trcLogger.trace(16L, CLASSNAME, RasSetDateTimeInDatabase, ": Store saveTimeFormatNoSeconds='" + saveTimeFormatNoSeconds + "' for sessionID='" + 
					  "USER_TIMEFORMAT_NO_SECONDS" + "' to the session");
	  trcLogger.trace(16L, CLASSNAME, RasSetDateTimeInDatabase, ": Store saveShowTimeFirst='" + saveShowTimeFirst + "' for sessionID='" + 
					  "USER_SHOW_TIME_FIRST" + "' to the session");
    }

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, this, RasSetDateTimeInDatabase);
    }
  
  }


  /*
   *  This method is to save the graph properties to the database
   *
   * @param request   the HttpServletRequest object for this request
   *
   */
  public int setGraphPropertiesInDatabase(HttpServletRequest request)
  {

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, CLASSNAME, RasSetGraphPropertiesInDatabase);
    }
  	
    // Widget values are copied into the shared globalSettings_ object before writing, so the
    // in-memory settings change even when the write returns a nonzero code.
    globalSettings_.setShowThresholds(thresholdCheckBox_.isChecked());
    globalSettings_.setShowRearmValues(rearmCheckBox_.isChecked());
    // The selected radio position is turned back into a graph type through globalSettings_ before
    // being stored.
    graphType_ = globalSettings_.mapIndexToGraphType((radioTypeGroup_.getSelectedIndex()));
    globalSettings_.setGraphType(graphType_);
    globalSettings_.setLogarithmicScale(logarithmicCheckBox_.isChecked());
    globalSettings_.setShowAsTable(formatCheckBox_.isChecked());
    globalSettings_.setGraphTitleColor(titleColorChooser_.getColor());
    globalSettings_.setBgColor(bgColorChooser_.getColor());
    globalSettings_.setGraphHeight(wGraphHeight_.getText());
    globalSettings_.setGraphWidth(wGraphWidth_.getText());
    // A nonzero return makes the OK and Apply paths show FNPU004E and skip saving the other pages.
    dbErrorCode_ = FnpWriteGraphSettings.writeGlobalSettings(globalSettings_, request);

    if (trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, CLASSNAME, RasSetGraphPropertiesInDatabase);
    }

    return dbErrorCode_;
  }

  /**
   * This method converts the display of time-zone offset
   * based on milliseconds to a format based on hours.
   * 
   * @param time The amount of time to be converted (in mills)
   * @return String The time in the requested format
   */
  private String convertToHours(int time)
  {
    String result = null;
	
	// Turns a millisecond offset into signed hours with trailing zeros removed. Example: 19800000
	// becomes "+5.5" and -18000000 becomes "-5".
	BigDecimal n = BigDecimal.valueOf(time);
	
	// Scale 10 is set first because divide with a rounding mode keeps the dividend's scale, so the
	// quotient keeps ten decimal places, for example 5.5000000000.
	n = n.setScale(10);

    n = n.divide(BigDecimal.valueOf(3600000), 1);
    
	int scale = n.scale();
	int rounding = 7;

	// Drop trailing zero digits until rounding would lose precision or the scale reaches 0
	while (scale > 0)
	{
	  try 
	  {
		scale--;
		// With rounding mode 7, setScale throws instead of dropping a nonzero digit. The catch
		// then leaves n at the last scale that succeeded: 5.5 stops at scale 1, while 5 reaches
		// scale 0.
		n = n.setScale(scale, rounding);
	  } 
	  catch (java.lang.ArithmeticException be) 
	  {
			break;
	  }
	}
	
	// Zero and positive values get an explicit plus sign, so an offset of 0 becomes "+0". Negative
	// values already carry a minus from toString.
	if (n.equals(n.abs()))
	{
	  result = "+" + n;
	} 
	else
	{
	  result = n.toString();
	}
  
    return result;
    
  }

  /**
   * This method resets time field according to
   * time format and time zone changes.
   */
  private void resetTimeField(HttpServletRequest request)
  {
	// A negative selection means nothing is selected, and the field is left unchanged.
	int indexTF = timeFormatComboBox_.getSelectedIndex();
	if (indexTF >= 0)
	{
  	  // Column 1 holds the pattern, for example "H:mm:ss", which is rendered for the current
  	  // instant in the selected zone.
  	  String timeFormat = TIME_FORMAT_ARRAY[indexTF][1];
	  
      int indexTZ = timeZoneComboBox_.getSelectedIndex();
	  
      if (indexTZ >= 0)
	  {
        String currentTimeInThisFormat = createDateOrTime(ids_[indexTZ], timeFormat);
	  
	    timeField_.setText(currentTimeInThisFormat);
        
        // The field is sized to the rendered text, with 3 extra characters for portlets. Example:
        // "13:45:07" gives size 8, or 11 in a portlet.
        boolean isPortlets = FnpBasePanel.isRequestFromPortlet(request);
        if (isPortlets) {
	  	    timeField_.setSize(currentTimeInThisFormat.length() + 3);
		} else {
  	        timeField_.setSize(currentTimeInThisFormat.length());
	    }

	  }

    }
	
  }

  /**
   * This method resets date field according to
   * date format and time zone changes.
   */
  private void resetDateField(HttpServletRequest request)
  {
	// Same steps as resetTimeField but for the date pattern; both require a zone selection.
	int indexDF = dateFormatComboBox_.getSelectedIndex();
	if (indexDF >= 0)
	{
  	  String dateFormat = DATE_FORMAT_ARRAY[indexDF][1];

      int indexTZ = timeZoneComboBox_.getSelectedIndex();
	  
      if (indexTZ >= 0)
	  {
	    String currentDateInThisFormat = createDateOrTime(ids_[indexTZ], dateFormat);
	  
	    dateField_.setText(currentDateInThisFormat);

        // The date preview is sized the same way as the time preview: the text length, plus 3 for
        // portlets.
        boolean isPortlets = FnpBasePanel.isRequestFromPortlet(request);
        if (isPortlets) {
	        dateField_.setSize(currentDateInThisFormat.length() + 3);
    	} else {
  	        dateField_.setSize(currentDateInThisFormat.length());
	    }

      }
      
	}
    
  }

  /**
   * This method resets time zone field according to
   * time zone change
   */
  private void resetTimeZoneField(HttpServletRequest request)
  {
    // Shows the long form of the selected zone in the read-only field above the combo.
    int indexTZ = timeZoneComboBox_.getSelectedIndex();

    if (indexTZ >= 0)
    {

      String stringTZ = generateTimeZoneStringFromTimeZoneID(ids_[indexTZ], true);

      timeZoneField_.setText(stringTZ);
        
      // Portlets get 20 extra characters of width and other requests get 3, on top of the text
      // length.
      boolean isPortlets = FnpBasePanel.isRequestFromPortlet(request);
      if (isPortlets) {
        timeZoneField_.setSize(stringTZ.length() + 20);
      } else {
        timeZoneField_.setSize(stringTZ.length() + 3);
      }

    }

  }

  /**
   * Generate a string for the time zone
   * in this format:
   * (GMT [sign]hours) abbreviation [long name] time zone id
   */
  private String generateTimeZoneStringFromTimeZoneID(String timezoneID, boolean returnLongName)
  {
    String result = null;

    // TimeZone.getTimeZone returns GMT for an unrecognised ID; the IDs passed here come from
    // getAvailableIDs.
    TimeZone tz = TimeZone.getTimeZone(timezoneID);
    // Names are the standard-time forms, because the daylight flag is false, in the JVM default
    // locale. The offset is the raw offset, which excludes daylight saving.
    String shortName = tz.getDisplayName(false, TimeZone.SHORT);
    String longName = tz.getDisplayName(false, TimeZone.LONG);
    String gmtOffset = convertToHours(tz.getRawOffset());

    if (returnLongName)
    {
      // The long form adds the long zone name between the short name and the ID. The short form
      // used in the combo list omits it.
      result = "(GMT " + gmtOffset + ") " + shortName + " " + longName + " " + timezoneID;
    }
    else
    {
      result = "(GMT " + gmtOffset + ") " + shortName + " " + timezoneID;
    }

    if (trcLogger.isLoggable(16L))
    {
      trcLogger.trace(16L, CLASSNAME, RasGenerateTimeZoneStringFromTimeZoneID,
                      ": timezoneID=" + timezoneID +
                      " shortName='" + shortName +
                      "' longName='" + longName +
                      "' GMT offset='" + gmtOffset + "'");
    }
    
    return result;

  }

  /**
   * This method is to create date or time
   * in proper format
   */
  private String createDateOrTime(String timezoneID, String format)
  {
	String currentDateOrTimeInThisFormat = null;
  	
	TimeZone tz = TimeZone.getTimeZone(timezoneID);
	// The calendar is set to the given zone, but getTime returns the current instant;
	// FnpDateTime.getDisplayString applies the zone and pattern when formatting.
	GregorianCalendar gc = new GregorianCalendar(tz);
	Date currentDateOrTime = gc.getTime();
	
	currentDateOrTimeInThisFormat = FnpDateTime.getDisplayString(currentDateOrTime, tz, format);
  
	if (trcLogger.isLoggable(16L))
    {
      trcLogger.trace(16L, CLASSNAME, RasCreateDateOrTime, ": currentDateOrTimeInThisFormat=" + currentDateOrTimeInThisFormat);
    }

    return currentDateOrTimeInThisFormat;

  }

  /**
   * toggle the FDA layout objects
   */
  public void toggleFDA()
  {
	// Flips the description visibility of all four page layouts, which start hidden, so the pages
	// switch on and off together.
	fdaAutoRefreshLayout_.setFDAHidden(!fdaAutoRefreshLayout_.isFDAHidden());
    fdaMaxRowsLayout_.setFDAHidden(!fdaMaxRowsLayout_.isFDAHidden());
    fdaGraphLayout_.setFDAHidden(!fdaGraphLayout_.isFDAHidden());
    fdaDateTimeLayout_.setFDAHidden(!fdaDateTimeLayout_.isFDAHidden());
  }

  /**
   * This method can return GridLayoutCell
   */
  private ASimpleLayoutCell getCell(int row, int col)
  {
    // Cells are left-aligned, top-aligned, borderless and half the grid's width, so the two
    // columns of the graph page share the width equally.
    GridLayoutCell cell = new GridLayoutCell(row, col);
    SimpleLayoutCellStyleInfo style = new SimpleLayoutCellStyleInfo();
    style.setStyleValue("lyt2", "border-style", "none");
    style.setStyleValue("lyt2", "text-align", "left");
    style.setStyleValue("lyt2", "vertical-align", "top");
    style.setStyleValue("lyt2", "width", "50%");
    cell.setStyleInfo(style);

    return cell;
  }

  /**
   *  Returns the script that gives focus to the auto refresh checkbox
   *
   * @return                A string describing what component gets focus
   */
  public String getFocus()
  {
    // Example result: document.FnpConsolePreferencesPanel.autoRefreshCheckBox.focus().
    return "document." + FnpConsolePreferencesPanel.FormName + "." + autoRefreshCheckBox_.getName()
           + ".focus()";
  }


  /**
   *  This method sets the help page for the current notebook page
   *
   * @param request   the HttpServletRequest object for this request
   */
  public void setCurrentHelpPage(HttpServletRequest request)
  {
    // The notebook index is mapped to a help ID. For portlets the help follows the shifted
    // indices, because the auto refresh page is absent: index 0 gets the maximum rows help.
    boolean isPortlets = FnpBasePanel.isRequestFromPortlet(request);

    if (noteBook_ != null) {
      int currentPageIndex = noteBook_.getCurrentPageIndex();
      switch (currentPageIndex) {
      // Index 0 is the maximum rows page for portlets and the auto refresh page otherwise.
      case 0:
        if (isPortlets) {
          // In portlet mode the help is attached as a link for the portlet request, so the servlet
          // request is cast to PortletRequest.
          addHelpLinkForPortlet(FnpConsolePreferencesPanel.HelpID_MaxRows, (PortletRequest) request);
        } else {
          ((FnpConsolePreferencesGUI)FnpConsolePreferencesPanel.this.getParent()).setHelpID(FnpConsolePreferencesPanel.HelpID_AutoRefresh);
        }
        break;
      case 1:
        if (isPortlets) {
          addHelpLinkForPortlet(FnpConsolePreferencesPanel.HelpID_GraphProperties, (PortletRequest) request);
        } else {
          ((FnpConsolePreferencesGUI)FnpConsolePreferencesPanel.this.getParent()).setHelpID(FnpConsolePreferencesPanel.HelpID_MaxRows);
        }
        break;
      case 2:
        if (isPortlets) {
          addHelpLinkForPortlet(FnpConsolePreferencesPanel.HelpID_DateTime, (PortletRequest) request);
        } else {
          ((FnpConsolePreferencesGUI)FnpConsolePreferencesPanel.this.getParent()).setHelpID(FnpConsolePreferencesPanel.HelpID_GraphProperties);
        }
        break;
      // Index 3 exists only when the auto refresh page was built.
      case 3:
        if (isPortlets) {
          addHelpLinkForPortlet(FnpConsolePreferencesPanel.HelpID_DateTime, (PortletRequest) request);
        } else {
          ((FnpConsolePreferencesGUI)FnpConsolePreferencesPanel.this.getParent()).setHelpID(FnpConsolePreferencesPanel.HelpID_DateTime);
        }
        break;
      default:
        break;
      }
    } else {
      if (isPortlets) {
        addHelpLinkForPortlet(FnpConsolePreferencesPanel.HelpID_MaxRows, (PortletRequest) request);
      } else {
        ((FnpConsolePreferencesGUI)FnpConsolePreferencesPanel.this.getParent()).setHelpID(FnpConsolePreferencesPanel.HelpID_AutoRefresh);
      }
    }
  }


  /**
   * This method return the FDA for this panel
   *
   * @return                An array containing the FDA for this panel
   */
  public WFDALayout[] getFDAArray()
  {
    // The array always has the same four slots in page order; slot 0 is null when the auto refresh
    // page was not built.
    WFDALayout[] fdaLayoutArray = new WFDALayout[4];  
    fdaLayoutArray[0] = fdaAutoRefreshLayout_;
    fdaLayoutArray[1] = fdaMaxRowsLayout_;
    fdaLayoutArray[2] = fdaGraphLayout_;
    fdaLayoutArray[3] = fdaDateTimeLayout_;

    return fdaLayoutArray;
  }

  /**
   *  This class is the action listener for the combo boxes
   */
  private class ComboBoxListener implements ICommandListener
  {

    public void commandPerformed(CommandEvent ce)
    {
      if (trcLogger.isLoggable(4L))
      {
        trcLogger.entry(4L, this, RasComboBoxListener);
      }
    
      String name = null;
      Object o = ce.getSource();
      // The source may be the form or the combo itself; either way its name decides which previews
      // are refreshed.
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
		if (trcLogger.isLoggable(16L))
        {
          trcLogger.trace(16L, this, RasComboBoxListener, ": Unrecognized command source");
		}
	  }
	
      if (name != null) 
      {
	    if (trcLogger.isLoggable(16L))
        {
		  trcLogger.trace(16L, this, RasComboBoxListener, ": name is '" + name + "'");
	    }
        
	    HttpServletRequest request = (HttpServletRequest) ((AContext) ce.getTriggerContext()).getRequest();

        // A zone change refreshes all three previews, because the date and time are rendered in
        // the selected zone; a format change refreshes only its own preview.
        if (name.equals(TimeZoneComboBoxName)) {
	      resetTimeZoneField(request);
		  resetDateField(request);
		  resetTimeField(request);
		} else if (name.equals(DateFormatComboBoxName)) {
          resetDateField(request);
		} else if (name.equals(TimeFormatComboBoxName)) {
           resetTimeField(request);
        }
	    else
	    {
          if (trcLogger.isLoggable(16L))
          {
            trcLogger.trace(16L, this, RasComboBoxListener, ": name is null!");
          }
        }
      }
      
      if (trcLogger.isLoggable(4L))
      {
        trcLogger.exit(4L, this, RasComboBoxListener);
      }
      
    }

  } 

  /**
   *  This class is the action listener for the notebook user action buttons
   */
  private class UserActionListener implements ICommandListener
  {
    private static final String RasCommandPerformed = "FnpConsolePreferencesPanel.java method commandPerformed";

    public void commandPerformed(CommandEvent ce)
    {

      // The trigger context is kept for NumericValidator. The mediator read from the session is
      // used only to close the task outside portlet mode.
      TriggerContext tc = ce.getTriggerContext();
      HttpServletRequest request = (HttpServletRequest) ((AContext) ce.getTriggerContext()).getRequest();
      HttpSession session = request.getSession();
      WccMediator mediator = (WccMediator) session.getAttribute("Mediator");

	  boolean isPortlets = FnpBasePanel.isRequestFromPortlet(request);

      if (trcLogger.isLoggable(4L))
      {
        trcLogger.entry(4L, CLASSNAME, RasUserActionListener);
      }
    
      // Retrieve username for database preferences 
      String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request);
   
      if (trcLogger.isLoggable(16L))
      { 
        trcLogger.trace(16L, CLASSNAME, RasUserActionListener, ": myUserName is '" +  myUserName + "'");
      }

      String name = null;
      Object o = ce.getSource();

	  if (trcLogger.isLoggable(16L))
      {
        trcLogger.trace(16L, this, RasUserActionListener, ": o is '" + o.getClass().getName() + "'");
      }
      // The first guess at the command name comes from the event source; a notebook source
      // supplies the command name directly.
      if (o instanceof WForm)
      {
        name = ((WForm) o).getName();
      }
      else if (o instanceof WNotebook)
      {
        name = ce.getCommandName();
      }
      else 
      {
		if (trcLogger.isLoggable(16L))
        {
		  trcLogger.trace(16L, this, RasUserActionListener, ": Unrecognized command source");
		}
      }

      // Check for button click
      if (request.getParameter(FnpConsolePreferencesPanel.OkButton) != null) {
        // A button parameter overrides the source name, checked in the order OK, Cancel, Apply,
        // Restore. The parameter's value, not its key, becomes the name, so a branch below matches
        // only when that value equals the button constant.
        name = request.getParameter(FnpConsolePreferencesPanel.OkButton);
      } else if (request.getParameter(FnpConsolePreferencesPanel.CancelButton) != null) {
        name = request.getParameter(FnpConsolePreferencesPanel.CancelButton);
      } else if (request.getParameter(FnpConsolePreferencesPanel.ApplyButton) != null) {
        name = request.getParameter(FnpConsolePreferencesPanel.ApplyButton);
      } else if (request.getParameter(FnpConsolePreferencesPanel.RestoreDefaultButton) != null) {
        name = request.getParameter(FnpConsolePreferencesPanel.RestoreDefaultButton);
      }      

     
      if (name != null) 
      {
	    if (trcLogger.isLoggable(16L))
        {
	      trcLogger.trace(16L, this, RasUserActionListener, ": Name is '" +  name + "'");
	    }
	    	  
        // OK validates every field, saves on success and then closes the task or the portlet page.
        if (name.equals(FnpConsolePreferencesPanel.OkButton))
        {
		  if (trcLogger.isLoggable(16L))
          {
            trcLogger.trace(16L, this, RasUserActionListener, ": OK button is clicked");
          }
          
		  // Clear message box before performing actions
	      FnpTaskGUI.clearMessages(msgBox_);
	    
		  // Each field is validated in its own statement, so all of them run and every invalid
		  // field gets status 2 and its own message, rather than stopping at the first error.
		  NumericValidator nv = new NumericValidator();

		  boolean bMinute = true;
		  boolean bSecond = true;
		  boolean bMaxRow = true;
		  boolean bHeight = true;
		  boolean bWidth = true;

		  // In portlet mode the auto refresh fields are not validated, and their flags stay true.
		  if (!isPortlets) // If in portlet mode, no auto refresh
		  {
		    bMinute = nv.validate(tc,refreshMinTextEntry_, refreshMinTextEntry_.getCurrentValue());
		    bSecond = nv.validate(tc,refreshSecTextEntry_, refreshSecTextEntry_.getCurrentValue());
		  }

		  bMaxRow = nv.validate(tc,maxRowsTextEntry_, maxRowsTextEntry_.getCurrentValue());
        
		  bHeight = nv.validate(tc,wGraphHeight_, wGraphHeight_.getCurrentValue());
        
		  bWidth = nv.validate(tc,wGraphWidth_, wGraphWidth_.getCurrentValue());
		  
		  // Nothing is saved unless every validated field passed.
		  if (bMinute && bSecond && bMaxRow && bHeight && bWidth)
	      {
            // Store the value in the database
  			dbErrorCode_ = setGraphPropertiesInDatabase(request);

	        // Graph settings are written first. Only a 0 result lets the other pages be saved and
	        // the task close; otherwise FNPU004E is shown and the dialog stays open.
	        if (dbErrorCode_ == 0)
	        {

	          if (!isPortlets) // If in portlet mode, no auto refresh
			  {
                setAutoRefreshInDatabase(request, myUserName);
			  }

	          setNumRowsInDatabase(request, myUserName);
              setDateTimeInDatabase(request, myUserName);
	          if (!isPortlets) {
                // Outside portlet mode, closing the task goes through the session's mediator and
                // its canvas context.
                mediator.closeTask(mediator.getCanvas().getContext());              
              } else {
			    // In portlet mode the portlet launch service closes the current page instead.
			    PortletRequest portletRequest = (PortletRequest) request;
                FnpPortlet.launchService_.closePage(portletRequest, FnpPortlet.launchService_.getPageHandle(portletRequest));
              }

		    }
	        else
	        {
              FnpTaskGUI.showMessage(msgBox_, request, "FNPU004E");
	        }
		
	      }

        }
        else if (name.equals(FnpConsolePreferencesPanel.ApplyButton))
        {
		  
		  if (trcLogger.isLoggable(16L))
          {
            trcLogger.trace(16L, this, RasUserActionListener, ": Apply button is clicked");
          }
          
		  // Clear message box before performing actions
	      FnpTaskGUI.clearMessages(msgBox_);
		
		  // Apply follows the same validate-then-save order as OK but leaves the dialog open
		  // afterwards.
		  NumericValidator nv = new NumericValidator();
          
		  boolean bMinute = true;
		  boolean bSecond = true;
		  boolean bMaxRow = true;
		  boolean bHeight = true;
		  boolean bWidth = true;

		  if (!isPortlets) // If in portlet mode, no auto refresh
		  {
		    bMinute = nv.validate(tc,refreshMinTextEntry_, refreshMinTextEntry_.getCurrentValue());
		    bSecond = nv.validate(tc,refreshSecTextEntry_, refreshSecTextEntry_.getCurrentValue());
		  }

		  bMaxRow = nv.validate(tc,maxRowsTextEntry_, maxRowsTextEntry_.getCurrentValue());
        
		  bHeight = nv.validate(tc,wGraphHeight_, wGraphHeight_.getCurrentValue());
        
		  bWidth = nv.validate(tc,wGraphWidth_, wGraphWidth_.getCurrentValue());
		  	  
		  if (bMinute && bSecond && bMaxRow && bHeight && bWidth)
	      {
            // Store the value in the database
  			dbErrorCode_ = setGraphPropertiesInDatabase(request);
	
	        // On a graph write failure, Apply also skips saving the other pages and shows
	        // FNPU004E.
	        if (dbErrorCode_ == 0)
	        {

	          if (!isPortlets) // If in portlet mode, no auto refresh
			  {
                setAutoRefreshInDatabase(request, myUserName);
			  }

	          setNumRowsInDatabase(request, myUserName);
              setDateTimeInDatabase(request, myUserName);
	        }
	        else
	        {
              FnpTaskGUI.showMessage(msgBox_, request, "FNPU004E");
	        }
	      }

		}
        else if (name.equals(FnpConsolePreferencesPanel.RestoreDefaultButton))
        {
		
		  if (trcLogger.isLoggable(16L))
          {
            trcLogger.trace(16L, this, RasUserActionListener, ": Restore Defaults button is clicked");
          }
          
          // Clear message box before performing actions
	      FnpTaskGUI.clearMessages(msgBox_);

          // Restore Defaults only refills the widgets; nothing is written until OK or Apply is
          // used.
          if (!isPortlets) // If in portlet mode, no auto refresh
		  {
            refreshSecTextEntry_.setText(String.valueOf(0));
            refreshMinTextEntry_.setText(String.valueOf(5));
			autoRefreshCheckBox_.setChecked(false);
		  }

          maxRowsTextEntry_.setText(String.valueOf(100));
		  // The restored graph values are: thresholds shown, rearm hidden, linear scale, chart
		  // rather than table, the first graph type, and fixed colors and sizes.
		  thresholdCheckBox_.setChecked(true);
		  rearmCheckBox_.setChecked(false);
		  logarithmicCheckBox_.setChecked(false);
		  formatCheckBox_.setChecked(false);
		  radioTypeGroup_.setSelectedIndex(0);
		  // The radio group is made visible explicitly because the table format has just been
		  // cleared.
		  radioTypeGroup_.setVisible(true);
		  titleColorChooser_.setColor("#000000");
		  bgColorChooser_.setColor("#FFFFDC");
		  // The restored height of 800 and width of 600 both lie inside the validator's 400 to
		  // 2000 range.
		  wGraphHeight_.setText(String.valueOf(800));
		  wGraphWidth_.setText(String.valueOf(600));

		  // The date and time widgets are reset from the FnpDateTime defaults, which also
		  // refreshes the three previews.
		  getDateTimeDefaults(request, myUserName);
        }
        else if (name.equals(FnpConsolePreferencesPanel.CancelButton))
        {
		  if (trcLogger.isLoggable(16L))
          {
            trcLogger.trace(16L, this, RasUserActionListener, ": Cancel button is clicked");
          }
		  // Cancel closes without saving, using the same two closing paths as OK.
		  if (!isPortlets) {
            mediator.closeTask(mediator.getCanvas().getContext());
	      } else {
            // We are in portlet mode and the user has canceled.
  		    PortletRequest portletRequest = (PortletRequest) request;
            FnpPortlet.launchService_.closePage(portletRequest, FnpPortlet.launchService_.getPageHandle(portletRequest));
		  }
        }
	    else
	    {
          if (trcLogger.isLoggable(16L))
          {
            trcLogger.trace(16L, this, RasUserActionListener, ": Unrecognized command source");
          }
        }
	
      }
      
      if (trcLogger.isLoggable(4L))
      {
        trcLogger.exit(4L, CLASSNAME, RasUserActionListener);
      }
    
    }

  } 
  
  
  /**
   * Wraps Class.forName so that a missing class surfaces as a NoClassDefFoundError, an unchecked
   * error allowed in a static initializer.
   */
  static Class loadClass(String className) {
	    try {
	      return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
  }

}
