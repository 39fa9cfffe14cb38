/*
 * Supplies a title, an empty description and one short label per Ethernet throughput field through
 * ListResourceBundle. Each public constant is a lookup key whose value is its own name, and
 * getContents hands the rows of contents_ to ListResourceBundle, which builds its key map from
 * them before the first lookup.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

//--------------------------------------------------------------------
public class FnpAdapterEtResources extends ListResourceBundle
{
   //----------------------------------------------
   // CLASS_NAME
   //----------------------------------------------
   public static final String CLASS_NAME =
      "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterEtResources"; 

   //----------------------------
   // TITLE, DESC
   //----------------------------
   public static final String TITLE = "TITLE";
   /**
    * Has no text, but because the row exists, a lookup returns it instead of failing with
    * MissingResourceException.
    */
   public static final String DESC  = "DESC";

   //-------------------------------------------
   // Parametric names
   //-------------------------------------------
   public static final String SYSPLEX_NAME      = "SYSPLEX_NAME";
   /**
    * These key strings recur in the other operatortasks bundles, yet each bundle keeps its own
    * map, so one key can carry different labels in different classes.
    */
   public static final String SYSTEM_NAME       = "SYSTEM_NAME";
   public static final String NUM_THSH_EXC      = "NUM_THSH_EXC";
   public static final String CHANNEL_ID        = "CHANNEL_ID";
   public static final String PORT_NM           = "PORT_NM";
   public static final String TRANS_PKTS        = "TRANS_PKTS";
   public static final String RECV_PKTS         = "RECV_PKTS";
   public static final String RECV_M_FRAMES     = "RECV_M_FRAMES";
   public static final String RECV_B_FRAMES     = "RECV_B_FRAMES";
   public static final String RECV_NIP_FRAMES   = "RECV_NIP_FRAMES";
   public static final String BRNT_MAC_ADDR     = "BRNT_MAC_ADDR";
   /**
    * A new constant also needs a row in contents_; otherwise a lookup by it throws
    * MissingResourceException unless a parent bundle holds the key.
    */
   public static final String COLLECTED_TM      = "COLLECTED_TM";

   //----------------------------
   // Contents
   //----------------------------
   public Object[][] getContents()
   { 
      // Returns the static table itself, not a copy.
      return contents_;
   }
    
   /**
    * The <br> tags break a label across lines only where it is rendered as HTML. The comma after
    * each label is legal and leaves every row at two elements; row order does not affect lookups.
    */
   private static final Object contents_[][] =
   {
      {
         TITLE,
         "OSA Ethernet Throughput"
      },

      {
         DESC,
         ""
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
         NUM_THSH_EXC,
         "Thresholds<br> Crossed",
      },
      {
          BRNT_MAC_ADDR,
          "Burnt-In<br> MAC",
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
          TRANS_PKTS,
          "Packets<br> Transmitted",
      },      
      
      {
          RECV_PKTS,
          "Packets<br> Received",
      },
      
      {
          RECV_M_FRAMES,
          "Multicast<br> Frames<br> Received",
      },    
      
      {
          RECV_B_FRAMES,
          "Broadcast<br> Frames<br> Received",
      },    
      
      {
          RECV_NIP_FRAMES,
          "Non-IP<br> frames<br> Received",
      },
      
      {
          COLLECTED_TM,
          "Collection<br> Time",
      }

   };
}
