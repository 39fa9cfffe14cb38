/*
 * Supplies English labels for the OSA adapter port summary report. The public constants are the
 * lookup keys, contents_ pairs each one with its text, and getContents passes that table to
 * ListResourceBundle. The same key can read differently in another bundle: BRNT_MAC_ADDR here is
 * "Burnt-in<br> MAC Address", while the Ethernet throughput bundle gives "Burnt-In<br> MAC".
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

/**
 * This is the class for OSA Adapter Port Summary Report Properties.
 */
public class FnpAdapterPortResources_en extends ListResourceBundle {

   /**
    * Repeats the fully qualified class name as a plain string and must track any rename or move.
    */
   public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterPortResources_en";
   public static final String TITLE = "TITLE";
   public static final String DESC = "DESC";
   public static final String SYSPLEX_NAME = "SYSPLEX_NAME";
   public static final String SYSTEM_NAME = "SYSTEM_NAME";
   public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
   public static final String CHANNEL_ID = "CHANNEL_ID";
   public static final String PORT_NM = "PORT_NM";
   /**
    * PORT is a separate key from PORT_NM. PORT labels the port number and PORT_NM the port name,
    * so swapping the two would swap their headings.
    */
   public static final String PORT = "PORT";
   public static final String BRNT_MAC_ADDR = "BRNT_MAC_ADDR";
   public static final String CURR_MAC_ADDR = "CURR_MAC_ADDR";
   public static final String PORT_TYPE = "PORT_TYPE";
   public static final String MODE = "MODE";
   public static final String PORT_SHARED = "PORT_SHARED";
   public static final String PCI_UTIL = "PCI_UTIL";
   public static final String PROC_UTIL = "PROC_UTIL";
   public static final String COLLECTED_TM = "COLLECTED_TM";

   /**
    * The first row shares a line with the array's opening brace. Order does not matter for lookup,
    * which goes by key, and each <br> is an HTML line break inside the label.
    */
   private static final Object[][] contents_ = {{TITLE, "OSA Adapter Port Summary Status"},
         {DESC, ""},
         {NUM_THSH_EXC, "Thresholds<br> Crossed"},
         {SYSPLEX_NAME, "Sysplex<br> Name"},
         {SYSTEM_NAME, "System<br> Name"},
         {CHANNEL_ID, "Channel<br> ID"},
         {PORT_NM, "Port<br> Name"},
         {PORT, "Port<br> Number"},
         {BRNT_MAC_ADDR, "Burnt-in<br> MAC Address"},
         {CURR_MAC_ADDR, "Current<br> MAC Address"},
         {PORT_TYPE, "Feature<br> Type"},
         {MODE, "Speed<br> and Mode"},
         {PORT_SHARED, "Feature<br> Shared"},
         {PCI_UTIL, "PCI Bus<br> Utilization"},
         {PROC_UTIL, "Processor<br> Utilization"},
         {COLLECTED_TM, "Collection<br> Time"}};

   /**
    * Getter method for contents_.
    * 
    * @return Object[][]
    */
   public Object[][] getContents() {
      // The returned array is the static table itself; ListResourceBundle builds its lookup from
      // these pairs.
      return contents_;
   }
}
