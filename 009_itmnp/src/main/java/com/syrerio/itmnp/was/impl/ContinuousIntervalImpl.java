/*
 * Models a weekly span that runs without a break from a start day and time to a stop day and time,
 * with a rate and units held by the parent class. The two day fields drive a seven-slot day mask,
 * which is rebuilt whenever either day changes. getDayIntervals turns the span into per-day minute
 * ranges. isOverlapping compares those ranges, day by day, against a daily or continuous interval
 * using the inherited integerOverlap, so both interval kinds share one minute-of-day form.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ContinuousInterval;
import com.syrerio.itmnp.was.value.DailyInterval;
import com.syrerio.itmnp.was.value.Interval;
import com.syrerio.itmnp.was.value.IntervalOverride;

import java.io.Serializable;

public class ContinuousIntervalImpl extends IntervalImpl
       implements Serializable, ContinuousInterval {
   /**
    * the start hours, minutes, and seconds
    * 0-24 hours
    * 0-60 minutes
    * 0-60 seconds
    */
   private int startHH = 0;    // Start hours
   private int startMM = 0;    // start minutes
   private int startSS = 0;
   private int stopHH = 0;
   private int stopMM = 0;
   private int stopSS = 0;
   /**
    * Day indexes 0 to 6, checked by setStartDay and setStopDay; when stopDay is below startDay the
    * span wraps past index 6 back to index 0.
    */
   private int stopDay = 0;
   private int startDay = 0;
   /**
    * One flag per day index, true where the span touches that day; resetDaysOfWeek rebuilds it
    * from startDay and stopDay, and setDaysOfWeek can replace it wholesale.
    */
   private boolean[] daysOfWeek = null;

   /**
    * Each day setter rebuilds the mask from whatever the other day holds at that moment, so the
    * mask reflects both inputs only once both are set; seconds are not taken and stay 0, and any
    * out-of-range argument aborts construction with an Exception.
    */
   public ContinuousIntervalImpl(int startHH, int startMM, int stopHH,
                                  int stopMM, int startDay, int stopDay, float rate, int units) throws Exception {
      super();
      this.setID(new UUID());
      setStartHH(startHH);
      setStartMM(startMM);
      setStopHH(stopHH);
      setStopMM(stopMM);
      setStopDay(stopDay);
      setStartDay(startDay);
      setUnits(units);
      setRate(rate);
      resetDaysOfWeek();
   }

   /**
    * Same as the other constructor, except that the caller supplies the UUID instead of a newly
    * generated one.
    */
   public ContinuousIntervalImpl(UUID theID, int startHH, int startMM, int stopHH,
                                  int stopMM, int startDay, int stopDay, float rate, int units) throws Exception {
      super();
      this.setID(theID);
      setStartHH(startHH);
      setStartMM(startMM);
      setStopHH(stopHH);
      setStopMM(stopMM);
      setStopDay(stopDay);
      setStartDay(startDay);
      setUnits(units);
      setRate(rate);
      resetDaysOfWeek();
   }

   /**
    * Example: startDay 1, stopDay 3 sets indexes 1, 2 and 3; startDay 5, stopDay 1 starts from all
    * true and clears 2, 3 and 4, leaving 5, 6, 0 and 1; equal days set only that one index.
    */
   private void resetDaysOfWeek() {
      daysOfWeek = new boolean[7];

      // Start with all days false
      // set all to true between startDay and stopDay inclusive
      // if stopDay < startDay, reverse logic

      for (int i = 0; i < 7; i++) {
         daysOfWeek[i] = false;
      }

      if (stopDay < startDay) {
         // Reverse logic.  All days true, except for the days strictly between stopDay and startDay.
         for (int i = 0; i < 7; i++) {
            daysOfWeek[i] = true;
         }
         for (int i = stopDay + 1; i < startDay; i++) {
            daysOfWeek[i] = false;
         }
      } else {
         // Normal logic. All days false, except for range startDay to stopDay which is true.
         for (int i = startDay; i <= stopDay; i++) {
            daysOfWeek[i] = true;
         }
      }
   }

   /**
    * Accepts 0 to 24 inclusive; the hour and minute setters leave the day mask untouched because
    * it depends only on the day fields.
    */
   public void setStartHH(int startHH) throws Exception {
      if (startHH < 0 || startHH > 24) {
         throw new Exception("Invalid start hour: " + startHH);
      }
      this.startHH = startHH;
   }

   public void setStartMM(int startMM) throws Exception {
      if (startMM < 0 || startMM > 60) {
         throw new Exception("Invalid start minute:  " + startMM);
      }
      this.startMM = startMM;
   }

   public void setStartSS(int startSS) throws Exception {
      if (startSS < 0 || startSS > 60) {
         throw new Exception("Invalid start seconds:  " + startSS);
      }
      this.startSS = startSS;
   }

   public void setStopSS(int stopSS) throws Exception {
      if (startSS < 0 || stopSS > 60) {
         throw new Exception("Invalid start seconds:  " + stopSS);
      }
      this.stopSS = stopSS;
   }

   public void setStopHH(int stopHH) throws Exception {
      if (stopHH < 0 || stopHH > 24) {
         throw new Exception("Invalid stop hour: " + stopHH);
      }
      this.stopHH = stopHH;
   }

   public void setStopMM(int stopMM) throws Exception {
      if (stopMM < 0 || stopMM > 60) {
         throw new Exception("Invalid stop minute: " + stopMM);
      }
      this.stopMM = stopMM;
   }

   /**
    * Keeps the caller's array itself; a later setStartDay or setStopDay discards it and rebuilds
    * the mask from the day fields.
    */
   public void setDaysOfWeek(boolean[] daysOfWeek) throws Exception {
      if (daysOfWeek == null) {
         throw new Exception("null days of week in setDaysOfWeek, boolean[7] expected.");
      }
      if (daysOfWeek.length != 7) {
         throw new Exception("invalid days of week array setDaysOfWeek, boolean[7] expected.");
      }

      this.daysOfWeek = daysOfWeek;
   }

   public void setStartDay(int startDay) throws Exception {
      if (startDay < 0 || startDay > 6) {
         throw new Exception ("Invalid startDay: " + startDay);
      }
      this.startDay = startDay;
      resetDaysOfWeek();
   }

   public void setStopDay(int stopDay) throws Exception {
      if (stopDay < 0 || stopDay > 6) {
         throw new Exception ("Invalid stopDay: " + stopDay);
      }
      this.stopDay = stopDay;
      resetDaysOfWeek();
   }

   public int getStartHH() {
      return startHH;
   }

   public int getStartMM() {
      return startMM;
   }

   public int getStartSS() {
      return startSS;
   }

   public  int getStopHH() {
      return stopHH;
   }

   public int getStopSS() {
      return stopSS;
   }

   public  int getStopMM() {
      return stopMM;
   }

   public boolean[] getDaysOfWeek() {
      if (daysOfWeek == null) {
         resetDaysOfWeek();
      }
      return daysOfWeek;
   }

   /**
    * Each row is {start minute, stop minute} for one day index, with -1 for both on days the span
    * misses; covered days get 0 to 1440, then the start day's start and the stop day's stop are
    * narrowed. Example: day 1 at 08:30 to day 3 at 17:00 gives {510,1440}, {0,1440}, {0,1020};
    * equal days put both times in one row.
    */
   public int[][] getDayIntervals() {
      int result[][] = new int[7][2];
      for (int i = 0; i < 7; i++) {
         result[i][0] = -1; result[i][1] = -1;
      }

      if (stopDay < startDay) {
         // Reverse logic.  All days true, except for the days strictly between stopDay and startDay.
         for (int i = 0; i < 7; i++) {
            result[i][0] = 0; result[i][1] = 1440;
         }
         for (int i = stopDay + 1; i < startDay; i++) {
            result[i][0] = -1; result[i][1] = -1;
         }
      } else {
         // Normal logic. All days false, except for range startDay to stopDay which is true.
         for (int i = startDay; i <= stopDay; i++) {
            result[i][0] = 0; result[i][1] = 1440;
         }
      }

      // Minutes since midnight, so start hour 24 with minute 0 yields 1440.
      result[startDay][0] = (startHH*60) + startMM;
      result[stopDay][1] = (stopHH*60) + stopMM;

      return result;
   }

   public int getStartDay() {
      return startDay;
   }

   public int getStopDay() {
      return stopDay;
   }

   /**
    * Both interval kinds are reduced to per-day minute tables, and the first day on which the
    * inherited integerOverlap reports a clash makes the result true.
    */
   public boolean isOverlapping(Interval theInterval) throws Exception {

      if (theInterval instanceof DailyInterval) {
         DailyInterval daily = (DailyInterval)theInterval;
         int hisInts[][] = daily.getDayIntervals();
         int myInts[][] = getDayIntervals();
         for (int i = 0; i < 7; i++) {
            if (integerOverlap(hisInts[i][0], hisInts[i][1],
                               myInts[i][0], myInts[i][1])) {
               return true;
            }
         }
         return false;
      } else if (theInterval instanceof ContinuousInterval) {
         ContinuousInterval cont = (ContinuousInterval)theInterval;
         int hisInts[][] = cont.getDayIntervals();
         int myInts[][] = getDayIntervals();
         for (int i = 0; i < 7; i++) {
            if (integerOverlap(hisInts[i][0], hisInts[i][1],
                               myInts[i][0], myInts[i][1])) {
               return true;
            }
         }
         return false;
      } else if (theInterval instanceof IntervalOverride) {
         // Overrides, like any other interval type, are never reported as overlapping.
         return false;
      }

      // Unknown intervals, assume false.
      return false;
   }

}
