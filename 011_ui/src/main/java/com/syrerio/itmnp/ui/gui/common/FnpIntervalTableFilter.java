/*
 * Filters table rows of polling schedule items by turning each item's interval into text, a count
 * followed by a localized unit word, and testing that text against the filter value using the
 * inherited case and condition settings. matches reads the interval and unit code from either
 * schedule item type and picks a singular or plural unit key. It localizes the key through
 * FnpNLSUtil with the locale given at construction or through setLocale, then applies one of four
 * string conditions. loadClass backs the lazy initialisation of CLASSNAME.
 */
package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.components.table.DefaultTableStringFilter;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpDOWScheduleItem;
import com.syrerio.itmnp.ui.config.FnpDateScheduleItem;

import java.util.ArrayList;
import java.util.Locale;

public class FnpIntervalTableFilter extends DefaultTableStringFilter {
    private static String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5698-FNP\n(C) Copyright Sample Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n";
    /**
     * The Class is resolved by name through loadClass and kept in fnpIntervalTableFilterClass, so
     * a missing class appears as NoClassDefFoundError during class initialisation.
     */
    public static final String CLASSNAME = (FnpIntervalTableFilter.fnpIntervalTableFilterClass == null ? (FnpIntervalTableFilter.fnpIntervalTableFilterClass = FnpIntervalTableFilter.loadClass("com.syrerio.itmnp.ui.gui.common.FnpIntervalTableFilter")) : FnpIntervalTableFilter.fnpIntervalTableFilterClass).getName();
    /**
     * May be null, since the default constructor passes null; it goes unchanged to
     * FnpNLSUtil.getString.
     */
    private Locale locale_ = null;

    private String filterString_ = null;
    
    private Object filterObject_ = null;
    private ArrayList selectionList_ = null;

    private WComboBox itemsBox_ = null;
    static Class fnpIntervalTableFilterClass;
	
    /**
	 * Default constructor
	 *
	 */
	public FnpIntervalTableFilter() {
		this(null);
	}

	/**
	 * Constructor
	 *
	 * @param locale
	 */
	public FnpIntervalTableFilter(Locale locale) {
		locale_ = locale;
	}
    /**
     * Set the locale used to localize the interval units.
     *
     * @param locale
     */
    public void setLocale(Locale locale) {
        locale_ = locale;
    }
    public Locale getLocale() {
        return locale_;
    }
    
    public boolean matches(Object matchTest) {
        String theInterval = "";
        String theUnits = "";
        String unitKey = "";
        int units = 0;
        boolean single = false;
          
		boolean matches = false;
		// A null row object never matches, under every condition.
		if( null != matchTest ) {
			String filterValue = (String)super.getObjectValue();

            
            // An object of neither schedule type leaves theInterval empty and units at 0, so no
            // unit key is chosen below.
            if (matchTest instanceof FnpDateScheduleItem) {
                theInterval = Integer.toString(((FnpDateScheduleItem)matchTest).getPollingInterval());
                units = ((FnpDateScheduleItem)matchTest).getUnits();
            }
            if (matchTest instanceof FnpDOWScheduleItem) {
                theInterval = Integer.toString(((FnpDOWScheduleItem)matchTest).getPollingInterval());
                units = ((FnpDOWScheduleItem)matchTest).getUnits();
            }
            
            // Singular is chosen only when the interval text is exactly "1": interval 1 with units
            // 8 gives HOUR, while interval 2 gives HOURS.
            single = theInterval.equals("1");

            // Unit codes 16, 8, 4 and 2 select the day, hour, minute and second keys; any other
            // code leaves unitKey empty.
            if (units == 16) {
                if (single) {
                    unitKey = "DAY";
                } else {
                    unitKey = "DAYS";
                }
            } else if (units == 8) {
                if (single == true) {
                    unitKey = "HOUR";
                } else {
                    unitKey = "HOURS";
                }
            } else if (units == 4) {
                if (single == true) {
                    unitKey = "MINUTE";
                } else {
                    unitKey = "MINUTES";
                }
            } else if (units == 2) {
                if (single == true) {
                    unitKey = "SECOND";
                } else {
                    unitKey = "SECONDS";
                }
            }
            theUnits = FnpNLSUtil.getString(locale_, unitKey,"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

            // For example, interval 30 with units 4 gives "30 " followed by the localized MINUTES
            // text.
            String matchString = theInterval + " " + theUnits;
            
			// A null filter value leaves matches false, even for the does-not-contain condition.
			if( null != filterValue ) {
				// Both sides are lowercased together, so text differing only in case compares
				// equal.
				if( !getMatchCase() ) {
					filterValue = filterValue.toLowerCase();
                    matchString = matchString.toLowerCase();
				}
				// 0 = contains, 1 = does not contain, 2 = begins with, 3 = ends with
				switch( getCondition() ) {
					case 0:
						matches = -1 != matchString.indexOf(filterValue);
						break;
					case 1:
						matches = -1 == matchString.indexOf(filterValue);
						break;
					case 2:
						matches = matchString.startsWith(filterValue);
						break;
					case 3:
						matches = matchString.endsWith(filterValue);
						break;
					// Any condition code outside 0 to 3 leaves matches false.
					default:
						break;
				}
			}
		}
		return matches;
	}

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error so the method can be called from a static
            // field initialiser.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
