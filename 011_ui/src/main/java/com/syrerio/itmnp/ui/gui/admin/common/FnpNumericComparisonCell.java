package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.AWSingleSelect;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.syrerio.itmnp.ui.config.FnpNumericComparison;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * This class handles the cell variant for the numeric comparison gui.
 */
public class FnpNumericComparisonCell extends AWCell
{
   /**
    * Combo box ids take the form row + "x" + column + "-numcomp-" + table id, for example
    * "3x1-numcomp-tbl". Every lookup must build the id the same way.
    */
   private final static String DELIM1 = "x";
   private final static String DELIM2 = "-numcomp-";

   /*
   * The comboBox_ class data member represents the current, viewable combobox
   * component.
   */
   private WComboBox         comboBox_ = null;
  /*
   * The comps_ class data member represents a HashMap of unique combobox
   * components. The key on this String based list is composed of
   * the row, column and table id concatenated into a single String.
   * The actual list is a list of WComboBox types.
   */
   private HashMap           comps_ = new HashMap();

   /*
   * The theList_ class data member represents the list of actual String
   * values that will go into the combo boxes.
   */
   private ArrayList         theList_ = null;
   /**
    * One list model is shared by all combo boxes this cell creates, so they all show the same
    * choices.
    */
   private DefaultExtendedListModel   dcbm_ = null;
   private Locale            locale_ = null;

   /*
   * The remaining class data members params represent default values.
   */
   private int               colSize_ = 0;
   private String            colLabel_ = "";
   private String            colFDATitle_ = "";
   private String            colFDAText_  = "";

   /**
    * List of values found in the combo boxes.
    */
   private static FnpNumericComparison[] list_ = { FnpNumericComparison.GT,
                                                      FnpNumericComparison.GE,
                                                      FnpNumericComparison.EQ,
                                                      FnpNumericComparison.LE,
                                                      FnpNumericComparison.LT,
                                                      FnpNumericComparison.NE };

   /**
    * Creates a new instance of the cell.
    * @param locale the locale
    */
   public FnpNumericComparisonCell(Locale locale)
   {
      // Keep the locale used for the display strings
      locale_ = locale;

      // Create the array list and the associated list model
      theList_ = new ArrayList();
      // Display strings are stored in the same order as list_, so a combo box index maps straight
      // back to list_.
      for( int x = 0; x < list_.length; x++ )
      {
         theList_.add( x, list_[x].getDisplayString(locale_));
      }

      // The model takes a snapshot of the list after it is filled; theList_ is still used to look
      // up indexes.
      dcbm_ = new DefaultExtendedListModel(theList_.toArray());

   }

   /*
   * The getComponent method looks for the combobox representing the view and
   * returns an existing combobox component if found, otherwise null.
   * This method returns a WComboBox type.
   */
   private WComboBox getComponent(String tid, int rowNum, int colNum)
   {
       // Returns null if setSelectedIndex has not yet built a combo box for this row, column and
       // table. Every per-cell accessor below relies on this and throws if called first.
       Integer row = new Integer( rowNum );
       Integer col = new Integer( colNum );
       String id   = row.toString() + DELIM1 + col.toString() + DELIM2 + tid;

       WComboBox tempCB = (WComboBox)comps_.get(id);
       return tempCB;
   }

