/*
 * Pairs a result value with a millisecond timestamp, so a stored sample carries when it was taken
 * as well as what it holds.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

import java.util.Date;

public class Instance
    extends Result
{
    
    private static final String COPYRIGHT =
        "Acme Confidential - OCO Source Materials\n"
        + "5698-FNP (C) Copyright Acme Inc. 2004\n"
        + "The source code for this program is not published or otherwise\n"
        + "divested of its trade secrets, irrespective of what has been\n"
        + "deposited with the U.S. Copyright Office.\n";    

    public Instance(long timeStamp, Object value)
    {
        super(value);
        this.timeStamp = timeStamp;
    }
    
    public long getTimeStamp()
    {
        return timeStamp;
    }
    
    /**
     * A null Date is ignored and the previous timestamp is kept; otherwise the Date's epoch
     * milliseconds are stored.
     */
    public void setTimeStamp(Date value)
    {
        if (null != value)
            this.timeStamp = value.getTime();
    }

    public String toString()
    {
        StringBuffer myBuff = new StringBuffer(super.toString());
        myBuff.append(" ");
        myBuff.append("\n\ttimeStamp:");
        myBuff.append(timeStamp);
        return (myBuff.toString());
    }
    
    /**
     * Starts at 0, but the constructor body then overwrites it with its argument.
     */
    private long timeStamp = 0;
}
