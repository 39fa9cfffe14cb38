/*
 * Holds an identifier as a byte array and converts it to and from hex strings, char arrays and raw
 * bytes. New ids come from getUniqueBytes, which packs 16 bytes: four from a shared SecureRandom,
 * four from the local host address, and eight from the current time in milliseconds. init fills in
 * the generator and address bytes when needed. The generator, address bytes and timestamp are
 * static and shared by every instance, while each object keeps only its own byte array. Ids built
 * from a byte array, char array or hex string take that input's length, so not every id is 16
 * bytes.
 */
package com.syrerio.itmnp.was.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;

/** 
 * UUID.java
 */

public class UUID implements java.io.Serializable {

    //=================
    // CLASS MEMBERS
    //=================
    private byte[] idBytes = null;
    /**
     * Millisecond clock value from the latest getUniqueBytes call, shared by every instance.
     */
    private static long timeNow = 0;
    /**
     * Created on the first init and reused; getUniqueBytes takes four bytes from it for each id.
     */
    private static SecureRandom randomGen = null;
    /**
     * Local host address bytes, or four bytes from the generator's hashCode if the host lookup
     * fails; getUniqueBytes reads the first four.
     */
    private static byte[] inetAddressBytes = null;
    private static boolean haveIpAddr = false;


    /** 
     * Constructors.
     */

    public UUID() {
        // Runs init while haveIpAddr is false, so randomGen and inetAddressBytes exist before
        // getUniqueBytes reads them.
        if (!haveIpAddr) {
            init();
        }
        idBytes = getUniqueBytes();
    }

    public UUID(UUID id) {
        // getBytes returns the source's own array, so both objects share one array rather than
        // holding a copy.
        idBytes = id.getBytes();
    }

    public UUID(String idString) throws Exception {
        if (idString != null) {
            // Parses two hex digits per byte and throws on bad input; a null string yields the
            // 16-byte all-zero id instead.
            setIDFromXMLString(idString);
        } else {
            idBytes = getEmptyUUID().getBytes();
        }
    }

    public UUID(byte[] id) {
        if (id != null) {
            // Copies the input, so the caller may reuse its array; the id takes the input's
            // length.
            idBytes = new byte[id.length];
            for (int i = 0; i < id.length; i++) {
                idBytes[i] = id[i];
            }
        } else {
            // A null array gives 16 zero bytes, the same value as getEmptyUUID.
            idBytes = new byte[16];
            for (int i = 0; i < idBytes.length; i++) {
                idBytes[i] = 0;
            }
        }
    }

    public UUID(char[] id) {
        if (id != null) {
            idBytes = new byte[id.length];
            for (int i = 0; i < id.length; i++) {
                // Keeps only the low 8 bits of each char, so char 0x141 becomes byte 0x41.
                idBytes[i] = (byte) (((byte) id[i]) & (byte)0xff);
            }
        } else {
            idBytes = getEmptyUUID().getBytes();
        }
    }

    public byte[] getBytes() {
        if (idBytes == null) {
            return getEmptyUUID().getBytes();
        } else {
            // Returns the internal array itself, so changes made by the caller alter this id and
            // its hashCode.
            return idBytes;
        }
    }

    public char[] getChars() {
        if (idBytes != null) {
            char[] theChars = new char[idBytes.length];
            for (int i = 0; i < idBytes.length; i++) {
                // Masking with 0xff keeps values in 0..255, so byte -1 becomes char 255 instead of
                // a sign-extended value.
                theChars[i] = (char)(idBytes[i] & 0xff);
            }
            return theChars;
        }
        else { 
            byte[] emptyBytes = getEmptyUUID().getBytes();
            char[] theChars = new char[emptyBytes.length];
            for (int i = 0; i < emptyBytes.length; i++) {
                theChars[i] = (char)(emptyBytes[i] & 0xff);
            }
            return theChars;
        }
    }

    public String getString() {
        return this.toXMLString();
    }
    
