package com.syrerio.itmnp.was.util;

/**
 *
 * Implements a common utility class used for converting string (or text) values.
 * This class provides a convenient way to do common string wranglings and
 * conversions, for example, checking whether a string is null or a zero-length
 * string, converting a string to an integer value, and a variety of other
 * convenience methods.
 *
 */

public class StringHelper {

    /**
     * Public and not final, so reassigning it would change what normalizeString and isEmptyString
     * treat as empty.
     */
    public static String empty = "";

    //----------------------------------------------

    /**
     * normalizeString modifies the string passed as the argument by trimming
     * any leading or trailing whitespace from the string, and returns the string
     * to the caller.  If the provided string is null, the empty string is returned.
     *
     */	
    public static String normalizeString(String wrkval) {
	if (wrkval == null) {
	    return empty;
	}	    	
	String tempval = wrkval.trim();

	return tempval;
    }

    
    //----------------------------------------------

    /**
     * Method used to check whether a string value is null or zero-length.  The value
     * to check is passed as an argument to this method.
     *
     */	
    public static boolean isEmptyString(String checkval) {
	// Whitespace-only strings count as empty because the value is trimmed first.
	if (checkval == null) {
	    return true;
	}
	
	String tempval = checkval.trim();
	if (empty.equals(tempval)) {
	    return true;
	}
	
	return false;
    }

    
    //----------------------------------------------

    /**
     * Method used to remove the first occurrence of a designated substring within
     * a string.  This method finds and removes the first occurrence of the substring,
     * and then returns the revised string to the caller.  Note that this method does
     * not analyze the substring for any special  characters such as "*" or "?".
     *
     * @param cmp The master string to search for the substring
     * @param substr The substring to search for
     *
     */	
    public static String removeFirstOccurrence(String cmp, String substr) {
	String result = cmp;

	if (cmp != null) {

	    // substr must not be null; an empty substr matches at index 0 and leaves the string
	    // unchanged.
	    int len = substr.length();

	    int ndx = cmp.indexOf(substr);

	    if (ndx > -1) {
		result = cmp.substring(0, ndx);
		// For example "abcabc" with "bc" gives "aabc".
		result += cmp.substring(len+ndx);
	    }

	}

	return result;
    }

    
    //----------------------------------------------

    /**
     * Method used to remove all occurrences of a designated substring within
     * a string.  This method finds and removes all occurrences of the substring,
     * and then returns the revised string to the caller.  Note that this method does
     * not analyze the substring for any special  characters such as "*" or "?".
     *
     * @param cmp The master string to search for the substring
     * @param substr The substring to search for
     *
     */	
    public static String removeAllOccurrences(String cmp, String substr) {
	String result = cmp;
	String work = cmp;
	
	// An empty substr would loop forever, because indexOf("") always returns 0.
	if (cmp != null) {
	    
	    int len = substr.length();
	    int ndx = work.indexOf(substr);

	    while (ndx > -1) {
		if (ndx > -1) {
		    result = work.substring(0, ndx);
		    result += work.substring(len+ndx);
		    work = result;
		}
		// The search restarts on the reduced string, so removals can join pieces into a new match:
		// "aabb" with "ab" gives "".
		ndx = work.indexOf(substr);
	    }

	}
	
	return result;
    }

    //----------------------------------------------

    /**
     * Method used to convert an IP address range represented in standard
     * "IP dot" notation with range character (-) in one or more sections.
     * This method simply replaces the range character (-) and the numbers
     * that follow it with an asterisk (*).  This function would convert
     * the string "1.2.5-8.0-255" into "1.2.*.*".
     *
     *
     * @param iprange The IP address range.
     *
     */
    public static String ipAddressRangeToWildCard(String iprange) {
	// This method assumes the calling of this function has passed a
	// valid IP address range, and that it will have at least 4 parts
	
	boolean done = false;
	String remaining = iprange;
	String result = "";
	
	while (!done) {
	    
	    int ndx = remaining.indexOf(".");
	    String thisPart;
	    if (ndx < 0) {
		// no more parts
		done = true;
		thisPart = remaining;
		
		    
		// A dash at position 0 is not treated as a range, so "-5" stays as it is.
		if (thisPart.indexOf("-") > 0) {
		    // this part has a range character, replace the part with an asterisk
		    thisPart = "*";
		}
		
		// append to end of the result string
		result += "." + thisPart;
	    } else {
		thisPart = remaining.substring(0, ndx);
		    
		int len = remaining.length();
		remaining = remaining.substring(ndx+1);

		if (thisPart.indexOf("-") > 0) {
		    // this part has a range character, replace the part with an asterisk
		    thisPart = "*";
		}
		
		// append to end of the result string
		if (result.length() > 0) {
		    result += "." + thisPart;
		} else {
		    // first part, no leading dot
		    result = thisPart;
		}
	    }
	    
	}

	return result;
    }

