package com.syrerio.itmnp.ui.gui.admin.snmpmon;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpDataType;
import com.syrerio.itmnp.ui.config.FnpNumericComparison;
import com.syrerio.itmnp.ui.config.FnpSNMPDataMetricID;
import com.syrerio.itmnp.ui.config.FnpSNMPMonDataDef;
import com.syrerio.itmnp.ui.config.FnpSNMPThresholdDef;
import com.syrerio.itmnp.ui.config.FnpSNMPThresholdNumeric;
import com.syrerio.itmnp.ui.config.FnpThreshold;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpThresholdsTableComponent;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;
import com.syrerio.itmnp.ui.gui.common.FnpTextEntry;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/*
 * <p>title:</p>			FnpSnmpThresholdsTableComponent.java
 * <p>description:</p>	SNMP thresholds component
 */
public class FnpSnmpThresholdsTableComponent extends FnpThresholdsTableComponent {

  /*
   * **************************************
   * CopyRight Notice
   * **************************************
   */
  private static String COPYRIGHT = 
    "\n" + //$NON-NLS-1$
	"\n" + //$NON-NLS-1$
    "Licensed Materials - Property of Example Corp" + //$NON-NLS-1$
    "\n" + //$NON-NLS-1$
    "5698-FNP" + //$NON-NLS-1$
    "\n" + //$NON-NLS-1$
    "(C) Copyright Example Corp. 2004.  All Rights Reserved." + //$NON-NLS-1$
    "\n" + //$NON-NLS-1$
    "\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or" + //$NON-NLS-1$
    "\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with" + //$NON-NLS-1$
    "\n" + //$NON-NLS-1$
    "Example Corp." + //$NON-NLS-1$
    "\n" + //$NON-NLS-1$
    "\n"; //$NON-NLS-1$

  /*
	 * ***********************************
	 * Class fields
	 * ***********************************
	 */
  /** Class name, to be shown in logs */
  public static final String CLASSNAME = 
    FnpSnmpThresholdsTableComponent.class.getName();

  /** Message logger */
  private Manager mgr = Manager.getManager();
  private RASMessageLogger msgLogger =
    mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

  /** Trace logger */
  private RASTraceLogger trcLogger =
    mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

  private static String TextEntryName = "textEntryName";
  private static String ComboBoxName = "comboBoxName";
  /*
	 * ***********************************
	 * Instance fields
	 * ***********************************
	 */
  /** OID objects whose metrics make up the rows of the table */
  private FnpOidObject[] stat_ = null;

  /** Title key */
  private String titleKey_ = "";

  /** Title bundle name */
  private String bundleName_ = "";

  /** Locale */
  private java.util.Locale locale_ = null;

  /** Table component */
  private WTable table_ = null;

  /** Columns for the table */
  private String[] columns_ = null;

  /** Number total of rows */
  private int numRows_ = 0;
  
  /** Wizard */
  private FnpItmnpWizard wizard_ = null;
  
  /** Combo box */
  private WComboBox wcb_ = null;
  
  /** Text entry */
  private FnpTextEntry wte_ = null;

  /** Arrays of SNMP threshold values */
  private FnpSNMPThresholdNumeric[] st_ = null;
  
  /** Tab index for all components of table */
  private int tabIndex_ = 0;
  
  /** Data definition for SNMP */
  private FnpSNMPMonDataDef dataDefinition_ = new FnpSNMPMonDataDef();
  
  /** Threshold definition for SNMP */
  private FnpSNMPThresholdDef threshDefinition_ = new FnpSNMPThresholdDef();
  
  /** Step on which this form is located */
  private FnpSetSnmpThresholdsStep thisStep_ = null;

