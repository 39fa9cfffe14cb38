package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.wcl.components.table.AbstractTableFilter;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.layout.WBoxLayout;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A placeholder filter: it matches nothing, ignores new values and selections, and offers an empty
 * dialog.
 */
public class FnpDefaultTableSelectFilter extends AbstractTableFilter
{
 
    private static String  COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";
    // The string representation of this filter.
    private String filterString_  = null;
    // The selection list of this filter.
    private ArrayList selectionList_ = null;


     /**
      * Get the object that describes this filter.
      */
    public Object getObjectValue()
    {
        // This is always null because nothing in this class assigns filterString_.
        return filterString_;
    }
   
    /**
     * Does not change this filter.
    **/
   public void setObjectValue(Object newValue)
   {
   }

   /**
     * Determine whether an object matches(satisfies) this filter; always false.
     *
     * @param matchTest The object to test.
     */
    public boolean matches(Object matchTest)
    {
        // Since nothing ever matches, applying this filter hides every row if the table keeps only
        // matches.
        return false;
    }


 
    /**
     * Get a String representation of this filter.
     */
    public String getStringRepresentation()
    {
        return filterString_;
    }

    /**
     * The selection list is not used by this filter.
     */
    public void setSelectionList(Collection selections)
    {
    }


    /**
     * Get the dialog used to configure this filter within.
     */
    public WContainer getDialog(WTable table)
    {
        WBoxLayout layout = new WBoxLayout();
        WContainer dialog = new WContainer();
        dialog.add(layout);
        return dialog;
     }


    /**
     * Nothing is done on a submission of the dialog associated with this filter.
     */
    public void handleDialog(WTable table)
    {
    }
 
}
