/*
 * Holds the single value, possibly null, that an evaluation yields; it is set once and never
 * changed.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

/**
 * The value an Operator computes when it is evaluated.
 */
public class Result
{
    public Result(Object value)
    {
        this.value = value;
    }

    public Object getValue()
    {
        return value;
    }

    public String toString()
    {
        // The value follows on a new, tab-indented line.
        StringBuffer myBuff = new StringBuffer(getClass().getName());
        myBuff.append("\n\tvalue:");
        myBuff.append(value);
        return (myBuff.toString());
    }

    private Object value = null;
}
