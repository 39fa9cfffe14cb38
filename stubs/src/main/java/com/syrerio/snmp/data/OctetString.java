// Replaces the SNMP library's OctetString value: the octets in a public array, as the callers read them.
package com.syrerio.snmp.data;

import java.io.UnsupportedEncodingException;

public class OctetString {

    public byte[] value;

    /**
     * @param text the string; its octets are taken in ASCII when ascii is true, else in the
     *             platform encoding
     */
    public OctetString(String text, boolean ascii) {
        try {
            value = ascii ? text.getBytes("ISO-8859-1") : text.getBytes();
        }
        catch (UnsupportedEncodingException ex) {
            value = text.getBytes();
        }
    }

    /** The octets of text, one per character (as OIDInstance builds them from sub-identifiers). */
    public OctetString(String text) {
        this(text, true);
    }

    public OctetString(byte[] value) {
        this.value = value;
    }

    public String toString() {
        try {
            return new String(value, "ISO-8859-1");
        }
        catch (UnsupportedEncodingException ex) {
            return new String(value);
        }
    }
}
