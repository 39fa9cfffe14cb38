package com.syrerio.itmnp.monitor.common;

import com.syrerio.itmnp.monitor.exception.BadParamException;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * FnpNLSUtilNoLog provides a  set of common utilities for
 * domain specific National Language Support but does
 * <b>NOT</b> leverage the domain specific tracing package.
 * <p>
 * For logging/tracing facilities, please see the 
 * com.syrerio.itmnp.monitor.common.FnpNLSUtil class.
 */
public class FnpNLSUtilNoLog
{
  private static final String  COPYRIGHT =
  "Example Confidential - OCO Source Materials"
  + "\n5698-FNP (C) Copyright Example Corp. 2004"
  + "\nThe source code for this program is not published or otherwise"
  + "\ndivested of its trade secrets, irrespective of what has been"
  + "\ndeposited with the U.S. Copyright Office.\n";

    /**
     * This is the base name of the message bundle, so it must match the bundle on the classpath.
     */
    private static final String      bundleName =
      "com.syrerio.itmnp.monitor.common.FnpMonMessages";
    /**
     * The bundle is loaded once and shared. Whatever locale is first passed to checkBundle decides
     * it for all later calls, whatever locale those calls ask for.
     */
    private static       ResourceBundle bundle     = null;

    /**
     * getString
     * Get the string associated with the given locale and key.
     * @param Locale locale
     * @param String key
     * @return String
     * @exception BadParamException
     */
    public static String getString(Locale locale, String key)
      throws BadParamException
    {
      // The cast picks the Object[] overload rather than the single-insert one. Without it, null
      // would be wrapped as a one-element array.
      return getString(locale, key, (Object[]) null);
    }


    /**
     * getString
     * Get the string associated with the given locale and key
     * with the single insert specified.
     * @param Locale locale
     * @param String key
     * @param Object arg1
     * @return String
     * @exception BadParamException
     */
    public static String getString(
      Locale locale, String key, Object arg1)
      throws BadParamException
    {
      return getString(locale, key, new Object[] { arg1 });
    }


    /**
     * getString
     * Get the string associated with the given locale and key
     * with the two inserts specified.
     * @param Locale locale
     * @param String key
     * @param Object arg1
     * @param Object arg2
     * @return String
     * @exception BadParamException
     */
    public static String getString(
      Locale locale, String key, Object arg1, Object arg2)
      throws BadParamException
    {
      return getString(locale, key, new Object[] { arg1, arg2 });
    }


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
    public static String getString(Locale locale, String key,
      Object[] inserts)
      throws BadParamException
    {
      String pattern = null;
      String results = null;

      // Check arguments
      checkKey(key);
      // A null locale falls back to Locale.getDefault().
      locale = checkLocale(locale);
      // This must run before getPattern, which reads the static bundle field without a null check.
      checkBundle(locale);

      try
      {
        // Get value from bundle
        pattern = getPattern(key);

        // Plug in the inserts
        results = getResults(locale, pattern, inserts);
      }
      catch (Exception ex)
      {
        String exStr =
          "Failed to obtain string for key " + key
          + " from bundle with name " + getBundleName()
          + "\n\tinserts: " + getInsertsString(inserts)
          + "\n\tPattern: " + pattern
          + "\n\tResults: " + results
          + "\nException: " + ex.toString();

          throw new BadParamException(exStr);
      }

      return results;
    }


    // Protected/helper methods
    protected static void checkKey(String key)
      throws BadParamException
    {
        // Both null and empty keys are rejected before any bundle access.
        if ((key != null) && (key.length() != 0))
            return;

      String exStr =
        "Problem getting message string: "
        + "\n\tkey: " + key;

      throw new BadParamException(exStr);
    }


    protected static Locale checkLocale(Locale locale)
    {
      if (locale == null)
      {
        locale = Locale.getDefault();
      }

      return locale;
    }


    /**
     * Synchronized so that concurrent first calls do not race on the bundle field.
     */
    protected static synchronized void checkBundle(Locale locale)
      throws BadParamException
    {
      if (bundle == null)
      {
        try
        {
          bundle = ResourceBundle.getBundle(bundleName, locale);
        }
        catch (Exception ex)
        {
          // The field is reset to null on failure so the next call tries the load again.
          bundle = null;

          String exStr =
            "Failed to obtain bundle with name "+bundleName+"\n"
            + "Exception: " + ex.toString();

          throw new BadParamException(exStr);
        }
      }
    }


    /**
     * ResourceBundle.getString throws MissingResourceException for an unknown key. getString wraps
     * that in a BadParamException.
     */
    protected static String getPattern(String key)
      throws Exception
    {
      return bundle.getString(key);
    }


    protected static String getBundleName()
    {
      return bundleName;
    }


    protected static String getResults(Locale locale, String pattern,
      Object[] inserts)
      throws Exception
    {
      String results;

      // With no inserts the pattern is returned as is. MessageFormat is skipped, so quote
      // characters and {n} placeholders are not processed.
      if ((inserts == null) || (inserts.length == 0))
        results = pattern;
      else
        results = MessageFormat.format(pattern, inserts);

      return results;
    }


    /**
     * no instances allowed, only static methods
     */
    protected FnpNLSUtilNoLog()
    {
    }


  protected static String getInsertsString(Object[] inserts)
  {
    StringBuffer  insertsSB = new StringBuffer();

    try
    {
      // Appending the array itself adds its default toString, type and hash, before the listed
      // elements.
      insertsSB.append(inserts);
      if ((inserts != null) && (inserts.length > 0))
      {
        // With a null element this appends "null"; for example {"a", null} yields "...= a, null".
        insertsSB.append("= " + inserts[0]);

        for (int i = 1; i < inserts.length; i++)
        {
          insertsSB.append(", " + inserts[i]);
        }
      }
    }
    catch (Exception ex)
    {
      // Any failure while building the text is marked inline and the partial text is still
      // returned, so error reporting never throws here.
      insertsSB.append(" !ERROR! ");
    }

    return insertsSB.toString();
  }


  // Test harness
  public static void main(String[] args)
    throws Exception
  {
    System.out.println("main: Entry");

    System.out.println(getInsertsString(null));

    Object[] inserts0 = new Object[0];
    System.out.println(getInsertsString(inserts0));

    Object[] inserts1 = { "test" };
    System.out.println(getInsertsString(inserts1));

    Object[] inserts2 = { "test", "boy oh boy!", null };
    System.out.println(getInsertsString(inserts2));

    System.out.println("main: Exit");
  }
}
