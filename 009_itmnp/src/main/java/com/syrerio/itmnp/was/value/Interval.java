/*
 * Base type for every interval: a UUID, a float rate with int units, string forms of both, and an
 * overlap test against another interval. The setters and the test all declare Exception.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

/** 
 * Interval Interface
 */
public interface Interval extends java.io.Serializable {

    /**
     * Units are distinct powers of two from 1 to 64, so each has its own bit.
     */
    public final static int UNITS_MSEC = 1;
    public final static int UNITS_SEC = 2;
    public final static int UNITS_MIN = 4;
    public final static int UNITS_HRS = 8;
    public final static int UNITS_DAYS = 16;
    public final static int UNITS_WKS = 32;
    public final static int UNITS_EON = 64;


    public UUID getID();
    public void setID(UUID uuid) throws Exception;

    public float getRate();
    public void setRate(float rate) throws Exception;

    public int getUnits();
    public String getUnitsString();
    public String getRateString();
    public void setUnits(int Units) throws Exception;

    public boolean isOverlapping(Interval interval) throws Exception;
}
