/*
 * Maps page-ID strings to the page-definition object and the resource-bundle base name that the
 * operator UI uses to build each page. A static initializer fills two Hashtables with the same set
 * of keys once, when the class is first loaded, so both lookups are complete before any caller can
 * run. getOpDef returns the stored definition, or a fresh FnpNoIDDefinition with a trace warning
 * when the ID is unknown. getDefBundle returns the bundle name for the same ID. Each registered
 * key maps to one definition instance, so every caller asking for that key gets the same object.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorModel;

import java.util.Hashtable;

/**
  * Class to hold a static for Operator definitions
  */
public class FnpOperatorDefinitionUtil implements FnpOperatorConstants,RASITraceEvent, RASIMessageEvent {

  public static String COPYRIGHT =        "\n\n"+
                                          "Licensed Materials - Property of Sample Vendor\n" +
                                          "5698-FNP\n"+
                                          "(C) Copyright Sample Vendor 2004.  All Rights Reserved.\n\n"+
                                          "US Government Users Restricted Rights - Use, duplication or\n"+
                                          "disclosure restricted by GSA ADP Schedule Contract with\n"+
                                          "Sample Vendor.\n\n";

  /**
   * Passed as the peer class when both loggers are created, and used as the class name in every
   * trace call of getOpDef.
   */
  public static final String CLASSNAME = FnpOperatorModel.class.getName();
  //////////////////////////////////////////////////////////////////////    //
  //  Logging
  //////////////////////////////////////////////////////////////////////////
  private static Manager mgr = Manager.getManager();

  // create message logger
   private static RASMessageLogger msgLogger =
                    mgr.createRASMessageLogger ("Tivoli",    // component
                                                "ITMNP",     // subcomponent
                                                "ItmnpOperatorUI",  // logname
                                                CLASSNAME); // peer class

