/*
 * Supplies a title, an empty description and labels for link availability and response fields
 * through ListResourceBundle. Each public constant is a key equal to its own name, and getContents
 * passes the rows of contents_ to ListResourceBundle, which builds its key map before the first
 * lookup.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

//--------------------------------------------------------------------
public class FnpEeArResources extends ListResourceBundle
{
   //----------------------------------------------
   // CLASS_NAME
   //----------------------------------------------
   public static final String CLASS_NAME =
      "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeArResources"; 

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
   public static final String NUM_THSH_EXC      = "NUM_THSH_EXC";
   
   /**
    * FnpEeTtResources and FnpEeTtPortResources use the same key strings, and all three bundles
    * give them the labels "Local<br> IP Address" and "Remote<br> IP Address".
    */
   public static final String LOCAL_IP          = "LOCAL_IP";
   public static final String REMOTE_IP         = "REMOTE_IP";
   
   public static final String SYSPLEX_NAME      = "SYSPLEX_NAME";
   public static final String SYSTEM_NAME       = "SYSTEM_NAME";
   
   public static final String NUM_RTP_PIPES     = "NUM_RTP_PIPES";
   /**
    * Labelled just "Sessions", with no <br>, so it stays on one line.
    */
   public static final String NUM_LU_SESS       = "NUM_LU_SESS";
   
   /**
    * According to their labels, these three keys give a count, a percentage and a rate of
    * retransmitted packets.
    */
   public static final String PKTS_RETRANS      = "PKTS_RETRANS"; 
   public static final String PKT_LOSS_PERC     = "PKT_LOSS_PERC";
   public static final String PKT_RETRANS_RT    = "PKT_RETRANS_RT";
   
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
    * The comma after each label is legal and leaves each row at two elements, and row order has no
    * effect on lookups.
    */
   private static final Object contents_[][] =
   {
      {
         TITLE,
         "Enterprise Extender Link Availability and Response View"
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
          LOCAL_IP,
          "Local<br> IP Address",
      },
      
      {
          REMOTE_IP,
          "Remote<br> IP Address",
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
          NUM_RTP_PIPES,
          "RTP<br> Pipes",
      },
      
      {
          NUM_LU_SESS,
         "Sessions",
      },
      
      {
          PKTS_RETRANS,
          "Packets<br> Retransmitted",
      },
      
      {
          PKT_LOSS_PERC,
          "Percent<br> of Packets<br> Retransmitted",
      },

      {
          PKT_RETRANS_RT,
         "Packet<br> Retransmission<br> Rate",
      }, 
      
      {
          COLLECTED_TM,
          "Collection<br> Time",
      }    

   };
}
