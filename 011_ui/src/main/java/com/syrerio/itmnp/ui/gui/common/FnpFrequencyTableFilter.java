package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.components.table.DefaultTableSelectFilter;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A FnpFrequencyTableFilter is a DefaultTableSelectFilter   
 * used to allow the user to filter a column by frequency
 * (continuous or daily).
 *
 */
public class FnpFrequencyTableFilter extends DefaultTableSelectFilter {

	private static String COPYRIGHT;
	static {
		COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
	}

	static Class loadedClass;

	public static final String CLASSNAME;

	static {
		CLASSNAME = (loadedClass == null ? (loadedClass = loadClass("com.syrerio.itmnp.ui.gui.common.FnpFrequencyTableFilter"))
				: loadedClass).getName();
	}

	/**
	 * Locale for the localized CONTINUOUS and DAILY labels; it must match the locale used when
	 * building the list or setObjectValue will not recognize the labels.
	 */
	private Locale locale_ = null;

	private String filterString_ = null;

	/**
	 * TRUE means continuous, FALSE means daily, and null means no filter.
	 */
	private Boolean filterObject_ = null;

	private ArrayList selectionList_ = null;

	private WComboBox itemsBox_ = null;

	/**
	 * Creates a new instance of FnpFrequencyTableFilter
	 */
	public FnpFrequencyTableFilter() {
		this(null);
	}

	/**
	 * Creates a new instance of FnpFrequencyTableFilter
	 * 
	 * @param locale
	 *          the locale to be used
	 */
	public FnpFrequencyTableFilter(Locale locale) {
		// The locale is stored before the labels are looked up, because the lookups read locale_.
		this.locale_ = locale;

		Vector freqVector = new Vector();

		// Index 0 is continuous and index 1 is daily; setSelectionList later puts an empty entry
		// before both.
		freqVector.add(0, FnpNLSUtil.getString(locale_, "CONTINUOUS",
				"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));

		freqVector.add(1, FnpNLSUtil.getString(locale_, "DAILY",
				"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));

		this.setSelectionList(freqVector);
	}

	/**
	 * This method can be used to set the locale for the filter.
	 * 
	 * @param locale
	 *          The locale for the column to the filter.
	 */
	public void setLocale(Locale locale) {
		this.locale_ = locale;

		Vector freqVector = new Vector();
		freqVector.add(0, FnpNLSUtil.getString(locale_, "CONTINUOUS",
				"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
		freqVector.add(1, FnpNLSUtil.getString(locale_, "DAILY",
				"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
		this.setSelectionList(freqVector);
	}

	/**
	 * Return the locale used for the filter.
	 * 
	 * @return locale The locale for the column used by the filter.
	 */
	public Locale getLocale() {
		return this.locale_;
	}

	/**
	 * get an object value for the item.
	 */
	public Object getObjectValue() {
		return this.filterObject_;
	}

	/**
	 * Set an object into the filter.
	 */
	public void setObjectValue(Object newValue) {
		// A null value or the empty entry clears the filter.
		if (null == newValue || "".equals(newValue)) {
			this.filterObject_ = null;
		} else {
			// The value must be a String; anything else throws a ClassCastException. A string
			// matching neither label leaves the previous filterObject_ unchanged.
			if (((String) newValue).equals(FnpNLSUtil.getString(locale_, "CONTINUOUS",
							"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"))) {

				filterObject_ = new Boolean(true);
			}
			if (((String) newValue).equals(FnpNLSUtil.getString(locale_, "DAILY",
							"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"))) {

				filterObject_ = new Boolean(false);
			}
		}
	}

	/**
	 * match an object value for a filter.
	 */
	public boolean matches(Object matchTest) {
		// Throws a NullPointerException if no filter value is set, and a ClassCastException if the
		// cell value is not a Boolean.
		Boolean filterValue = filterObject_;
		Boolean matchObject = (Boolean) matchTest;
		return (filterValue.equals(matchObject));
	}

	/**
	 * Always returns a <CODE>java.lang.String</CODE>instance.
	 */
	public String getStringRepresentation() {
		String value = null;

		// Unboxing a null filterObject_ throws a NullPointerException, so a value must be set
		// before this is called.
		if (filterObject_) {
			// continuous check
			value = FnpNLSUtil.getString(locale_, "CONTINUOUS",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		} else {
			value = FnpNLSUtil.getString(locale_, "DAILY",
					"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		}
		return value;
	}

	/**
	 * Set the selectionList for the filter.
	 * 
	 * @param selections
	 *          The selection list for the combo box.
	 */
	public void setSelectionList(Collection selections) {
		// The list is rebuilt on every call, with an empty first entry, so the user can choose no
		// frequency. For example, ["Continuous", "Daily"] becomes ["", "Continuous", "Daily"].
		selectionList_ = new ArrayList();
		selectionList_.add("");
		selectionList_.addAll(selections);
	}

	/**
	 * Returns the <CODE>WContainer</CODE>instance representing the GUI for this table filter. This dialog
	 * lets the user pick a frequency from a combo box.<p>
	 * 
	 * @param t
	 *          the table which this filter is in
	 */
	public WContainer getDialog(WTable t) {
		WGridLayout layout = new WGridLayout(2, 1);

		WContainer dialog = new WContainer();

		ResourceBundle tableResources = t.getResourceBundle();

		// The box is kept in a field so handleDialog can read the choice; makeUnique keeps its
		// name distinct within the table.
		itemsBox_ = new WComboBox(t.makeUnique("selectFilter_items"), selectionList_.toArray());
		// Preselects filterString_, which nothing here assigns, so the box starts without a chosen
		// entry.
		itemsBox_.setSelectedObject(filterString_);

		itemsBox_.setFDATitle(tableResources.getString("TEXT_FDATITLE_SELECTFILTER_ITEM"));
		itemsBox_.setFDAText(tableResources.getString("TEXT_FDATEXT_SELECTFILTER_ITEM"));

		layout.add(new WTextComponent(tableResources.getString("TEXT_SELECTFILTER_ITEM")));
		layout.add(itemsBox_);

		dialog.add(layout);

		return dialog;
	}

	/**
	 * Called when the user saves the dialog. This is used to get the user input from the dialog and set
	 * up the filter accordingly
	 * 
	 * @param table
	 *          the table which this filter is in
	 */
	public void handleDialog(WTable table) {
		table.getResourceBundle();

		// The empty entry clears the current filter value.
		setObjectValue(itemsBox_.getSelectedObject());

		// The filter is active only while a frequency is set.
		this.setActive(getObjectValue() != null);
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