  /**
   * getOpDef guards each call on this logger with isLoggable, so a trace message string is
   * concatenated only when that level is enabled.
   */
  private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli",
   "ITMNP",  // subcomponent
   "ItmnpOperatorUI",  // logname
   CLASSNAME); // peer class

  ////////////////Key is the page id: e.g. "TCP_STACK_AR" //////////////////////
  private static Hashtable opDefHashTable__= new Hashtable();
  /**
   * Maps a page ID to the fully qualified base name of its resource bundle. It must hold the same
   * keys as opDefHashTable__, or getDefBundle returns null for an ID that getOpDef resolves. Both
   * tables are raw Hashtables, so lookups cast the value, and a value of the wrong type shows up
   * only as a ClassCastException at lookup time.
   */
  private static Hashtable opDefResourceHashTable__= new Hashtable();

  static {
     // Each put creates one definition instance at class load, and callers of getOpDef for that
     // key share it. A repeated key would replace the earlier entry without notice, because
     // Hashtable.put overwrites.
     opDefHashTable__.put("TCP_STACK_AR", new FnpTcpStackArDefinition());
      opDefHashTable__.put("TCP_STACK_TT", new FnpTcpStackTtDefinition());

     opDefHashTable__.put("IP_STACK", new FnpIpStackDefinition());
     opDefHashTable__.put("MEMORY_CSM_MONITOR", new FnpMemoryCsmMonitorDefinition());
     opDefHashTable__.put("MEMORY_CSM_SUM", new FnpMemoryCsmSumDefinition());
     opDefHashTable__.put("MEMORY_TCP", new FnpMemoryTcpDefinition());
     // Keys taken from a class's PAGE_ID constant always equal the pageID_ that class's
     // constructor sets, for example RESPONSE_TIME. The literal keys used elsewhere are not tied
     // to any constant.
     opDefHashTable__.put(FnpResponseTimeDefinition.PAGE_ID, new FnpResponseTimeDefinition());
     opDefHashTable__.put(FnpTcpAppArDefinition.PAGE_ID, new  FnpTcpAppArDefinition ());
     opDefHashTable__.put(FnpTcpConnArDefinition.PAGE_ID, new FnpTcpConnArDefinition());
     opDefHashTable__.put("TCP_CONN_TT", new FnpTcpConnTtDefinition());
     opDefHashTable__.put("TN3270_SLIDE_BUCKET", new  FnpTn3270SlideBucketDefinition ());
     opDefHashTable__.put("TN3270_SLIDE_RESPONSE", new FnpTn3270SlideResponseDefinition());
     opDefHashTable__.put("TN3270_SESS_AVAIL", new  FnpTn3270SessAvailDefinition ());
     opDefHashTable__.put("UDP_ENDPOINT_TT", new  FnpUdpEndpointTtDefinition ());
     opDefHashTable__.put("UDP_STACK_TT", new FnpUdpStackTtDefinition());


     opDefHashTable__.put("EE_TT", new FnpEeTtDefinition());
     opDefHashTable__.put("ADAPTER_ET", new FnpAdapterEtDefinition());
     opDefHashTable__.put("ADAPTER_PORT", new FnpAdapterPortDefinition());

     opDefHashTable__.put("ADAPTER_PROCESSOR", new FnpAdapterProcessorDefinition());
     opDefHashTable__.put("EE_AR", new FnpEeArDefinition());
     opDefHashTable__.put("EE_TT_PORT", new FnpEeTtPortDefinition());

     opDefHashTable__.put("FTP_SESS_TRAN_CLIENT", new FnpFtpSessTranClientDefinition());
     opDefHashTable__.put("FTP_SESS_TRAN_SERVER", new FnpFtpSessTranServerDefinition());

     // alias keys that reuse the FTP session transfer definitions
     opDefHashTable__.put("FTP_SESS_AVAIL_FTP__SESS__TRAN__SERVER", new FnpFtpSessTranServerDefinition());
     // Each alias key gets its own new instance rather than the object stored under
     // FTP_SESS_TRAN_SERVER or FTP_SESS_TRAN_CLIENT. Changes made to one instance therefore do not
     // show under the other key.
     opDefHashTable__.put("FTP_SESS_AVAIL_FTP__SESS__TRAN__CLIENT", new FnpFtpSessTranClientDefinition());

     opDefHashTable__.put("FTP_SESS_AVAIL", new FnpFtpSessAvailDefinition());
     opDefHashTable__.put("HPR_AR", new FnpHprArDefinition());
     opDefHashTable__.put("HPR_AR_SNA_LINK", new FnpHprSnaLinkDefinition());
     // EE__AR__HPR__AR also resolves to an HPR_AR definition, again as a separate instance. Its
     // bundle entry further down points to the same HPR_AR resources.
     opDefHashTable__.put("EE__AR__HPR__AR", new FnpHprArDefinition());
     opDefHashTable__.put("HPR_TT", new FnpHprTtDefinition());

     opDefHashTable__.put("INTERFACE_MULTICAST", new FnpInterfaceMulticastDefinition());
     opDefHashTable__.put("INTERFACE_UNICAST", new FnpInterfaceUnicastDefinition());
     opDefHashTable__.put("INTERFACE_STATUS", new FnpInterfaceStatusDefinition());


     //---------------------------------------------------------------
     ///////////////Table for the definition's resource bundle////////
     //--------------------------------------------------------------

     //////////////////////////////////////////////////////////////////////////
     opDefResourceHashTable__.put("TCP_STACK_AR","com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackArResources");
     opDefResourceHashTable__.put("TCP_STACK_TT","com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackTtResources");

     opDefResourceHashTable__.put("IP_STACK","com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpIpStackResources");
     opDefResourceHashTable__.put("MEMORY_CSM_MONITOR","com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryCsmMonitorResources");
     opDefResourceHashTable__.put("MEMORY_CSM_SUM","com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryCsmSumResources");
     opDefResourceHashTable__.put("MEMORY_TCP","com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryTcpResources");
     // For these three pages, both the key and the bundle name come from the definition class, so
     // the table entry and the class cannot drift apart.
     opDefResourceHashTable__.put(FnpResponseTimeDefinition.PAGE_ID,FnpResponseTimeDefinition.NLS_ID);
     opDefResourceHashTable__.put(FnpTcpAppArDefinition.PAGE_ID, FnpTcpAppArDefinition.NLS_ID);
     opDefResourceHashTable__.put(FnpTcpConnArDefinition.PAGE_ID, FnpTcpConnArDefinition.NLS_ID);
     opDefResourceHashTable__.put("TCP_CONN_TT", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpConnTtResources");
     opDefResourceHashTable__.put("TN3270_SLIDE_BUCKET", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTn3270SlideBucketResources");
     opDefResourceHashTable__.put("TN3270_SLIDE_RESPONSE", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTn3270SlideResponseResources");
     opDefResourceHashTable__.put("TN3270_SESS_AVAIL" ,"com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTn3270SessAvailResources");
     opDefResourceHashTable__.put("UDP_ENDPOINT_TT" ,"com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpUdpEndpointTtResources");
     opDefResourceHashTable__.put("UDP_STACK_TT", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpUdpStackTtResources");

     //////////////////////////////////////////////////////////////////////////////////

     opDefResourceHashTable__.put("EE_TT", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeTtResources");
     opDefResourceHashTable__.put("ADAPTER_ET", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterEtResources");
     opDefResourceHashTable__.put("ADAPTER_PORT", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterPortResources");
     opDefResourceHashTable__.put("ADAPTER_PROCESSOR", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterProcessorResources");
     opDefResourceHashTable__.put("EE_AR", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeArResources");
     opDefResourceHashTable__.put("EE_TT_PORT", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeTtPortResources");
     opDefResourceHashTable__.put("FTP_SESS_TRAN_CLIENT", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessTranClientResources");
     opDefResourceHashTable__.put("FTP_SESS_TRAN_SERVER", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessTranServerResources");

     // The alias keys reuse the bundle names of the FTP transfer pages, matching the definition
     // classes they map to in the first table.
     opDefResourceHashTable__.put("FTP_SESS_AVAIL_FTP__SESS__TRAN__SERVER", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessTranServerResources");
     opDefResourceHashTable__.put("FTP_SESS_AVAIL_FTP__SESS__TRAN__CLIENT", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessTranClientResources");

     opDefResourceHashTable__.put("FTP_SESS_AVAIL", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessAvailResources");
     opDefResourceHashTable__.put("HPR_AR", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprArResources");
     opDefResourceHashTable__.put("EE__AR__HPR__AR", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprArResources");
     opDefResourceHashTable__.put("HPR_AR_SNA_LINK", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprSnaLinkResources");
     opDefResourceHashTable__.put("HPR_TT", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprTtResources");


     opDefResourceHashTable__.put("INTERFACE_MULTICAST", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceMulticastResources");
     opDefResourceHashTable__.put("INTERFACE_UNICAST", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceUnicastResources");
     opDefResourceHashTable__.put("INTERFACE_STATUS", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceStatusResources");
  }

  /**
   * Looks up the definition for pageID and never returns null. An unregistered ID yields a new
   * FnpNoIDDefinition, built again on each such call and logged at trace level 16. A null pageID
   * makes Hashtable.get throw NullPointerException.
   */
  public static FnpBasePageDefinition getOpDef(String pageID) {
      final String MethodName = "FnpBasePageDefinition getOpDef(String pageID )";
    if (trcLogger.isLoggable(4)) {
      trcLogger.entry(4, CLASSNAME,MethodName);
    }

    // The cast requires every stored value to be an FnpBasePageDefinition; a value of any other
    // type would throw ClassCastException here.
    FnpBasePageDefinition opDef=  (FnpBasePageDefinition) opDefHashTable__.get(pageID);
    if (opDef == null) {
         opDef = new FnpNoIDDefinition();
        if (trcLogger.isLoggable(16)) {
          trcLogger.trace(16, CLASSNAME, MethodName, ": WARNING: NO ID DEFINITION - the page ID = " + pageID);
        }
      }

    // Exit is traced on both the found path and the fallback path, because the fallback does not
    // return early.
    if (trcLogger.isLoggable(4)) {
      trcLogger.exit(4, CLASSNAME,MethodName);
    }
    return opDef;
   }


 /**
  * Returns the bundle base name for pageID; for example, TCP_APP_AR gives
  * FnpTcpAppArDefinition.NLS_ID. The initial value is always replaced by the lookup result, so an
  * unknown ID returns null and callers must check for it. A null pageID throws
  * NullPointerException.
  */
 public static String getDefBundle(String pageID) {

   String bundle= "";

   bundle = (String) opDefResourceHashTable__.get(pageID);

   return bundle;
 }
}
