package com.ibm.zpm.enablement;

import com.ibm.azp.util.Log;

import java.io.StringWriter;

/**
 * Miscellaneous string utilities.
 */
public class StringUtilities {
    public static final String zpmComponent = "enable";
    static Class stringUtilitiesClass;
    private static Log log;
    
    static {
      // stringUtilitiesClass is only set here, so the class always loads itself by name to get the
      // class loader for its Log.
      Class clazz;
      if ((clazz = stringUtilitiesClass) == null) {
        clazz = loadClass("com.ibm.zpm.enablement.StringUtilities");
        stringUtilitiesClass = clazz;
      }
      log = new Log("enable", clazz.getClassLoader());
    }
    
    /**
     * Remove all occurrences in a string of a substring.
     *
     *@param s The source.
     *@param replace The substring to remove.
     *@return The new string.
     */
    public static String removeFromString( String s, String replace ) {
       log.traceEntry("DEBUG_MAX", "StringUtilities", "removeFromString", new Object[] { s, 
                   replace } );

        // Matches are cut from the front of rest and written to out. For example, "a-b-c" with "-"
        // gives "abc".
        String rest = new String( s );
        StringWriter out = new StringWriter();
        int i = 1;
        // Searching resumes after the removed match, so text formed by joining the pieces is not
        // searched again.
        while ( ( i = rest.indexOf( replace ) ) >= 0 ) {
            String leading = rest.substring( 0, i );
            rest = rest.substring( i + replace.length() );
            out.write( leading );
        }
        out.write( rest );
        String res = out.toString();

        log.traceExit("DEBUG_MAX", "StringUtilities", "removeFromString", res);
        return res;
    }

    /**
     * Replace all occurrences in a string of a substring with another substring.
     *
     *@param s The source.
     *@param from The substring to replace.
     *@param to The new substring.
     *@return The new string.
     */
    public static String replaceInString( String s, String from, String to ) {
       log.traceEntry("DEBUG_MAX", "StringUtilities", "replaceInString", new Object[] { s, 
                   from, to } );

        // Searching resumes after each match, so inserted text is never searched again. For
        // example, "aa" with "a" replaced by "ab" gives "abab", not an endless loop.
        String rest = new String( s );
        StringWriter out = new StringWriter();
        int i = 1;
        while ( ( i = rest.indexOf( from ) ) >= 0 ) {
            String leading = rest.substring( 0, i );
            rest = rest.substring( i + from.length() );
            out.write( leading );
            out.write( to );
        }
        out.write( rest );
        String res = out.toString();

        log.traceExit("DEBUG_MAX", "StringUtilities", "replaceInString", res);
        return res;
    }

    
    static Class loadClass(String name) {
        try {
          return Class.forName(name);
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
      }
      
}
