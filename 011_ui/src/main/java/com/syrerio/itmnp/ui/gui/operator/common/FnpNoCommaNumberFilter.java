package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.wcl.components.table.AbstractTableFilter;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.markup.WContentMarkup;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class is used to display a simple Number Filter Dialog for the WTable. The
 * dialog contains the following elements:
 * <ul>
 * <li> A combo box to choose the filter condition: all numbers, less than start,
 *      less than or equal to start, greater than start, greater than or equal to start,
 *      equal to start, not equal to start, between start and end (not inclusive),
 *      between start and end (inclusive)
 * <li> An edit field to accept a starting number
 * <li> An edit field to accept an ending number
 * </ul>
 * Numbers are formatted without grouping separators.
 *
 * @see WComboBox
 * @see WTextEntry
 *
 */

public class FnpNoCommaNumberFilter extends AbstractTableFilter
{

    public final static String COPYRIGHT = "Licensed Materials-Property of IBM"
    +"\nIBM Presentation Services (Web)"
    +"\n(C)Copyright IBM Corp 2000,2003"
    +"\nAll rights reserved"
    +"\nUS Govt Users Restricted Rights-Use,duplication,or disclosure restricted by GSA ADP Schedule Contract w/IBM Corp";

    private static final long serialVersionUID = -1535720275763868300L;

    public final static String CLASSNAME="com.ibm.psw.wcl.components.table.DefaultTableNumberFilter";

    /**
     * Both entries are set only for the two between conditions; otherwise index 1 may be null.
     */
    private Number[] filterNumbers_; // Starting and ending number to be used in matches. 0 is starting and 1 is ending.

    private String filterString_ = null; // The String representation of the filter for display

    // The condition index of the filter
    private int condition_ = 0;

    private WComboBox conditionBox_ = null; // The possible filter conditions
    private WTextEntry startNumber_ = null;
    private WTextEntry endNumber_ = null;
    private WContentMarkup markup_ = null;

    /**
     * Get the "object" value of this component.
     */
    public Object getObjectValue()
    {
        return filterNumbers_;
    }

    /**
     * Set the "object" value of this component.
     * @param newValue Object
     */
    public void setObjectValue(Object newValue)
    {

        // A null value also resets the condition to ALL, so the filter matches nothing until new
        // numbers are set.
        if(null == newValue)
        {
            filterNumbers_ = null;
            condition_ = ALL;
        }
        else if(newValue instanceof Double[])
        {
            filterNumbers_ = (Double[]) newValue;
        }
    }

    /**
     * This method is needed to provide the ability to programatically filter a
     * table without the use of the filter menu.
     * @param matchTest
     * @return boolean
     */
    public boolean matches(Object matchTest)
    {
        boolean matches = false;
        if(filterNumbers_ != null)
        {
            try
            {
                double matchNumber = ((Number)matchTest).doubleValue();
                double number1 = filterNumbers_[0].doubleValue();
                double number2 = 0;
                // An unknown condition leaves matches false.
                switch(condition_)
                {
                    case ALL:
                        matches = true;
                        break;
                    case LESSTHAN:
                        matches = matchNumber < number1;
                        break;
                    case LESSTHANEQUAL:
                        matches = matchNumber <= number1;
                        break;
                    case GREATERTHAN:
                        matches = matchNumber > number1;
                        break;
                    case GREATERTHANEQUAL:
                        matches = matchNumber >= number1;
                        break;
                    case EQUALTO:
                        matches = matchNumber == number1;
                        break;
                    case NOTEQUALTO:
                        matches = matchNumber != number1;
                        break;
                    case BETWEEN:
                        number2 = filterNumbers_[1].doubleValue();
                        // Bounds may be given in either order; 10 and 5 both match 7 but neither 5
                        // nor 10.
                        matches = matchNumber > Math.min(number1,number2) && matchNumber < Math.max(number1,number2);
                        break;
                    case BETWEENINCLUSIVE:
                        number2 = filterNumbers_[1].doubleValue();
                        matches = matchNumber >= Math.min(number1,number2) && matchNumber <= Math.max(number1,number2);
                        break;
                }
            }
            catch(Throwable t)
            {
            }
        }
        return matches;
    }

    public String getStringRepresentation()
    {
        return filterString_;
    }

    public void setStringRepresentation(String filterString)
    {
        filterString_ = filterString;
    }