   /**
    * Sets the selected index of the cell.
    * @param ctx the rendering context
    * @param tid the input field table id
    * @param rowNum table row number
    * @param colNum table column number
    * @param value  the index to select when the combo box is created
    */
   public void setSelectedIndex( RenderingContext ctx, String tid, int rowNum, int colNum, int value )
   {
       /* Convert the passed parameters to an "internal" uniquely defined name. */
       Integer row = new Integer( rowNum );
       Integer col = new Integer( colNum );
       String id   = row.toString() + DELIM1 + col.toString() + DELIM2 + tid;

       /*
       * Check the comps_ HashMap for a local copy of the combobox containing
       * this particular name attribute.
       */
       WComboBox tempCB = (WComboBox)comps_.get( id );

       /*
       * If a "local" copy of this component was not found, then a new component
       * should be constructed.
       */
       if( tempCB == null )
       {
           /*
           * Create a brand new combobox and give it the unique id built
           * from the row, column and table id.
           */
           tempCB = new WComboBox();
           tempCB.setModel( dcbm_ );
           tempCB.setVisible( true );
           tempCB.setEditable( false );
           // value is applied only when the combo box is first created; later calls for the same
           // id change which box is visible, not which item is selected.
           tempCB.setSelectedIndex( value );

           ((WComponent)tempCB).setID( id );
           ((AWInputComponent)tempCB).setName(id);
           // Added at position 0 of this container; all boxes stay children, and only the current
           // one is visible.
           this.add( tempCB, 0 );

           /* add this newly constructed component to the local list of components */
           comps_.put( id, tempCB );
       }

       /* make this combo box the viewable one */
       if( comboBox_ != tempCB )
       {
           // Hides the previously visible box, so that at most one combo box shows when the cell
           // renders.
           if( comboBox_ != null )
               comboBox_.setVisible( false );

           comboBox_ = tempCB;
           comboBox_.setVisible( true );
       }
   }


   /**
    * Returns the current index of the numeric comparison cell.
    * @return int index of current item
    */
   public int getSelectedIndex()
   {
	   // Reads the visible box; this throws if setSelectedIndex has never been called.
	   return ((AWSingleSelect)comboBox_).getSelectedIndex();
   }

   /**
    * Returns the current index of the numeric comparison cell.
    * @param tid the table id
    * @param rowNum the row number
    * @param colNum the column number
    * @return int index of current item
    */
   public int getSelectedIndex(String tid, int rowNum, int colNum)
   {
       WComboBox tempCB = getComponent(tid,rowNum,colNum);

	   return ((AWSingleSelect)tempCB).getSelectedIndex();
   }

   /**
    * Causes the enum value to set internally in the cell.
    * @param value the numeric comparison value
    */
   public void setSelectedObject(FnpNumericComparison value)
   {
       // If the display string is not in the list, indexOf gives -1 and that index is passed on.
       int x = theList_.indexOf( value.getDisplayString(locale_) );
       comboBox_.setSelectedIndex( x );
   }

   /**
    * Sets the selected object from the comparison object.
    * @param rc the rendering context
    * @param tid the table id
    * @param rowNum the row number
    * @param colNum the column number
    * @param value the numeric comparison
    */
   public void setSelectedObject(RenderingContext rc, String tid, int rowNum, int colNum, FnpNumericComparison value)
   {
       // The comparison is matched by its display string in this cell's locale, not by identity.
       int x = theList_.indexOf( value.getDisplayString(locale_) );
	   setSelectedIndex(rc, tid, rowNum, colNum, x);
   }

   /**
    * Returns the selected object class.
    * @return FnpNumericComparison the object class
    */
   public FnpNumericComparison getSelectedObject()
   {
	   // The index goes back into list_, which relies on the combo box order matching list_.
	   return list_[((AWSingleSelect)comboBox_).getSelectedIndex()];
   }

   /**
    * Returns the selected object class.
    * @param tid the table id
    * @param rowNum the row number
    * @param colNum the column number
    * @return FnpNumericComparison the object class
    */
   public FnpNumericComparison getSelectedObject(String tid, int rowNum, int colNum)
   {
       WComboBox tempCB = getComponent(tid,rowNum,colNum);
	   return list_[((AWSingleSelect)tempCB).getSelectedIndex()];
   }

   /**
    * Sets the label value of the cell.
    * @param tid the table id
    * @param rowNum row number
    * @param colNum column number
    * @param value the label value from the field
    */
   public void setLabel(String tid, int rowNum, int colNum, String value)
   {
       WComboBox tempCB = getComponent(tid,rowNum,colNum);
	   ((AWInputComponent)tempCB).setLabel(value);
   }

