/*
 * Builds and drives a grid of threshold entry controls for one group of metrics on a wizard step:
 * a header row, then one row per metric key with a label, a comparison combo box, threshold and
 * rearm text entries, and a generate-event check box. The constructor creates the controls along
 * with one placeholder FnpZosThresholdNumeric per row in zt_, which carries the metric ID used to
 * look thresholds up. setThresholds copies a threshold definition onto the controls, and
 * getThresholds reads the controls back into a new definition and refreshes zt_. validate checks
 * zt_ through the parent class, and getOutput disables the inputs before rendering when the
 * request lacks admin write access or that check fails.
 */
package com.syrerio.itmnp.ui.gui.admin.zosmon;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.form.AWSingleSelect;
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
import com.syrerio.itmnp.ui.config.FnpThreshold;
import com.syrerio.itmnp.ui.config.FnpZosDataMetricID;
import com.syrerio.itmnp.ui.config.FnpZosMetricCat;
import com.syrerio.itmnp.ui.config.FnpZosThresholdDef;
import com.syrerio.itmnp.ui.config.FnpZosThresholdNumeric;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpThresholdsTableComponent;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Class which produces a table for defining thresholds.  Metrics are normally
 * grouped into threshold "tables".
 */

public class FnpZosThresholdsTableComponent extends FnpThresholdsTableComponent {

	private static String COPYRIGHT = 
		"\n\nLicensed Materials - Property of IBM\n5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n";

	/**
	 * Used as the component name when the message and trace loggers below are created.
	 */
	public static final String CLASSNAME 
	        = FnpZosThresholdsTableComponent.class.getName();

