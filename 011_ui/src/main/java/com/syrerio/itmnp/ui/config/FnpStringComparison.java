/*
 * Defines six string comparison operators as fixed singleton instances. Each instance carries an
 * index that selects its localized label, its string form and its slot in COMPARISONS_. The
 * private constructor prevents other instances from being created. readResolve maps a deserialized
 * copy back to the matching singleton, so identity checks with == still hold after serialization.
 * getDisplayString looks up the label for the index in the FnpConfigResources bundle for the given
 * locale.
 */
package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.common.FnpNLSUtil;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Locale;

/**
 * Represents comparisons among Strings
 */
public final class FnpStringComparison implements Serializable
{
    private final static String COPYRIGHT = "\n\n" + com.syrerio.itmnp.ui.common.FnpCopyright.IBM_COPYRIGHT_2004;

    /**
     * Comparison representing =
     */
    public final static FnpStringComparison EQ = new FnpStringComparison( 0 );

    /**
     * Comparison representing !=
     */
    public final static FnpStringComparison NE = new FnpStringComparison( 1 );

    /**
     * Comparison representing a < b (alphabetically)
     */
    public final static FnpStringComparison LT = new FnpStringComparison( 2 );

    /**
     * Comparison representing a > b (alphabetically)
     */
    public final static FnpStringComparison GT = new FnpStringComparison( 3 );

    /**
     * Comparison representing a contains b
     */
    public final static FnpStringComparison CONTAINS = new FnpStringComparison( 4 );

    /**
     * Comparison representing !a contains b
     */
    public final static FnpStringComparison DOES_NOT_CONTAIN =
        new FnpStringComparison( 5 );

    /**
     * Array of all different possible comparisons
     */
    protected final static FnpStringComparison[] COMPARISONS_ = new FnpStringComparison[]
    {
        EQ,
        NE,
        LT,
        GT,
        CONTAINS,
        DOES_NOT_CONTAIN
    };

    /**
     * Index in {@link #COMPARISONS_}
     */
    private int comparisonNdx_;

    /**
     * Each index from 0 to 5 selects a resource key spelled like the constant's name; for example,
     * LT (index 2) uses the key "LT".
     */
    public String getDisplayString(Locale locale)
   {
      String displayString = null;

      // Dispatches on the index rather than on identity, so a deserialized copy that was not yet
      // resolved still gets the right label.
      switch (this.comparisonNdx_)
      {
         case 0 :
            displayString =
               new String(
                  FnpNLSUtil.getString(
                     locale,
                     "EQ",
                     "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources"));
            break;

         case 1 :
            displayString =
               new String(
                  FnpNLSUtil.getString(
                     locale,
                     "NE",
                     "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources"));
            break;

         case 2 :
            displayString =
               new String(
                  FnpNLSUtil.getString(
                     locale,
                     "LT",
                     "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources"));
            break;

         case 3 :
            displayString =
               new String(
                  FnpNLSUtil.getString(
                     locale,
                     "GT",
                     "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources"));
            break;

         case 4 :
            displayString =
               new String(
                  FnpNLSUtil.getString(
                     locale,
                     "CONTAINS",
                     "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources"));
            break;

         case 5:                 
             displayString =
                 new String(
                    FnpNLSUtil.getString(
                        locale,
                        "DOES_NOT_CONTAIN",
                        "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources"));
              break;

         // An index outside 0 to 5 matches no key and null is returned. Each of the six constants
         // has a matching case, so none of them reaches this branch.
         default :

            break;
      }

      return displayString;
   }

    public String toString()
    {
        // Returns the bare index rather than the operator name; for example, CONTAINS gives "4".
        return String.valueOf( comparisonNdx_ );
    }
    
    /**
     * Constructor
     * 
     * @param comparisonNdx index into {@link #COMPARISONS_}
     */
    private FnpStringComparison( int comparisonNdx )
    {
        // The index must equal the constant's position in COMPARISONS_, because readResolve looks
        // the instance up by it.
        comparisonNdx_ = comparisonNdx;
    }

    /**
     * Makes sure that we don't end up with multiple copies of the same
     * value
     * 
     * @return the matching value in {@link #COMPARISONS_}
     * @throws ObjectStreamException Nothing
     */
    private Object readResolve() throws ObjectStreamException
    {
        // This works because COMPARISONS_ is declared after the six constants, so static
        // initialization fills it with non-null instances. Moving the array above them would leave
        // null slots. A deserialized LT has index 2 and resolves to COMPARISONS_[2], the LT
        // singleton.
        return COMPARISONS_[ comparisonNdx_ ];
    }
}
