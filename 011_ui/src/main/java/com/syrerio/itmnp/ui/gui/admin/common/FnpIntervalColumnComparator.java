/*
 * Orders schedule items by polling interval length, converting both to seconds so that items with
 * different units compare correctly; it handles day-of-week and date schedule items, choosing the
 * kind from the type of the first argument.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.syrerio.itmnp.ui.config.FnpDOWScheduleItem;
import com.syrerio.itmnp.ui.config.FnpDateScheduleItem;

import java.util.Comparator;

public class FnpIntervalColumnComparator implements Comparator, FnpAdminConstants 
{

   // implementation of the interface method
   public int compare(Object obj1, Object obj2) throws ClassCastException
   {      
      int result = 0;
      int value1 = 0;
      int value2 = 0;
      int units1 = 0;
      int units2 = 0;
      int mult   = 1;
	  
      // The second argument is cast to the first argument's type, so both must be the same kind;
      // if obj1 is neither kind, every value stays 0 and the result is 0.
      if (obj1 instanceof FnpDOWScheduleItem){
        value1 = ((FnpDOWScheduleItem)obj1).getPollingInterval();
        units1 = ((FnpDOWScheduleItem)obj1).getUnits();
        value2 = ((FnpDOWScheduleItem)obj2).getPollingInterval();
        units2 = ((FnpDOWScheduleItem)obj2).getUnits();
      }
      
      if (obj1 instanceof FnpDateScheduleItem){
        value1 = ((FnpDateScheduleItem)obj1).getPollingInterval();
        units1 = ((FnpDateScheduleItem)obj1).getUnits();
        value2 = ((FnpDateScheduleItem)obj2).getPollingInterval();
        units2 = ((FnpDateScheduleItem)obj2).getUnits();
      }

      // unit codes: 2 = seconds, 4 = minutes, 8 = hours, 16 = days
      if (units1 == 2) mult = 1;
      else
      if (units1 == 4) mult = 60;
      else
      if (units1 == 8)   mult = 3600;
      else
      if (units1 == 16)    mult = 86400;
      
      // Example: 2 hours (units 8) becomes 7200 and 90 minutes (units 4) becomes 5400, so the
      // comparison returns 1.
      value1 *= mult;

      if (units2 == 2) mult = 1;
      else
      if (units2 == 4) mult = 60;
      else
      if (units2 == 8)   mult = 3600;
      else
      if (units2 == 16)    mult = 86400;

      value2 *= mult;

      if (value1 > value2) result =  1;
      if (value1 == value2) result =  0;
      if (value1 < value2) result = -1; 
      
      return result;
   }
}
