/*
 * Maps metric categories and their operator views to threshold descriptors. Four static arrays run
 * in parallel by category position: display labels in CatString, short keys in CategoryStrings,
 * enum values in Categories, and per-category descriptor arrays in Metrics. getPageStuff pairs the
 * key and descriptor array at one position into an FnpTabAndThresholds. getThresholdMap looks up a
 * single descriptor by operator page ID in a table filled once when the class loads. All state is
 * static and built in declaration order, so callers need no setup before calling either method.
 */
package com.syrerio.itmnp.ui.gui.admin.zosmon;

import com.syrerio.itmnp.ui.config.FnpDataType;
import com.syrerio.itmnp.ui.config.FnpZosMetricCat;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpAdapterEtDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpAdapterPortDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpAdapterProcessorDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpEeArDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpEeTtDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpEeTtPortDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpFtpSessAvailDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpFtpSessTranClientDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpFtpSessTranServerDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpHprArDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpHprTtDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpInterfaceMulticastDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpInterfaceStatusDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpInterfaceUnicastDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpIpStackDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpMemoryCsmMonitorDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpMemoryCsmSumDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpMemoryTcpDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpResponseTimeDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpTcpAppArDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpTcpConnArDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpTcpConnTtDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpTcpStackArDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpTcpStackTtDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpTn3270SessAvailDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpTn3270SlideBucketDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpTn3270SlideResponseDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpUdpEndpointTtDefinition;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpUdpStackTtDefinition;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterEtResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterPortResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterProcessorResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeArResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeTtPortResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeTtResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessAvailResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessTranClientResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessTranServerResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprArResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprTtResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceMulticastResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceStatusResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceUnicastResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpIpStackResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryCsmMonitorResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryCsmSumResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryTcpResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpResponseTimeResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpAppArResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpConnArResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpConnTtResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackArResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackTtResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTn3270SessAvailResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTn3270SlideBucketResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTn3270SlideResponseResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpUdpEndpointTtResources;
import com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpUdpStackTtResources;

import java.util.Hashtable;

/**
 * Every member is static, so callers use the class without an instance, and every caller sees the
 * same arrays and table.
 */
public class FnpZosThresholdMappings implements FnpAdminConstants {
	
	/**
	 * Display labels for positions 0 to 11, in the same order as CategoryStrings and Categories;
	 * each Metric_ array takes its label from its own position, for example Metric_FtpPd uses
	 * CatString[5]. This array must stay declared above those arrays, because they read it by
	 * simple name and Java rejects that forward reference at compile time.
	 */
	private static String[] CatString = {
		"TCP Stack Performance Data",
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
		"OSA Performance Data"
	};
	/**
	 * The view titles from here through AdapterEtID each go into one descriptor below as its third
	 * constructor argument, so the category label together with one of these titles tells
	 * descriptors within a category apart.
	 */
	private static String TcpStackArID = "z/OS TCP Layer Stack Availability and Response View";
	private static String TcpStackTtID = "z/OS TCP Layer Stack Throughput and Traffic View";
	private static String TcpAppArID = "z/OS TCP Application Availability and Response View";
	private static String TcpConnArID = "TCP/IP Connection Availability and Response View";
	private static String TcpConnTtID = "TCP/IP Connection Throughput and Traffic View";
	private static String UdpStackTtID = "z/OS UDP Layer Stack Throughput and Traffic View";
	private static String UdpEndpointTtID = "z/OS UDP Endpoint Throughput and Traffic View";
	private static String IpStackID = "z/OS IP Layer Stack Throughput and Traffic View";
	private static String FtpSessAvailID = "FTP Sessions";
	private static String FtpSessTranClientID = "FTP Client Transfer Records";
	private static String FtpSessTranServerID = "FTP Server Transfer Records";
	private static String Tn3270SessAvailID = "TN3270 Server Session Availability";
	private static String Tn3270SlideResponseID = "TN3270 Sliding-window Average Response Time";
	private static String Tn3270SlideBucketID = "TN3270 Response Time Counts by Time Bucket";
	private static String InterfaceStatusID = "Interface Status";
	private static String InterfaceUnicastID = "Interface Unicast Performance Metrics";
	private static String InterfaceMulticastID = "Interface Multicast/Broadcast Performance Metrics";
	private static String MemoryTcpID = "TCP/IP Private Memory Statistics";
	private static String HprArID = "HPR RTP Connections Availibility and Response View";
	private static String HprTtID = "HPR RTP Connections Throughput and Traffic View";
	private static String EeArID = "Enterprise Extender Link Availability and Response View";
	private static String EeTtID = "Enterprise Extender Link Throughput and Traffic View";
	private static String EeTtPortID = "Enterprise Extender Link Throughput and Traffic Detail Port View";
	private static String MemoryCsmSumID = "CSM Storage Summary";
	private static String MemoryCsmMonitorID = "CSM Storage Monitoring";
	private static String AdapterPortID = "OSA Express Port Status";
	private static String AdapterProcessorID = "OSA Adapter Processor Utilization and Throughput Detail";
	private static String AdapterEtID = "OSA Ethernet Throughput Detail";
	private static String AdapterAtID = "";

