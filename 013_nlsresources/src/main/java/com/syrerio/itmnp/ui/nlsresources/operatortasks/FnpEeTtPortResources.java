/*
 * Supplies a title, an empty description and labels for per-port link throughput and traffic
 * fields through ListResourceBundle. Here many constant names differ from their key strings, e.g.
 * LOCAL holds "LOCAL_IP"; lookups go by the string, and the rows of contents_ use the constants,
 * so each row and its constant always agree. getContents passes the rows to ListResourceBundle,
 * which builds its key map before the first lookup.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

//--------------------------------------------------------------------
public class FnpEeTtPortResources extends ListResourceBundle
{
   //----------------------------------------------
   // CLASS_NAME
   //----------------------------------------------
   public static final String CLASS_NAME =
      "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeTtPortResources"; 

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
    * FnpEeTtResources holds these same key strings under C1_LOCAL and C2_REMOTE; this bundle adds
    * the PORT and TOS keys.
    */
   public static final String LOCAL             = "LOCAL_IP";
   public static final String REMOTE            = "REMOTE_IP";
   
   /**
    * Labelled "Local/Remote<br> Port", one label covering both ends.
    */
   public static final String PORT              = "PORT";
   
   public static final String SYSPLEX           = "SYSPLEX_NAME";
   public static final String SYSTEM            = "SYSTEM_NAME";
   
   public static final String TOS               = "TOS";
   
   /**
    * The four keys ending in _RT are labelled as rates, and the four below are labelled as counts
    * of bytes and packets sent and received.
    */
   public static final String TRANSMIT_BYTE     = "TRANS_BYTE_RT"; 
   public static final String RECEIVE_BYTE      = "RECV_BYTE_RT";
   public static final String TRANSMIT_PACKET   = "TRANS_PKT_RT";
   public static final String RECEIVE_PACKET    = "RECV_PKT_RT";
   
   /**
    * The values abbreviate differently from the names, e.g. BYTE_RECEIVED holds "BYTES_RCVD", so a
    * lookup by literal must use the value.
    */
   public static final String BYTE_SENT         = "BYTES_SENT";
   public static final String BYTE_RECEIVED     = "BYTES_RCVD";
   public static final String PACKET_SENT       = "PKTS_SENT";
   public static final String PACKET_RECEIVED   = "PKTS_RCVD";
   
   /**
    * Each constant here has exactly one row in contents_, and a new constant needs one too.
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
         "Enterprise Extender Link Throughput and Traffic Detail Port View"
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
          LOCAL,
          "Local<br> IP Address",
      },
      
      {
          REMOTE,
          "Remote<br> IP Address",
      },      
      
      {
          PORT,
          "Local/Remote<br> Port",
      },
      
      {
          SYSPLEX,
          "Sysplex<br> Name",
      },

      {
          SYSTEM,
          "System<br> Name",
      },
      
      {
          TOS,
          "TOS<br> Value",
      },
      
      {
          TRANSMIT_BYTE,
          "Transmit<br> Bytes<br> Rate",
      },

      {
          RECEIVE_BYTE,
          "Receive<br> Bytes<br> Rate",
      },
      
      {
          TRANSMIT_PACKET,
          "Transmit<br> Packet<br> Rate",
      },

      {
          RECEIVE_PACKET,
         "Receive<br> Packet<br> Rate",
      },
      
      {
          BYTE_SENT,
          "Bytes<br> Sent",
      },
      
      {
          BYTE_RECEIVED,
          "Bytes<br> Received",
      },
      
      {
          PACKET_SENT,
          "Packets<br> Sent",
      },
      
      {
          PACKET_RECEIVED,
          "Packets<br> Received",
      },
      
      {
          COLLECTED_TM,
          "Collection<br> Time",
      }      
   };
}
