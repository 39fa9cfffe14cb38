package com.ibm.azp.util;

/**
 * The logging levels of the AZP logs, by the names the logging
 * properties use (see AbstractLog).
 */
public interface ILog
{
    /**
     * Values are the level names exactly as the logging properties spell them, upper case with
     * underscores.
     */
    public static final String INFO = "INFO";
    public static final String DEBUG_MIN = "DEBUG_MIN";
    public static final String DEBUG_MID = "DEBUG_MID";
    public static final String DEBUG_MAX = "DEBUG_MAX";
}
