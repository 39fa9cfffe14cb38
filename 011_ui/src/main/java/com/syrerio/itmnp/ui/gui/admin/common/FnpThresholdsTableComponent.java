/*
 * Builds an abstract titled layout that shows one row per thresholdable metric: a metric label, a
 * comparison combo box, threshold and rearm text entries and a generate-event check box. The
 * public parallel arrays hold those row widgets by row index, and subclasses supply the column
 * headers through makeColumns. getCell styles each grid cell, and getCompListModel fills the combo
 * boxes in the order of list_. validate maps each combo selection back through list_ and checks
 * every row's text against a matching array of threshold definitions. validate and both inner
 * classes report through the wizard step given to setCurrentStep, so that step must be set before
 * any of them runs.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.layout.cell.ASimpleLayoutCell;
import com.ibm.psw.wcl.core.layout.cell.GridLayoutCell;
import com.ibm.psw.wcl.core.layout.cell.SimpleLayoutCellStyleInfo;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.skins.base.BaseTableStyleInfo;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpDataType;
import com.syrerio.itmnp.ui.config.FnpNumericComparison;
import com.syrerio.itmnp.ui.config.FnpSNMPDataMetricID;
import com.syrerio.itmnp.ui.config.FnpSNMPThresholdNumeric;
import com.syrerio.itmnp.ui.config.FnpThreshold;
import com.syrerio.itmnp.ui.config.FnpZosDataMetricID;
import com.syrerio.itmnp.ui.config.FnpZosThresholdNumeric;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

public abstract class FnpThresholdsTableComponent  extends WTitledLayout implements FnpAdminConstants, FnpGUIConstants, FnpItmnpGUIConstants, FnpSessionConstants, RASIMessageEvent, RASITraceEvent {
	private static String COPYRIGHT =
	"\n\nLicensed Materials - Property of Examplesoft\n"+"5698-FNP\n" +
	"(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n"+"\n" +
	"US Government Users Restricted Rights - Use, duplication or\n"+"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Examplesoft Ltd.\n"+"\n";

/**
 * Cache for the Class object behind CLASSNAME; the first use fills it through classForName.
 */
static Class thresholdsTableComponentClass;
/**
 * Evaluated once when the class initializes and used as the name of both loggers below.
 */
public static final String CLASSNAME =
(thresholdsTableComponentClass ==
null ? (thresholdsTableComponentClass =
classForName("com.syrerio.itmnp.ui.gui.admin.common.FnpThresholdsTableComponent")) :
thresholdsTableComponentClass).getName();
/**
 * Each instance creates its own message and trace loggers from the manager, keyed by CLASSNAME.
 */
private Manager mgr = Manager.getManager();
private RASMessageLogger msgLogger =
mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
private RASTraceLogger trcLogger =
mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

public static String DELIM1 = "x";
public static String DELIM2 = "-component-";
/**
 * Order matters: getCompListModel adds display strings in this order and validate indexes this
 * array with a combo's selected index, so reordering changes which comparison each combo entry
 * means.
 */
public static FnpNumericComparison[] list_ =
{FnpNumericComparison.GT,
FnpNumericComparison.GE,
FnpNumericComparison.EQ,
FnpNumericComparison.LE,
FnpNumericComparison.LT,
FnpNumericComparison.NE};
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
private WComboBox wcb_ = null;
private WTextEntry wte_ = null;
private int tabIndex_ = 1;
/**
 * Each row widget array below is indexed by row; validate reads index x from every one of them for
 * each x below wtcMetric_.length, so all must be at least that long.
 */
public WGridLayout wgl_ = null;
public WTextComponent[] wtcMetric_= null;
public WComboBox[] wcbCompare_ = null;
public WTextEntry[] wteThresh_ = null;
public WTextEntry[] wteRearm_ = null;
public WCheckBox[] wcbGenevt_ = null;
/**
 * Receives every validation message and change notification; getCurrentStep returns it unchecked,
 * so it must be set before validate or the listeners run.
 */
public FnpItmnpWizardStep currStep_ = null;
private static final String RasFnpThresholdsTableComponent = "FnpThresholdsTableComponent";
private static final String RasGetCompListModel = "getCompListModel()";
private static final String RasGetTableTitle = "getTableTitle()";
private static final String RasGetCell = "getCell(int,int)";
private static final String RasValidate = "validate(Object[])";
private static final String RasThreshRearmValidator = "ThreshRearmValidator";
private static final String RasChangedSomethingTCListener = "ChangedSomethingTCListener";