	// create Trace and Message loggers...
	private Manager mgr = Manager.getManager();
	/**
	 * Both loggers are created per instance, in field initialisers, so they already exist when the
	 * constructor body starts tracing.
	 */
	private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP",
			"ItmnpAdminUI", FnpZosThresholdsTableComponent.CLASSNAME);
	private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP",
			"ItmnpAdminUI", FnpZosThresholdsTableComponent.CLASSNAME);

	private static String TextEntryName = "textEntryName";
	private static String ComboBoxName = "comboBoxName";
	
	/**
	 * Each table is defined by these fields, which the second constructor copies from its
	 * FnpKeyArrayAndBundleName argument; metricKeys_ sets the row count used by every method
	 * below.
	 */
	private FnpZosMetricCat categoryObject_ = null;
	private FnpTabAndThresholds info_ = null;
	private FnpDataType dataType_ = FnpDataType.UNKNOWN;
	private String category_ = "";
	private String subCategory_ = "";
	private String pageId_ = "";
	private String titleKey_ = "";
	private String[] metricKeys_ = null;
	private String bundleName_ = "";
	private Locale locale_ = null;
	private WTable table_ = null;
	private String[] columns_ = null;
	private FnpItmnpWizard wizard_ = null;
	private WComboBox wcb_ = null;
	private WTextEntry wte_ = null;
	/**
	 * Holds one threshold object per metric row, indexed like metricKeys_; it starts as
	 * placeholders and getThresholds replaces entries with values read from the screen.
	 */
	private FnpZosThresholdNumeric[] zt_ = null;
	
	private int tabIndex_ = 0;		// controls tabbing from component to component on the threshold table

	private FnpSetZosThresholdsStep thisStep_ = null;
	
	/**
	 * These strings are only passed to the trace calls as the name of the method being traced.
	 */
	private static final String RasFnpZosThresholdsTableComponent = "FnpZosThresholdsTableComponent";
	private static final String RasGetPageId = "getPageId()";
	private static final String RasGetTableTitle = "getTableTitle()";
	private static final String RasMakeColumns = "makeColumns()";
	private static final String RasSetThresholds = "setThresholds(RenderingContext,FnpZosThresholdDef)";
	private static final String RasGetThresholds = "getThresholds()";
	private static final String RasValidate = "validate()";
	private static final String RasGetOutput = "getOutput(RenderingContext)";

	/**
	 * Constructor which only sets the locale; no table is built.
	 *
	 * @param locale The locale for this component.
	 */
	public FnpZosThresholdsTableComponent(Locale locale) {
		// Only the locale is set here, so metricKeys_ and the row control arrays stay null on an
		// instance made this way.
		super(locale);
	}


	/**
	 * Constructor for a z/OS metric threshold definition table.
	 *
	 * @param thisStep The wizard step on which this component will be used.
	 * @param keyBun The category key/object information.
	 * @param mult The multiplier for the table.
	 * @param locale The locale of this component.
	 */	
	public FnpZosThresholdsTableComponent(FnpSetZosThresholdsStep thisStep, FnpKeyArrayAndBundleName keyBun, int mult,
	        Locale locale) {
	    
	    super(locale);
	    
	    // save some information from the args to local variables...
	    thisStep_ = thisStep;
	    this.dataType_ = keyBun.getDataType();
	    this.category_ = keyBun.getCategory();
	    this.subCategory_ = keyBun.getSubcategory();
	    this.pageId_ = keyBun.getPageId();
	    this.titleKey_ = keyBun.getTitleKey();
	    this.metricKeys_ = keyBun.getKeys();
	    this.bundleName_ = keyBun.getBundleName();
	    this.locale_ = locale;
	    // The cast happens before the try block, so a step that is not an FnpItmnpWizardStep makes
	    // the constructor throw instead of being logged.
	    this.wizard_ = ((FnpItmnpWizardStep) thisStep).getWizard();

	    // Each table on a wizard card gets its own block of 100 tab indexes,
	    // so tabbing proceeds table by table.
	    tabIndex_ = ((mult + 1) * 100);
	    
		// Adds the trace logger to the group on every construction, before any trace output is
		// written.
		mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L,this,
					RasFnpZosThresholdsTableComponent, ": the constructor");
	    if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, RasFnpZosThresholdsTableComponent);
	
			try {
	        String id = "";
	        String label = "";
	        String fdaLabel = "";
	        
	        // Layout the table header columns...
	        this.columns_ = this.makeColumns();
			
			// Records the current step on the parent before the title and grid are built.
			super.setCurrentStep(thisStep_ );
			
			this.setTitle(this.getTableTitle());
			this.setSubheading(true);
			
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, RasFnpZosThresholdsTableComponent,
						": z/OS threshold table = " + this.getTableTitle());
	
	        int numRows = this.metricKeys_.length;
	        // When there are no metric keys, no grid is built and the whole component is hidden.
	        if (numRows > 0) {
	        	
		        // The grid has one more row than there are metrics, because row 0 holds the
		        // headers; for example, 3 metrics give a 4 by 5 grid with metric c placed in grid
		        // row c+1.
		        super.wgl_ = new WGridLayout(numRows+1, this.columns_.length);
		        super.wgl_.setGap(0);
		        super.wgl_.setWidth("100%");	        
		        this.zt_ = new FnpZosThresholdNumeric[numRows];
		        super.wtcMetric_ = new WTextComponent[numRows];
		        super.wcbCompare_ = new WComboBox[numRows];
		        super.wteThresh_ = new WTextEntry[numRows];
		        super.wteRearm_ = new WTextEntry[numRows];
		        super.wcbGenevt_ = new WCheckBox[numRows];
		        
			    for (int x = 0; x < this.columns_.length; x++) {
			    	super.wgl_.add(new WTextComponent(this.columns_[x]),super.getCell(0,x));	        
			    }
		        for (int c = 0; c < numRows; c++) {
	
		        	// The placeholder uses GT, null values and no event; only its metric ID is
		        	// read later, by setThresholds and getThresholds.
		        	this.zt_[c] = new FnpZosThresholdNumeric(this.category_, this.subCategory_, 
		        			this.metricKeys_[c], this.dataType_, FnpNumericComparison.GT, null, null, false);
		        	
		        	super.wtcMetric_[c] = new WTextComponent();
		        	// The label is looked up in the bundle with the metric's field name as the
		        	// key, then passed through removeAllBR before being shown.
		        	label = FnpNLSUtil.getString(this.locale_, 
				        	((FnpZosDataMetricID) this.zt_[c].getMetricID()).getFieldname(), this.bundleName_);
		        	label = super.removeAllBR(label);
		            super.wtcMetric_[c].setText(label);
		            
			        super.wcbCompare_[c] = new WComboBox();
			        // The ID combines row index, column index and table title, so controls are
			        // told apart both within a table and across tables that have different titles.
			        id = c + DELIM1 + 1 + DELIM2 + this.getTableTitle();
			        label = this.columns_[1];
			        fdaLabel = FnpNLSUtil.getString(this.locale_,"FDA_THRESHTBL_TYPE",
			                		"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			        // getThresholds turns the selected index back into a comparison through list_,
			        // so this model must list comparisons in the same order as list_.
			        super.wcbCompare_[c].setModel(super.getCompListModel());
			        super.wcbCompare_[c].setVisible(true);
			        super.wcbCompare_[c].setEditable(false);    // user may not select some text entry choice...
			        super.wcbCompare_[c].setSelectedIndex(0);   // initially select the first comparison
			        super.wcbCompare_[c].setID(id);
			        super.wcbCompare_[c].setName(id);
			        super.wcbCompare_[c].setFDATitle(label);
			        super.wcbCompare_[c].setFDAText(fdaLabel);
			        // Each control takes the next tab index; with mult 2 the first row uses 300 to
			        // 303 and the second row uses 304 to 307.
			        super.wcbCompare_[c].setTabIndex(this.tabIndex_++);
			        // Each input gets its own ChangedSomethingTCListener, so any property change
			        // on the control is reported.
			        super.wcbCompare_[c].addPropertyChangeListener(new ChangedSomethingTCListener());
		        		        
			        super.wteThresh_[c] = new WTextEntry();
			        id = c + DELIM1 + 2 + DELIM2 + this.getTableTitle();
			        label = this.columns_[2];
			    	fdaLabel = FnpNLSUtil.getString(this.locale_,"FDA_THRESHTBL_VALUE",
			    	        					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			    	
			        super.wteThresh_[c].setSize(8);
			        super.wteThresh_[c].setVisible(true);
			    	super.wteThresh_[c].setText("");
			        super.wteThresh_[c].setID(id);
			    	super.wteThresh_[c].setName(id);
			    	super.wteThresh_[c].setFDATitle(label);
			        super.wteThresh_[c].setFDAText(fdaLabel);
			        super.wteThresh_[c].setTabIndex(this.tabIndex_++);
			        super.wteThresh_[c].addPropertyChangeListener(new ChangedSomethingTCListener());
		        
			        super.wteRearm_[c] = new WTextEntry();
			        id = c + DELIM1 + 3 + DELIM2 + this.getTableTitle();
			        label = this.columns_[3];
			    	fdaLabel = FnpNLSUtil.getString(this.locale_,"FDA_THRESHTBL_REARM",
			    	        					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			    	
			        super.wteRearm_[c].setSize(8);
			        super.wteRearm_[c].setVisible(true);
			    	super.wteRearm_[c].setText("");
			        super.wteRearm_[c].setID(id);
			    	super.wteRearm_[c].setName(id);
			    	super.wteRearm_[c].setFDATitle(label);
			        super.wteRearm_[c].setFDAText(fdaLabel);
			        super.wteRearm_[c].setTabIndex(this.tabIndex_++);
			        super.wteRearm_[c].addPropertyChangeListener(new ChangedSomethingTCListener());
		        		        
			        super.wcbGenevt_[c] = new WCheckBox();
			        id = c + DELIM1 + 4 + DELIM2 + this.getTableTitle();
			        label = this.columns_[4];
			    	fdaLabel = FnpNLSUtil.getString(this.locale_,"FDA_THRESHTBL_GENEVT",
			    	        					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			        super.wcbGenevt_[c].setVisible(true);
			        super.wcbGenevt_[c].setID(id);
			        super.wcbGenevt_[c].setName(id);
			        super.wcbGenevt_[c].setChecked(false);
			        super.wcbGenevt_[c].setFDATitle(label);
			        super.wcbGenevt_[c].setFDAText(fdaLabel);
			        super.wcbGenevt_[c].setTabIndex(this.tabIndex_++);
			        super.wcbGenevt_[c].addPropertyChangeListener(new ChangedSomethingTCListener());
	
			        // Each row fills columns 0 to 4 in header order.
			        super.wgl_.add(super.wtcMetric_[c], super.getCell(c+1, 0));
			        super.wgl_.add(super.wcbCompare_[c], super.getCell(c+1, 1));
			        super.wgl_.add(super.wteThresh_[c], super.getCell(c+1, 2));
			        super.wgl_.add(super.wteRearm_[c], super.getCell(c+1, 3));
			        super.wgl_.add(super.wcbGenevt_[c], super.getCell(c+1, 4));
			    }
		        // The blank line after the grid separates this table from whatever the wizard step
		        // adds next.
		        this.add(super.wgl_);
		        this.add(FnpGUIUtil.makeBlankLine());
	        }
	        else {
	        	this.setVisible(false);
	        }
		} catch (Exception e) {
			// On any failure the constructor logs the exception and returns at once, skipping the
			// exit trace and leaving whatever rows were already built.
			trcLogger.exception(8L, this, RasFnpZosThresholdsTableComponent,e);
			trcLogger.stackTrace(8L, this, RasFnpZosThresholdsTableComponent);
			return;
		}
		
	    if (trcLogger.isLoggable(4L))
	    	trcLogger.exit(4L, this, RasFnpZosThresholdsTableComponent);

	}
	
	/**
	 * Returns the page id for this threshold table.  The page id should uniquely
	 * identify a particular threshold table.
	 * 
	 * @return A page id.
	 */
	public String getPageId() {
		return this.pageId_;
	}
	
	/**
	 * Returns the title of the table used for headings and tooltips.  The table
	 * title is placed on top of the table.
	 * 
	 * @return The table title.
	 */
	public String getTableTitle() {
		// The title comes from titleKey_ in bundleName_, so it shows up in the heading, the trace
		// text and every control ID.
		return super.getTableTitle(this.locale_, this.titleKey_, this.bundleName_);
	}

	/**
	 * Returns an array of strings used as gridlayout headers on a
	 * threshold data entry table.  Subclasses should override this method
	 * if they require different column headers.
	 *
	 * @return An array of columns.
	 */
	public String[] makeColumns() {

	    if (trcLogger.isLoggable(4L))
	    	trcLogger.entry(4L, this, RasMakeColumns);

	    // The five headers match the grid's column count, and entries 1 to 4 also serve as the
	    // accessibility titles of the row controls.
	    String[] columns = new String[5];	    
	    columns[0] = FnpNLSUtil.getString(this.locale_, "METRIC", 
	    		"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	    columns[1] = FnpNLSUtil.getString(this.locale_, "THRESHOLD_TYPE", 
	    		"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	    columns[2] = FnpNLSUtil.getString(this.locale_, "THRESHOLD_VALUE", 
	    		"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	    columns[3] = FnpNLSUtil.getString(this.locale_, "REARM_VALUE",
	    		"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	    columns[4] = FnpNLSUtil.getString(this.locale_, "GEN_EVT",
	    		"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	    
	    if (trcLogger.isLoggable(4L))
	    	trcLogger.exit(4L, this, RasMakeColumns);
	    return columns;
	}
	
	/**
	 * Sets the thresholds onto the thresholds table component.
	 *
	 * @param wizard The FNP wizard where the component is to be displayed.
	 * @param threshDef The thresholds definition object to be set.
	 */
	public void setThresholds(FnpItmnpWizard wizard, FnpZosThresholdDef threshDef) { 
	
	    if (trcLogger.isLoggable(4L))
	    	trcLogger.entry(4L, this, RasSetThresholds);

	    String info = "";
	    
	    if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, this, RasSetThresholds,
					": z/OS threshold table = " + this.getTableTitle());

        // Every row is first reset to its defaults, so metrics that have no threshold in threshDef
        // end up blank instead of keeping earlier values.
        int numRows = this.metricKeys_.length;
        for (int c = 0; c < numRows; c++) {
        	super.wcbCompare_[c].setSelectedIndex(0);
        	super.wteThresh_[c].setText("");
        	super.wteRearm_[c].setText("");
        	super.wcbGenevt_[c].setChecked(false);
        	try {
	        	// The lookup key is the metric ID of the placeholder or last-read threshold in
	        	// zt_, not anything typed on the screen.
	        	FnpZosDataMetricID metricID = (FnpZosDataMetricID) this.zt_[c].getMetricID();
	        	String cat = metricID.getCategory();
	        	String subcat = metricID.getSubcategory();
	        	String fieldnm = metricID.getFieldname();
	        	FnpDataType type = metricID.getDataType();        	
	        	FnpThreshold foundThresh = threshDef.findThresholdByID(metricID);
	        	// Only a found threshold fills the row; a null result leaves the row at the
	        	// defaults set above.
	        	if (null != foundThresh) {
	        		info = "Set a threshold... \n" + 
	        				"     Type        = " + type.toString() + "\n" +
	        				"     Category    = " + cat + "\n" +
							"     Subcategory = " + subcat + "\n" +
							"     Fieldname   = " + fieldnm + "\n" +
							"     Comparator  = " + foundThresh.getComparator().getDisplayString(this.locale_) + "\n" +
							"     Thresh      = " + foundThresh.getThresholdValue().toString() + "\n" +
							"     Rearm       = " + foundThresh.getRearmValue().toString() + "\n" +
							"     GenEvt      = " + foundThresh.shouldGenerateEvent();
	        		
		    		if (trcLogger.isLoggable(16L))
		    			trcLogger.trace(16L, this, RasSetThresholds,
		    					": " + info);
	        		
	        		// Cast to numeric to reuse getThresholdValue()
	        		FnpZosThresholdNumeric zosThresh = (FnpZosThresholdNumeric) foundThresh;	        		
	        		// The comparator is matched by reference against list_; the loop does not
	        		// stop, so if two entries matched, the last one would be selected.
	        		for (int y = 0; y < list_.length; y++) {
	        			if (list_[y] == zosThresh.getComparator()) {
	        				super.wcbCompare_[c].setSelectedIndex(y);
	        			}
	        		}
	        		
	        		super.wteThresh_[c].setText(zosThresh.getThresholdValue().toString());
	        		super.wteRearm_[c].setText(zosThresh.getRearmValue().toString());
	        		super.wcbGenevt_[c].setChecked(zosThresh.shouldGenerateEvent());
	        	}
	        } catch (Exception e) {
	        	trcLogger.exception(8L, this, RasSetThresholds,e);
	        	trcLogger.stackTrace(8L, this, RasSetThresholds);
	        }
        }
            
        if (trcLogger.isLoggable(4L))
        	trcLogger.exit(4L, this, RasSetThresholds);
	}
	
	/**
	 * Returns a threshold definition from the current component.
	 *
	 * @return A threshold definition.
	 */
	public FnpZosThresholdDef getThresholds() { 

	    if (trcLogger.isLoggable(4L))
	    	trcLogger.entry(4L, this, RasGetThresholds);

	    String info = ""; 
	    
	    if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, this, RasGetThresholds,
					": z/OS threshold table = " + this.getTableTitle());
		
        int numRows = this.metricKeys_.length;
		// A fresh definition is built on each call, so it only holds thresholds from this table's
		// current screen values.
		FnpZosThresholdDef tDef = new FnpZosThresholdDef();
		for (int c = 0; c < numRows; c++) {
			try {
	        	FnpZosDataMetricID metricID = (FnpZosDataMetricID) this.zt_[c].getMetricID();
	        	String cat = metricID.getCategory();
	        	String subcat = metricID.getSubcategory();
	        	String fieldnm = metricID.getFieldname();
	        	FnpDataType type = metricID.getDataType();        	
				// The selected combo index is used directly as an index into list_, which relies
				// on the two being in the same order.
				FnpNumericComparison fnc = list_[((AWSingleSelect) this.wcbCompare_[c]).getSelectedIndex()];
				String thresh = super.wteThresh_[c].getText().trim();
				String rearm = super.wteRearm_[c].getText().trim();
				boolean gen = super.wcbGenevt_[c].isChecked();
				
				// Only add the threshold to the definition if there is a
				// threshold value entered on the screen for it.
				if (null == thresh || thresh.equals("")) {
					continue; // No threshold defined on screen, no need to add this one.
				}
				else {
					if (null == rearm || rearm.equals("")) {
						// With threshold "80" and an empty rearm field, the rearm value also
						// becomes "80".
						rearm = thresh; // Rearm value always has to be set .
					}
				}
				// The text is converted by the metric ID into its numeric class; unparsable input
				// throws, and the row is skipped through the generic catch.
				Number threshObj = metricID.getMetricDataNumberClassObject(thresh);
				Number rearmObj = metricID.getMetricDataNumberClassObject(rearm);
				
				// zt_[c] is replaced before addThreshold, so a row rejected as a duplicate still
				// changes what validate checks.
				this.zt_[c] = new FnpZosThresholdNumeric(cat, subcat, fieldnm, type, fnc, 
						threshObj, rearmObj, gen);
				tDef.addThreshold(this.zt_[c]);
	    		
	    		info = "Get a threshold... \n" + 
						"Type        = " + type.toString() + "\n" +
						"Category    = " + cat + "\n" +
						"Subcategory = " + subcat + "\n" +
						"Field Name  = " + fieldnm + "\n" +
						"Comparator  = " + fnc.getDisplayString(this.locale_) + "\n" +
						"Threshold   = " + thresh + "\n" +
						"Rearm       = " + rearm + "\n" +
						"GenerateEvt = " + gen;
	    		
	    		if (trcLogger.isLoggable(16L))
	    			trcLogger.trace(16L, this, RasGetThresholds,
	    					": " + info);
			} catch (FnpDuplicateException e) {
				trcLogger.exception(8L, this, RasGetThresholds,e);
				trcLogger.stackTrace(8L, this, RasGetThresholds);
			} catch (Exception e) {
				trcLogger.exception(8L, this, RasGetThresholds,e);
				trcLogger.stackTrace(8L, this, RasGetThresholds);
			}
		}
		
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, this, RasGetThresholds,
					": number of thresholds from this table added to the definition = " + tDef.size());
		
	    if (trcLogger.isLoggable(4L))
	    	trcLogger.exit(4L, this, RasGetThresholds);
	    
		return tDef;
	}
	
	/**
	 * Validates thresholds specified in the current component.
	 *
	 * @return True if the thresholds are valid otherwise false.
	 */
	public boolean validate() { 
	    if (trcLogger.isLoggable(4L))
	    	trcLogger.entry(4L, this, RasValidate);

	    boolean result = false;
	    // The parent validates the zt_ array, not the controls, so screen input is only covered
	    // after getThresholds has copied it into zt_.
	    result = super.validate(zt_);
	    
	    if (trcLogger.isLoggable(4L))
	    	trcLogger.exit(4L, this, RasValidate);
	    
		return result;
	}

	/**
	 * Overrides the 'getOutput' method so that we can disable the threshold GUI
	 * components if the user has no admin write access, or if that access
	 * cannot be checked.
	 *
	 * @param rc The rendering context.
	 */
	public IOutput getOutput(RenderingContext rc) throws RendererException {
		
		int numRows = this.metricKeys_.length;
		
		try {

			// Write access is checked against the current request through the wizard's task GUI,
			// on every render.
			if (!((FnpAdminGUI) wizard_.getTaskGUI()).hasAdminWriteAccess((HttpServletRequest) ((AContext) rc).getRequest())) {
				
				// Only the four input controls in each row are disabled; the metric labels and
				// headers stay as they are.
				for (int c = 0; c < numRows; c++) {
					super.wcbCompare_[c].setEnabled(false);
					super.wteThresh_[c].setEnabled(false);
					super.wteRearm_[c].setEnabled(false);
					super.wcbGenevt_[c].setEnabled(false);
				}
			}

		} catch (FnpDBErrorException e) {
			
			// When the access check fails with a database error, the inputs are disabled just as
			// for a user without write access, and an error message is shown.
			for (int c = 0; c < numRows; c++) {
				super.wcbCompare_[c].setEnabled(false);
				super.wteThresh_[c].setEnabled(false);
				super.wteRearm_[c].setEnabled(false);
				super.wcbGenevt_[c].setEnabled(false);
			}

			// The message is shown by key through the task GUI in this component's locale.
			wizard_.getTaskGUI().showMessage(this.locale_, "FNPU004E");
			trcLogger.trace(16L, this, RasGetOutput, ": " + e.getMessage());
			trcLogger.exception(8L, this, RasGetOutput,e);
			trcLogger.stackTrace(8L, this, RasGetOutput);
		}
		
		// The parent renders the component after any disabling, so the disabled state shows up in
		// this output.
		return super.getOutput(rc);
	}


}