    /**
     * Get the condition index.
     * @return int identifying the condition of the filter.
     */
    public int getCondition()
    {
        return condition_;
    }

    /**
     * Set the condition index.
     * @param condition Identifies the condition of the filter.
     */
    public void setCondition(int condition)
    {
        switch(condition)
        {
            case ALL:
            case LESSTHAN:
            case LESSTHANEQUAL:
            case GREATERTHAN:
            case GREATERTHANEQUAL:
            case EQUALTO:
            case NOTEQUALTO:
            case BETWEEN:
            case BETWEENINCLUSIVE:
                condition_ = condition;
                break;
            default:
                break;
        }
    }

    /**
     * Builds the filter dialog with the condition box and the start and end fields.
     *
     * Override this method in subclasses as needed.
     */
    public WContainer getDialog(WTable table)
    {
        // Two columns: condition box and start number on the first row, an empty cell and end
        // number on the second.
        WGridLayout layout = new WGridLayout(2, 2);
        WContainer dialog = new EDialogContainer(this,table);
        Vector conditions = new Vector();
        ResourceBundle tableResources = table.getResourceBundle();
        Locale locale = tableResources.getLocale();
        NumberFormat nf = NumberFormat.getInstance(locale);
        // Grouping is off so the text can be parsed back by getField; 12345 shows as "12345"
        // rather than "12,345".
        nf.setGroupingUsed(false);
        String[] numberText = new String[2];
        if(filterNumbers_ != null)
        {
            if(condition_ != ALL){
                numberText[0] = nf.format(filterNumbers_[0]);
            }
            if(condition_ == BETWEEN
                    || condition_ == BETWEENINCLUSIVE)
            {
                numberText[1] = nf.format(filterNumbers_[1]);
            }
        }
        // The order must match the condition constants, since the selected index is used directly
        // as the condition.
        conditions.addElement(tableResources.getString("TEXT_NUMBERFILTER_ALL_NUMBERS"));
        conditions.addElement(tableResources.getString("TEXT_NUMBERFILTER_LESS_THAN"));
        conditions.addElement(tableResources.getString("TEXT_NUMBERFILTER_LESS_THAN_EQUAL"));
        conditions.addElement(tableResources.getString("TEXT_NUMBERFILTER_GREATER_THAN"));
        conditions.addElement(tableResources.getString("TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO"));
        conditions.addElement(tableResources.getString("TEXT_NUMBERFILTER_EQUAL_TO"));
        conditions.addElement(tableResources.getString("TEXT_NUMBERFILTER_NOT_EQUAL_TO"));
        conditions.addElement(tableResources.getString("TEXT_NUMBERFILTER_BETWEEN"));
        conditions.addElement(tableResources.getString("TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE"));
        conditionBox_ = new WComboBox(table.makeUnique("numberFilter_conditions"), conditions);
        conditionBox_.setLabel(tableResources.getString("TEXT_NUMBERFILTER_CONDITION"));
        // Assumes condition_ is a valid index into the nine entries.
        conditionBox_.setSelectedIndex(condition_);
        startNumber_ = new WTextEntry(table.makeUnique("numberFilter_start"), numberText[0]);
        startNumber_.setLabel(tableResources.getString("TEXT_NUMBERFILTER_STARTNUMBER"));
        startNumber_.setStatus(1);
        endNumber_ = new WTextEntry(table.makeUnique("numberFilter_end"), numberText[1]);
        endNumber_.setLabel(tableResources.getString("TEXT_NUMBERFILTER_ENDNUMBER"));
        endNumber_.setStatus(1);
        markup_ = new WContentMarkup();
        startNumber_.setFDATitle(tableResources.getString("TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER"));
        startNumber_.setFDAText(tableResources.getString("TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER"));
        endNumber_.setFDATitle(tableResources.getString("TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER"));
        endNumber_.setFDAText(tableResources.getString("TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER"));
        conditionBox_.setFDATitle(tableResources.getString("TEXT_FDATITLE_NUMBERFILTER_CONDITION"));
        conditionBox_.setFDAText(tableResources.getString("TEXT_FDATEXT_NUMBERFILTER_CONDITION"));
        layout.setGap(5);
        layout.add(conditionBox_);
        layout.add(startNumber_);
        layout.add(new WTextComponent());
        layout.add(endNumber_);
        dialog.add(layout);
        dialog.add(markup_);
        return dialog;
    }

