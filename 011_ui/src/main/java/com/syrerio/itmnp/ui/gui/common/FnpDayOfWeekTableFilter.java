package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.components.table.DefaultTableSelectFilter;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.syrerio.itmnp.ui.config.FnpDayOfWeek;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
This class is the Java bean that represent a filter for an FnpDayOfWeek
column in a table.
*/

public class FnpDayOfWeekTableFilter extends DefaultTableSelectFilter
{
	private static String COPYRIGHT =
	"\n\nLicensed Materials - Property of Example Corp\n" +
	"5698-FNP\n" +
	"(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" + 
	"Example Corp.\n\n";

    public static final String CLASSNAME = (FnpDayOfWeekTableFilter.fnpDayOfWeekTableFilterClass == null ? fnpDayOfWeekTableFilterClass = classForName("com.syrerio.itmnp.ui.gui.common.FnpDayOfWeekTableFilter") : FnpDayOfWeekTableFilter.fnpDayOfWeekTableFilterClass).getName();
    
    /**
     * This array fixes the week order used in the select box, running from Monday to Sunday.
     */
    private static FnpDayOfWeek[] dayList = {FnpDayOfWeek.MONDAY,
                                             FnpDayOfWeek.TUESDAY,
                                             FnpDayOfWeek.WEDNESDAY,
                                             FnpDayOfWeek.THURSDAY,
                                             FnpDayOfWeek.FRIDAY,
                                             FnpDayOfWeek.SATURDAY,
                                             FnpDayOfWeek.SUNDAY};
    
	/**
	Locale used to show localized day names
	*/
	private Locale locale_ = null;

    private String filterString_ = null;
	private FnpDayOfWeek filterObject_ = null;
    private ArrayList selectionList_ = null;
    private WComboBox itemsBox_ = null;

    static Class fnpDayOfWeekTableFilterClass;

    /**
    Default constructor.
    */

    public FnpDayOfWeekTableFilter()
    {
        // With a null locale, each day's display string is built using whatever getDisplayString
        // does for null.
        this(null);
    }
    
    /**
    Creates a filter for the given locale
    @param locale The locale
    */
    
    public FnpDayOfWeekTableFilter(Locale locale)
    {
        super();
        locale_ = locale;
        
        // Build the selection list from the localized display strings
        // of the days, in week order.
        
        Vector dayVector = new Vector();
        for (int x = 0; x < dayList.length; x++)
        {
        	dayVector.add(x,dayList[x].getDisplayString(locale_));
        }
        setSelectionList(dayVector);
    }

    /**
    Sets the locale for the filter
    @param locale The new locale
    */
    
    public void setLocale(Locale locale)
    {
            locale_ = locale;

            // Rebuild the selection list so the choices match the locale used for matching
            Vector dayVector = new Vector();
            for (int x = 0; x < dayList.length; x++)
            {
            	dayVector.add(x,dayList[x].getDisplayString(locale_));
            }
            setSelectionList(dayVector);
    }
    
    /**
    Gets the locale for the filter.
    @return The locale for this filter.
    */

    public Locale getLocale()
    {
            return locale_;
    }

    /**
    Gets the value in the form of an Object.
    @return The FnpDayOfWeek object represented by this String in the
            filter select box.
    */
    
    public Object getObjectValue()
    {
            return filterObject_;
    }
    
    /**
    Sets the value in the form of an Object.

    @param newValue as a String. The DayOfWeek's String value.
    */
    
