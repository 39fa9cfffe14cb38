package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Interval;

import java.text.DecimalFormat;

/**
 * This is the base for intervals. It holds an id, a rate and the rate's unit code, plus static
 * overlap helpers for subclasses.
 */
public abstract class IntervalImpl implements java.io.Serializable, Interval
{
   /**
    * IMPLEMENTATION HELPER METHOD
    * 
    * check if two time ranges of a day overlap; a stop before its start wraps past midnight
    * 
    * @param thisStartHH
    * @param thisStartMM
    * @param thisStopHH
    * @param thisStopMM
    * @param thatStartHH
    * @param thatStartMM
    * @param thatStopHH
    * @param thatStopMM
    * @return true if the ranges overlap
    */
   public static boolean timesOverlap(int thisStartHH, int thisStartMM, int thisStopHH, int thisStopMM, int thatStartHH,
         int thatStartMM, int thatStopHH, int thatStopMM)
   {
      // Times are turned into minutes since midnight. For example, 13:45 gives 60 * 13 + 45 = 825.
      long thisStart = 60 * thisStartHH + thisStartMM;
      long thisStop = 60 * thisStopHH + thisStopMM;
      long thatStart = 60 * thatStartHH + thatStartMM;
      long thatStop = 60 * thatStopHH + thatStopMM;

      // A stop earlier than its start wraps past midnight. The test recurses against the ranges
      // 00:00 to the wrapped stop and the wrapped start to 24:00. Each recursive call passes an unwrapped range
      // as the second pair, so the recursion stays shallow.
      if (thisStop < thisStart)
      {
         // we're outside
         // if the ''that'' is within the 0 to thisStop range
         if (timesOverlap(thatStartHH, thatStartMM, thatStopHH, thatStopMM, 0, 0, thisStopHH, thisStopMM))
            return true;

         // if the ''that'' is within thisStart and the 24hour range
         if (timesOverlap(thatStartHH, thatStartMM, thatStopHH, thatStopMM, thisStartHH, thisStartMM, 24, 0))
            return true;
      }
      else if (thatStop < thatStart)
      {
         // we're outside
         // if ''that'' is within 0 to thatStop
         if (timesOverlap(thisStartHH, thisStartMM, thisStopHH, thisStopMM, 0, 0, thatStopHH, thatStopMM))
            return true;

         // if that is within thatStart to 24:00
         if (timesOverlap(thisStartHH, thisStartMM, thisStopHH, thisStopMM, thatStartHH, thatStartMM, 24, 0))
            return true;
      }
      else
      {
         // the '' that '' start time is between this 'this' interval
         if (thatStart >= thisStart && thatStart <= thisStop)
            return true;

         // the 'this' start time is in the 'that' interval
         if (thisStart >= thatStart && thisStart <= thatStop)
            return true;
      }

      return false;
   }

   /**
    * IMPLEMENTATION HELPER METHOD
    * 
    * check if two ranges of numbers overlap numbers may be negative
    */
   public static boolean integerOverlap(int start1, int stop1, int start2, int stop2)
   {
      // Incase of abnormal inputs Reject these scenarios.
      if ((start1 < 0 && stop1 < 0) || (start2 < 0 && stop2 < 0))
         return (false);

      // Does second range start inside of first range ?
      if ((start2 >= start1) && (start2 <= stop1))
         return (true);

      // Does first range start inside of second range ?
      if ((start1 >= start2) && (start1 <= stop2))
         return (true);

      // A range whose start and stop are both negative never overlaps. Otherwise the test is
      // inclusive, so 1-5 and 5-9 overlap.
      return (false);
   }

   public String toString()
   {
      StringBuffer buffer = new StringBuffer(500);

      buffer.append(" rate = ");
      buffer.append(rate);
      buffer.append(" units = ");
      buffer.append(units);
      buffer.append(" id = ");
      if (id != null)
         buffer.append(id.toString());
      else
         buffer.append("value is null");
      return (buffer.toString());
   }

   /**
    * set PK
    * 
    * @param theID
    * @throws Exception
    *            if theID is null
    */
   public void setID(UUID theID) throws Exception
   {
      // Null is rejected, so once setID has succeeded, getID is non-null.
      if (theID == null)
         throw (new Exception("null id value! "));

      id = theID;
   }

   /**
    * set the rate of this interval
    * 
    * @param newRate
    *           - the rate
    * @throws Exception
    *            if newRate is negative
    */
   public void setRate(float newRate) throws Exception
   {
      if (newRate < 0.0)
         throw (new Exception("invalid rate " + newRate));

      rate = newRate;
   }