    /**
     * Reads the dialog fields and, if they are valid, applies the condition,
     * numbers and display string to this filter.
     *
     * Override this method in subclasses as needed.
     */
    public void handleDialog(WTable table)
    {
        Locale locale = table.getResourceBundle().getLocale();
        NumberFormat nf = NumberFormat.getInstance(locale);
        nf.setGroupingUsed(false);
        ParsePosition pp = new ParsePosition(0);
        Double[] numbers = new Double[2];
        Number number = null;
        String[] numberText = new String[2];
        int condition = conditionBox_.getSelectedIndex();
        boolean valid = true;
        // Clears error marks left by an earlier attempt before fields are checked again.
        startNumber_.setStatus(2,false);
        endNumber_.setStatus(2,false);
        // Do not care what the other fields are if the "All numbers" filter is set
        // so don't bother to format them if we are not interested in them
        // Only need the numbers for some conditions
        if(condition != ALL)
        {
            number = getField(locale,startNumber_);
            if(number != null)
            {
                numbers[0] = new Double(number.doubleValue());
                numberText[0] = nf.format(numbers[0]);
            }else
            {
                valid = false;
            }
            if(condition == BETWEEN
                    || condition == BETWEENINCLUSIVE)
            {
                number = getField(locale,endNumber_);
                if(number != null)
                {
                    numbers[1] = new Double(number.doubleValue());
                    numberText[1] = nf.format(numbers[1]);
                }else
                {
                    valid = false;
                }
            }
        }
        if(valid){
            // Order matters: the condition is set first so the switch below reads it, and
            // setObjectValue with null resets it to ALL.
            setCondition(condition);
            setActive(condition != ALL);
            setObjectValue(condition != ALL ? numbers : null);
            switch(condition_)
            {
                case ALL:
                    // An inactive filter displays nothing.
                    setStringRepresentation("");
                    break;
                case LESSTHAN:
                    setStringRepresentation("< " + numberText[0]);
                    break;
                case LESSTHANEQUAL:
                    setStringRepresentation("\u2264 " + numberText[0]);
                    break;
                case GREATERTHAN:
                    setStringRepresentation("> " + numberText[0]);
                    break;
                case GREATERTHANEQUAL:
                    setStringRepresentation("\u2265 " + numberText[0]);
                    break;
                case EQUALTO:
                    setStringRepresentation("= " + numberText[0]);
                    break;
                case NOTEQUALTO:
                    setStringRepresentation("\u2260 " + numberText[0]);
                    break;
                case BETWEEN:
                case BETWEENINCLUSIVE:
                    // Both between conditions display the same, for example "5 … 10".
                    setStringRepresentation(numberText[0] + " \u2026 " + numberText[1]);
                    break;
            }
        }
    }

    /**
     * Returns null and marks the field in error unless the whole text parses as a number.
     */
    private Number getField(Locale locale, WTextEntry field)
    {
        NumberFormat nf = NumberFormat.getInstance(locale);
        nf.setGroupingUsed(false);
        ParsePosition pp = new ParsePosition(0);
        String text = field.getText();
        Number number = null;

        // Determine the number separator character for the current locale.
        // If it is a space character then change any blanks to the separator
        // If this causes an exception then just leave the field as it was and
        // let the normal processing take care of determining if it is valid
        try
        {
            // Reads the locale's grouping character; where it is a space-like character, blanks
            // are turned into it before parsing.
            ResourceBundle resource = ResourceBundle.getBundle("java.text.resources.LocaleElements", locale);
            char seperator =
                    ((String[]) resource.getObject("NumberElements"))[1].charAt(0);
            if( Character.isSpaceChar(seperator) )
            {
                text = text.trim().replace(' ', seperator);
            }
        } catch(Exception e)
        {
            //do nothing
        }

        number = nf.parse(text, pp);
        // A partial parse such as "12abc" is rejected so trailing text never passes silently.
        if(null == number || pp.getIndex() != text.length())
        {
            number = null;
            field.setStatus(2,true);
        }
        return number;
    }

    /*
     * This nested class implements a WContainer specifically for the purpose of
     * controlling the getOutput method such that the output buffer updates the
     * state of the dialog by invoking the numUpdate javascript function.
     */
    static class EDialogContainer extends WContainer
    {

        WTable table_;
		private final FnpNoCommaNumberFilter filter;

        public EDialogContainer(FnpNoCommaNumberFilter filter, WTable table)
        {
            this.filter = filter;
            table_ = null;
            table_ = table;
        }

