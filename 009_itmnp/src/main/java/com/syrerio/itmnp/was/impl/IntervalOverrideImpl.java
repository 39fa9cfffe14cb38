/*
 * Holds a one-off rate override bounded by a start date and time and a stop date and time, on top
 * of the id, rate and units kept by IntervalImpl. Both public constructors fill every field
 * through the setters. The date and time setters store values with no check, so only setID,
 * setUnits and setRate can throw. isOverlapping reports a conflict only with another override, by
 * comparing the two date-time spans as GregorianCalendar values. Daily and continuous intervals
 * never conflict with an override.
 */
package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ContinuousInterval;
import com.syrerio.itmnp.was.value.DailyInterval;
import com.syrerio.itmnp.was.value.Interval;
import com.syrerio.itmnp.was.value.IntervalOverride;

import java.util.GregorianCalendar;

public class IntervalOverrideImpl extends IntervalImpl implements java.io.Serializable, IntervalOverride
{
   /**
    * Callers outside the class cannot use this constructor. It still gives the object a fresh
    * UUID, and the catch can stay empty because setID throws only on a null id.
    */
   private IntervalOverrideImpl()
   {
      // don't allow the default c'tor
      try
      {
         UUID myID = new UUID();
         setID(myID);
      }
      catch (Exception e)
      {
      }
   }

   /**
    * setID throws if theID is null. Units are set before rate, so negative units abort
    * construction before the rate is checked.
    */
   public IntervalOverrideImpl(UUID theID, int startHH, int startMM, int startMO, int startDD, int startYY, int stopHH,
         int stopMM, int stopMO, int stopDD, int stopYY, float rate, int units) throws Exception
   {
      setID(theID);
      setStartHH(startHH);
      setStartMM(startMM);
      setStopHH(stopHH);
      setStopMM(stopMM);
      setStartMO(startMO);
      setStartDD(startDD);
      setStartYY(startYY);
      setStopMO(stopMO);
      setStopDD(stopDD);
      setStopYY(stopYY);
      setUnits(units);
      setRate(rate);
   }

   /**
    * Same as the constructor above, except the id is a newly generated UUID rather than one passed
    * in.
    */
   public IntervalOverrideImpl(int startHH, int startMM, int startMO, int startDD, int startYY, int stopHH, int stopMM,
         int stopMO, int stopDD, int stopYY, float rate, int units) throws Exception
   {
      UUID myID = new UUID();

      setID(myID);
      setStartHH(startHH);
      setStartMM(startMM);
      setStopHH(stopHH);
      setStopMM(stopMM);
      setStartMO(startMO);
      setStartDD(startDD);
      setStartYY(startYY);
      setStopMO(stopMO);
      setStopDD(stopDD);
      setStopYY(stopYY);
      setUnits(units);
      setRate(rate);
   }

   /**
    * Like every date and time setter here, this stores the value as passed, with no range check on
    * hours, minutes, days, months or years.
    */
   public void setStartHH(int startHH) throws Exception
   {
      this.startHH = startHH;
   }

   public void setStartMM(int startMM) throws Exception
   {

      this.startMM = startMM;
   }

   public void setStartDD(int startDD) throws Exception
   {

      this.startDD = startDD;
   }

   public void setStartMO(int startMO) throws Exception
   {

      this.startMO = startMO;
   }

   public void setStartYY(int startYY) throws Exception
   {

      this.startYY = startYY;
   }

   public void setStopHH(int stopHH) throws Exception
   {

      this.stopHH = stopHH;
   }

   public void setStopMM(int stopMM) throws Exception
   {
      this.stopMM = stopMM;
   }

   public void setStopDD(int stopDD) throws Exception
   {

      this.stopDD = stopDD;
   }

   public void setStopMO(int stopMO) throws Exception
   {

      this.stopMO = stopMO;
   }

   public void setStopYY(int stopYY) throws Exception
   {

      this.stopYY = stopYY;
   }

   public int getStartHH()
   {

      return (startHH);
   }

   public int getStartMM()
   {

      return (startMM);
   }

   public int getStartDD()
   {

      return (startDD);
   }

   public int getStartMO()
   {

      return (startMO);
   }

   public int getStartYY()
   {

      return (startYY);
   }

