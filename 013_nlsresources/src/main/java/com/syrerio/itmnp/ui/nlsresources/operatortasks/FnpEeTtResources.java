/*
 * Supplies a title, an empty description and labels for link throughput and traffic fields through
 * ListResourceBundle. The constant names carry prefixes the key strings lack, e.g. C1_LOCAL holds
 * "LOCAL_IP", and the rows of contents_ reference the constants, so both stay in step. getContents
 * passes the rows to ListResourceBundle, which builds its key map before the first lookup.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

//--------------------------------------------------------------------
public class FnpEeTtResources extends ListResourceBundle
{
   //----------------------------------------------
   // CLASS_NAME
   //----------------------------------------------
   public static final String CLASS_NAME =
      "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeTtResources"; 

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
    * A lookup by literal must use the value "LOCAL_IP" or "REMOTE_IP", not the constant's name.
    */
   public static final String C1_LOCAL          = "LOCAL_IP";
   public static final String C2_REMOTE         = "REMOTE_IP";
   
   /**
    * Hold "SYSPLEX_NAME" and "SYSTEM_NAME", the same keys that FnpEeArResources declares under
    * those full names.
    */
   public static final String SYSPLEX           = "SYSPLEX_NAME";
   public static final String SYSTEM            = "SYSTEM_NAME";
   
   /**
    * FnpEeTtPortResources uses the same key strings and labels for its rate constants, whose names
    * lack the C prefix.
    */
   public static final String C3_TRANSMIT_BYTE = "TRANS_BYTE_RT";
   public static final String C4_RECEIVE_BYTE  = "RECV_BYTE_RT";
   public static final String C5_TRANSMIT_PACKET = "TRANS_PKT_RT";
   public static final String C6_RECEIVE_PACKET = "RECV_PKT_RT";
   
   /**
    * The values abbreviate differently from the names, e.g. C8_BYTE_RECEIVED holds "BYTES_RCVD".
    */
   public static final String C7_BYTE_SENT = "BYTES_SENT";
   public static final String C8_BYTE_RECEIVED = "BYTES_RCVD";
   public static final String C9_PACKET_SENT = "PKTS_SENT";
   public static final String C10_PACKET_RECEIVED = "PKTS_RCVD";
   
   /**
    * Each constant here has exactly one row in contents_, and a new constant needs one too, or a
    * lookup by it throws MissingResourceException.
    */
   public static final String COLLECTED_TM         = "COLLECTED_TM";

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
         "Enterprise Extender Link Throughput and Traffic View"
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
          C1_LOCAL,
          "Local<br> IP Address",
      },
      
      {
          C2_REMOTE,
          "Remote<br> IP Address",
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
          C3_TRANSMIT_BYTE,
          "Transmit<br> Bytes<br> Rate",
      },

      {
          C4_RECEIVE_BYTE,
          "Receive<br> Bytes<br> Rate",
      },
      
      {
          C5_TRANSMIT_PACKET,
          "Transmit<br> Packet<br> Rate",
      },

      {
          C6_RECEIVE_PACKET,
         "Receive<br> Packet<br> Rate",
      },
      
      {
          C7_BYTE_SENT,
          "Bytes<br> Sent",
      },
      
      {
          C8_BYTE_RECEIVED,
          "Bytes<br> Received",
      },
      
      {
          C9_PACKET_SENT,
          "Packets<br> Sent",
      },
      
      {
          C10_PACKET_RECEIVED,
          "Packets<br> Received",
      },
      
      {
          COLLECTED_TM,
          "Collection<br> Time",
      }      
   };
}
