package com.syrerio.itmnp.monitor.collection.data.snmp;

import java.util.Hashtable;

/**
 * This class is used to map SNMP datatypes to Java classes.
 */
public class SNMPDataTypeMapper {
        // Class copyright string
        private static final String COPYRIGHT =
            "Acme Systems Confidential - OCO Source Materials\n"
                + "5698-FNP (C) Copyright Acme Systems 2004\n"
                + "The source code for this program is not published or otherwise\n"
                + "divested of its trade secrets, irrespective of what has been\n"
                + "deposited with the U.S. Copyright Office.\n";
        
	/**
	 * Constructor
	 */
	private SNMPDataTypeMapper() {
	}

	/**
	 * Static data members
	 */
    public static final String OCTET_STRING = "com.syrerio.snmp.data.OctetString";
    public static final String BIG_DECIMAL  = "java.math.BigDecimal";
	/**
	 * Keys are lower case with no surrounding spaces to match the normalising in getJavaType; a
	 * new entry with capitals or spaces would never be found.
	 */
	private static Hashtable dataTypeMap = new Hashtable();
	
	static {
		// All numeric SNMP types, counter64 included, map to BigDecimal so unsigned 32-bit and
		// 64-bit values keep their full range.
		dataTypeMap.put("integer", BIG_DECIMAL);
		dataTypeMap.put("integer32", BIG_DECIMAL);
		dataTypeMap.put("unsigned32", BIG_DECIMAL);
		dataTypeMap.put("gauge", BIG_DECIMAL);
		dataTypeMap.put("gauge32", BIG_DECIMAL);
		dataTypeMap.put("counter", BIG_DECIMAL);
		dataTypeMap.put("counter32", BIG_DECIMAL);
		dataTypeMap.put("counter64", BIG_DECIMAL);
		dataTypeMap.put("timeticks", BIG_DECIMAL);
		// Text, address, OID and bit-string types all map to the OctetString class name.
		dataTypeMap.put("octet string", OCTET_STRING);
		dataTypeMap.put("object identifier", OCTET_STRING);
		dataTypeMap.put("ipaddress", OCTET_STRING);
		dataTypeMap.put("networkaddress", OCTET_STRING);
		dataTypeMap.put("opaque", OCTET_STRING);
		dataTypeMap.put("bits", OCTET_STRING);
		dataTypeMap.put("displaystring", OCTET_STRING);
		dataTypeMap.put("physaddress", OCTET_STRING);
		dataTypeMap.put("macaddress", OCTET_STRING);
		dataTypeMap.put("truthvalue", BIG_DECIMAL);
		dataTypeMap.put("testandincr", BIG_DECIMAL);
		dataTypeMap.put("autonomoustype", OCTET_STRING);
		dataTypeMap.put("variablepointer", OCTET_STRING);
		dataTypeMap.put("rowpointer", OCTET_STRING);
		dataTypeMap.put("rowstatus", BIG_DECIMAL);
		dataTypeMap.put("timestamp", BIG_DECIMAL);
		dataTypeMap.put("timeinterval", BIG_DECIMAL);
		dataTypeMap.put("dateandtime", OCTET_STRING);
		dataTypeMap.put("storagetype", BIG_DECIMAL);
		dataTypeMap.put("tdomain", OCTET_STRING);
		dataTypeMap.put("taddress",	OCTET_STRING);
		dataTypeMap.put("snmpadminstring", OCTET_STRING);
	}
	
	/**
	 * An SNMP datatype ("Integer", "Octet String", etc.) is converted to the name of its
	 * corresponding Java class. If no such conversion appears in the "dataTypeMap" Hashtable,
	 * then null is returned.
	 * 
	 * @param snmpType - SNMP data type
	 * @return - corresponding Java class name
	 */
	public static String getJavaType(String snmpType) {
		if ( snmpType == null )
			return null;
		
		// Trimming and lower-casing make lookups ignore case, so " Counter32 " finds "counter32";
		// a type not in the table still returns null.
		snmpType = snmpType.trim();
		snmpType = snmpType.toLowerCase();
		String javaType = (String)dataTypeMap.get(snmpType);
		return javaType;
	}
	
} // SNMPDataTypeMapper
