/*
 * URL-encodes and decodes strings by calling java.net.URLEncoder and URLDecoder through
 * reflection. It picks the two-argument form with UTF-8 or the one-argument form from the running
 * JVM's version. Each method parses the java.version property, looks up the matching static
 * method, invokes it and surrounds the call with entry, exit and exception trace records. Any
 * exception during parsing, lookup or invocation is logged, and the method returns null instead of
 * throwing. Class objects are loaded once and cached in static fields shared by both methods.
 */
package com.syrerio.itmnp.monitor.util;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.logging.CLITraceLoggerTypes;
import com.syrerio.itmnp.monitor.logging.LogUtil;

import java.lang.reflect.Method;
import java.util.StringTokenizer;

/**
 *
 * URL-encodes or URL-decodes a java.lang.String through java.net.URLEncoder
 * and java.net.URLDecoder. UTF-8 is used when the JVM supports it.
 */
public class URLCodecWrapper {
    
    /**
     * These strings serve both as the method names looked up reflectively on URLEncoder and
     * URLDecoder and as the method names in trace records, so changing them breaks the lookup.
     */
    public static final String ENCODE = "encode";
    public static final String DECODE = "decode";
    /**
     * Compared with the major.minor number parsed from java.version; below it, the one-argument
     * methods are used.
     */
    public static final double VERSION = 1.4;
    public static final String UTF8 = "UTF-8";

    // lazily loaded class references
	static Class urlEncoderClass;
	/**
	 * Each cache is filled on first use by the ternary expressions below. They are unsynchronized,
	 * so two threads may both load a class, but Class.forName yields the same Class object either
	 * way.
	 */
	static Class urlCodecWrapperClass;
	static Class stringClass;
	static Class urlDecoderClass;
    
    /**
     * Takes the given character string and encodes it. java.net.URLEncoder
     * must be available.
     *
     * @param data java.lang.String to encode
     * @return java.lang.String encoded version of argument
     */
    public static String encode(String data) {
        String retVal = null;
        Method encode = null;
        // Loaded outside the try. A missing class surfaces as NoClassDefFoundError, an Error the
        // catch below would not take anyway.
        Class urlEncoder = (urlEncoderClass == null ? (urlEncoderClass = loadClass("java.net.URLEncoder")) : urlEncoderClass);
        String methName = ENCODE;
        
		LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, (urlCodecWrapperClass == null ? (urlCodecWrapperClass = loadClass("com.syrerio.itmnp.monitor.util.URLCodecWrapper")) : urlCodecWrapperClass), methName , data);
		
        // check the version
        String vmVer = System.getProperty("java.version");
		try
		{
			StringTokenizer st = new StringTokenizer(vmVer, "-_");
			vmVer = st.nextToken();			
			st = new StringTokenizer(vmVer, ".");
			// Keeps at most major.minor. For example, "1.8.0_292" becomes "1.8.0", then "1.8", so
			// the UTF-8 form is used; "1.3.1_20" gives 1.3 and the one-argument form; "17" has a
			// single token and gives 17.0.
			vmVer = st.countTokens() > 1 ? st.nextToken() + "." + st.nextToken() : st.nextToken();
			if(Double.parseDouble(vmVer) < VERSION) 
			{
			    encode = urlEncoder.getMethod(methName, new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
			    // The reflected method is static, so invoke gets null as its target object.
			    retVal = (String)encode.invoke(null, new Object[] {data});
			}
			else
			{
			    encode = urlEncoder.getMethod(methName, new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
			    // An UnsupportedEncodingException from the UTF-8 call arrives wrapped in an
			    // InvocationTargetException and lands in the catch below.
			    retVal = (String)encode.invoke(null, new Object[] {data,UTF8});
			}
		}
		catch(Exception e)
		{                       
			// After logging, retVal is still null, so callers see null on any failure rather than
			// an exception.
			LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, (urlCodecWrapperClass == null ? (urlCodecWrapperClass = loadClass("com.syrerio.itmnp.monitor.util.URLCodecWrapper")) : urlCodecWrapperClass), methName, e, e.getMessage());
		}
        
		
		LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, (urlCodecWrapperClass == null ? (urlCodecWrapperClass = loadClass("com.syrerio.itmnp.monitor.util.URLCodecWrapper")) : urlCodecWrapperClass), methName, retVal);
        return retVal;
    }
    
    /**
     * Takes the given character string and decodes it. java.net.URLDecoder
     * must be available.
     *
     * @param data java.lang.String to decode
     * @return java.lang.String decoded version of argument
     */
    public static String decode(String data) {
        String retVal = null;
        Method decode = null;
        Class urlDecoder = (urlDecoderClass == null ? (urlDecoderClass = loadClass("java.net.URLDecoder")) : urlDecoderClass);
        
        String methName = DECODE;
        
		LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, (urlCodecWrapperClass == null ? (urlCodecWrapperClass = loadClass("com.syrerio.itmnp.monitor.util.URLCodecWrapper")) : urlCodecWrapperClass), methName , data);
		
        String vmVer = System.getProperty("java.version");
		try
		{
			StringTokenizer st = new StringTokenizer(vmVer, "-_");
			vmVer = st.nextToken();
			st = new StringTokenizer(vmVer, ".");
			// Same version parsing as in encode; for example, "11.0.2" becomes "11.0", which
			// parses to 11.0 and selects the UTF-8 form.
			vmVer = st.countTokens() > 1 ? st.nextToken() + "." + st.nextToken() : st.nextToken();
			if(Double.parseDouble(vmVer) < VERSION)
			{
			    decode = urlDecoder.getMethod(methName, new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
			    retVal = (String)decode.invoke(null, new Object[] {data});
			}
			else
			{
			    decode = urlDecoder.getMethod(methName, new Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)});
			    retVal = (String)decode.invoke(null, new Object[] {data,UTF8});
			}
		}
		catch(Exception e)
		{                              
			// As in encode, a failed decode is only traced and the method returns null.
			LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, (urlCodecWrapperClass == null ? (urlCodecWrapperClass = loadClass("com.syrerio.itmnp.monitor.util.URLCodecWrapper")) : urlCodecWrapperClass), methName, e, e.getMessage());
		}
		
		LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, (urlCodecWrapperClass == null ? (urlCodecWrapperClass = loadClass("com.syrerio.itmnp.monitor.util.URLCodecWrapper")) : urlCodecWrapperClass), methName, retVal);
        return retVal;
    }
		
    /**
     * Turns a missing class into an Error rather than an Exception, so it escapes the catch blocks
     * in encode and decode.
     */
    static Class loadClass(String name)
    {
        try {
                return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    

}
