/*
 * Parses a ";"-separated list of "description,level,name" entries into loggers kept sorted by
 * description, renders them as a numbered menu with column-aligned levels, and maps a chosen menu
 * number back to a LoggerSelection. The constructor fills the sorted set and the padding width
 * that toString relies on, and the menu numbers toString prints are the same indices getLogger
 * decodes.
 */
package com.syrerio.itmnp.monitor.cli;

import com.syrerio.itmnp.monitor.exception.InitializationException;

import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeSet;

public class LoggingLevelHolder {

	private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright IBM Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

	/*
	 * Menu indices and their results, with n loggers:
	 * 1:       Change logging levels of ALL loggers
	 * 2..n+1:  Change logging level of one logger, in sorted order
	 * n+2:     Exit the menu
	 */

	private int longestDescSeen = 0;
	/**
	 * Ordered by description through SortableLogger.compareTo, so an entry whose description
	 * equals an earlier one is not added, and its level and name are lost.
	 */
	private TreeSet loggerTreeMap = null;

	private class SortableLogger implements Comparable, LoggerHolder {
		public String description = null;
		public String loggingLevel = null;
		public String name = null;
		public int index = -1;

		public SortableLogger(String description, String loggingLevel, String name) {
			this.description = description;
			this.loggingLevel = loggingLevel;
			this.name = name;
		}

		//Comparable Implementation
		public int compareTo(Object o) {
			return compareTo((SortableLogger)o);
		}

		public int compareTo(SortableLogger otherSl) {

			return description.compareTo(otherSl.description);
		}

		public void setLoggingLevel(String loggingLevel) {
			this.loggingLevel = loggingLevel;
		}

		/**
		 * Yields "name,level", the per-logger piece that LoggerSelection joins with ";".
		 */
		public String getRemoteReturnValue() {
			return name + "," + loggingLevel;
		}

		public String toString() {
			return description + ":" + loggingLevel;
		}
	}

	public interface LoggerHolder {
		public void setLoggingLevel(String loggingLevel);
		public String getRemoteReturnValue();
	}

	public LoggingLevelHolder(String loggers) throws InitializationException {
		String description = null;
		String loggingLevel = null;
		String name = null;
		StringTokenizer loggerCompTokens = null;
		StringTokenizer loggerTokens = new StringTokenizer(loggers, ";");

		loggerTreeMap = new TreeSet();

		while (loggerTokens.hasMoreTokens()) {
			loggerCompTokens = new StringTokenizer(loggerTokens.nextToken(), ",");

			// Entries without exactly three comma-separated tokens, such as "Core,DEBUG", are
			// skipped silently; only an input with no valid entry at all fails below.
			if (loggerCompTokens.countTokens() == DEFAULT_LOGGER_TOKEN_LENGTH) {

				description = loggerCompTokens.nextToken().trim();
				loggingLevel = loggerCompTokens.nextToken().trim();
				name = loggerCompTokens.nextToken().trim();

				if (description.length() > longestDescSeen) {
					longestDescSeen = description.length();
				}

				loggerTreeMap.add(new SortableLogger(description, loggingLevel, name));
			}
		}

		if (loggerTreeMap.isEmpty()) {
			throw new InitializationException("Malformed logger string.\n\tLoggers: " + loggers);
		}

		// Make room for the menu index
		longestDescSeen = longestDescSeen + ((String.valueOf(loggerTreeMap.size())).length());
		// Add 2 extra spaces
		longestDescSeen = longestDescSeen + 2;
	}

	/**
	 * Index 1 selects all loggers, size+2 means exit, and 2 through size+1 pick one logger in
	 * sorted order; with two loggers, 3 picks the second, 4 exits, and 0 or 5 give
	 * LOGGER_SEL_INVALID_SEL with null holders and a null description.
	 */
	public LoggerSelection getLogger(int index) {
		String loggerName = null;
		SortableLogger[] sl = null;
		int status = LoggerSelection.LOGGER_SEL_OK;
		LoggerSelection retVal = null;

		if (index == DEFAULT_INDEX_FOR_ALL) { //ALL was selected.
			loggerName = ITMNPMonitorCLI.getLabel("defultAllLoggerSelection");
			sl = (SortableLogger[])loggerTreeMap.toArray(new SortableLogger[loggerTreeMap.size()]);
		} else if (index == loggerTreeMap.size() + DEFAULT_INDEX_FOR_ALL + 1) { //EXIT was selected.
			status = LoggerSelection.LOGGER_SEL_EXIT_MENU;
		} else {
			SortableLogger temp = null;
			// Shifts past the "all" entry, so menu index 2 maps to array position 0.
			int normalizedIndex = index - (DEFAULT_INDEX_FOR_ALL + 1);
			Object[] ary = loggerTreeMap.toArray();

			if (normalizedIndex >= 0 && normalizedIndex < ary.length) {
				loggerName = ((SortableLogger)(ary[normalizedIndex])).description;
				sl = new SortableLogger[] { (SortableLogger)(ary[normalizedIndex]) };
			} else {
				status = LoggerSelection.LOGGER_SEL_INVALID_SEL;
			}
		}

		return new LoggerSelection(sl, loggerName, status);
	}

	/**
	 * This method provides a human-readable menu listing the available loggers
	 */
	public String toString() {
		int descLen = -1;
		int spaceCount = -1;
		SortableLogger sl = null;
		int menuIndex = DEFAULT_INDEX_FOR_ALL;

		StringBuffer retVal = new StringBuffer();

		retVal.append(menuIndex++).append(") ");
		retVal.append(ITMNPMonitorCLI.getLabel("defultAllLoggerSelection"));
		retVal.append("\n");

		Iterator it = loggerTreeMap.iterator();
		while (it.hasNext()) {
			sl = (SortableLogger)it.next();

			// Mirrors the constructor's width arithmetic so each level starts in one column: with
			// "Core" and "Network" the width is 7+1+2=10, "2) Core" gets 10-7+1=4 spaces and "3)
			// Network" gets 1, both putting the level after 11 characters.
			descLen = sl.description.length();
			descLen = descLen + (String.valueOf(menuIndex)).length();
			descLen += 2;
			// Pad so that the logging levels line up in one column
			spaceCount = longestDescSeen - descLen + 1;

			retVal.append(menuIndex++).append(") ");
			retVal.append(sl.description);
			for (int i = 0; i < spaceCount; i++) {
				retVal.append(" ");
			}
			retVal.append(sl.loggingLevel);
			retVal.append("\n");
		}

		retVal.append(menuIndex++).append(") ");
		retVal.append(ITMNPMonitorCLI.getLabel("exitMenu"));
		retVal.append("\n");

		return retVal.toString();
	}

	/**
	 * DEFAULT_INDEX_FOR_ALL fixes the menu number of the "all" entry; getLogger and toString
	 * derive every other menu number from it.
	 */
	public static final int DEFAULT_LOGGER_TOKEN_LENGTH = 3;
	public static final int DEFAULT_INDEX_FOR_ALL = 1;
	public static final int TAB_SIZE = 8;
}