/**
 * Adds the trace logger to its group and stores the locale used for every display string, message
 * and number parse in this component.
 */
public FnpThresholdsTableComponent(Locale locale) {
mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
	if (trcLogger.isLoggable(32L)) {
trcLogger.trace(32L,this,RasFnpThresholdsTableComponent, ": the constructor");
	}
	if (trcLogger.isLoggable(4L)) {
		trcLogger.entry(4L,this,RasFnpThresholdsTableComponent);
	}
locale_ = locale;
	if (trcLogger.isLoggable(4L)) {
		trcLogger.exit(4L,this,RasFnpThresholdsTableComponent);
	}
}

public abstract String [] makeColumns();


/**
 * Entry i of the returned model is list_[i] rendered in locale_, so a combo built on it has
 * selected index i exactly when list_[i] is meant.
 */
public DefaultExtendedListModel getCompListModel() {
ArrayList theList = new ArrayList();
for (int x=0; x<list_.length; x++) {
theList.add(x, list_[x].getDisplayString(locale_));
}
return new DefaultExtendedListModel(theList.toArray());
}

/**
 * Uses the locale passed in rather than locale_, so callers choose the title's language.
 */
public String getTableTitle(Locale locale, String titleKey, String bundleName) {
return FnpNLSUtil.getString(locale, titleKey, bundleName);
}

public FnpItmnpWizardStep getCurrentStep() {
return currStep_;
}

public void setCurrentStep(FnpItmnpWizardStep step) {
currStep_ = step;
}

/**
 * Row 0 is the header: left aligned, with a top border and the tbl7 background and font size.
 * Other rows have no top border, the tbl3 background, column 0 left aligned and the rest centred.
 * Only column 0 gets a left border, while every cell gets right and bottom borders, so
 * neighbouring cells share single lines. Example: cell (0,0) has all four borders; cell (2,1) has
 * only right and bottom.
 */
public ASimpleLayoutCell getCell(int row, int col) {
	    GridLayoutCell cell = new GridLayoutCell(row, col);
	    SimpleLayoutCellStyleInfo style = new SimpleLayoutCellStyleInfo(); 
	    BaseTableStyleInfo btsi = new BaseTableStyleInfo();
	    String align = "";
	    String valign = "";
	    String bgcolor = "";
	    String border = "";
	    String topBrdr = "";
	    String leftBrdr = "";
	    
	    String bw = (String)btsi.getStyleValue("tbl1", "border-width");
	    String bs = (String)btsi.getStyleValue("tbl1", "border-style");
	    String bc = (String)btsi.getStyleValue("tbl1", "border-color");
	    // Joins the table's width, style and colour into one shorthand value such as width, space,
	    // style, space, colour.
	    border = new StringBuffer().append(bw).append(" ").append(bs).append(" ").append(bc).toString();

if (row == 0) {
        align = "left";
	        valign = "middle";
	        topBrdr = border;
	        bgcolor = (String)btsi.getStyleValue("tbl7", "background-color");
	        style.setStyleValue("lyt2", "font-size", btsi.getStyleValue("tbl7", "font-size")); 
    } else {
            if (col == 0) {
               align = "left";
               } else {
               align = "center";
               }
 	        valign = "middle";
                topBrdr = "none";
	        bgcolor = (String)btsi.getStyleValue("tbl3","background-color");
        }
     if (col == 0) {
        leftBrdr = border;
	} else {
        leftBrdr = "none";
	}
	        style.setStyleValue("lyt2", "text-align", align);
	        style.setStyleValue("lyt2", "vertical-align", valign);
	        style.setStyleValue("lyt2", "background-color", bgcolor);
	        style.setStyleValue("lyt2", "white-space", "nowrap");
		style.setStyleValue("lyt2", "margin", btsi.getStyleValue("tbl3","margin"));
		style.setStyleValue("lyt2", "padding", btsi.getStyleValue("tbl3", "padding"));
		style.setStyleValue("lyt2", "border-top", topBrdr);
		style.setStyleValue("lyt2", "border-right", border);
		style.setStyleValue("lyt2", "border-bottom", border);
		style.setStyleValue("lyt2", "border-left", leftBrdr);
     cell.setStyleInfo(style);
	return cell;
}  

