/*
 * An Interval bounded by a start and a stop, each given as separate hour, minute, day, month and
 * year numbers with no seconds. Every setter declares Exception, so an implementation can reject a
 * value.
 */
package com.syrerio.itmnp.was.value;

/** 
 * IntervalOverride Interface
 */
public interface IntervalOverride extends Interval {

    // Start/Stop times are numerical.

    public int getStartHH();

    public int getStartMM();

    /**
     * Day, month and year come in separate fields, so a full start date needs getStartDD,
     * getStartMO and getStartYY together.
     */
    public int getStartDD();

    public int getStartMO();

    public int getStartYY();

    public void setStartHH(int hh) throws Exception;

    public void setStartMM(int mm) throws Exception;

    public void setStartDD(int dd) throws Exception;

    public void setStartMO(int mo) throws Exception;

    public void setStartYY(int yy) throws Exception;

    public int getStopHH();

    public int getStopMM();

    public int getStopDD();

    public int getStopMO();

    public int getStopYY();

    public void setStopHH(int hh) throws Exception;

    public void setStopMM(int mm) throws Exception;

    public void setStopDD(int dd) throws Exception;

    public void setStopMO(int mo) throws Exception;

    public void setStopYY(int yy) throws Exception;
}