	/**
	 * Public short keys matching CatString position by position; getPageStuff pairs the key at
	 * position x with Metrics[x], so reordering this array without reordering Metrics would hand a
	 * tab another category's descriptors.
	 */
	public final static String [] CategoryStrings = { "TCP_STACK_PD",
	    "TCPIP_APP_PD",
	    "TCP_CONN_PD",
	    "UDP_STACK_PD",
	    "IP_STACK_PD",
	    "FTP_PD",
	    "TN3270_PD",
	    "INTF_PD",
	    "TCPIP_MU",
	    "HPR_EE_PD",
	    "CSM_BD",
	    "OSA_PD"
	    };

	/**
	 * Enum values in the same position order as CategoryStrings, twelve entries for positions 0 to
	 * 11; position 3, which pairs with UDP_STACK_PD, holds FnpZosMetricCat.UPD.
	 */
	public static FnpZosMetricCat [] Categories =
	{ FnpZosMetricCat.TCP_STACK,
	    					FnpZosMetricCat.TCP_APPL,
	    					FnpZosMetricCat.TCP_CONN,
	    					FnpZosMetricCat.UPD,
	    					FnpZosMetricCat.IP_STACK,
                                            FnpZosMetricCat.FTP,
                                            FnpZosMetricCat.TN3270,
                                            FnpZosMetricCat.INTERFACE,
                                            FnpZosMetricCat.TCP_MEMORY,
                                            FnpZosMetricCat.HPR_EE, 
                                            FnpZosMetricCat.CSM,
                                            FnpZosMetricCat.OSA };


	/**
	 * Descriptors for position 0. Every descriptor here and below takes the same argument order:
	 * an FnpDataType value, a category label, a view title, the literal "TITLE", an upper-case key
	 * such as STK_TCP_AVL_MSMT, the view definition's DETAILS_DBQ_COlUMN_IDS, and the resource
	 * class name from Class.getName, which is the package-qualified name.
	 */
	private static FnpKeyArrayAndBundleName [] Metric_TcpStackPd = {
		new FnpKeyArrayAndBundleName(FnpDataType.SNMP, CatString[0], TcpStackArID, "TITLE", "STK_TCP_AVL_MSMT", FnpTcpStackArDefinition.DETAILS_DBQ_COlUMN_IDS, FnpTcpStackArResources.class.getName())
		,new FnpKeyArrayAndBundleName(FnpDataType.SNMP, CatString[0], TcpStackTtID, "TITLE", "STK_TCP_TT_MSMT", FnpTcpStackTtDefinition.DETAILS_DBQ_COlUMN_IDS, FnpTcpStackTtResources.class.getName())
	};