   /**
    * Set the value of the label.
    * @param value the label value from the field
    */
   public void setLabel(String value)
   {
       // The column-level label, FDA title and FDA text are only stored here; they are not copied
       // onto combo boxes.
       colLabel_ = value;
   }
   /**
    * Set the value of the FDA title.
    * @param tid table id
    * @param rowNum row number
    * @param colNum column number
    * @param value the fda title as a string
    */
   public void setFDATitle(String tid, int rowNum, int colNum, String value)
   {
       WComboBox tempCB = getComponent(tid,rowNum,colNum);
	   ((AWInputComponent)tempCB).setFDATitle(value);
   }

   /**
    * Set the value of the FDA title.
    * @param value the fda title as a string
    */
   public void setFDATitle(String value)
   {
       colFDATitle_ = value;
   }

   /**
    * Set the value of the FDA text.
    * @param tid table id
    * @param rowNum row number
    * @param colNum column number
    * @param value the fda text as a string
    */
   public void setFDAText(String tid, int rowNum, int colNum, String value)
   {
       WComboBox tempCB = getComponent(tid,rowNum,colNum);
	   ((AWInputComponent)tempCB).setFDAText(value);
   }

   /**
    * Set the value of the FDA text.
    * @param value the fda text as a string
    */
   public void setFDAText(String value)
   {
       colFDAText_ = value;
   }

   /**
    * Returns the name of the combo box.
    * @param tid table id
    * @param rowNum row number
    * @param colNum column number
    * @return the name as a string
    */
   public String getName(String tid, int rowNum, int colNum)
   {
       WComboBox tempCB = getComponent(tid,rowNum,colNum);
	   return ((AWInputComponent)tempCB).getName();
   }

   /**
    * Returns the label of the combo box.
    * @param tid table id
    * @param rowNum row number
    * @param colNum column number
    * @return the label as a string
    */
   public String getLabel(String tid, int rowNum, int colNum)
   {
       WComboBox tempCB = getComponent(tid,rowNum,colNum);
	   return ((AWInputComponent)tempCB).getLabel();
   }

   /**
    * Returns the FDA Title of the combo box.
    * @param tid table id
    * @param rowNum row number
    * @param colNum column number
    * @return the FDA title as a string
    */
   public String getFDATitle(String tid, int rowNum, int colNum)
   {
       WComboBox tempCB = getComponent(tid,rowNum,colNum);

	   return ((AWInputComponent)tempCB).getFDATitle();
   }

   /**
    * Returns the FDA title of the combo box.
    * @return the FDA title as a string
    */
   public String getFDATitle()
   {
       return colFDATitle_;
   }

   /**
    * Returns the FDA text of the combo box.
    * @param tid table id
    * @param rowNum row number
    * @param colNum column number
    * @return the FDA text as a string
    */
   public String getFDAText(String tid, int rowNum, int colNum)
   {
       WComboBox tempCB = getComponent(tid,rowNum,colNum);
	   return ((AWInputComponent)tempCB).getFDAText();
   }

   /**
    * Returns the FDA text of the combo box.
    * @return the FDA text as a string
    */
   public String getFDAText()
   {
	   return colFDAText_;
   }

   /**
    * Sets the enabled state of the cell.
    * @param tid table id
    * @param rowNum row number
    * @param colNum column number
    * @param value the value
    */
   public void setEnabled(String tid, int rowNum, int colNum, boolean value)
   {
       WComboBox tempCB = getComponent(tid,rowNum,colNum);
	   tempCB.setEnabled( value );
   }

   /**
    * Checks to see if the widget is enabled.
    * @param tid table id
    * @param rowNum row number
    * @param colNum column number
    * @return true if enabled
    */
   public boolean isEnabled(String tid, int rowNum, int colNum)
   {
       WComboBox tempCB = getComponent(tid,rowNum,colNum);
	   return ((WComponent)tempCB).isEnabled();
   }
}