    /**
     * The ids must match in length and in every byte.
     */
    public boolean equals(Object obj) {
        // null and non-UUID objects are never equal, which also makes isEmptyUUID(null) return
        // false.
        if (obj == null || !(obj instanceof UUID)) {
            return false;
        }
	UUID uuid = (UUID)obj;
        if (uuid.getBytes().length != this.idBytes.length) {
            return false;
        } 
	byte[] those = uuid.getBytes();
	for (int i = 0; i < this.idBytes.length; i++) {
            if (those[i] != this.idBytes[i]) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Hashes the same bytes that equals compares, so equal ids give equal hash codes.
        return java.util.Arrays.hashCode(getBytes());
    }

    public String toString() {
        return toXMLString();
    }

    public String toXMLString() {
        char [] idChars = getChars();
        String result = "";
        if(idChars != null) {
            for (int i = 0; i < idChars.length; i++) {
                // Each byte becomes two lowercase hex digits with no separators: bytes {0x0A,
                // 0xFF} give "0aff", and the empty id gives 32 zeros.
                int val = idChars[i] & (char)0xff;
                String s = Integer.toHexString(val);
                if (s.length() < 2) {
                    s = "0" + s;
                }
                result += s;
            }
            return result;
        }
        return "";
    }

    public String toHTMLString() {
        String result = "";
        char [] idChars = getChars();
        if(idChars != null) {
            for (int i = 0; i < idChars.length; i++) {
                int val = idChars[i] & (char)0xff;
                String s = Integer.toHexString(val);
                if (s.length() < 2) {
                    s = "0" + s;
                }
                // A space goes before every fourth byte, starting with the first, so 16 bytes give
                // a leading space and four groups of eight hex digits.
                if ((i % 4) == 0) {
                    result += " ";
                }
                result += s;
            }
            return result;
        }
        else {
            result = " NULL ";
        }
        return result;
    }

    public void setIDFromXMLString(String xml) throws Exception {
        // A null or empty string resets the id to all zeros before throwing, so the object still
        // holds a valid id after the failure.
        if (xml == null || xml.equals("")) {
            UUID empty = getEmptyUUID();
            this.idBytes = empty.getBytes();
            throw new Exception("GUID expecting hex data, received: '" + xml + "'");
        }
        // An odd length drops the last character: "abc" gives the single byte 0xab.
        int sz = xml.length() / 2;
        this.idBytes = new byte[sz];
        // Each pair of hex digits becomes one byte
        try {
            for (int i = 0; i < sz; i++) {
                String s = xml.substring((i*2), ((i*2) + 2));
                char c = (char) (Integer.parseInt(s, 16) & (char)0xff);
                this.idBytes[i] = (byte) (c & (char)0xff);
            }
        } catch (NumberFormatException nfe) {
            UUID empty = getEmptyUUID();
            this.idBytes = empty.getBytes();
            throw new Exception("GUID expecting hex data, received: '" + xml + "'");
        }
    }


    public static byte[] getUniqueBytes() {
      byte[] result = new byte[16];
      if (!haveIpAddr) {
          init();
      }
      int r = randomGen.nextInt();
      byte[] randBytes = intToByteArray(r);
      // Layout: bytes 0-3 are random, 4-7 are the first four address bytes, and 8-15 are the
      // current time in milliseconds, each part big-endian.
      result[0] = (byte) (randBytes[0] & (byte)0xff);
      result[1] = (byte) (randBytes[1] & (byte)0xff);
      result[2] = (byte) (randBytes[2] & (byte)0xff);
      result[3] = (byte) (randBytes[3] & (byte)0xff);
      result[4] = (byte) (inetAddressBytes[0] & (byte)0xff);
      result[5] = (byte) (inetAddressBytes[1] & (byte)0xff);
      result[6] = (byte) (inetAddressBytes[2] & (byte)0xff);
      result[7] = (byte) (inetAddressBytes[3] & (byte)0xff);
      timeNow = System.currentTimeMillis();
      byte[] timeBytes = longToByteArray(timeNow);
      for (int i = 0; i < 8; i++) {
          result[8 + i] = (byte) (timeBytes[i] & (byte)0xff);
      }
      return result;
    }

    public static UUID getUniqueID() {
        // Goes through the byte-array constructor, which copies the fresh bytes.
        UUID result = new UUID(getUniqueBytes());
        return result;
    }

    public static UUID getEmptyUUID() {
        byte [] bytes = new byte[16];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = 0x00;
        }
        UUID result = new UUID(bytes);
        return result;
    }