  /*
   * *****************************************
   * Method names for tracing and monitoring
   * *****************************************
   */
  /** SNMP thresholds table class to be printed in logs */
  private static final String RasFnpSnmpThresholdsTableComponent =
    "FnpSnmpThresholdsTableComponent";
  /** Get table title */
  private static final String RasGetTableTitle = "getTableTitle()";
  /** Make columns for the table */
  private static final String RasMakeColumns = "makeColumns()";
  /** Set the threshold values in the GUI */
  private static final String RasSetThresholds =
    "setThresholds(RenderingContext," + "FnpZosThresholdDef)";
  /** Get the threshold values from the GUI */
  private static final String RasGetThresholds = "getThresholds()";
  /** Validation */
  private static final String RasValidate = "validate()";
  /** Render the page in html */
  private static final String RasGetOutput = "getOutput(RenderingContext)";

  /*
   * ===============================
   * Constructor(s)
   * ===============================
   */
  /**
   * Constructor taking only the locale.
   */
  public FnpSnmpThresholdsTableComponent(java.util.Locale locale) {
    // This constructor builds no rows and leaves stat_, st_ and the row arrays null, so the row
    // methods below are not usable on an instance made this way.
    super(locale);
  }

  /**
   * Constructor.
   * @param thisStep          step on which this table is located
   * @param stat              OID objects for the rows
   * @param titleKey          title key
   * @param bundleName        title bundle name
   * @param locale            requested locale
   * @param mult              multiplier for the tab indexes
   * @param dataDefinition    SNMP data definition
   * @param threshDefinition  SNMP threshold definition
   */
  public FnpSnmpThresholdsTableComponent(FnpSetSnmpThresholdsStep thisStep,
      FnpOidObject[] stat, String titleKey, String bundleName,
      java.util.Locale locale, int mult, FnpSNMPMonDataDef dataDefinition,
      FnpSNMPThresholdDef threshDefinition) {
    super(locale);
    thisStep_ = thisStep;
    stat_ = stat;
    titleKey_ = titleKey;
    bundleName_ = bundleName;
    locale_ = locale;
    dataDefinition_ = dataDefinition;
    threshDefinition_ = threshDefinition;
    // thisStep is cast to FnpItmnpWizardStep, so the step class has to extend or implement it,
    // otherwise a ClassCastException is thrown here.
    wizard_ = ((FnpItmnpWizardStep)thisStep).getWizard();
    // Each table gets its own range of 100 tab indexes, so tables on one step do not collide; mult
    // 0 starts at 100 and mult 2 starts at 300. A table with more than 25 rows (4 tab stops each)
    // spills into the next table's range.
    tabIndex_ = (mult + 1) * 100;

    // Add the specific logger to this group
    mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

    if (trcLogger.isLoggable(32L)) {
      trcLogger.trace(
        32L,
        this,
        RasFnpSnmpThresholdsTableComponent,
        ": The constructor");
    }

    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(
        4L,
        this,
        RasFnpSnmpThresholdsTableComponent);
    }

