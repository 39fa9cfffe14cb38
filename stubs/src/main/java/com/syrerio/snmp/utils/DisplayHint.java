// Replaces the SNMP library's DISPLAY-HINT formatter (RFC 2579 octet and integer formats).
package com.syrerio.snmp.utils;

public class DisplayHint {

    /**
     * Formats octets by an octet-format hint such as "1d.", "1x:" or "255a": each part is an
     * optional '*' repeat marker, a length, a format (d, x, o, a, t), an optional separator and,
     * after a '*', an optional terminator; the last part repeats until the octets are used up.
     */
    public static String stringFromHint(String hint, byte[] value) {
        StringBuffer out = new StringBuffer();
        int pos = 0;
        int h = 0;
        int partStart = 0;
        while (pos < value.length && hint.length() > 0) {
            if (h >= hint.length()) {
                h = partStart;
            }
            partStart = h;
            boolean star = hint.charAt(h) == '*';
            if (star) {
                h++;
            }
            int n = 0;
            while (h < hint.length() && Character.isDigit(hint.charAt(h))) {
                n = n * 10 + (hint.charAt(h++) - '0');
            }
            char fmt = h < hint.length() ? hint.charAt(h++) : 'a';
            Character sep = null;
            Character term = null;
            if (h < hint.length() && !Character.isDigit(hint.charAt(h)) && hint.charAt(h) != '*') {
                sep = new Character(hint.charAt(h++));
            }
            if (star && h < hint.length() && !Character.isDigit(hint.charAt(h)) && hint.charAt(h) != '*') {
                term = new Character(hint.charAt(h++));
            }
            int repeat = 1;
            if (star) {
                repeat = value[pos++] & 0xff;
            }
            for (int r = 0; r < repeat && pos < value.length; r++) {
                int len = Math.min(n, value.length - pos);
                if (fmt == 'a' || fmt == 't') {
                    // RFC 2579 decodes 't' as UTF-8, but this stub decodes both 'a' and 't' octets
                    // in the platform's default charset.
                    out.append(new String(value, pos, len));
                }
                else {
                    long num = 0;
                    for (int i = 0; i < len; i++) {
                        num = (num << 8) | (value[pos + i] & 0xff);
                    }
                    out.append(fmt == 'x' ? Long.toHexString(num) : fmt == 'o' ? Long.toOctalString(num) : String.valueOf(num));
                }
                pos += len;
                if (sep != null && pos < value.length && (term == null || r < repeat - 1)) {
                    out.append(sep.charValue());
                }
            }
            if (term != null && pos < value.length) {
                out.append(term.charValue());
            }
        }
        return out.toString();
    }

    /**
     * Formats an integer by an integer-format hint: "d", "d-n" (n implied decimals), "x", "o"
     * or "b".
     */
    public static String stringFromHint(String hint, long value) {
        if (hint.startsWith("x")) {
            return Long.toHexString(value);
        }
        if (hint.startsWith("o")) {
            return Long.toOctalString(value);
        }
        if (hint.startsWith("b")) {
            return Long.toBinaryString(value);
        }
        if (hint.startsWith("d-")) {
            int decimals = Integer.parseInt(hint.substring(2));
            String digits = String.valueOf(Math.abs(value));
            while (digits.length() <= decimals) {
                digits = "0" + digits;
            }
            String text = digits.substring(0, digits.length() - decimals) + "." + digits.substring(digits.length() - decimals);
            return value < 0 ? "-" + text : text;
        }
        return String.valueOf(value);
    }
}