   /**
    * set the units for the rate parameter
    * 
    * @param units
    *           the units for the rate
    * @throws Exception
    *            if units is negative
    */
   public void setUnits(int units) throws Exception
   {
      // Only negative codes are rejected. Any other unknown code is accepted and falls through to
      // the defaults in getRateString and getUnitsString.
      if (units < 0)
         throw (new Exception("invalid units " + units));

      this.units = units;
   }

   /**
    * get the PK or ID for this interval
    * 
    * @return UUID
    */
   public UUID getID()
   {
      return (id);
   }

   /**
    * we dont' uses name for intervals
    * 
    * @return null
    */
   public String getName()
   {
      return (null);
   }

   /**
    * get the rate of this interval
    * 
    * @return float
    */
   public float getRate()
   {
      return (rate);
   }

   /**
    * get the units for the rate parameter
    * 
    * @return int - units for the rate parameter - 1 for millisecounds, 2 for seconds, 4 for minutes, 8 for hours, 16 for
    *         days, 32 for weeks, 64 for monthes
    */
   public int getUnits()
   {
      return (units);
   }

   public String getRateString()
   {
      DecimalFormat df = new DecimalFormat("00");
      // The rate is truncated to whole units before formatting. For example, 2.9 seconds shows as
      // 00:00:02.
      long intRate = (long) rate;

      if (units == 1)
      {
         // this means rate is in milleseconds, so convert to HH:MM:SS
         long totSecs = intRate / (long) 1000;
         // Example: 3725000 ms is 3725 s, which shows as 01:02:05.
         int hrs = (int) (totSecs / 3600);
         int minutes = (int) ((totSecs % 3600) / 60);
         int seconds = (int) (totSecs % 60);

         // when rate is > 0 but hrs, mins and secs are 0 let seconds equal 1
         if ((intRate > 0) && (hrs == 0) && (minutes == 0) && (seconds == 0))
            seconds = 1;

         // A positive rate under one second is shown as 00:00:01 instead of zero.
         return (df.format(hrs) + ":" + df.format(minutes) + ":" + df.format(seconds));
      }
      else if (units == 2)
      {
         // this means rate is in sec counds, so convert to HH:MM:SS
         int hrs = (int) (intRate / 3600);
         int minutes = (int) ((intRate % 3600) / 60);
         int seconds = (int) (intRate % 60);

         return (df.format(hrs) + ":" + df.format(minutes) + ":" + df.format(seconds));
      }
      else if (units == 4)
      {
         // this means rate is in min counds, so convert to HH:MM:SS

         int hours = (int) (intRate / 60);
         int minutes = (int) (intRate % 60);

         // Example: 135 minutes shows as 02:15:00. The "00" pattern only sets a minimum width, so
         // hours above 99 print with more digits.
         return (df.format(hours) + ":" + df.format(minutes) + ":00");
      }
      else if (units == 8)
      {
         // this means rate is in hours, so convert to HH:MM:SS

         int hours = (int) (intRate);

         return (df.format(hours) + ":00:00");
      }
      else if (units == 16)
      {
         // this means rate is in days, so convert to HH:MM:SS

         int hours = (int) (intRate) * 24;

         // Days are shown as hours. For example, 2 days shows as 48:00:00.
         return (df.format(hours) + ":00:00");
      }
      else if (units == 32)
      {
         // this means rate is in weeks, so convert to HH:MM:SS

         int hours = (int) (intRate) * 168;

         return (df.format(hours) + ":00:00");
      }
      else if (units == 64)
      {

         // this means rate is in monthes, which is not converted
         return ("00:00:00");
      }

      // Any unknown unit code, including the default 0, yields 00:15:00.
      return ("00:15:00"); // default for an infinetly bad value!!!
   }

   /**
    * get the units for the rate parameter
    * 
    * @return String - units for the rate parameter - msec, sec, min,
    */
   public String getUnitsString()
   {
      // Only codes 1, 2 and 4 have labels. Every other code returns an empty string.
      if (units == 1)
         return ("msec");
      else if (units == 2)
         return ("sec");
      else if (units == 4)
         return ("min");
      else
         return ("");
   }

   /**
    * test an interval to see if it overlaps
    * 
    * @param theInterval
    *           - the interval to test
    * @return boolean - true if there is an overlap
    * @throws Exception
    */
   abstract public boolean isOverlapping(Interval theInterval) throws Exception;

   /**
    * id
    */
   private UUID id = null;

   /**
    * the units for the rate
    */
   private int units = 0; // (int) 1 msec, 2 sec, 4 min,

   /**
    * the rate of this interval -- where the rate represnts mseconds, seconds, minutes, hours etc.
    */
   private float rate = 0;

}
