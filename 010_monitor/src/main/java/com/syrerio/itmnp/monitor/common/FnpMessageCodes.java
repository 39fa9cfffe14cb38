package com.syrerio.itmnp.monitor.common;

/**
 * <code>FnpMessageCodes</code> is the interface that contains all the
 * message codes for the TNP Monitor components.<p>
 * 
 * The message codes are grouped into classes as identified by Java class name
 * and further sub-categorized by files within the classes and reasons within
 * the files.<p>
 * 
 * Applications can generate their own message and targeted code based on the
 * component's class, file and reason.
 */
public interface FnpMessageCodes {
	
	public static final String COPYRIGHT =
		"Example Confidential - OCO Source Materials\n"
		+ "5698-FNP (C) Copyright Example Corp. 2004\n"
		+ "The source code for this program is not published or otherwise\n"
		+ "divested of its trade secrets, irrespective of what has been\n"
		+ "deposited with the U.S. Copyright Office.\n";

	//Common ranges used across the monitor component
	public static final String MIN_CLASS_CODE = "1000";
	/**
	 * Class codes are four hex digits, so this range allows 0x1000 through 0x1FFF, 4096 classes in
	 * all.
	 */
	public static final String MAX_CLASS_CODE = "1FFF";
	
	/**
	 * File codes use their own hex block starting at 0x2000, apart from the class and reason
	 * ranges.
	 */
	public static final String MIN_FILE_CODE = "2000";
	public static final String MAX_FILE_CODE = "2FFF";
	
	/**
	 * Reason codes start at 0001, so 0000 is never a valid reason.
	 */
	public static final String MIN_REASON_CODE = "0001";
	public static final String MAX_REASON_CODE = "0FFF";
	
	//List of  classes and the Class Codes
	public static final String ITMNPMONITOR_CODE = "1000";
	/**
	 * Each class code must stay unique and inside MIN_CLASS_CODE..MAX_CLASS_CODE, since it forms
	 * the first four digits of every full code below.
	 */
	public static final String ITMNPSERVICES_CODE = "1001";
	public static final String CS390API_CODE = "1002";
	public static final String CS390BASETARGET_CODE = "1003";
	public static final String CS390CONNECTION_CODE = "1004";
	public static final String CSAPICONNECTION_CODE = "1005";
	public static final String FNPCCLOGMGR_CODE = "1006";
	
	//Common reason codes
	public static final String NO_INSTALLDIR_CODE = "0001";
	/**
	 * These are shared reasons, so the same reason keeps its value in every class, for example
	 * BADCMD_LENGTH_CODE is 0012 in both CS390Connection and FnpCCLogMgr.
	 */
	public static final String INIT_FAILED_CODE = "0002";
	public static final String GETLOGGERS_FAILED_CODE = "0003";
	public static final String SETLOGLEVEL_FAILED_CODE = "0004";
	public static final String UNEXPECTED_OBJECT_1_CODE = "0005"; 
	public static final String UNEXPECTED_OBJECT_2_CODE = "0006";
	public static final String SEND_INIT_ERROR_CODE = "0007";
	public static final String RECV_INIT_ERROR_CODE = "0008";
	public static final String MAX_LENGTH_SEND_ERROR_CODE = "0009";
	/**
	 * The values are hexadecimal strings, so 0009 is followed by 000A, not 0010.
	 */
	public static final String SEND_REQUEST_ERROR_CODE = "000A";
	public static final String PROCESS_RESPONSE_1_ERROR_CODE = "000B";
	public static final String PROCESS_RESPONSE_2_ERROR_CODE = "000C";
	public static final String PROCESS_DATA_1_ERROR_CODE = "000D";
	public static final String PROCESS_DATA_2_ERROR_CODE = "000E";
	public static final String DUPLICATE_REGISTER_CODE = "000F";
	public static final String MISMATCH_UNREGISTER_CODE = "0010";
	public static final String UNEXPECTED_OBJECT_3_CODE = "0011";
	public static final String BADCMD_LENGTH_CODE = "0012";
	public static final String BADCMD_DELIM_1_CODE = "0013";
	public static final String BADCMD_DELIM_2_CODE = "0014";
	public static final String CONNECT_ERROR_CODE = "0015";
	public static final String GET_CONNECT_ERROR_CODE = "0016";
	public static final String SET_CONNECT_ERROR_CODE = "0017";
	public static final String BADCMD_GET_VERB_CODE = "0018";
	public static final String BADCMD_SET_VERB_CODE = "0019";
	
	//File Codes and Reason Codes for ItmNpServices
	public static final String ITMNPSERVICES_NO_INSTALLDIR_CODE = "10010001";
	public static final String ITMNPSERVICES_INIT_FAILED_CODE = "10010002";
	public static final String ITMNPSERVICES_GETLOGGERS_FAILED_CODE = "10010003";
	public static final String ITMNPSERVICES_SETLOGLEVEL_FAILED_CODE = "10010004";
	public static final String ITMNPSERVICES_UNEXPECTED_OBJECT_1_CODE = "10010005"; 
	public static final String ITMNPSERVICES_UNEXPECTED_OBJECT_2_CODE = "10010006";
	
	//File Codes and Reason Codes for CS390API
	public static final String CS390API_SEND_INIT_ERROR_CODE = "10020007";
	public static final String CS390API_RECV_INIT_ERROR_CODE = "10020008";
	public static final String CS390API_MAX_LENGTH_SEND_ERROR_CODE = "10020009";
	/**
	 * "1002" + "000A" gives "1002000A"; these strings are compared as text, so the case of the hex
	 * digit matters.
	 */
	public static final String CS390API_SEND_REQUEST_ERROR_CODE = "1002000A";
	public static final String CS390API_PROCESS_RESPONSE_1_ERROR_CODE = "1002000B";
	public static final String CS390API_PROCESS_RESPONSE_2_ERROR_CODE = "1002000C";
	public static final String CS390API_PROCESS_DATA_1_ERROR_CODE = "1002000D";
	public static final String CS390API_PROCESS_DATA_2_ERROR_CODE = "1002000E";
	public static final String CS390API_DUPLICATE_REGISTER_CODE = "1002000F";
	public static final String CS390API_MISMATCH_UNREGISTER_CODE = "10020010";
	public static final String CS390API_UNEXPECTED_OBJECT_3_CODE = "10020011";
	
	//File Codes and Reason Codes for CS390Connection
	public static final String CS390CONNECTION_BADCMD_LENGTH_CODE = "10040012";
	public static final String CS390CONNECTION_BADCMD_DELIM_1_CODE = "10040013";
	public static final String CS390CONNECTION_BADCMD_DELIM_2_CODE = "10040014";
	
	//File Codes and Reason Codes for CS390BaseTarget
	public static final String CS390BASETARGET_CONNECT_ERROR_CODE = "10030015";
	
	//File Codes and Reason Codes for FnpCCLogMgr
	public static final String FNPCCLOGMGR_GET_CONNECT_ERROR_CODE = "10060016";
	/**
	 * These codes are not in reason order; each is still the class code 1006 followed by its
	 * reason code.
	 */
	public static final String FNPCCLOGMGR_BADCMD_GET_VERB_CODE = "10060018";
	public static final String FNPCCLOGMGR_BADCMD_LENGTH_CODE = "10060012";
	public static final String FNPCCLOGMGR_SET_CONNECT_ERROR_CODE = "10060017";
	public static final String FNPCCLOGMGR_BADCMD_SET_VERB_CODE = "10060019";
	
}
