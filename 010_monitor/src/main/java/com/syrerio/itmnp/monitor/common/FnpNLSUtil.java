/*
 * Looks up localized message strings from one shared resource bundle and fills in MessageFormat
 * inserts, wrapping the unlogged steps inherited from FnpNLSUtilNoLog with entry, exit and
 * exception trace records. getString checks the key, turns a null locale into the default, loads
 * the bundle once, then fetches the pattern and formats it. Any failure is logged and rethrown as
 * BadParamException. Only the three-argument getString is traced here, because the shorter
 * overloads inherited from the parent bind statically to the parent's untraced version.
 */
package com.syrerio.itmnp.monitor.common;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.Locale;

/**
 * FnpNLSUtil provides a set of common utilities 
 * for domain specific National Language Support.
 */
public class FnpNLSUtil
    extends FnpNLSUtilNoLog
{
  private static final String  COPYRIGHT =
  "Example Confidential - OCO Source Materials"
  + "\n5698-FNP (C) Copyright Example Corp. 2004"
  + "\nThe source code for this program is not published or otherwise"
  + "\ndivested of its trade secrets, irrespective of what has been"
  + "\ndeposited with the U.S. Copyright Office.\n";

  /**
   * The Class object is loaded by name and cached in cachedClass on first use, and its name is
   * used as the trace class name.
   */
  private static final String      CLASS_NAME = (FnpNLSUtil.cachedClass == null
      ? (FnpNLSUtil.cachedClass = loadClass("com.syrerio.itmnp.monitor.common.FnpNLSUtil"))
      : FnpNLSUtil.cachedClass).getName();

  /**
   * getString
   * Get the string associated with the given locale and key
   * with the inserts as specified.
   * @param Locale locale
   * @param String key
   * @param Object[] inserts
   * @return String
   * @exception BadParamException
   */
    public static String getString(Locale locale, String key, Object[] inserts)
    throws BadParamException
    {
      final String methName = "getString";
      String pattern = null;
      String results = null;

      LogUtil.entry(
        TraceLoggerTypes.MONITOR_TRC,
        Level.DEBUG_MAX,
        CLASS_NAME,
        methName,
        new Object[] {locale, key, inserts}
        );

      // Check arguments
      try
        { checkKey(key); }
      catch (BadParamException ex)
      {
        LogUtil.exception(
          TraceLoggerTypes.MONITOR_TRC,
          Level.DEBUG_MIN,
          CLASS_NAME,
          methName,
          ex,
          "checkKey found error. key=" + key
          );

        throw ex;
      }

      // checkLocale only replaces a null locale with Locale.getDefault() and never throws, so it
      // needs no handler.
      locale = checkLocale(locale);

      // The bundle is loaded only while it is still null, so the locale of the first successful
      // call fixes the bundle for every later call and every locale.
      try
        { checkBundle(locale); }
      catch (BadParamException ex)
      {
        LogUtil.exception(
          TraceLoggerTypes.MONITOR_TRC,
          Level.DEBUG_MIN,
          CLASS_NAME,
          methName,
          ex,
          "checkBundle found error."
          );

        throw ex;
      }

      // A key missing from the bundle, or a pattern that MessageFormat rejects, lands in the catch
      // below. With no inserts the pattern is returned unformatted, so quotes and braces stay as
      // written.
      try
      {
        // Get value from bundle
        pattern = getPattern(key);

        // Plug in the inserts
        results = getResults(locale, pattern, inserts);

        LogUtil.text(
          TraceLoggerTypes.MONITOR_TRC,
          Level.DEBUG_MAX,
          CLASS_NAME,
          methName,
          "pattern=" + pattern + " results= " + results
          );
      }
      catch (Exception ex)
      {
        // The cause is written to the trace but is not chained to, or included in, the thrown
        // exception.
        String exStr =
          "Failed to obtain string for key " + key
          + " from bundle with name " + getBundleName()
          + "\n\tinserts: " + getInsertsString(inserts)
          + "\n\tPattern: " + pattern
          + "\n\tResults: " + results;

        LogUtil.exception(
          TraceLoggerTypes.MONITOR_TRC,
          Level.DEBUG_MIN,
          CLASS_NAME,
          methName,
          ex,
          exStr
          );

        throw new BadParamException(exStr);
      }

      LogUtil.exit(
        TraceLoggerTypes.MONITOR_TRC,
        Level.DEBUG_MAX,
        CLASS_NAME,
        methName,
        results);

      return results;
    }
    
  /**
   * This has no initializer, so the value stored while CLASS_NAME is initialized is not
   * overwritten afterwards.
   */
  static Class cachedClass;
    /**
     * no instances allowed, only static methods
     */
    private FnpNLSUtil()
    {
    }

  protected static String getInsertsString(Object[] inserts)
  {
    final String methName = "getInsertsString";

    LogUtil.entry(
      TraceLoggerTypes.MONITOR_TRC,
      Level.DEBUG_MAX,
      CLASS_NAME,
      methName,
      inserts
      );

    // For example, {"test", null} gives the array's default toString followed by "= test, null".
    String insertsStr = FnpNLSUtilNoLog.getInsertsString(inserts);

    LogUtil.exit(
      TraceLoggerTypes.MONITOR_TRC,
      Level.DEBUG_MAX,
      CLASS_NAME,
      methName,
      insertsStr
      );

    return insertsStr;
  }


  // Test harness
  public static void main(String[] args)
    throws Exception
  {
    System.out.println("main: Entry");

    // Null prints "null", and an empty array prints only the array's identity string.
    System.out.println(getInsertsString(null));

    Object[] inserts0 = new Object[0];
    System.out.println(getInsertsString(inserts0));

    Object[] inserts1 = { "test" };
    System.out.println(getInsertsString(inserts1));

    Object[] inserts2 = { "test", "boy oh boy!", null };
    System.out.println(getInsertsString(inserts2));

    System.out.println("main: Exit");
  }
  
  /**
   * The checked ClassNotFoundException becomes an Error so that this method can be called from a
   * static field initializer.
   */
  static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException cnfe1) {
        NoClassDefFoundError ncdfe = new NoClassDefFoundError(cnfe1.getMessage());
        throw ncdfe;
    }	
  }
}
