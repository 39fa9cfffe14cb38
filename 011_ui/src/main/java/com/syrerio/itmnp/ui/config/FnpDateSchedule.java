/*
 * Holds a list of date schedule items that are checked on entry: the Collection constructor
 * rejects any element that is not an FnpDateScheduleItem, and the typed add rejects an item that
 * overlaps one already held.
 */
package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.exceptions.FnpScheduleItemsOverlapException;
import com.syrerio.itmnp.was.value.IntervalOverride;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class FnpDateSchedule extends ArrayList {

  public FnpDateSchedule(int initialCapacity) {
    super(initialCapacity);
  }
  
  public FnpDateSchedule() {
    super();
  }

  public FnpDateSchedule(Collection scheduleItems) throws FnpInvalidParmException {
    super(scheduleItems);
    
    /* Make sure all the items are of a proper type */
    for (Iterator i = scheduleItems.iterator(); i.hasNext(); ) {
      Object currObject = i.next();
      
      if (!(currObject instanceof FnpDateScheduleItem)) {
        throw new FnpInvalidParmException();
      }
    }
  }

  public void add(FnpDateScheduleItem schedItem) 
  throws FnpScheduleItemsOverlapException, FnpInvalidParmException, FnpDBErrorException {

    int numItems = size();
    IntervalOverride intervalToAdd = schedItem.getAsIntervalOverride();

    // Each held item is compared in turn with the new item's interval; the first overlap throws
    // and the list is left unchanged.
    for (int i = 0 ; i < numItems ; i++) {
      FnpDateScheduleItem currSchedItem = (FnpDateScheduleItem) get(i);
      
      if (currSchedItem.doesItemOverlap(intervalToAdd)) {
        throw new FnpScheduleItemsOverlapException();
      }

    }

    super.add(schedItem);

  }  
}