    public static boolean isEmptyUUID(UUID uuid) {
        UUID empty = getEmptyUUID();
        // Compares by value against a fresh all-zero id: a 16-byte id of zeros matches, but a
        // shorter zero array does not.
        return empty.equals(uuid);
    }

    public static UUID getSpecialUUID() {
        byte [] bytes = new byte[16];
        for (int i = 0; i < bytes.length; i++) {
            // Sixteen bytes of 0x10, which toXMLString shows as "10" repeated sixteen times.
            bytes[i] = 0x10;
        }
        UUID result = new UUID(bytes);
        return result;
    }

    public static boolean isSpecialUUID(UUID uuid) {
        UUID special = getSpecialUUID();
        return special.equals(uuid);
    }

    public static UUID getFactoryUUID() {
        byte [] bytes = new byte[16];
        for (int i = 0; i < bytes.length; i++) {
            // Sixteen bytes of 0x11, which toXMLString shows as "11" repeated sixteen times.
            bytes[i] = 0x11;
        }
        UUID result = new UUID(bytes);
        return result;
    }

    public static boolean isFactoryUUID(UUID uuid) {
        UUID factory = getFactoryUUID();
        return factory.equals(uuid);
    }


    public static void init() {
        // The generator is built once and kept; later calls only repeat the host address lookup.
        if (randomGen == null) {
            randomGen = new SecureRandom();
            int hashCode = randomGen.hashCode();
            // SecureRandom.setSeed adds to the existing seed rather than replacing it.
            randomGen.setSeed(intToByteArray(hashCode));
        }
        InetAddress inet = null;
        try {
            inet = InetAddress.getLocalHost();
        } catch (UnknownHostException e) {
            inet = null;
            haveIpAddr = false;
        }
        // Without a host address, four bytes from the generator's hashCode are used in its place.
        if (inet == null) {
            int hashCode = randomGen.hashCode();
            inetAddressBytes = intToByteArray(hashCode);
        }
        else {
            // IPv4 gives four bytes and IPv6 gives sixteen; getUniqueBytes uses only the first
            // four.
            inetAddressBytes = inet.getAddress();
        }
    }

    public static byte[] intToByteArray(int i) {
        byte[] result = new byte[4];
        // Big-endian: 0x01020304 gives {1, 2, 3, 4}. Only the low 8 bits of each shifted value are
        // kept, so the sign of i does not change the bytes.
        result[3] = (byte) i;
        result[2] = (byte) (i >>= 8);
        result[1] = (byte) (i >>= 8);
        result[0] = (byte) (i >>= 8);
        return result;
    }

    public static byte[] longToByteArray(long l) {
        byte[] result = new byte[8];
        // The same big-endian order as intToByteArray, spread over eight bytes.
        result[7] = (byte) l;
        result[6] = (byte) (l >>= 8);
        result[5] = (byte) (l >>= 8);
        result[4] = (byte) (l >>= 8);
        result[3] = (byte) (l >>= 8);
        result[2] = (byte) (l >>= 8);
        result[1] = (byte) (l >>= 8);
        result[0] = (byte) (l >>= 8);
        return result;
    }

    public static char[] intToChareArray(int i) {
        char[] result = new char[4];
        // The same big-endian order as intToByteArray, but as chars in 0..255: 0x0000FF01 gives
        // {0, 0, 255, 1}.
        result[3] = (char) (i  & (char)0xff);
        result[2] = (char) ((i >>= 8) & (char)0xff );
        result[1] = (char) ((i >>= 8) & (char)0xff );
        result[0] = (char) ((i >>= 8) & (char)0xff );
        return result;
    }

    public static char[] longToCharArray(long l) {
        char[] result = new char[8];
        // Eight-char big-endian form of a long, with each char in 0..255.
        result[7] = (char) (l  & (char)0xff);
        result[6] = (char) ((l >>= 8) & (char)0xff );
        result[5] = (char) ((l >>= 8) & (char)0xff );
        result[4] = (char) ((l >>= 8) & (char)0xff );
        result[3] = (char) ((l >>= 8) & (char)0xff );
        result[2] = (char) ((l >>= 8) & (char)0xff );
        result[1] = (char) ((l >>= 8) & (char)0xff );
        result[0] = (char) ((l >>= 8) & (char)0xff );
        return result;
    }
}
