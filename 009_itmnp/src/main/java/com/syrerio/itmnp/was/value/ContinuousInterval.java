/*
 * An Interval whose start and stop are each given as a day, hour, minute and second. It also has
 * per-weekday flags and a two-dimensional int array of day intervals. Every setter declares
 * Exception, so an implementation can reject a value.
 */
package com.syrerio.itmnp.was.value;

/** 
 * ContinuousInterval.java
 */
public interface ContinuousInterval extends Interval, java.io.Serializable {
    public int getStartHH();
    public int getStartMM();
    public int getStartSS();
    public void setStartHH(int hh) throws Exception;
    public void setStartMM(int mm) throws Exception;
    public void setStartSS(int ss) throws Exception;
    public void setStartDay(int day) throws Exception;
    public int getStartDay();

    public int getStopHH();
    public int getStopMM();
    public int getStopSS();
    public int getStopDay();
    public void setStopHH(int hh) throws Exception;
    public void setStopMM(int mm) throws Exception;
    public void setStopSS(int ss) throws Exception;
    public void setStopDay(int day) throws Exception;
 
    /**
     * No setter for the weekday flags is declared here, unlike DailyInterval.
     */
    public boolean[] getDaysOfWeek();
    public int[][]     getDayIntervals();

}
