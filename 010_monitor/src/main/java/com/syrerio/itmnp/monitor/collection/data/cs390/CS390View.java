package com.syrerio.itmnp.monitor.collection.data.cs390;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.threshold.CS390Threshold;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p> (C) Responsibility: </p> Class holds the CS390Thresholds defined on the columns of one
 * CS390 table (view). Views are matched by table name, which is the DATA_TYPE of the records the
 * CSAPI server returns.
 */
public class CS390View extends ArrayList
{

	/**
	 * CS390 table name of this view.
	 */
	private String TableName;

	/**
	 * @param tableName - cs390 table name.
	 */
	public CS390View(String tableName) {
		// The table name must not be null, because equals and hashCode call it directly.
		TableName = tableName;
	}

	/**
	 * Adds a threshold to the end of the list of this view.
	 * @param csThreshold - CS390Threshold on a column of this table.
	 */
	public void addThreshold(CS390Threshold csThreshold) {
		final String methName = "addThreshold";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, csThreshold);
		// Duplicates are kept. The column is not checked against the existing thresholds.
		add(csThreshold);
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
	}

	/**
	 * Returns the first threshold defined on the column, else null.
	 * @param columnName - cs390 column name.
	 */
	public CS390Threshold findThreshold(String columnName) {
		Iterator iter = iterator();
		while (iter.hasNext()) {
			CS390Threshold threshold = (CS390Threshold) iter.next();
			// An exact, case-sensitive column match. When a column has several thresholds, the
			// first one added wins.
			if (threshold.getColumnName().equals(columnName)) {
				return threshold;
			}
		}
		return null;
	}

	/**
	 * Decrement the hit counts of the cached violations whose keys start with keyPrefix.
	 */
	public void decrementThresholdCounts(String keyPrefix) {
		Iterator iter = iterator();
		while (iter.hasNext()) {
			((CS390Threshold) iter.next()).decrementHitCounts(keyPrefix);
		}
	}

	/**
	 * Forget all cached violations of the thresholds of this view.
	 */
	public void purgeThresholdsViolated() {
		Iterator iter = iterator();
		while (iter.hasNext()) {
			((CS390Threshold) iter.next()).purge();
		}
	}

	public String getTableName() {
		return TableName;
	}

	/**
	 * Overrides ArrayList's content equality: two views of the same table are equal even when they
	 * hold different thresholds.
	 */
	public boolean equals(Object obj) {
		boolean equal = false;
		if (this == obj) {
			equal = true;
		} else if (obj instanceof CS390View) {
			equal = TableName.equals(((CS390View) obj).getTableName());
		}
		return equal;
	}

	/**
	 * Keyed by table name only, to match equals. Adding thresholds therefore does not move a view
	 * within a hash set.
	 */
	public int hashCode() {
		return TableName.hashCode();
	}

	public String toString() {
		return "(CS390View) table=" + TableName + " thresholds=" + super.toString();
	}
}
