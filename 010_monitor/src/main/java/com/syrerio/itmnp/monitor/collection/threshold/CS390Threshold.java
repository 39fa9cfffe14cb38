/*
 * Defines a threshold bound to one table column, whose name passed to Threshold is the table and
 * column joined with a dot, for example "T1" and "C2" giving "T1.C2". The superclass constructor
 * first validates the limit, rearm value and operator, so those errors surface before the check
 * for a non-empty table and column. Equality depends only on the table and column names.
 */
package com.syrerio.itmnp.monitor.collection.threshold;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

public class CS390Threshold extends Threshold
{
    private static final String COPYRIGHT = "Acme Confidential - OCO Source Materials\n5698-FNP (C) Copyright Acme Systems 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";
    private String TableName = null;
    private String ColumnName = null;

    public CS390Threshold(Comparable threshold, Comparable rearm, int operator, String DB_ThresholdID, String TECEventID, String tableName, String columnName)
        throws InitializationException
    {
        // The name is built before the null check below, so a null table name yields "null.C2"
        // before the constructor rejects it.
        super(threshold, rearm, operator, DB_ThresholdID, new StringBuffer().append(tableName).append(".").append(columnName).toString(), TECEventID);

        String methName = "CS390Threshold";

        LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, new Object[] { threshold, rearm, new Integer(operator), DB_ThresholdID, tableName, columnName });

        if ((tableName == null) || (tableName.length() == 0) || (columnName == null) || (columnName.length() == 0))
        {
            // Appending this calls toString while TableName and ColumnName are still null, so the
            // message shows them as null even when one argument was valid.
            String err = new StringBuffer().append("Table name and column name are required to create a CS390 threshold: ").append("CS390 table name=").append(tableName).append(" CS390 column name=").append(columnName).append(" threshold:")
                    .append(this).toString();

            LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, err);
            throw new InitializationException(err);
        }

        TableName = tableName;
        ColumnName = columnName;

        LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
    }

    public String getTableName()
    {
        return TableName;
    }

    public void setTableName(String tableName)
    {
        TableName = tableName;
    }

    public String getColumnName()
    {
        return ColumnName;
    }

    public void setColumnName(String columnName)
    {
        ColumnName = columnName;
    }

    public boolean equals(Object obj)
    {
        boolean equal = false;

        if (this == obj)
        {
            equal = true;
        }
        else if (obj instanceof CS390Threshold)
        {
            CS390Threshold csThresh = (CS390Threshold) obj;

            // The threshold value, rearm value and operator are ignored, so two instances on
            // "T1.C2" with limits 5 and 9 compare equal.
            if (TableName.equals(csThresh.getTableName()) && ColumnName.equals(csThresh.getColumnName()))
            {
                equal = true;
            }
        }

        return equal;
    }

    public String toString()
    {
        // The superclass text is appended with no separator, so it follows the column name
        // directly.
        return new StringBuffer().append("(CS390Threshold) TableName=").append(TableName).append(" ColumnName=").append(ColumnName).append(super.toString()).toString();
    }

    public void cleanup()
    {
        // Passes cleanup to Threshold, whose cleanup body is empty.
        super.cleanup();
    }
}
