/*
 * Represents a time-of-day window that repeats on each day index flagged true in a seven-slot
 * boolean mask, with a rate and units held by the parent class. getDayIntervals expands the window
 * into per-day minute ranges in the same form ContinuousIntervalImpl produces, so overlap can be
 * checked day by day. Comparisons against a continuous interval are handed to that interval's own
 * isOverlapping.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ContinuousInterval;
import com.syrerio.itmnp.was.value.DailyInterval;
import com.syrerio.itmnp.was.value.Interval;
import com.syrerio.itmnp.was.value.IntervalOverride;

import java.io.Serializable;

public class DailyIntervalImpl extends IntervalImpl
       implements Serializable, DailyInterval {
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
    * One flag per day index; the same time window applies on every index that is true.
    */
   private boolean[] daysOfWeek = null;

   /**
    * setDaysOfWeek rejects a null array or one whose length is not 7, so construction fails with
    * an Exception; seconds are not taken and stay 0.
    */
   public DailyIntervalImpl(int startHH, int startMM, int stopHH,
                                  int stopMM, boolean[] daysOfWeek, float rate, int units) throws Exception {
      super();
      this.setID(new UUID());
      setStartHH(startHH);
      setStartMM(startMM);
      setStopHH(stopHH);
      setStopMM(stopMM);
      setDaysOfWeek(daysOfWeek);
      setUnits(units);
      setRate(rate);
   }

   /**
    * Same as above, but keeps the supplied UUID.
    */
   public DailyIntervalImpl(UUID theID, int startHH, int startMM, int stopHH,
                                  int stopMM, boolean[] daysOfWeek, float rate, int units) throws Exception {
      super();
      this.setID(theID);
      setStartHH(startHH);
      setStartMM(startMM);
      setStopHH(stopHH);
      setStopMM(stopMM);
      setDaysOfWeek(daysOfWeek);
      setUnits(units);
      setRate(rate);
   }

   /**
    * Reached only from getDaysOfWeek when no mask is held, and yields an interval that is active
    * on no day.
    */
   private void resetDaysOfWeek() {
      daysOfWeek = new boolean[7];
      //Set the default of the days of the week to false
      for (int i = 0; i < 7; i++) {
         daysOfWeek[i] = false;
      }
   }

   /**
    * The mask prints one character per index, Y for active and n for inactive, so a mask true at
    * indexes 1 to 5 prints nYYYYYn; seconds are not included.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer(500);
      buffer.append("DailyIntervalImpl ");
      buffer.append(super.toString());
      buffer.append(" daysOfWeek = ");
      if (daysOfWeek != null) {
         for (int i = 0; i < daysOfWeek.length; i++) {
            if (daysOfWeek[i]) {
               buffer.append("Y");
            } else {
               buffer.append("n");
            }
         }
      } else {
         buffer.append("*null*");
      }
      buffer.append(" stopMM = ");
      buffer.append(stopMM);
      buffer.append(" stopHH = ");
      buffer.append(stopHH);
      buffer.append(" startMM = ");
      buffer.append(startMM);
      buffer.append(" startHH = ");
      buffer.append(startHH);
      return buffer.toString();
   }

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
   /**
    * Stores the caller's array itself, so later changes the caller makes to that array change this
    * interval's active days.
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

   public int getStartHH() {
      return startHH;
   }

   public int getStartMM() {
      return startMM;
   }

   public  int getStopHH() {
      return stopHH;
   }

   public  int getStopMM() {
      return stopMM;
   }

   public int getStartSS() {
      return startSS;
   }

   public  int getStopSS() {
      return stopSS;
   }

   public boolean[] getDaysOfWeek() {
      if (daysOfWeek == null) {
         resetDaysOfWeek();
      }
      return daysOfWeek;
   }

   /**
    * Active days get {start minute, stop minute}, counted from midnight, and inactive days get
    * {-1, -1}; for example, 09:00 to 17:30 gives {540, 1050}. The mask is read directly, so it
    * must already be set, as both constructors ensure. A stop earlier than the start is returned
    * as given, with no wrap.
    */
   public int[][] getDayIntervals() {
      int result[][] = new int[7][2];
      for (int i = 0; i < 7; i++) {
         if (daysOfWeek[i]) {
            result[i][0] = (startHH*60) + startMM;
            result[i][1] = (stopHH*60) + stopMM;
         } else {
            result[i][0] = -1; result[i][1] = -1;
         }
      }
      return result;
   }

   /**
    * Against another daily interval, compares the two per-day tables index by index and returns
    * true on the first day that integerOverlap flags.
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
         // The continuous interval computes the answer from its own day table and this object's
         // getDayIntervals, so both directions of a continuous-versus-daily comparison run through
         // the same code.
         ContinuousInterval cont = (ContinuousInterval)theInterval;
         // pass to other isOverlapping(this)
         return cont.isOverlapping(this);
      } else if (theInterval instanceof IntervalOverride) {
         // Overrides and unknown interval types never count as overlapping.
         return false;
      }

      // Unknown intervals, assume false.
      return false;
   }

}