    // An exception anywhere in the build is logged and the constructor returns without the exit
    // trace, which can leave the component partly built.
    try {
      String id = "";
      String label = "";
      String fdaLabel = "";

      // Set up the table
      columns_ = makeColumns();

      // Title is housed in TitledLayout; GridLayout for table
      setCurrentStep(thisStep_);
      setTitle(getTableTitle());
      setSubheading(true);

      if (trcLogger.isLoggable(16L)) {
        trcLogger.trace(
          16L,
          this,
          RasFnpSnmpThresholdsTableComponent,
          ": SNMP threshold table = " + getTableTitle());
      }

      // Only OIDs whose text ID is a metric in the data definition get a row; the others are
      // skipped, so numRows_ can be lower than stat_.length.
      for (int j = 0; j < stat_.length; j++) {
        FnpSNMPDataMetricID dmid =
          dataDefinition_
            .findMetric(new FnpSNMPDataMetricID(stat_[j].getTextID()));
        if (dmid == null)
          continue;
        numRows_++;
      }

      // If there aren't any rows, then don't display this component
      if (numRows_ > 0) {
        // Row 0 of the grid holds the column headings, so the grid needs one row more than there
        // are metrics; with 3 matching OIDs it is 4 rows by 5 columns.
        super.wgl_ = new WGridLayout(numRows_ + 1, columns_.length);
        super.wgl_.setGap(0);
        super.wgl_.setWidth("100%");

        st_ = new FnpSNMPThresholdNumeric[numRows_];

        // Set up arrays for rows
        super.wtcMetric_ = new WTextComponent[numRows_];
        super.wcbCompare_ = new WComboBox[numRows_];
        super.wteThresh_ = new WTextEntry[numRows_];
        super.wteRearm_ = new WTextEntry[numRows_];
        super.wcbGenevt_ = new WCheckBox[numRows_];

        // Set columns on first row
        for (int x = 0; x < columns_.length; x++) {
          super.wgl_.add(new WTextComponent(columns_[x]),
            getCell(0, x));
        }

        ArrayList dm =
          new ArrayList(dataDefinition_.getDataMetrics());

        // One default threshold per metric found in the data definition
        int tempRowCnt = 0;
        // The loop keeps the same filter as the counting loop above, so exactly numRows_ slots of
        // st_ get filled and row c of the grid lines up with the c-th matching OID.
        for (int k = 0; k < stat_.length && tempRowCnt <= numRows_; k++) {
          FnpSNMPDataMetricID dmid =
            dataDefinition_
              .findMetric(new FnpSNMPDataMetricID(stat_[k]
                .getTextID()));
          if (dmid == null)						
            continue;
          // Each row starts as a blank numeric threshold using the greater-than comparator; real
          // values come later from setThresholds or from user input.
          st_[tempRowCnt] =
            new FnpSNMPThresholdNumeric(dmid.getName(),
              FnpNumericComparison.GT,
              null,
              null,
              false);
          tempRowCnt++;
        }

        for (int c = 0; c < numRows_; c++) {

          // Column 0 - metric
          super.wtcMetric_[c] = new WTextComponent();
          // The metric name doubles as the NLS key for the row label; removeAllBR strips the line
          // breaks that the table row cannot use.
          label =
            FnpNLSUtil.getString(locale_,
              ((FnpSNMPDataMetricID)st_[c].getMetricID())
                .getName(),
              bundleName_);
          label = removeAllBR(label);
          super.wtcMetric_[c].setText(label);

          // Column 1 - comparator
          super.wcbCompare_[c] = new WComboBox();
          // The component ID combines row, column and table title with DELIM1 and DELIM2, so the
          // ID and form field name stay unique across rows and across tables on the same page; row
          // 2 of the comparator column gives "2", DELIM1, "1", DELIM2, title.
          id =
            new Integer(c)
              + DELIM1
              + new Integer(1)
              + DELIM2
              + getTableTitle();
          label = columns_[1];
          fdaLabel =
            FnpNLSUtil.getString(
              locale_,
              "FDA_THRESHTBL_TYPE",
              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
          // Selected index 0 must line up with FnpThresholdsTableComponent.list_[0], because
          // getThresholds turns the selected index back into a comparator through that array.
          super.wcbCompare_[c].setModel(getCompListModel());
          super.wcbCompare_[c].setVisible(true);
          super.wcbCompare_[c].setEditable(false);
          super.wcbCompare_[c].setSelectedIndex(0);
          super.wcbCompare_[c].setID(id);
          super.wcbCompare_[c].setName(id);
          super.wcbCompare_[c].setFDATitle(label);
          super.wcbCompare_[c].setFDAText(fdaLabel);
          super.wcbCompare_[c].setTabIndex(tabIndex_++);
          super.wcbCompare_[c].addPropertyChangeListener(
            new FnpThresholdsTableComponent.ChangedSomethingTCListener());

          // Column 2 - threshold value
          super.wteThresh_[c] = new WTextEntry();
          id =
            new Integer(c)
              + DELIM1
              + new Integer(2)
              + DELIM2
              + getTableTitle();
          label = columns_[2];
          fdaLabel =
            FnpNLSUtil.getString(
              locale_,
              "FDA_THRESHTBL_VALUE",
              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
          // The text fields are 8 characters wide.
          super.wteThresh_[c].setSize(8);

          super.wteThresh_[c].setVisible(true);
          super.wteThresh_[c].setText("");
          super.wteThresh_[c].setID(id);
          super.wteThresh_[c].setName(id);
          super.wteThresh_[c].setFDATitle(label);
          super.wteThresh_[c].setFDAText(fdaLabel);
          super.wteThresh_[c].setTabIndex(tabIndex_++);
          super.wteThresh_[c].addPropertyChangeListener(
            new FnpThresholdsTableComponent.ChangedSomethingTCListener());

          // Column 3 - rearm value
          super.wteRearm_[c] = new WTextEntry();
          id =
            new Integer(c)
              + DELIM1
              + new Integer(3)
              + DELIM2
              + getTableTitle();
          label = columns_[3];
          fdaLabel =
            FnpNLSUtil.getString(
              locale_,
              "FDA_THRESHTBL_REARM",
              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
          super.wteRearm_[c].setSize(8);

          super.wteRearm_[c].setVisible(true);
          super.wteRearm_[c].setText("");
          super.wteRearm_[c].setID(id);
          super.wteRearm_[c].setName(id);
          super.wteRearm_[c].setFDATitle(label);
          super.wteRearm_[c].setFDAText(fdaLabel);
          super.wteRearm_[c].setTabIndex(tabIndex_++);
          super.wteRearm_[c].addPropertyChangeListener(
            new FnpThresholdsTableComponent.ChangedSomethingTCListener());

          // Column 4 - check box for generating events
          super.wcbGenevt_[c] = new WCheckBox();
          id =
            new Integer(c)
              + DELIM1
              + new Integer(4)
              + DELIM2
              + getTableTitle();
          label = columns_[4];
          fdaLabel =
            FnpNLSUtil.getString(
              locale_,
              "FDA_THRESHTBL_GENEVT",
              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");

          super.wcbGenevt_[c].setVisible(true);
          super.wcbGenevt_[c].setID(id);
          super.wcbGenevt_[c].setName(id);
          super.wcbGenevt_[c].setChecked(false);
          super.wcbGenevt_[c].setFDATitle(label);
          super.wcbGenevt_[c].setFDAText(fdaLabel);
          super.wcbGenevt_[c].setTabIndex(tabIndex_++);
          super.wcbGenevt_[c].addPropertyChangeListener(
            new FnpThresholdsTableComponent.ChangedSomethingTCListener());

          // Add the row components to the grid layout
          super.wgl_.add(super.wtcMetric_[c],
            getCell(c + 1, 0));
          super.wgl_.add(super.wcbCompare_[c],
            getCell(c + 1, 1));
          super.wgl_.add(super.wteThresh_[c],
            getCell(c + 1, 2));
          super.wgl_.add(super.wteRearm_[c],
            getCell(c + 1, 3));
          super.wgl_.add(super.wcbGenevt_[c],
            getCell(c + 1, 4));
        }

        // Add the grid layout to the container
        add(super.wgl_);
        add(FnpGUIUtil.makeBlankLine());

      } else {
        // else if no rows, make this invisible

        setVisible(false);

      }

    } catch (Exception e) {
      trcLogger.exception(8L,
        this,
        RasFnpSnmpThresholdsTableComponent,
        e);
      trcLogger.stackTrace(8L,
          this, 
          RasFnpSnmpThresholdsTableComponent);
			   return;
    }

    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(
        4L,
        this,
        RasFnpSnmpThresholdsTableComponent);
    }
  }

  /*
   * ===============================
   * Instance methods
   * ===============================
   */
  /**
   * Returns the title for this table.
   */
  public String getTableTitle() {
    return super.getTableTitle(locale_, titleKey_, bundleName_);
  }

  /**
   * Makes columns for this table.
   * @return String[]
   */
  public String[] makeColumns() {
    // Trace when entering method
    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(
        4L,
        this,
        RasMakeColumns);
    }

    // The column order here (metric, comparator, threshold, rearm, generate event) fixes the
    // column indexes used in the IDs and grid cells in the constructor.
    String[] columns = new String[5];
    
    columns[0] =
      FnpNLSUtil.getString(locale_,
        "METRIC",
        "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    
    columns[1] =
      FnpNLSUtil.getString(locale_,
        "THRESHOLD_TYPE",
        "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    
    columns[2] =
      FnpNLSUtil.getString(locale_,
        "THRESHOLD_VALUE",
        "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    
    columns[3] =
      FnpNLSUtil.getString(locale_,
        "REARM_VALUE",
        "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    
    columns[4] =
      FnpNLSUtil.getString(locale_,
        "GEN_EVT",
        "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

    // Trace when exiting method
    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(
        4L,
        this,
        RasMakeColumns);
    }

    return columns;
  }

  /**
   * Fill in the table with the given threshold definitions.
   * @param wizard     the wizard
   * @param threshDef  SNMP threshold definition
   * @param dataDef    SNMP data definition
   */
  public void setThresholds(
    FnpItmnpWizard wizard,
    FnpSNMPThresholdDef threshDef, FnpSNMPMonDataDef dataDef) {
    // Trace when entering method
    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(
        4L,
        this,
        RasSetThresholds);
    }

    if (trcLogger.isLoggable(16L)) {
      trcLogger.trace(
        16L,
        this,
        RasSetThresholds,
        ": SNMP threshold table = " + getTableTitle());
    }
    
    // Get the number of rows again from the data definition (do it again here to reset numRows_)
		numRows_ = 0;
		for (int j = 0; j < stat_.length; j++) {
			FnpSNMPDataMetricID dmid =
				dataDef.findMetric(new FnpSNMPDataMetricID(stat_[j]
					.getTextID()));
			if (dmid == null)
				continue;
			numRows_++;
		}
    
    // Cycle through all of the rows
    boolean atLeastOne = false;
		// Every row is cleared before values are filled in, so values from an earlier definition
		// do not remain in rows that have no threshold now.
		for (int b = 0; b < numRows_; b++) {
			super.wcbCompare_[b].setSelectedIndex(0);
			super.wteThresh_[b].setText("");
			super.wteRearm_[b].setText("");
			super.wcbGenevt_[b].setChecked(false);

			// Only set the visibility of the current "row" members if they appear in the data definition
			if (dataDef.findMetric(
				(FnpSNMPDataMetricID)st_[b].getMetricID()) != null) {
				atLeastOne = true;
				super.wtcMetric_[b].setVisible(true);
				super.wcbCompare_[b].setVisible(true);
				super.wteThresh_[b].setVisible(true);
				super.wteRearm_[b].setVisible(true);
				super.wcbGenevt_[b].setVisible(true);
			} else {
				super.wtcMetric_[b].setVisible(false);
				super.wcbCompare_[b].setVisible(false);
				super.wteThresh_[b].setVisible(false);
				super.wteRearm_[b].setVisible(false);
				super.wcbGenevt_[b].setVisible(false);
			}
		}
		
		// If no rows are visible, don't show this table at all
		this.setVisible(atLeastOne);
    
    // Each row is filled in its own try block, so a failure on one row is logged and the remaining
    // rows are still processed.
    for (int c = 0; c < numRows_; c++) {
      try {
        // Column 0 - metric
        FnpSNMPDataMetricID metricID =
          (FnpSNMPDataMetricID)st_[c].getMetricID();
        String name = metricID.getName();
        FnpDataType type = metricID.getDataType();
        FnpThreshold foundThresh =
          threshDef.findThresholdByID(metricID);

        // A threshold with no value is shown the same way as a missing one: greater-than, empty
        // fields and no event.
        if (foundThresh == null
          || foundThresh.getThresholdValue() == null) {
          // If the threshold wasn't found, make blank defaults

          super.wcbCompare_[c].setSelectedObject(
            FnpNumericComparison.GT);
          super.wteThresh_[c].setText("");
          super.wteRearm_[c].setText("");
          super.wcbGenevt_[c].setChecked(false);

        } else {
          // If the threshold was found, fill in the values
          // Trace SNMP threshold found
          String info =
            "Set a threshold... \n"
              + "     Type       = "
              + type.toString()
              + "\n"
              + "     Name       = "
              + name
              + "\n"
              + "     Comparator = "
              + foundThresh.getComparator().getDisplayString(
                locale_)
              + "\n"
              + "     Thresh     = "
              + foundThresh.getThresholdValue().toString()
              + "\n"
              + "     Rearm      = "
              + foundThresh.getRearmValue().toString()
              + "\n"
              + "     GenEvt     = "
              + foundThresh.shouldGenerateEvent();
          if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(
              16L,
              this,
              RasSetThresholds,
              ": " + info);
          }

          // The cast assumes that every threshold in an SNMP threshold definition is numeric; any
          // other type goes to the catch below and the row keeps its blank values.
          FnpSNMPThresholdNumeric snmpThresh =
            (FnpSNMPThresholdNumeric)foundThresh;

          // The comparator is matched by reference against the shared list_ array; if nothing
          // matches, the index stays at the 0 set above.
          for (int y = 0; y < FnpThresholdsTableComponent.list_.length; y++) {
            // Set the correct value for wcbCompare, a list of numeric comparitors
            if (FnpThresholdsTableComponent.list_[y]
              == snmpThresh.getComparator())
              super.wcbCompare_[c].setSelectedIndex(y);
          }

          super.wteThresh_[c].setText(snmpThresh
            .getThresholdValue()
            .toString());
          super.wteRearm_[c].setText(
            snmpThresh.getRearmValue().toString());
          super.wcbGenevt_[c].setChecked(
            snmpThresh.shouldGenerateEvent());
        }

      } catch (Exception e) {
        trcLogger.exception(8L,
          this,
          RasSetThresholds,
          e);
        trcLogger.stackTrace(8L,
            this, 
            RasSetThresholds);
      	  }
    }

    // Trace when exiting method
    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(
        4L,
        this,
        RasSetThresholds);
    }
  }

  /**
   * Get the thresholds defined in this table.
   * @return FnpSNMPThresholdDef
   */
  public FnpSNMPThresholdDef getThresholds() {
    // Trace when entering method
    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(
        4L,
        this,
        RasGetThresholds);
    }

    // Trace the title
    if (trcLogger.isLoggable(16L)) {
      trcLogger.trace(
        16L,
        this,
        RasGetThresholds,
        ": SNMP threshold table = " + getTableTitle());
    }

    // A new definition is built on every call, so only rows that currently have a threshold value
    // entered end up in it.
    FnpSNMPThresholdDef tDef = new FnpSNMPThresholdDef();

    for (int c = 0; c < numRows_; c++) {
      try {
        // Get out all of the fields
        // Column 0 - metric
        FnpSNMPDataMetricID metricID =
          (FnpSNMPDataMetricID)st_[c].getMetricID();
        String name = metricID.getName();
        FnpDataType type = metricID.getDataType();

        // Column 1 - comparator
        FnpNumericComparison fnc =
          FnpThresholdsTableComponent.list_[super.wcbCompare_[c].getSelectedIndex()];

        // Column 2 - threshold values
        String thresh = super.wteThresh_[c].getText();
        // Column 3 - rearm values
        String rearm = super.wteRearm_[c].getText();
        // Column 4 - generate events
        boolean gen = super.wcbGenevt_[c].isChecked();

        // If there's a threshold set in the table,
        // add it to the array and map
        if (thresh != null && !thresh.equals("")) {
          // An empty rearm value falls back to the threshold value; threshold 90 with an empty
          // rearm is stored as rearm 90.
          if (rearm == null || rearm.equals(""))
            rearm = thresh;

          // Create an object of type and format it correctly
          Number threshObj = 
            metricID.getMetricDataNumberClassObject(thresh);
          Number rearmObj = 
            metricID.getMetricDataNumberClassObject(rearm);

          // st_[c] is replaced here so that validate, which checks st_, sees the values that were
          // last read from the table.
          st_[c] =
            new FnpSNMPThresholdNumeric(
              name,
              fnc,
              threshObj,
              rearmObj,
              gen);

          tDef.addThreshold(st_[c]);

          // Trace SNMP threshold found
          String info =
            "Get a threshold... \n"
              + "Type        = "
              + type.toString()
              + "\n"
              + "Name        = "
              + name
              + "\n"
              + "Comparator  = "
              + fnc.getDisplayString(locale_)
              + "\n"
              + "Threshold   = "
              + thresh
              + "\n"
              + "Rearm       = "
              + rearm
              + "\n"
              + "GenerateEvt = "
              + gen;
          if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(
              16L,
              this,
              RasGetThresholds,
              ": " + info);
          }
        }

      } catch (FnpDuplicateException e) {
        trcLogger.exception(8L,
          this,
          RasGetThresholds,
          e);
        trcLogger.stackTrace(8L,
            this, 
            RasGetThresholds);
        

      } catch (Exception e) {
        trcLogger.exception(8L,
          this,
          RasGetThresholds,
          e);
        trcLogger.stackTrace(8L,
            this, 
            RasGetThresholds);
      }
    }

    if (trcLogger.isLoggable(16L)) {
      trcLogger.trace(
        16L,
        this,
        RasGetThresholds,
        ": "
          + "Number of thresholds from this table added to the definition = "
          + tDef.size());
    }

    // Trace when exiting method
    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(
        4L,
        this,
        RasGetThresholds);
    }