    public void setObjectValue(Object newValue)
    {
        // A null or unmatched value leaves the filter with no day; handleDialog then marks the
        // filter inactive.
        if(null == newValue)
        {
            filterObject_ = null;
        }
        else
        {
        	// The selection is matched against display strings in the current locale_, so it must
        	// be the same locale that built the list. The empty first entry matches no day, and an
        	// unmatched string clears filterObject_.
        	filterObject_ = null;
        	if(((String)newValue).equals(FnpDayOfWeek.MONDAY.getDisplayString(locale_)))
        		filterObject_ = FnpDayOfWeek.MONDAY;
        	if(((String)newValue).equals(FnpDayOfWeek.TUESDAY.getDisplayString(locale_)))
        		filterObject_ = FnpDayOfWeek.TUESDAY;
        	if(((String)newValue).equals(FnpDayOfWeek.WEDNESDAY.getDisplayString(locale_)))
        		filterObject_ = FnpDayOfWeek.WEDNESDAY;
        	if(((String)newValue).equals(FnpDayOfWeek.THURSDAY.getDisplayString(locale_)))
        		filterObject_ = FnpDayOfWeek.THURSDAY;
        	if(((String)newValue).equals(FnpDayOfWeek.FRIDAY.getDisplayString(locale_)))
        		filterObject_ = FnpDayOfWeek.FRIDAY;
        	if(((String)newValue).equals(FnpDayOfWeek.SATURDAY.getDisplayString(locale_)))
        		filterObject_ = FnpDayOfWeek.SATURDAY;
        	if(((String)newValue).equals(FnpDayOfWeek.SUNDAY.getDisplayString(locale_)))
        		filterObject_ = FnpDayOfWeek.SUNDAY;
        }
    }

    /**
    this method determines whether or not the row should be filtered out,
    by comparing the row's day with the filter's day.
    */
    
    public boolean matches(Object matchTest)
    {

        FnpDayOfWeek filterValue = filterObject_;
		FnpDayOfWeek matchObject = (FnpDayOfWeek) matchTest;

		// Called only while the filter is active; a null filterObject_ here would throw
		// NullPointerException.
		return filterValue.equals(matchObject);
    }

    /**
    Gets the String representation of the Object which is set as the filter
    value
    */

    public String getStringRepresentation()
    {
		return filterObject_.getDisplayString(locale_);
    }
    
    /**
    Sets the objects to be placed in the select box that this filter is
    going to use.  An empty entry is placed first, followed by the given
    items in their order.
    
    @param selections the Collection that contains the items to be placed
           in the select box
    */

    public void setSelectionList(Collection selections)
    {
			// Index 0 is always the empty entry, which lets the user clear the filter.
			selectionList_ = new ArrayList();
			selectionList_.add("");
			selectionList_.addAll(selections);
    }

    /**
    Generates the WContainer that will be the content of the dialog created
    by the WTable.
    @param table the WTable that holds the filter, used to get resource bundle
    @return The WContainer that is the content of the filter dialog
    */

    public WContainer getDialog(WTable table)
    {
        WGridLayout layout = new WGridLayout(2,1);
        WContainer dialog = new WContainer();
        ResourceBundle tableResources = table.getResourceBundle();
        
        itemsBox_ = new WComboBox(table.makeUnique("selectFilter_items"),
                                  selectionList_.toArray());
        // filterString_ is never assigned in this class, so the combo box is preselected with
        // null.
        itemsBox_.setSelectedObject(filterString_);
        itemsBox_.setFDATitle(tableResources.getString("TEXT_FDATITLE_SELECTFILTER_ITEM"));
        itemsBox_.setFDAText(tableResources.getString("TEXT_FDATEXT_SELECTFILTER_ITEM"));
		
		layout.add(new WTextComponent(tableResources.getString("TEXT_SELECTFILTER_ITEM")));
		layout.add(itemsBox_);
        
        dialog.add(layout);
        return dialog;
    }
    
    /**
    Handle the dialog's selections as the dialog has been displayed on the screen.
    @param table The WTable holding this filter.
    */
    
    public void handleDialog(WTable table)
    {
    	table.getResourceBundle();
    	// Must be called after getDialog, because itemsBox_ is only created there.
    	setObjectValue(itemsBox_.getSelectedObject());
		setActive(getObjectValue() != null);
    }
    
    
    /**
     * This method is used by the static fields to satisfy the compiler
     * for resolving the classes that are referenced.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