	private static FnpKeyArrayAndBundleName [] Metric_TcpipAppPd = {
		new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[1], TcpAppArID, "TITLE", "TCP_APP_AVL_MSMT", FnpTcpAppArDefinition.DETAILS_DBQ_COlUMN_IDS, FnpTcpAppArResources.class.getName())
	};
	
	private static FnpKeyArrayAndBundleName [] Metric_TcpConnPd = {
		new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[2], TcpConnArID, "TITLE", "TCP_CONN_AVL_MSMT", FnpTcpConnArDefinition.DETAILS_DBQ_COlUMN_IDS, FnpTcpConnArResources.class.getName())
		,new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[2], TcpConnTtID, "TITLE", "TCP_CONN_TT_MSMT", FnpTcpConnTtDefinition.DETAILS_DBQ_COlUMN_IDS, FnpTcpConnTtResources.class.getName())
	};
	
	/**
	 * This category mixes data types, SNMP for the stack view and ZOS for the endpoint view, so
	 * the type is set per descriptor, not per category.
	 */
	private static FnpKeyArrayAndBundleName [] Metric_UdpStackPd = {
		new FnpKeyArrayAndBundleName(FnpDataType.SNMP, CatString[3], UdpStackTtID, "TITLE", "STK_UDP_TT_MSMT", FnpUdpStackTtDefinition.DETAILS_DBQ_COlUMN_IDS, FnpUdpStackTtResources.class.getName())
		,new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[3], UdpEndpointTtID, "TITLE", "UDP_EP_TT_MSMT", FnpUdpEndpointTtDefinition.DETAILS_DBQ_COlUMN_IDS, FnpUdpEndpointTtResources.class.getName())
	}; 
	
	private static FnpKeyArrayAndBundleName [] Metric_IPStackPd = {
		new FnpKeyArrayAndBundleName(FnpDataType.SNMP, CatString[4], IpStackID, "TITLE", "STK_IP_TT_MSMT", FnpIpStackDefinition.DETAILS_DBQ_COlUMN_IDS, FnpIpStackResources.class.getName())
	};

	/**
	 * Three FTP descriptors at indexes 0 to 2; the static block registers indexes 1 and 2 under
	 * two keys each, so inserting an entry here would shift what those keys return.
	 */
	private static FnpKeyArrayAndBundleName [] Metric_FtpPd = {
	    new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[5], FtpSessAvailID, "TITLE", "FTP_SESS_MSMT", FnpFtpSessAvailDefinition.DETAILS_DBQ_COlUMN_IDS, FnpFtpSessAvailResources.class.getName())
	    ,new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[5], FtpSessTranClientID, "TITLE", "FTP_CTRANS_MSMT", FnpFtpSessTranClientDefinition.DETAILS_DBQ_COlUMN_IDS, FnpFtpSessTranClientResources.class.getName())
	    ,new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[5], FtpSessTranServerID, "TITLE", "FTP_STRANS_MSMT", FnpFtpSessTranServerDefinition.DETAILS_DBQ_COlUMN_IDS, FnpFtpSessTranServerResources.class.getName())
	}; 

	/**
	 * Session availability is read as ZOS, while both sliding-window views use SNMP.
	 */
	private static FnpKeyArrayAndBundleName [] Metric_Tn3270Pd = {
	    new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[6], Tn3270SessAvailID, "TITLE", "TN3270_AVL_MSMT", FnpTn3270SessAvailDefinition.DETAILS_DBQ_COlUMN_IDS, FnpTn3270SessAvailResources.class.getName())
	    ,new FnpKeyArrayAndBundleName(FnpDataType.SNMP, CatString[6], Tn3270SlideResponseID, "TITLE", "TN3270_RESP_MSMT", FnpTn3270SlideResponseDefinition.DETAILS_DBQ_COlUMN_IDS, FnpTn3270SlideResponseResources.class.getName())
	    ,new FnpKeyArrayAndBundleName(FnpDataType.SNMP, CatString[6], Tn3270SlideBucketID, "TITLE", "TN_RTT_BKT_MSMT", FnpTn3270SlideBucketDefinition.DETAILS_DBQ_COlUMN_IDS, FnpTn3270SlideBucketResources.class.getName())
	};

	/**
	 * All three interface views use SNMP and share the label at CatString[7].
	 */
	private static FnpKeyArrayAndBundleName [] Metric_IntfPd = {
	    new FnpKeyArrayAndBundleName(FnpDataType.SNMP, CatString[7], InterfaceStatusID, "TITLE", "IF_STATUS_MSMT", FnpInterfaceStatusDefinition.DETAILS_DBQ_COlUMN_IDS, FnpInterfaceStatusResources.class.getName())
	    ,new FnpKeyArrayAndBundleName(FnpDataType.SNMP, CatString[7], InterfaceUnicastID, "TITLE", "IF_UNICAST_MSMT", FnpInterfaceUnicastDefinition.DETAILS_DBQ_COlUMN_IDS, FnpInterfaceUnicastResources.class.getName())
	    ,new FnpKeyArrayAndBundleName(FnpDataType.SNMP, CatString[7], InterfaceMulticastID, "TITLE", "IF_MULTI_MSMT", FnpInterfaceMulticastDefinition.DETAILS_DBQ_COlUMN_IDS, FnpInterfaceMulticastResources.class.getName())
	}; 

	private static FnpKeyArrayAndBundleName [] Metric_TcpipMu = {
	    new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[8], MemoryTcpID, "TITLE", "TCP_PRV_MEM_MSMT", FnpMemoryTcpDefinition.DETAILS_DBQ_COlUMN_IDS, FnpMemoryTcpResources.class.getName())
	}; 

	/**
	 * Five descriptors, two HPR then three EE; the static block picks them by index 0 to 4, so
	 * keys such as EE_TT and EE_TT_PORT depend on this exact order.
	 */
	private static FnpKeyArrayAndBundleName [] Metric_HprEePd = {
	    new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[9], HprArID, "TITLE", "HPR_AVL_MSMT", FnpHprArDefinition.DETAILS_DBQ_COlUMN_IDS, FnpHprArResources.class.getName())
	    , new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[9], HprTtID, "TITLE", "HPR_TT_MSMT", FnpHprTtDefinition.DETAILS_DBQ_COlUMN_IDS, FnpHprTtResources.class.getName())
	    ,new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[9], EeArID, "TITLE", "EE_AVL_MSMT", FnpEeArDefinition.DETAILS_DBQ_COlUMN_IDS, FnpEeArResources.class.getName())
	    , new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[9], EeTtID, "TITLE", "EE_TT_MSMT", FnpEeTtDefinition.DETAILS_DBQ_COlUMN_IDS, FnpEeTtResources.class.getName())
	    ,new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[9], EeTtPortID, "TITLE", "EE_TT_DET_MSMT", FnpEeTtPortDefinition.DETAILS_DBQ_COlUMN_IDS, FnpEeTtPortResources.class.getName())
	}; 


	/**
	 * Both CSM views use ZOS and the label at CatString[10].
	 */
	private static FnpKeyArrayAndBundleName [] Metric_CsmBd = {
	    new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[10], MemoryCsmSumID, "TITLE", "CSM_SUMM_MSMT", FnpMemoryCsmSumDefinition.DETAILS_DBQ_COlUMN_IDS, FnpMemoryCsmSumResources.class.getName())
	    ,new FnpKeyArrayAndBundleName(FnpDataType.ZOS, CatString[10], MemoryCsmMonitorID, "TITLE", "CSM_MON_MSMT", FnpMemoryCsmMonitorDefinition.DETAILS_DBQ_COlUMN_IDS, FnpMemoryCsmMonitorResources.class.getName())
	}; 

	/**
	 * The last category position, 11; all three OSA views use SNMP.
	 */
	private static FnpKeyArrayAndBundleName [] Metric_OsaPd = {
	    new FnpKeyArrayAndBundleName(FnpDataType.SNMP, CatString[11], AdapterPortID, "TITLE", "OSA_STATUS_MSMT", FnpAdapterPortDefinition.DETAILS_DBQ_COlUMN_IDS, FnpAdapterPortResources.class.getName())
	    ,new FnpKeyArrayAndBundleName(FnpDataType.SNMP, CatString[11], AdapterProcessorID, "TITLE", "OSA_TT_MSMT", FnpAdapterProcessorDefinition.DETAILS_DBQ_COlUMN_IDS, FnpAdapterProcessorResources.class.getName())
	    ,new FnpKeyArrayAndBundleName(FnpDataType.SNMP, CatString[11], AdapterEtID, "TITLE", "OSA_ETH_TT_MSMT", FnpAdapterEtDefinition.DETAILS_DBQ_COlUMN_IDS, FnpAdapterEtResources.class.getName())
	}; 
 	
	/**
	 * The ICMP descriptor uses one fixed literal as both category label and view title rather than
	 * a CatString entry, and it has no counterpart in CategoryStrings or Categories.
	 */
	private static FnpKeyArrayAndBundleName [] Metric_ICMP_RT = {
		new FnpKeyArrayAndBundleName(FnpDataType.ICMP, "ITMNP ICMP Attributes", "ITMNP ICMP Attributes", "TITLE", "ICMP_RTT_MSMT", FnpResponseTimeDefinition.DETAILS_DBQ_COlUMN_IDS, FnpResponseTimeResources.class.getName())
	};
 	

	/**
	 * Descriptor arrays typed as Object so arrays of different lengths sit side by side; positions
	 * 0 to 11 follow CategoryStrings, and position 12 holds Metric_ICMP_RT, which has no category
	 * key at that position.
	 */
	public static Object[] Metrics = {		
			Metric_TcpStackPd,
			Metric_TcpipAppPd,
			Metric_TcpConnPd,
			Metric_UdpStackPd, 
			Metric_IPStackPd,
		        Metric_FtpPd,
		        Metric_Tn3270Pd,
		        Metric_IntfPd,
		        Metric_TcpipMu,
		        Metric_HprEePd,
		        Metric_CsmBd,
		        Metric_OsaPd,
		        Metric_ICMP_RT
	};
	 
	
    /**
     * Page ID to single descriptor. The raw Hashtable returns Object, so getThresholdMap casts on
     * the way out; Hashtable throws NullPointerException on null keys or values, which does not
     * arise here because every array element is built above.
     */
    private static Hashtable operatorHash__ = new Hashtable();

    /**
     * Runs after all the Metric_ fields above, since Java applies static initializers in textual
     * order. The qualified FnpZosThresholdMappings. references bypass the forward-reference check,
     * so moving this block above the arrays would still compile but would throw
     * NullPointerException when the class loads.
     */
    static
    {
        operatorHash__.put("TCP_STACK_AR", FnpZosThresholdMappings.Metric_TcpStackPd[0]);
        operatorHash__.put("TCP_STACK_TT", FnpZosThresholdMappings.Metric_TcpStackPd[1]);
        operatorHash__.put("TCP_APP_AR", FnpZosThresholdMappings.Metric_TcpipAppPd[0]);
        operatorHash__.put("TCP_CONN_AR", FnpZosThresholdMappings.Metric_TcpConnPd[0]);
        operatorHash__.put("TCP_CONN_TT", FnpZosThresholdMappings.Metric_TcpConnPd[1]);
        operatorHash__.put("UDP_STACK_TT", FnpZosThresholdMappings.Metric_UdpStackPd[0]);
        operatorHash__.put("UDP_ENDPOINT_TT", FnpZosThresholdMappings.Metric_UdpStackPd[1]);
        operatorHash__.put("IP_STACK", FnpZosThresholdMappings.Metric_IPStackPd[0]);

        operatorHash__.put("FTP_SESS_AVAIL", FnpZosThresholdMappings.Metric_FtpPd[0]);
        operatorHash__.put("FTP_SESS_TRAN_CLIENT", FnpZosThresholdMappings.Metric_FtpPd[1]);
        // Alias key: it maps to the same descriptor object as FTP_SESS_TRAN_CLIENT, so both IDs
        // see the same FTP_CTRANS_MSMT entry; the server pair below follows the same pattern.
        operatorHash__.put("FTP_SESS_AVAIL_FTP__SESS__TRAN__CLIENT", FnpZosThresholdMappings.Metric_FtpPd[1]);
        operatorHash__.put("FTP_SESS_TRAN_SERVER", FnpZosThresholdMappings.Metric_FtpPd[2]);
        operatorHash__.put("FTP_SESS_AVAIL_FTP__SESS__TRAN__SERVER", FnpZosThresholdMappings.Metric_FtpPd[2]);
        
        operatorHash__.put("TN3270_SESS_AVAIL", FnpZosThresholdMappings.Metric_Tn3270Pd[0]);
        operatorHash__.put("TN3270_SLIDE_RESPONSE", FnpZosThresholdMappings.Metric_Tn3270Pd[1]);
        operatorHash__.put("TN3270_SLIDE_BUCKET", FnpZosThresholdMappings.Metric_Tn3270Pd[2]);
        
        operatorHash__.put("INTERFACE_STATUS", FnpZosThresholdMappings.Metric_IntfPd[0]);
        operatorHash__.put("INTERFACE_UNICAST", FnpZosThresholdMappings.Metric_IntfPd[1]);
        operatorHash__.put("INTERFACE_MULTICAST", FnpZosThresholdMappings.Metric_IntfPd[2]);
        
        operatorHash__.put("MEMORY_TCP", FnpZosThresholdMappings.Metric_TcpipMu[0]);
        
        operatorHash__.put("HPR_AR", FnpZosThresholdMappings.Metric_HprEePd[0]);
        // Alias key resolving to the same HPR_AR descriptor as the line above.
        operatorHash__.put("EE__AR__HPR__AR", FnpZosThresholdMappings.Metric_HprEePd[0]);
        operatorHash__.put("HPR_TT", FnpZosThresholdMappings.Metric_HprEePd[1]);
        operatorHash__.put("EE_AR", FnpZosThresholdMappings.Metric_HprEePd[2]);
        operatorHash__.put("EE_TT", FnpZosThresholdMappings.Metric_HprEePd[3]);
        operatorHash__.put("EE_TT_PORT", FnpZosThresholdMappings.Metric_HprEePd[4]);
        
        operatorHash__.put("MEMORY_CSM_SUM", FnpZosThresholdMappings.Metric_CsmBd[0]);
        operatorHash__.put("MEMORY_CSM_MONITOR", FnpZosThresholdMappings.Metric_CsmBd[1]);
        
        operatorHash__.put("ADAPTER_PORT", FnpZosThresholdMappings.Metric_OsaPd[0]);
        operatorHash__.put("ADAPTER_PROCESSOR", FnpZosThresholdMappings.Metric_OsaPd[1]);
        operatorHash__.put("ADAPTER_ET", FnpZosThresholdMappings.Metric_OsaPd[2]);
        
        // Metric_ICMP_RT can be reached only through this key, because getPageStuff would need
        // CategoryStrings[12], which does not exist.
        operatorHash__.put("RESPONSE_TIME", FnpZosThresholdMappings.Metric_ICMP_RT[0]);

    }

	/**
	 * Builds a tab's data from category position x by pairing CategoryStrings[x] with Metrics[x].
	 * Valid x runs from 0 to 11. For example, x = 5 yields "FTP_PD" with the three FTP
	 * descriptors. A negative x or an x above 11 throws ArrayIndexOutOfBoundsException, from
	 * Metrics or from CategoryStrings.
	 */
	public static FnpTabAndThresholds getPageStuff(int x) {
		// The cast succeeds because every element of Metrics is a FnpKeyArrayAndBundleName array;
		// the Object element type only lets them share one array.
		FnpKeyArrayAndBundleName[] kabn = (FnpKeyArrayAndBundleName[]) Metrics[x];
		return new FnpTabAndThresholds(CategoryStrings[x], kabn);
	}

	/**
	 * Returns the descriptor registered for pageID by the static block. For example,
	 * "EE__AR__HPR__AR" and "HPR_AR" both return the HPR availability descriptor built with
	 * HPR_AVL_MSMT.
	 */
	public static FnpKeyArrayAndBundleName getThresholdMap( String pageID ) {
        FnpKeyArrayAndBundleName threshMap =
                      (FnpKeyArrayAndBundleName) operatorHash__.get(pageID);
        // Hashtable.get gives null for an unregistered ID, so callers must handle null; a null
        // pageID throws NullPointerException from Hashtable instead.
        return threshMap;
	}

}
