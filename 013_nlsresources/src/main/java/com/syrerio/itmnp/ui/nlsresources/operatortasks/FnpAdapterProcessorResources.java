/*
 * Supplies a title, an empty description and labels for adapter processor utilization and
 * throughput fields through ListResourceBundle. Each public constant is a key equal to its own
 * name, and getContents passes the rows of contents_ to ListResourceBundle, which builds its key
 * map from them before the first lookup. Nine of the keys form three groups of three, one key per
 * time window.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

//--------------------------------------------------------------------
public class FnpAdapterProcessorResources extends ListResourceBundle
{
   //----------------------------------------------
   // CLASS_NAME
   //----------------------------------------------
   public static final String CLASS_NAME =
      "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterProcessorResources"; 

   //----------------------------
   // TITLE, DESC
   //----------------------------
   public static final String TITLE = "TITLE";
   /**
    * Has no text, but because the row exists, a lookup returns it instead of throwing
    * MissingResourceException.
    */
   public static final String DESC  = "DESC";

   //-------------------------------------------
   // Parametric names
   //-------------------------------------------
   public static final String SYSPLEX_NAME    = "SYSPLEX_NAME";
   public static final String SYSTEM_NAME     = "SYSTEM_NAME";

   public static final String NUM_THSH_EXC      = "NUM_THSH_EXC";

   /**
    * Labelled without <br>, like CHANNEL_ID and PORT_NM, so these three labels stay on one line
    * where the others split.
    */
   public static final String BRNT_MAC_ADDR     = "BRNT_MAC_ADDR";
  
   public static final String IMAGE_NUM         = "IMAGE_NUM";
   
   public static final String CHANNEL_ID        = "CHANNEL_ID";
   public static final String PORT_NM           = "PORT_NM";
   public static final String PCI_UTIL          = "PCI_UTIL";

   /**
    * The numeric suffix matches the minutes in each label: PROC_UTIL_1 is "1 min", PROC_UTIL_5 "5
    * min" and PROC_UTIL_60 "60 min"; the INBND_ and OUTBND_ keys follow the same pattern.
    */
   public static final String PROC_UTIL_1       = "PROC_UTIL_1";
   public static final String PROC_UTIL_5       = "PROC_UTIL_5";
   public static final String PROC_UTIL_60      = "PROC_UTIL_60";
   /**
    * Labelled "Inbound" plus the window, and the OUTBND_ keys "Outbound" plus the window, each
    * split over two lines.
    */
   public static final String INBND_1           = "INBND_1";
   public static final String INBND_5           = "INBND_5";
   public static final String INBND_60          = "INBND_60";
   public static final String OUTBND_1          = "OUTBND_1";
   public static final String OUTBND_5          = "OUTBND_5";
   public static final String OUTBND_60         = "OUTBND_60";   
   
   /**
    * Each constant here has exactly one row in contents_, and a new constant needs one too, or a
    * lookup by it throws MissingResourceException.
    */
   public static final String COLLECTED_TM      = "COLLECTED_TM";

   //----------------------------
   // Contents
   //----------------------------
   public Object[][] getContents()
   { 
      // Returns the static table itself, not a copy; a null key or value in it makes
      // ListResourceBundle throw NullPointerException when it loads the table.
      return contents_;
   }
    
   /**
    * The comma after each label is legal and leaves each row at two elements, and row order has no
    * effect on lookups.
    */
   private static final Object contents_[][] =
   {
      {
         TITLE,
         "OSA Adapter Processor Utilization and Throughput"
      },

      {
         DESC,
         ""
      },
       
      {
         NUM_THSH_EXC,
         "Thresholds<br> Crossed",
      },
      
      {
         SYSPLEX_NAME,
         "Sysplex<br> Name",
      },
      {
         SYSTEM_NAME,
         "System<br> Name",
      },
      
      {
          BRNT_MAC_ADDR,
          "Burnt-in MAC Address",
      },
      
      {
          IMAGE_NUM,
          "Image<br> Number",
      },
      
      {
          CHANNEL_ID,
          "Channel ID",
      },      
      
      {
          PORT_NM,
          "Port Name",
      },      

      {
          PCI_UTIL,
          "PCI Bus<br> Utilization",
      },  

      
      {
          PROC_UTIL_1,
          "Processor<br> Utilization<br> 1 min",
      },    

      {
          PROC_UTIL_5,
          "Processor<br> Utilization<br> 5 min",
      },    

      {
          PROC_UTIL_60,
          "Processor<br> Utilization<br> 60 min",
      },   

      {
          INBND_1,
          "Inbound<br> 1 min",
      },   

      {
          INBND_5,
          "Inbound<br> 5 min",
      },  

      {
          INBND_60,
          "Inbound<br> 60 min",
      },  

      {
          OUTBND_1,
          "Outbound<br> 1 min",
      },

      {
          OUTBND_5,
          "Outbound<br> 5 min",
      }, 

      {
          OUTBND_60,
          "Outbound<br> 60 min",
      }, 
      
      {
          COLLECTED_TM,
          "Collection<br> Time",
      }      
   };
}