    return tDef;
  }

  /**
   * Make sure all of the input entered in this component is valid.
   * If not, set an error message and return false.
   */
  public boolean validate() {
    // Trace when entering method
    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(
        4L,
        this,
        RasValidate);
    }

    // The check runs on st_ as last set by getThresholds, so getThresholds has to be called first
    // for the current input to be checked.
    boolean result = super.validate(st_);

    // Trace when exiting method
    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(
        4L,
        this,
        RasValidate);
    }

    return result;
  }
  
    
	public IOutput getOutput(RenderingContext rc) throws RendererException {
		try {
			// If current user doesn't have write access, disable all inputs
			if ( !((FnpAdminGUI)wizard_.getTaskGUI()).
					hasAdminWriteAccess( (HttpServletRequest)((AContext)rc).getRequest() ) ) {
				// Inputs are disabled before rendering on every request. Nothing here enables them
				// again, so once they are disabled they stay that way for the life of this
				// component.
				for (int c = 0; c < numRows_; c++) {
		            super.wcbCompare_[c].setEnabled(false);
		            super.wteThresh_[c].setEnabled(false);
		            super.wteRearm_[c].setEnabled(false);
		            super.wcbGenevt_[c].setEnabled(false);
		    	}	
			}
                                                        
		} catch(FnpDBErrorException e) {
			// If unable to determine current user access, disable all inputs
			for (int c = 0; c < numRows_; c++) {
	            super.wcbCompare_[c].setEnabled(false);
	            super.wteThresh_[c].setEnabled(false);
	            super.wteRearm_[c].setEnabled(false);
	            super.wcbGenevt_[c].setEnabled(false);
	    	}
            
			wizard_.getTaskGUI().showMessage(locale_, "FNPU004E");
			trcLogger.trace(
	              16L,
	              this,
	              RasGetOutput,
	              ": " + e.getMessage());
			trcLogger.exception(8L,
					this,
					RasGetOutput,
					e);
			trcLogger.stackTrace(8L,
					this,
					RasGetOutput);
		}
    	// The page is still rendered after either branch; only the enabled state of the inputs
    	// differs.
    	return super.getOutput(rc);
	}

}