/**
 * Requires orig to contain "<br>": otherwise index is -1 and replace throws. removeAllBR checks
 * this before each call.
 */
private String removeFirstBR(String orig) {
StringBuffer buf = new StringBuffer(orig);
int index = orig.indexOf("<br>");
buf = buf.replace(index, index+4, "");
return buf.toString();
}

/**
 * Strips one occurrence per pass until none is left, for example "a<br>b<br>" becomes "ab"; the
 * match is case-sensitive, so "<BR>" stays.
 */
public String removeAllBR(String str) {
	String temp = str;
	while (temp.indexOf("<br>") != -1) {
	temp= removeFirstBR(temp);
	}
	return temp;
}


  /**
   * Checks every row and returns false if any row fails; a failed row does not stop the loop, so
   * all bad fields are marked with status 2 and each gets its message. threshList must line up
   * with the rows by index, and its array type chooses the SNMP or z/OS metric ID that converts
   * text into the metric's own Number class.
   */
  public boolean validate(Object[] threshList) {
	if (trcLogger.isLoggable(4L)) {
 		trcLogger.entry(4L, this, RasValidate);
		}
    	boolean rowValidated = true;
    	boolean validated = true;
    	Number tValue = null;
    	Number rValue = null;
    	Object zeroObj = null;
    	String metric = "";
    	FnpNLSUtil.getString(locale_, "THRESHOLD_TYPE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    	String tLabel = FnpNLSUtil.getString(locale_, "THRESHOLD_VALUE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    	String rLabel = FnpNLSUtil.getString(locale_, "REARM_VALUE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    	FnpNLSUtil.getString(locale_, "GEN_EVT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	String thresh = "";
	String rearm = "";
	boolean gen = false;
	FnpNumericComparison  numComp = null;
       try {
	if (wtcMetric_ != null) {
 	for (int x=0; x < wtcMetric_.length; x++) {
    	rowValidated = true;
    	// Puts the row's four fields back to status 0 so only failures from this run stay marked
    	// with 2.
    	wcbCompare_[x].setStatus(0);
    	wteThresh_[x].setStatus(0);
    	wteRearm_[x].setStatus(0);
	wcbGenevt_[x].setStatus(0);
    	metric =  wtcMetric_[x].getText();
	if (trcLogger.isLoggable(16L)) {
      trcLogger.trace(16L,this,RasValidate,new StringBuffer().append(": Metric to validate = ").append(metric).toString());
  }
        // Turns the combo selection into the comparison, relying on the list_ order used by
        // getCompListModel.
        numComp = list_[wcbCompare_[x].getSelectedIndex()];
  
	gen = wcbGenevt_[x].isChecked();
	try {
	thresh = wteThresh_[x].getText().trim();
	
	if (trcLogger.isLoggable(16L)) {
      trcLogger.trace(16L,this,RasValidate,new StringBuffer().append(": Threshold to validate = ").append(thresh).toString());
	}
	//Empty string checked in this below logic
		if (thresh != null && !thresh.equals("")) {
		if (threshList instanceof FnpSNMPThresholdNumeric[]) {
		// Attempt to convert text to numeric data -- error goes to catch
	tValue = ((FnpSNMPDataMetricID)((FnpSNMPThresholdNumeric)threshList[x]).getMetricID()).getMetricDataNumberClassObject(thresh);
	// Zero in the same Number class as the threshold, used below by the negative-value checks.
	zeroObj = ((FnpSNMPDataMetricID)((FnpSNMPThresholdNumeric)threshList[x]).getMetricID()).getMetricDataNumberClassObject("0");
		} else if (threshList instanceof FnpZosThresholdNumeric[]) {
	tValue = ((FnpZosDataMetricID)((FnpZosThresholdNumeric)threshList[x]).getMetricID()).getMetricDataNumberClassObject(thresh);
	zeroObj = ((FnpZosDataMetricID)((FnpZosThresholdNumeric)threshList[x]).getMetricID()).getMetricDataNumberClassObject("0");
	}
	}
	} catch (FnpInvalidParmException e) {
	//check the input type to determine which message to send
	// Is it numeric value?
	try {
		
		// The metric's converter rejected the text, so the locale parse picks the message: "2.5"
		// parses to a Double and gives FNPU044E, "42" parses to a Long and gives FNPU023E, and
		// "abc" throws ParseException and gives FNPU023E.
		Number numT = NumberFormat.getNumberInstance(locale_).parse(thresh);
		
		if (!(numT instanceof Long)) {
		getCurrentStep().showMessage(locale_, "FNPU044E", metric, tLabel);
		} else {
		getCurrentStep().showMessage(locale_, "FNPU023E", metric, tLabel);
		}
	} catch (ParseException pe) {
		getCurrentStep().showMessage(locale_, "FNPU023E", metric, tLabel);
	}
	       wteThresh_[x].setStatus(2);
       		rowValidated = false;
	} catch (Exception e) {
		getCurrentStep().showMessage(locale_, "FNPU020E", metric);
	        wteThresh_[x].setStatus(2);
       		rowValidated = false;
	}
	
	// Rearm value
	
	try {
		// Same conversion and message choice as for the threshold, but the rearm label goes into
		// the messages.
		rearm = wteRearm_[x].getText().trim();
	
		if (trcLogger.isLoggable(16L)) {
      trcLogger.trace(16L,this,RasValidate,new StringBuffer().append(": Rearm to validate = ").append(rearm).toString());
	}	
		if (rearm != null && !rearm.equals("")) {
		if (threshList instanceof FnpSNMPThresholdNumeric[]) {
	rValue = ((FnpSNMPDataMetricID)((FnpSNMPThresholdNumeric)threshList[x]).getMetricID()).getMetricDataNumberClassObject(rearm);
		} else if (threshList instanceof FnpZosThresholdNumeric[]) {
	rValue = ((FnpZosDataMetricID)((FnpZosThresholdNumeric)threshList[x]).getMetricID()).getMetricDataNumberClassObject(rearm);
	}
	} 
	} catch (FnpInvalidParmException e) {
	//check the input type to determine which message to send
	// Is it numeric value?
	try {
		Number numR = NumberFormat.getNumberInstance(locale_).parse(rearm);
		if (!(numR instanceof Long)) {
			getCurrentStep().showMessage(locale_, "FNPU044E", metric, rLabel);
		} else {
			getCurrentStep().showMessage(locale_, "FNPU023E", metric, rLabel);
		}
	} catch (ParseException pe) {
		getCurrentStep().showMessage(locale_, "FNPU023E", metric, rLabel);
	}
	        wteRearm_[x].setStatus(2);
	        rowValidated = false;
	} catch (Exception e) {
		getCurrentStep().showMessage(locale_, "FNPU020E", metric);
	        wteRearm_[x].setStatus(2);
	        rowValidated = false;
	}		
	// Cross-field checks run only when both values converted, so tValue and rValue hold this row's
	// numbers.
	if (rowValidated) {
	// A rearm value without a threshold fails with FNPU024E and marks both entries.
	if ((!rearm.equals("")) && (thresh.equals(""))) {
	getCurrentStep().showMessage(locale_, "FNPU024E", metric);
	             wteThresh_[x].setStatus(2);
		     wteRearm_[x].setStatus(2);
		     rowValidated = false;
	}
	
	// Checking generate-event with no threshold fails with FNPU025E.
	if (gen && thresh.equals("")) {
	getCurrentStep().showMessage(locale_, "FNPU025E", metric);
	             wteThresh_[x].setStatus(2);
		     wcbGenevt_[x].setStatus(2);
		     rowValidated = false;
	}
	
	// LT against the typed zero rejects negatives, for example a threshold of "-5" gives FNPU039E
	// on that field; the rearm is checked the same way only when present.
	FnpNumericComparison zeroCk = FnpNumericComparison.LT;
	
	if (thresh != null && !thresh.equals("")) {
		if (zeroCk.evaluateComparison(tValue, (Number)zeroObj)) {
			getCurrentStep().showMessage(locale_, "FNPU039E", metric, tLabel);
	        	wteThresh_[x].setStatus(2);
			rowValidated = false;
		}
		if (rearm != null && !rearm.equals("")) {
			if (zeroCk.evaluateComparison(rValue, (Number)zeroObj)) {
			getCurrentStep().showMessage(locale_, "FNPU039E", metric, rLabel);
	        	wteRearm_[x].setStatus(2);
			rowValidated = false;
		}
	}
	}
	
	// The last check needs both values and no earlier failure in the row. FnpThreshold derives
	// from the selected operator the comparison that the rearm must meet against the threshold; if
	// it fails, the message names that comparison's DB string and all three related fields are
	// marked.
	if (thresh != null && !thresh.equals("") && rearm != null && !rearm.equals("") && rowValidated) {
			FnpNumericComparison temp = FnpThreshold.getRearmValidatorComparison(numComp);
			if (!temp.evaluateComparison(rValue, tValue)) {
			getCurrentStep().showMessage(locale_, "FNPU026E", metric, temp.getDBString());
			wcbCompare_[x].setStatus(2);
	        	wteThresh_[x].setStatus(2);
   	                wteRearm_[x].setStatus(2);
                        rowValidated = false;
			}
    	}
	}
    	 // Any failed row makes the whole result false while the loop goes on to the next row.
    	 if (!rowValidated) {
		validated = false;
	}
	}
} else {
	// With no metric rows the method logs this and returns true.
	if (trcLogger.isLoggable(16L)) {
   	trcLogger.trace(16L,this,RasValidate,": This definition/table has no thresholdable metrics.");
	}
	}
	}	catch (Exception e) {
	 	// Any other exception ends the loop, reports FNPU020E with the last metric read and
	 	// returns false.
	 	getCurrentStep().showMessage(locale_, "FNPU020E", metric);
	        validated = false;
	trcLogger.exception(8L, this, RasValidate, e);
        trcLogger.stackTrace(8L, this, RasValidate);
	} 
	if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(4L,this,RasValidate);
    }
	return validated;
}

/**
 * Field-level validator that accepts any text Double can parse, so "1e3" passes and "1,5" fails
 * with FNPU019E whatever the locale. A non-String or null value throws a different exception,
 * which is reported as FNPU020E.
 */
public class ThreshRearmValidator implements com.ibm.psw.wcl.core.form.IValidator {
    private final static String RasValidate = "validate(TriggerContext, WComponent, Object)";
      public boolean validate (TriggerContext tc, WComponent comp, Object object) {
    boolean validated = true;
    // comp must be an AWInputComponent; the cast sits outside the try, so any other type throws to
    // the caller.
    String label = ((AWInputComponent) comp).getLabel();
    try {
      // just want to see if it's a Number
      new Double((String) object);
    }
    catch (NumberFormatException e) {
	getCurrentStep().showMessage(locale_, "FNPU019E", label);
        validated = false;
        trcLogger.exception(8L, this, RasValidate, e);
        trcLogger.stackTrace(8L, this, RasValidate);
    }
    
    catch (Exception e) {
        getCurrentStep().showMessage(locale_, "FNPU020E", label);
        validated = false;
        trcLogger.exception(8L, this, RasValidate, e);
        trcLogger.stackTrace(8L, this, RasValidate);
    }

    return validated;
  }
}

/**
 * Only "currentValue" changes count: the source's name is recorded on the current step and the
 * step is marked changed. Input components are named by getName, any other source by its class
 * name.
 */
public class ChangedSomethingTCListener implements PropertyChangeListener {
      private final static String RasPropertyChange = "propertyChange(PropertyChangeEvent)";
      public void propertyChange(PropertyChangeEvent e) {
        Object o = e.getSource();
        String name = null;
        if (o instanceof AWInputComponent) {
          name = ((AWInputComponent) o).getName();
        }
        else {
          name = o.getClass().getName();
        }
        String property = e.getPropertyName();
        Object oldVal = e.getOldValue();
        Object newVal = e.getNewValue();
        if (e.getPropertyName().equals("currentValue")) {
          getCurrentStep().addChangedComponents(name);
          getCurrentStep().setDataChanged(true);
            String info =new StringBuffer().append(": the property = ").append(property).append(" of the field = ").append(name).append(" changed from ->"+oldVal).append(" to ->"+newVal).toString();
      if (trcLogger.isLoggable(16L)) {
        trcLogger.trace(16L, this, RasPropertyChange, info);
    }
    }
      }
}
           /**
            * Turns the checked ClassNotFoundException into an Error so the call can run inside the
            * CLASSNAME field initializer.
            */
           static Class classForName(String className) {
						try {
							return Class.forName(className);
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}

}
