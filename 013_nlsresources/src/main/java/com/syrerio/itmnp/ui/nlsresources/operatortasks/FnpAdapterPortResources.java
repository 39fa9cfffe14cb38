/*
 * Supplies a title, an empty description and labels for adapter port status fields through
 * ListResourceBundle. Each public constant is a key equal to its own name, and getContents passes
 * the rows of contents_ to ListResourceBundle, which builds its key map before the first lookup.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

//--------------------------------------------------------------------
public class FnpAdapterPortResources extends ListResourceBundle
{
   //----------------------------------------------
   // CLASS_NAME
   //----------------------------------------------
   public static final String CLASS_NAME =
      "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterPortResources"; 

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
   public static final String SYSPLEX_NAME      = "SYSPLEX_NAME";
   public static final String SYSTEM_NAME       = "SYSTEM_NAME";
   
   public static final String NUM_THSH_EXC      = "NUM_THSH_EXC";
   
   public static final String CHANNEL_ID        = "CHANNEL_ID";
   /**
    * Labelled "Port Name", while PORT below is labelled "Port Number"; they are separate keys.
    */
   public static final String PORT_NM           = "PORT_NM";
   
   public static final String PORT              = "PORT";
   /**
    * FnpAdapterEtResources labels this same key "Burnt-In<br> MAC"; each bundle resolves it from
    * its own rows.
    */
   public static final String BRNT_MAC_ADDR     = "BRNT_MAC_ADDR";
   public static final String CURR_MAC_ADDR     = "CURR_MAC_ADDR";
   
   /**
    * PORT_TYPE and PORT_SHARED are labelled "Feature Type" and "Feature Shared", and MODE is
    * labelled "Speed and Mode".
    */
   public static final String PORT_TYPE         = "PORT_TYPE";
   public static final String MODE              = "MODE";
   public static final String PORT_SHARED       = "PORT_SHARED";
   
   public static final String PCI_UTIL          = "PCI_UTIL";
   public static final String PROC_UTIL         = "PROC_UTIL";
   
   /**
    * Each constant here has exactly one row in contents_, and a new constant needs one too.
    */
   public static final String COLLECTED_TM      = "COLLECTED_TM";

   //----------------------------
   // Contents
   //----------------------------
   public Object[][] getContents()
   { 
      // Returns the shared static table, not a copy; a null key or value in it makes
      // ListResourceBundle throw NullPointerException when it loads the table.
      return contents_;
   }
    
   /**
    * Rows follow a different order from the constants, e.g. NUM_THSH_EXC comes first, which does
    * not matter because lookups go through a map.
    */
   private static final Object contents_[][] =
   {
      {
         TITLE,
         "OSA Adapter Port Summary Status"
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
          CHANNEL_ID,
          "Channel<br> ID",
      },
      
      {
          PORT_NM,
          "Port<br> Name",
      },

      {
          PORT,
          "Port<br> Number",
      },

      {
          BRNT_MAC_ADDR,
          "Burnt-in<br> MAC Address",
      }, 

      {
          CURR_MAC_ADDR,
          "Current<br> MAC Address",
      }, 
      
      {
          PORT_TYPE,
          "Feature<br> Type",
      },
      
      {
          MODE,
          "Speed<br> and Mode",
      },
      
      {
          PORT_SHARED,
          "Feature<br> Shared",
      },
      
      {
          PCI_UTIL,
          "PCI Bus<br> Utilization",
      },
      
      {
          PROC_UTIL,
          "Processor<br> Utilization",
      },
      
      {
          COLLECTED_TM,
          "Collection<br> Time",
      }
 
   };
}
