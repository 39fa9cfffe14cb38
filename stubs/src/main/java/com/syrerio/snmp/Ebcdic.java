// Replaces the SNMP library's EBCDIC switch; SNMP4J always encodes in ASCII, so the flag is only kept.
package com.syrerio.snmp;

public class Ebcdic {

    public static boolean useEBCDIC = false;
}
