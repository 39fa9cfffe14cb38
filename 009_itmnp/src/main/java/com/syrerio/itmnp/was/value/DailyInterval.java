/*
 * An Interval bounded by start and stop times in hours, minutes and seconds, active on the days
 * marked in a boolean array. Every setter declares Exception, so an implementation can reject a
 * value.
 */
package com.syrerio.itmnp.was.value;

/** 
 * DailyInterval.java
 */
public interface DailyInterval extends Interval, java.io.Serializable {
    public int getStartHH();

    public int getStartMM();

    public int getStartSS();

    public void setStartHH(int hh) throws Exception;

    public void setStartMM(int mm) throws Exception;

    public void setStartSS(int ss) throws Exception;

    public int getStopHH();

    public int getStopMM();

    public int getStopSS();

    public void setStopHH(int hh) throws Exception;

    public void setStopMM(int mm) throws Exception;

    public void setStopSS(int ss) throws Exception;

    public boolean[] getDaysOfWeek();

    public int[][] getDayIntervals();

    /**
     * The only setter here for the weekday flags, which getDaysOfWeek reads back.
     */
    public void setDaysOfWeek(boolean[] daysActive) throws Exception;

}
