package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.common.FnpNLSUtil;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Locale;

/**
 * This class represents one of the days of the week.
 * <P>
 *
 */
public final class FnpDayOfWeek
    implements Serializable
{

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    /**
     * *************************************************************************
     * This "constant" is the object that represents the day of the week named
     * MONDAY.
     * *************************************************************************
     */
    public static final FnpDayOfWeek MONDAY = new FnpDayOfWeek(0);
    /**
     * *************************************************************************
     * This "constant" is the object that represents the day of the week named
     * TUESDAY.
     * *************************************************************************
     */
    public static final FnpDayOfWeek TUESDAY = new FnpDayOfWeek(1);
    /**
     * *************************************************************************
     * This "constant" is the object that represents the day of the week named
     * WEDNESDAY.
     * *************************************************************************
     */
    public static final FnpDayOfWeek WEDNESDAY = new FnpDayOfWeek(2);
    /**
     * *************************************************************************
     * This "constant" is the object that represents the day of the week named
     * THURSDAY.
     * *************************************************************************
     */
    public static final FnpDayOfWeek THURSDAY = new FnpDayOfWeek(3);
    /**
     * *************************************************************************
     * This "constant" is the object that represents the day of the week named
     * FRIDAY.
     * *************************************************************************
     */
    public static final FnpDayOfWeek FRIDAY = new FnpDayOfWeek(4);
    /**
     * *************************************************************************
     * This "constant" is the object that represents the day of the week named
     * SATURDAY.
     * *************************************************************************
     */
    public static final FnpDayOfWeek SATURDAY = new FnpDayOfWeek(5);
    /**
     * *************************************************************************
     * This "constant" is the object that represents the day of the week named
     * SUNDAY.
     * *************************************************************************
     */
    public static final FnpDayOfWeek SUNDAY = new FnpDayOfWeek(6);
    /**
     * Indexed by dayOfWeekNdx_, so the order here must match the constructor arguments above
     * (MONDAY at 0 through SUNDAY at 6); readResolve depends on that match.
     */
    protected static final FnpDayOfWeek DAYS_OF_THE_WEEK_[] = new FnpDayOfWeek[] { FnpDayOfWeek.MONDAY,
                                                                                   FnpDayOfWeek.TUESDAY,
                                                                                   FnpDayOfWeek.WEDNESDAY,
                                                                                   FnpDayOfWeek.THURSDAY,
                                                                                   FnpDayOfWeek.FRIDAY,
                                                                                   FnpDayOfWeek.SATURDAY,
                                                                                   FnpDayOfWeek.SUNDAY };

    /**
     * Range 0..6. It is also the value toString stores, so renumbering the days would change the
     * meaning of values already saved.
     */
    private int dayOfWeekNdx_;

    /**
     * ********************************************************************
     * @returns a translated String corresponding to the name of the
     * *     day of week to whom this object corresponds
     * @param locale The Locale to use
     *
     * ********************************************************************
     */
    public String getDisplayString(Locale locale) {
        String displayString = null;

        // An index outside 0..6 matches no case and the method returns null.
        switch (dayOfWeekNdx_) {
            case 0:
                // The key passed to the resource bundle is the English day name in upper case, so
                // the bundle must define MONDAY through SUNDAY.
                displayString = new String(FnpNLSUtil.getString(locale, "MONDAY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
                break;

            case 1:
                displayString = new String(FnpNLSUtil.getString(locale, "TUESDAY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
                break;

            case 2:
                displayString = new String(FnpNLSUtil.getString(locale, "WEDNESDAY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
                break;

            case 3:
                displayString = new String(FnpNLSUtil.getString(locale, "THURSDAY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
                break;

            case 4:
                displayString = new String(FnpNLSUtil.getString(locale, "FRIDAY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
                break;

            case 5:
                displayString = new String(FnpNLSUtil.getString(locale, "SATURDAY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
                break;

            case 6:
                displayString = new String(FnpNLSUtil.getString(locale, "SUNDAY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
        }

        return displayString;
    }

    /**
     * ********************************************************************
     * @returns a String suitable for storing in a database
     *
     * ********************************************************************
     */
    public String toString() {
        // Gives the index as digits, e.g. "0" for MONDAY and "6" for SUNDAY, not a translated
        // name.
        return String.valueOf(dayOfWeekNdx_);
    }

    // compares by day index; this overloads rather than overrides Object.equals
    public boolean equals(FnpDayOfWeek otherDayOfWeek) {
        // Throws NullPointerException if otherDayOfWeek is null. Callers using Object.equals
        // (collections, for example) get identity comparison instead; within one JVM that gives
        // the same result, because readResolve keeps the instances unique.
        return dayOfWeekNdx_ == otherDayOfWeek.dayOfWeekNdx_;
    }

    /**
     * Private, so the seven constants are the only instances created here.
     */
    private FnpDayOfWeek(int dayOfWeekNdx) {
        dayOfWeekNdx_ = dayOfWeekNdx;
    }

    /**
     * Deserialization swaps the new copy for the shared constant of the same index, so identity
     * comparison keeps working. A stream holding an index outside 0..6 makes this throw
     * ArrayIndexOutOfBoundsException.
     */
    private Object readResolve()
        throws ObjectStreamException
    {
        return DAYS_OF_THE_WEEK_[dayOfWeekNdx_];
    }


} // end of class FnpDayOfWeek