    //----------------------------------------------

    /**
     * Method used to convert an IP address represented in standard
     * "IP dot" notation.  The IP address string is passed as an argument
     * and the integer array representing the IP address is returned to the
     * caller.
     *
     * @param ipAddr The IP address string to be converted.
     *
     */
    public static int[] ipAddressToArray(String ipAddr) throws Exception {
	// This method assumes the calling program did not pass
	// a wildcard IP address string.  Parts that are not numbers
	// are skipped.
	
	boolean done = false;
	String remaining = ipAddr;
	// Holds up to four parts; a fifth numeric part throws ArrayIndexOutOfBoundsException, and
	// missing or non-numeric parts leave zeros.
	int[] ip = new int[4];
	int n = 0;
	
	while (!done) {
	    
	    int ndx = remaining.indexOf(".");
	    String thisPart;
	    if (ndx < 0) {
		// no more parts
		done = true;
		thisPart = remaining;
		
		int val = 0;
		// Parts that cannot be parsed are skipped without advancing n, so the later parts shift
		// left.
		try {
		    val = Integer.parseInt(thisPart.trim());
		    ip[n++] = val;
		    } catch (Exception e) {
		}
	    } else {
		thisPart = remaining.substring(0, ndx);
		    
		int len = remaining.length();
		remaining = remaining.substring(ndx+1);
		
		int val = 0;
		try {
		    val = Integer.parseInt(thisPart.trim());
		    ip[n++] = val;
		    } catch (Exception e) {
		}
	    }
	    
	}

	return ip;
    }

    //----------------------------------------------

    /**
     * Method used to compare an IP address with an IP address range represented as
     * a character string.
     *
     *
     * @param ipAddr  The complete IP address (single address).
     * @param ipRange The IP address range.
     *
     */
    public static boolean ipAddressInRange(String ipAddr, String ipRange) throws Exception {
	// This method assumes the calling of this function has passed a
	// valid IP address range, and that it will have at least 4 parts
	
	boolean done = false;
	String remaining = ipRange;
	boolean result = true;
	int[] loSide = new int[4];
	int[] hiSide = new int[4];
	int[] ip = new int[4];
	int n = 0;
	
	while (!done) {
	    
	    int ndx = remaining.indexOf(".");
	    String thisPart;
	    if (ndx < 0) {
		// no more parts
		done = true;
		thisPart = remaining;
		
		int ndxDash = thisPart.indexOf("-");
		if (ndxDash > 0) {
		    int loVal = Integer.parseInt(thisPart.substring(0, ndxDash));
		    int hiVal = Integer.parseInt(thisPart.substring(ndxDash+1));
		    loSide[n] = loVal;
		    hiSide[n] = hiVal;
		    n++;
		} else {
		    int val = Integer.parseInt(thisPart.trim());
		    loSide[n] = val;
		    hiSide[n] = val;
		    n++;
		}
		
	    } else {
		thisPart = remaining.substring(0, ndx);
		    
		int len = remaining.length();
		remaining = remaining.substring(ndx+1);
		
		int ndxDash = thisPart.indexOf("-");
		if (ndxDash > 0) {
		    int loVal = Integer.parseInt(thisPart.substring(0, ndxDash));
		    int hiVal = Integer.parseInt(thisPart.substring(ndxDash+1));
		    loSide[n] = loVal;
		    hiSide[n] = hiVal;
		    n++;
		} else {
		    int val = Integer.parseInt(thisPart.trim());
		    loSide[n] = val;
		    hiSide[n] = val;
		    n++;
		}
		
		
	    }
	    
	}

	// now convert IP address from string to integer array..
	ip = ipAddressToArray(ipAddr);
	
	for (int i=0; i < 4; i++) {
	    if (ip[i] > hiSide[i]) {
		return false;
	    } else {
		if (ip[i] < loSide[i]) {
		    return false;
		}
	    }
	}

	return result;
    }

    //----------------------------------------------

