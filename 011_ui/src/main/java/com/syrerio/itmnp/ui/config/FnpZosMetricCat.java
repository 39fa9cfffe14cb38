/*
 * Defines a closed, serializable set of twelve metric categories, each a singleton holding an
 * index. The index selects the backend category string and maps back to the constant. Lookup from
 * a backend string gives the constant, and deserialization resolves to the same singleton.
 */
package com.syrerio.itmnp.ui.config;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class FnpZosMetricCat implements Serializable
{
   public static final FnpZosMetricCat TCP_STACK       = new FnpZosMetricCat(0);
   public static final FnpZosMetricCat TCP_APPL        = new FnpZosMetricCat(1);
   public static final FnpZosMetricCat TCP_CONN        = new FnpZosMetricCat(2);
   public static final FnpZosMetricCat UPD             = new FnpZosMetricCat(3);
   public static final FnpZosMetricCat IP_STACK        = new FnpZosMetricCat(4);
   public static final FnpZosMetricCat FTP             = new FnpZosMetricCat(5);
   public static final FnpZosMetricCat TN3270          = new FnpZosMetricCat(6);
   public static final FnpZosMetricCat INTERFACE       = new FnpZosMetricCat(7);
   public static final FnpZosMetricCat TCP_MEMORY      = new FnpZosMetricCat(8);
   public static final FnpZosMetricCat HPR_EE          = new FnpZosMetricCat(9);
   public static final FnpZosMetricCat CSM             = new FnpZosMetricCat(10);
   public static final FnpZosMetricCat OSA             = new FnpZosMetricCat(11);

   /**
    * This must stay below the constants, because static initializers run in textual order. Placed
    * above them, the array would fill with nulls.
    */
   private static final FnpZosMetricCat[] CATEGORIES_ = {TCP_STACK,
                                                         TCP_APPL,
                                                         TCP_CONN,
                                                         UPD,
                                                         IP_STACK,
                                                         FTP,
                                                         TN3270,
                                                         INTERFACE,
                                                         TCP_MEMORY,
                                                         HPR_EE,
                                                         CSM,
                                                         OSA};


   /**
    * Parallel to CATEGORIES_, so entry i must describe the constant at index i. Reordering either
    * array silently mismatches the translations in both directions.
    */
   private static final String[] ZOS_CATEGORY_STRING_FOR_DB2_ =  {"TCP Stack Performance Data",
                                                                   "TCP/IP Application Performance Data",
                                                                   "TCP Connection Performance Data",
                                                                   "UDP Stack Performance Data",
                                                                   "IP Stack Performance Data",
                                                                   "FTP Performance Data",
                                                                   "TN3270 Performance Data",
                                                                   "Interface Performance Data",
                                                                   "TCP/IP Memory Usage",
                                                                   "HPR or EE Performance Data",
                                                                   "CSM Buffer Data",
                                                                   "OSA Performance Data"};

   private int categoryNdx_ = 0;

   public String getBackEndCategoryString()
   {
      // For example, FTP has index 5 and returns "FTP Performance Data".
      return ZOS_CATEGORY_STRING_FOR_DB2_[categoryNdx_];
   }
   public static FnpZosMetricCat getCategoryFromBackendString(String backend)
   {
      FnpZosMetricCat zosCat = null;
      int numCategories = ZOS_CATEGORY_STRING_FOR_DB2_.length;

      for(int i = 0; i < numCategories; ++i)
      {
         // A linear scan with an exact, case-sensitive comparison, and an unknown string returns
         // null. Calling equals on a null backend throws NullPointerException.
         if(backend.equals(ZOS_CATEGORY_STRING_FOR_DB2_[i]))
         {
            zosCat = CATEGORIES_[i];
            break;
         }
      }

      return zosCat;
   }
   public String toString()
   {
      // Gives the index in decimal, for example "7" for INTERFACE, not the backend text.
      return String.valueOf(categoryNdx_);
   }

   private FnpZosMetricCat(int categoryNdx)
   {
      categoryNdx_ = categoryNdx;
   }

   private Object readResolve()
      throws ObjectStreamException
   {
      // Swaps a deserialized copy for the matching singleton, so identity comparisons between
      // categories still hold after serialization.
      return CATEGORIES_[categoryNdx_];
   }
}