        /* (non-Javadoc)
         * @see com.ibm.psw.wcl.core.WContainer#getOutput(com.ibm.psw.wcl.core.RenderingContext)
         */
        public IOutput getOutput(RenderingContext rc) throws RendererException
        {
            // Skips the script until getDialog has created the controls.
            if(filter.conditionBox_ != null)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("numUpdate('");
                sb.append(((AContext)rc).encodeName(table_.getForm().getName()));
                sb.append("' , '");
                sb.append(((AContext)rc).encodeName(filter.conditionBox_.getName()));
                sb.append("' , '");
                sb.append(((AContext)rc).encodeName(filter.startNumber_.getName()));
                sb.append("' , '");
                sb.append(((AContext)rc).encodeName(filter.endNumber_.getName()));
                sb.append("');");
                filter.conditionBox_.setOnChange(sb.toString());
                sb = new StringBuffer();
                sb.append("<SCRIPT lang='JAVASCRIPT'>");
                sb.append("document." + ((AContext)rc).encodeName(table_.getForm().getName()) + "." +
                        filter.conditionBox_.getID() + ".blur();");
                // Calls the handler once at render so the fields reflect the initial condition.
                sb.append(filter.conditionBox_.getOnChange());
                sb.append("</SCRIPT>");
                filter.markup_.setMarkup(sb.toString(),rc.getRendererInfo());
            }
            return super.getOutput(rc);
        }

    }

    // Added for Serialization
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
    {
        java.io.ObjectOutputStream.PutField fields = out.putFields();
        
        // condition_ is always written; fields that are null are not written
        fields .put("condition_", condition_);

        if(null != filterString_) fields.put("filterString_", filterString_);
        if(null != conditionBox_) fields.put("conditionBox_", conditionBox_);
        if(null != filterNumbers_) fields.put("filterNumbers_", filterNumbers_);
        if(null != startNumber_) fields.put("startNumber_", startNumber_);
        if(null != endNumber_) fields.put("endNumber_", endNumber_);
        if(null != markup_) fields.put("markup_", markup_);
        out.writeFields(); 
        
    }
    // Added for Deserialization
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException
    {
    
        java.io.ObjectInputStream.GetField fields = in.readFields();
        
        // fields that were not written or cannot be read default to null
        condition_ = fields.get("condition_", 0); 
 
        // Each field is read on its own so a failure in one leaves the others intact and that
        // field null.
        try
        {
            filterString_ = (String) fields.get("filterString_", null);
        }
        catch(Throwable t)
        {
            filterString_ = null;
        }

        try
        {
            conditionBox_ = (WComboBox) fields.get("conditionBox_", null);
        }
        catch(Throwable t)
        {
            conditionBox_ = null;
        }

        try
        {
            filterNumbers_ = (Number[]) fields.get("filterNumbers_", null);
        }
        catch(Throwable t)
        {
            filterNumbers_ = null;
        }

        try
        {
            startNumber_ = (WTextEntry) fields.get("startNumber_", null);
        }
        catch(Throwable t)
        {
            startNumber_ = null;
        }

        try
        {
            endNumber_ = (WTextEntry) fields.get("endNumber_", null);
        }
        catch(Throwable t)
        {
            endNumber_ = null;
        }
        
        try
        {
            markup_ = (WContentMarkup) fields.get("markup_", null);
        }
        catch(Throwable t)
        {
            markup_ = null;
        }
    }

    /*
     * Returns a String that represents the value of this object. 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // The label printed here is the CLASSNAME constant, not this class's own name.
        return new StringBuffer (400)
            .append    (CLASSNAME + "@@" + " \n")
            .append    ("[Display String: " + this.getStringRepresentation() + "] \n")
            .append    ("[Condition: " + this.condition_ + "] \n")
            .append    ("[SUPERCLASS: " + super.toString() + "]" )
            .toString();
    
    }
        
    public static final int ALL = 0;
    public static final int LESSTHAN = 1;
    public static final int LESSTHANEQUAL = 2;
    public static final int GREATERTHAN = 3;
    public static final int GREATERTHANEQUAL = 4;
    public static final int EQUALTO = 5;
    public static final int NOTEQUALTO = 6;
    public static final int BETWEEN = 7;
    /**
     * Conditions run 0 to 8 and are also indexes into the dialog's condition list.
     */
    public static final int BETWEENINCLUSIVE = BETWEEN + 1;
}
