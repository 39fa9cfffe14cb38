/*
 * Builds and converts 16-byte identifiers: four bytes from a shared SecureRandom, four from the
 * local host address (or from the generator's hash code when the host lookup fails), and eight
 * from the current time in milliseconds, most significant byte first. The static fields are filled
 * by init, which the no-argument constructor and getUniqueBytes call whenever haveIpAddr is false.
 * Identifiers travel as lowercase hex strings of two characters per byte, which toXMLString writes
 * and setIDFromXMLString reads back. A 16-byte all-zero id stands for null input and failed
 * parsing.
 */
package com.syrerio.itmnp.monitor.database;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.Arrays;

// @description : This class implements a 16
//                byte identifer that can be created by the machine on which it is running.
//

public class UUID implements Serializable {

/**
 * Raw id bytes; getBytes hands out this array itself, not a copy, so callers can change the id
 * through it.
 */
private byte[] idBytes = null;


// ********************************//
//  Private variables
// ********************************//

private static long timeNow = 0;

/**
 * Created once by init and shared by all ids; getUniqueBytes takes four random bytes per id from
 * it.
 */
private static SecureRandom randomGen  = null;
private static byte[] inetAddressBytes = null;

/**
 * Checked before each generation to decide whether init must run.
 */
private static boolean haveIpAddr = false;


// ********************************//
//  Constructor Methods
// ********************************//


// @constructor : UUID - creates a new unique idenifier.
public UUID() {
   if ( !haveIpAddr )
      init();

   idBytes = getUniqueBytes();
}

/**
 * Shares the other id's byte array, so both objects see the same bytes.
 */
public UUID(UUID id) {
  idBytes = id.getBytes();

}

/**
 * A null string gives the empty id; any other string is parsed as hex and may throw.
 */
public UUID( String idString ) throws Exception {

  if ( idString != null ) {

    setIDFromXMLString( idString );

  } else {
    idBytes = getEmptyUUID().getBytes();

  }
}


/**
 * Copies element by element so later changes to the caller's array do not alter this id; null
 * gives 16 zero bytes.
 */
public UUID( byte[] id ) {

  if ( id != null ) {

     idBytes = new byte[ id.length ];

     for ( int i = 0; i < id.length; i++ ) {

         idBytes[i] = id[ i ];


     }

  } else {

      idBytes = new byte[16];
    for( int i = 0; i < idBytes.length; i++ )
       idBytes[i] = 0x00;

  }

}

/**
 * Keeps only the low eight bits of each char, so char 0x141 becomes byte 0x41.
 */
public UUID( char[] id ) {

   if ( id != null ) {

      idBytes = new byte[ id.length ];
      for ( int i = 0; i < id.length; i++ ) {

        idBytes[i] = (byte) (id[i] & 0xFF);

      }

   }
   else
      idBytes = getEmptyUUID().getBytes();

}


public byte[] getBytes() {

   if ( idBytes == null )
     return getEmptyUUID().getBytes();

   return idBytes;

}

/**
 * The 0xFF mask widens each byte to a char in 0..255, so byte -1 becomes char 255 rather than a
 * negative value.
 */
public char[] getChars() {
  char[] theChars;

  if ( idBytes != null ) {
     theChars = new char[ idBytes.length ];
     for ( int i = 0; i < idBytes.length; i++ ) {
        theChars[ i ] = (char) ( idBytes[i] & 0xFF );

     }
   }
   else {

    byte [] emptyBytes = getEmptyUUID().getBytes();
    theChars = new char[ emptyBytes.length ];
     for ( int i = 0; i < emptyBytes.length; i++ ) {
        theChars[ i ] = (char) ( emptyBytes[i] & 0xFF );

     }


   }


  return theChars;


}

public String getString() {

  return toXMLString();

}

/**
 * Ids built from the same bytes are equal even when they are separate objects, since the bytes are
 * compared one by one.
 */
public boolean equals(Object obj ) {

  if ( obj != null && obj instanceof UUID ) {

      UUID uuid = (UUID) obj;

      // Ids of different lengths are never equal. Equal ids give equal hash codes.
      if ( uuid.getBytes().length != idBytes.length )
        return false;

      byte[] those = uuid.getBytes();
      for ( int i = 0; i < idBytes.length; i++ ) {

        if ( those[i] != idBytes[i] )
          return false;

      }

    return true;


  } else

    return false;

}

public int hashCode() {

  return Arrays.hashCode( getBytes() );

}

public String toString() {

  return toXMLString();


}


/**
 * Each byte is padded to two hex digits so the string can be split back into pairs; bytes 0x0A,
 * 0xFF give "0aff".
 */
public String toXMLString() {
  String result = "";
  String s;
  char[] idChars = getChars();
  if ( idChars != null ) {

     for ( int i = 0; i < idChars.length; i++ ) {

       int val =  idChars[i] & 0xFF;
       s = Integer.toHexString(val);


       if (s.length()<2 )
            s = "0" + s;

      result += s;

     }


  }

  return result;


}

/**
 * A space goes before every fourth byte, starting with the first, so bytes 1 to 8 print as "
 * 01020304 05060708".
 */
public String toHTMLString() {

  String result = "";
  String s;
  char[] idChars = getChars();
  if ( idChars != null ) {

     for ( int i = 0; i < idChars.length; i++ ) {

       int val =  idChars[i] & 0xFF;
       s = Integer.toHexString(val);


       if (s.length()<2 )
            s = "0" + s;

       if ( i % 4 == 0 )
         result += " ";

       result += s;

 
     }


  } else

     result += " NULL ";

  return result;

}


/**
 * Reads pairs of hex digits into bytes; an odd trailing character is dropped, so "abc" yields the
 * single byte 0xab. On bad digits or empty input the id is reset to empty before the exception is
 * thrown.
 */
public void setIDFromXMLString( String xml) throws Exception {

  if ( xml != null && !xml.equals("") ) {

    int sz = xml.length() / 2;

    Integer num = null;
    idBytes = new byte[ sz ];
    try {
      for ( int i = 0; i < sz; i++ ) {

        String s = xml.substring( i * 2, i * 2 + 2 );
        num = Integer.valueOf( s, 16 );
        char c  = (char) (num.intValue() & 0xFF );
        idBytes[ i ] = (byte) (c & 0xFF);


      }

    } catch ( NumberFormatException e ) {

      UUID empty = getEmptyUUID();
      idBytes = empty.getBytes();
      throw new Exception("GUID expecting hex data, received: '" + xml + "'");
    }

  } else {

      UUID empty = getEmptyUUID();
      idBytes = empty.getBytes();
      throw new Exception("GUID expecting hex data, received: '" + xml + "'");
    }

}

/**
 * Ids made in the same millisecond on one host differ only in the four random bytes.
 */
public static byte[] getUniqueBytes() {

  byte[] result = new byte[16];

  if ( !haveIpAddr )
    init();

  int r = randomGen.nextInt();
  byte [] randBytes = intToByteArray( r );
  result[0] = (byte) (randBytes[0] & 0xFF);
  result[1] = (byte) (randBytes[ 1 ] & 0xFF);
  result[2] = (byte) (randBytes[ 2 ] & 0xFF);
  result[3] = (byte) (randBytes[ 3 ] & 0xFF);


  result[4] = (byte) (inetAddressBytes[ 0 ] & 0xFF);
  result[5] = (byte) (inetAddressBytes[ 1 ] & 0xFF);
  result[6] = (byte) (inetAddressBytes[ 2 ] & 0xFF);
  result[7] = (byte) (inetAddressBytes[ 3 ] & 0xFF);

  // timeNow is static and overwritten by every call, so it holds the time of the latest id made by
  // any instance.
  timeNow = System.currentTimeMillis();

  byte[] timeBytes = longToByteArray( timeNow );
  for ( int i = 0; i < 8; i++ ) {

    result[ 8 + i ] = (byte) (timeBytes[ i ] & 0xFF);

  }

  return result;


}




public static UUID getUniqueID() {

 UUID result = new UUID( getUniqueBytes() );

 return result;

}

public static UUID getEmptyUUID() {

  byte bytes [] = new byte[16];

  for ( int i = 0; i < bytes.length; i++ )
      bytes[ i ] = 0;

  UUID result = new UUID( bytes );


  return result;


}


/**
 * True only for an id of exactly 16 zero bytes; a null argument gives false.
 */
public static boolean isEmptyUUID( UUID uuid ) {

  UUID empty = getEmptyUUID();

  return empty.equals( uuid );

}


// ********************************//
// Helper Methods
// ********************************//

public static void init() {

InetAddress inet;

 // The generator is made once and seeded with its own hash code split into four bytes.
 if ( randomGen == null ) {
   randomGen =  new SecureRandom();

   int hashCode = randomGen.hashCode();

   randomGen.setSeed( intToByteArray( hashCode ) );

 }

  try {
    inet = InetAddress.getLocalHost();
  } catch (UnknownHostException uhe) {
    inet = null;
    haveIpAddr = false;
  }

 // Without a host address, the generator's hash code fills the four address bytes instead.
 if ( inet == null ) {

    int hashCode = randomGen.hashCode();
    inetAddressBytes = intToByteArray( hashCode );

 } else

    inetAddressBytes = inet.getAddress();

}

/**
 * Writes big-endian: the lowest byte goes last and each shift brings the next byte down, so
 * 0x01020304 gives {1, 2, 3, 4}.
 */
public static byte[] intToByteArray( int i ) {

   byte [] result = new byte[4];

   result[3] = (byte) i;
   result[2] = (byte) ( i >>=8 );
   result[1] = (byte) ( i >>=8 );
   result[0] = (byte) ( i >>=8 );

   return result;

}

/**
 * Same scheme over eight bytes; 256L gives all zeros except result[6], which is 1.
 */
public static byte[] longToByteArray( long l ) {

   byte [] result = new byte[8];

   result[7] = (byte) l;
   result[6] = (byte) ( l >>=8 );
   result[5] = (byte) ( l >>=8 );
   result[4] = (byte) ( l >>=8 );
   result[3] = (byte) ( l >>=8 );
   result[2] = (byte) ( l >>=8 );
   result[1] = (byte) ( l >>=8 );
   result[0] = (byte) ( l >>=8 );

   return result;

}

/**
 * Like intToByteArray but with chars masked to 0..255, so -1 gives four chars of 255.
 */
public static char[] intToChareArray( int i ) {

   char [] result = new char[4];

   result[3] = (char) (i & 0xFF);
   result[2] = (char) ( (i >>=8) & 0xFF);
   result[1] = (char) ( (i >>=8) & 0xFF);
   result[0] = (char) ( (i >>=8) & 0xFF);

   return result;

}

public static char[] longToCharArray( long l ) {

   char [] result = new char[8];

   result[7] = (char) (l & 0xFF);
   result[6] = (char) ( (l >>=8) & 0xFF);
   result[5] = (char) ( (l >>=8) & 0xFF);
   result[4] = (char) ( (l >>=8) & 0xFF);
   result[3] = (char) ( (l >>=8) & 0xFF);
   result[2] = (char) ( (l >>=8) & 0xFF);
   result[1] = (char) ( (l >>=8) & 0xFF);
   result[0] = (char) ( (l >>=8) & 0xFF);

   return result;

}


}