   public int getStopHH()
   {

      return (stopHH);
   }

   public int getStopMM()
   {

      return (stopMM);
   }

   public int getStopDD()
   {

      return (stopDD);
   }

   public int getStopMO()
   {

      return (stopMO);
   }

   public int getStopYY()
   {

      return (stopYY);
   }

   /**
    * Dispatches on the argument's runtime type. An argument that matches none of the three
    * interfaces, null included, falls through to false.
    */
   public boolean isOverlapping(Interval theInterval) throws Exception
   {
      // the impl of this method is dependent on the actual impl of the passed in interval

      if (theInterval instanceof DailyInterval)
      {
         return (false); // an interval override does not conflict with a daily interval
      }
      else if (theInterval instanceof ContinuousInterval)
      {
         return (false); // an interval override does not conflict with a continuous interval
      }
      else if (theInterval instanceof IntervalOverride)
      {
         // overrides overlap when their date and time ranges intersect
         IntervalOverride over = (IntervalOverride) theInterval;

         // get the dates
         int startDD = over.getStartDD();
         int stopDD = over.getStopDD();
         int startMO = over.getStartMO();
         int stopMO = over.getStopMO();
         int startYY = over.getStartYY();
         int stopYY = over.getStopYY();

         int thisStartDD = getStartDD();
         int thisStopDD = getStopDD();
         int thisStartMO = getStartMO();
         int thisStopMO = getStopMO();
         int thisStartYY = getStartYY();
         int thisStopYY = getStopYY();

         // get the time values now
         int startHH = over.getStartHH();
         int startMM = over.getStartMM();
         int stopHH = over.getStopHH();
         int stopMM = over.getStopMM();

         long starttime = 60 * startHH + startMM;
         long endtime = 60 * stopHH + stopMM;

         long startdate = 31 * startDD + 12 * startMO + startYY;
         long stopdate = 31 * stopDD + 12 * stopMO + stopYY;
         long thisStartdate = 31 * thisStartDD + 12 * thisStartMO + thisStartYY;
         long thisStopdate = 31 * thisStopDD + 12 * thisStopMO + stopYY;

         int thisStartHH = getStartHH();
         int thisStartMM = getStartMM();
         int thisStopHH = getStopHH();
         int thisStopMM = getStopMM();

         // Each span's ends become calendar instants, so year, month, day, hour and minute are
         // compared together. The stored month goes straight to GregorianCalendar, which counts
         // months from zero.
         GregorianCalendar gc1Start = new GregorianCalendar(startYY, startMO, startDD, startHH, startMM);
         GregorianCalendar gc2end = new GregorianCalendar(stopYY, stopMO, stopDD, stopHH, stopMM);

         GregorianCalendar gc3Start = new GregorianCalendar(thisStartYY, thisStartMO, thisStartDD, thisStartHH, thisStartMM);
         GregorianCalendar gc4end = new GregorianCalendar(thisStopYY, thisStopMO, thisStopDD, thisStopHH, thisStopMM);

         // This span starts before the other one, so they overlap unless this one also ends before
         // the other starts. For example, take the other span as 10:00 to 12:00 on a day. If this
         // span runs from 08:00 to 09:00, gc4end is before gc1Start and the result is false. If
         // this span runs from 08:00 to 10:30, the result is true. Ends that touch exactly count
         // as overlap, because before is false for equal instants.
         if (gc3Start.before(gc1Start))
         {

            if (gc4end.before(gc1Start))
               return (false);
            else
               return (true);
         }
         else if (gc3Start.after(gc2end))
         {

            // This span starts after the other one ends, so they are disjoint. A start equal to
            // the other's end is not after it, so it counts as overlap.
            return (false);
         }
         // The only case left is that this span starts at or after the other's start and at or
         // before its end, so the two intersect.
         return true;
      }

      return (false);
   }

   /**
    * Every start and stop part is zero until a constructor or setter assigns it.
    */
   private int startHH = 0;
   private int startMM = 0;
   private int startDD = 0;
   private int startMO = 0;
   private int startYY = 0;

   private int stopHH = 0;
   private int stopMM = 0;
   private int stopDD = 0;
   private int stopMO = 0;
   private int stopYY = 0;
}