    public static boolean isInt(String value) {
	boolean result = true;
	int i = 0;
	try {
	    i = Integer.parseInt(value);
	} catch (Exception e) {
	    result = false;
	}
	
	return result;
    }
    
    //----------------------------------------------

    public static boolean isDec(String value) {
	boolean result = true;
	double d = 0;
	
	try {
	    d = Double.parseDouble(value);
	} catch (Exception e) {
	    result = false;
	}
	
	return result;
    }
   
    //----------------------------------------------

    public static int toInt(String value) throws Exception {
	int result = 0;
	
	result = Integer.parseInt(value);

	return result;
    }
  

    //----------------------------------------------

    /**
     * Method used to escape a character within a string.  The character to escape
     * is passed as an argument to this function (for example, single-quote or double-quote).
     * This method does not attempt in any way to deal with single-quote or double-quote characters
     * within strings enclosed in SQL single-quotes or double-quotes
     *
     * @param text Text string to escape.
     * @param quoteChar The character to be escaped.
     *
     */	
    public static String escapeString(String text, char quoteChar) {
	// text must not be null. The backslash before each quoteChar is written as given, and other
	// backslashes are not doubled.
	int n = text.length();
	
	String result = "";
	for (int i=0; i < n; i++) {
	    if (text.charAt(i) == quoteChar) { 
		result += "\\" + quoteChar;
	    } else {
		result += text.charAt(i);
	    }
	}

	return result;
    }


    //----------------------------------------------

    /**
     * Method used to escape any problematic characters from an entry string that
     * will be used in an EJBQL LIKE pattern.  Backslash, underscore and percent
     * characters are escaped, then the wildcards asterisk and question mark are
     * replaced with percent ("%") and underscore ("_").  An empty string
     * yields "%".
     *
     *
     * @param text Text string to escape.
     *
     */	
    public static String normalizeEJBQLString(String text) {
	String result = text;
	
	// Null or whitespace-only input matches everything.
	if (isEmptyString(text)) {
	    return("%");
	}
	

	// The backslash is escaped first so that the backslashes added next are not escaped again. For
	// example "a_*" becomes "a\_%".
	result = escapeString(result,'\\');
	result = escapeString(result,'_');
	result = escapeString(result,'%');

	result = result.replace('*', '%');
	result = result.replace('?', '_');


	return result;
    }


    //----------------------------------------------

    /**
     * Replaces string occurrence(s) with another string.
     *
     * @param input Input string that contains text that will be replaced
     * @param oldString The "old" string to scan for (and replace)
     * @param newString The "replacement string"
     * @param firstOnly The replacement of text for the first occurrence only
     *
     */	
    public static String replaceString(String input, String oldString, String newString, boolean firstOnly) {
	String result = input;

        StringBuffer buf = null;

        int oldPos = 0;
        boolean done = false;

        while (!done) {
            // An empty oldString would never advance oldPos and would loop forever unless
            // firstOnly is set.
            int pos = input.indexOf(oldString, oldPos);

            if (pos < 0) {
                // done
                done = true;
            } else {
                if (buf == null) {
                    buf = new StringBuffer();
                }
                buf.append(input.substring(oldPos, pos));
                buf.append(newString);
                pos = pos + oldString.length();
                oldPos = pos;
            }

            if (firstOnly) {
             break;
            }
        }

        // When no match is found, buf stays null and the input itself is returned.
        if (oldPos != 0) {
            buf.append(input.substring(oldPos));
            result = new String(buf);
        }


	return result;
    }


    //----------------------------------------------

    /**
     * Parses the first part of a string, based on the delimiter value.
     *
     * @param input Input string to search for delimiter value.
     * @param delimiter The delimiter to scan for.
     *
     */
    public static String parseFirstPart(String input, String delimiter) {
	String result = input;

	// When the delimiter is absent, the whole input is returned.
	int pos = input.indexOf(delimiter, 0);
	if (pos >= 0) {
	    result = input.substring(0, pos);
	}

	return result;
    }


    //----------------------------------------------

    /**
     * Parses the second part of a string, based on the delimiter value.
     *
     * @param input Input string to search for delimiter value.
     * @param delimiter The delimiter to scan for.
     *
     */
    public static String parseSecondPart(String input, String delimiter) {
	String result = "";

	// When the delimiter is absent, the empty string is returned, which is the opposite of
	// parseFirstPart.
	int pos = input.indexOf(delimiter, 0);
	if (pos >= 0) {
	    result = input.substring(pos+delimiter.length());
	}

	return result;
    }



}
