package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.ui.exceptions.FnpScheduleItemsOverlapException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.was.value.ContinuousInterval;
import com.syrerio.itmnp.was.value.DailyInterval;
import com.syrerio.itmnp.was.value.IntervalGroup;
import com.syrerio.itmnp.was.value.IntervalOverride;

import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

/** 
 * Representation of a monitor or poller schedule, made of
 * day-of-week schedule items and date schedule items.
 */

public class FnpMonSchedule implements FnpHasAKeyIfc, FnpAdminConstants {
	private static final String COPYRIGHT
	= "\n\nLicensed Materials - Property of Example Vendor"
    + "\n5698-FNP"
    + "\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n"
    + "\nUS Government Users Restricted Rights"
    + " - Use, duplication or"
    + "\ndisclosure restricted by GSA ADP"
    + " Schedule Contract with"
    + "\nExample Vendor.\n\n";

  /* Schedule name */
  protected String          name_;
 
  /** Schedule's content: the day-of-week and the date schedule items */
  protected FnpDOWSchedule dowSchedule_ = new FnpDOWSchedule();
  protected FnpDateSchedule dateSchedule_ = new FnpDateSchedule();
  /**
   * Nothing in this class sets the dirty flag on its own. Callers must call setDirty after a
   * change.
   */
  protected boolean fDirty_ = false;
  
  /** 
   * Creates an empty, unnamed schedule.
   */
  public FnpMonSchedule() {
    super();
  }
  
  /**
   * Creates an empty schedule with a specified name.
   * 
   * @param name  The schedule name
   */
  public FnpMonSchedule(String name) {
    // This copies the string, so a null name throws NullPointerException here, while setName
    // accepts null.
    name_ = new String(name);
  }

  /**
   * Creates a new schedule from an interval group.
   * 
   * @param intGroup the interval group holding the name and the intervals of the schedule
   * @throws FnpInvalidParmException if an invalid parameter is specified
   * @throws FnpScheduleItemsOverlapException if the schedule items overlap
   * @throws FnpDBErrorException if encountered an error accessing the DB
   */
  public FnpMonSchedule(IntervalGroup intGroup) throws FnpInvalidParmException, 
                                                       FnpScheduleItemsOverlapException, 
                                                       FnpDBErrorException {
  	// The name is set first so the schedule keeps its key even if a later item is rejected and the
  	// constructor throws.
  	setName(intGroup.getName());
  	Vector intervals = intGroup.getContents();
	Iterator i = intervals.iterator();
	while (i.hasNext()) {
		Object currInterval = i.next();
		// Daily and continuous intervals both become day-of-week items, and overrides become date
		// items. Any other interval type is silently dropped.
		if (currInterval instanceof DailyInterval) 
			this.add(new FnpDOWScheduleItem((DailyInterval)currInterval));
		else if (currInterval instanceof ContinuousInterval)
			this.add(new FnpDOWScheduleItem((ContinuousInterval)currInterval));
		else if (currInterval instanceof IntervalOverride)
			this.add(new FnpDateScheduleItem((IntervalOverride)currInterval));					
	}
  }

  /** 
   * Obtains the name of the schedule
   * 
   * @return  The name of the schedule
   */
  public String getName() {
    return name_;
  }

  /**
   * Obtains the key (schedule name) of the schedule
   * 
   * @return  The name of the schedule
   */
  public Object getItemKey() {
    return getName();
  }
  
  /** 
   * A set accessor method: sets the schedule name.
   * 
   * @param  name A descriptive name for the schedule
   */
  public void setName(String name) {
    name_ = name;
  }

  /**
   * Adds the schedule item to the day-of-week schedule.
   * 
   * @param  schedItem  The schedule item to add
   * @throws FnpScheduleItemsOverlapException if the schedule items overlap
   * @throws FnpDBErrorException if encountered an error accessing the DB
   * @throws FnpInvalidParmException if an invalid parameter is specified
   */
  public void add(FnpDOWScheduleItem schedItem) throws FnpScheduleItemsOverlapException, 
                                                    FnpDBErrorException, 
                                                    FnpInvalidParmException {
		// Overlap and validity checks are done inside the day-of-week schedule and are reported
		// through the declared exceptions.
		dowSchedule_.add(schedItem);
  }
  
  /**
   * Adds the schedule item to the date schedule.
   * 
   * @param  schedItem  The schedule item to add
   * @throws FnpScheduleItemsOverlapException if the schedule items overlap
   * @throws FnpDBErrorException if encountered an error accessing the DB
   * @throws FnpInvalidParmException if an invalid parameter is specified
   * @see FnpDateSchedule
   */
  public void add(FnpDateScheduleItem schedItem) throws FnpScheduleItemsOverlapException, 
                                                        FnpDBErrorException, 
                                                        FnpInvalidParmException {
  	dateSchedule_.add(schedItem);
  }
  
  
  /**
   * Returns the number of schedule items in the day-of-week schedule item list
   */
  public int getNumDOWScheduleItems() {
  	return dowSchedule_.size();
  }
  
  /**
   * Returns the number of schedule items in the date schedule item list
   */
  public int getNumDateScheduleItems() {
  	return dateSchedule_.size();
  }
  
  /**
   * Obtains a day of week schedule item by index
   * 
   * @param  itemIndex  schedule item index to obtain
   * @return            the FnpDOWScheduleItem object representing the specified item 
   */
  public FnpDOWScheduleItem getDOWSchedItem(int itemIndex) throws FnpInvalidParmException {
	  // Out-of-range indexes are reported as FnpInvalidParmException instead of the unchecked
	  // index exception.
	  FnpDOWScheduleItem schedItem = null;
	  try {
		  schedItem = (FnpDOWScheduleItem)dowSchedule_.get(itemIndex);
	  }
	  catch (IndexOutOfBoundsException indexExc) {
		  throw new FnpInvalidParmException(indexExc.getMessage());
	  }
	  return schedItem;
  }

  /**
   * Obtains a date schedule item by index
   * 
   * @param  itemIndex  The schedule item index to obtain
   * @return            a FnpDateScheduleItem object representing the specified item
   * 
   * @see com.syrerio.itmnp.ui.config.FnpDateScheduleItem
   */
  public FnpDateScheduleItem getDateSchedItem(int itemIndex) throws FnpInvalidParmException {
	  FnpDateScheduleItem schedItem = null;
	  try {
		  schedItem = (FnpDateScheduleItem)dateSchedule_.get(itemIndex);
	  }
	  catch (IndexOutOfBoundsException indexExc) {
		  throw new FnpInvalidParmException(indexExc.getMessage());
	  }
	  return schedItem;
  }
  
  /**
   * Replaces the day of week schedule item at an index
   * 
   * @param  itemIndex  The schedule item index to replace
   * @param  schedItem  The schedule item to set
   */
  public void setDOWSchedItem(int itemIndex, FnpDOWScheduleItem schedItem) throws FnpInvalidParmException {
	  try {
		  // Replacing an item goes straight to the list, so it is not checked for overlap the way
		  // add is.
		  dowSchedule_.set(itemIndex,schedItem);
	  }
	  catch (IndexOutOfBoundsException indexExc) {
		  throw new FnpInvalidParmException(indexExc.getMessage());
	  }
  }
  
  /** Replaces the date schedule item at an index
   * 
   * @param  itemIndex  The schedule item index to replace
   * @param  schedItem  The schedule item to set
   * 
   * @see com.syrerio.itmnp.ui.config.FnpDateScheduleItem
   */
  public void setDateSchedItem(int itemIndex, FnpDateScheduleItem schedItem) throws FnpInvalidParmException {
	  try {
		  dateSchedule_.set(itemIndex,schedItem);
	  }
	  catch (IndexOutOfBoundsException indexExc) {
		  throw new FnpInvalidParmException(indexExc.getMessage());
	  }
  }
     
  /**
   * Removes a day of week schedule item by index
   * 
   * @param  itemIndex  The schedule item index to remove
   */
  public void removeDOWSchedItem(int itemIndex) throws FnpInvalidParmException {
  	try {
  		dowSchedule_.remove(itemIndex);
  	}
  	catch (IndexOutOfBoundsException indexExc) {
  		throw new FnpInvalidParmException(indexExc.getMessage());
  	}
  }
    
  /**
   * Removes a date schedule item by index
   * 
   * @param  itemIndex  The schedule item index to remove
   * 
   * @see com.syrerio.itmnp.ui.config.FnpDateScheduleItem
   */
  public void removeDateSchedItem(int itemIndex) throws FnpInvalidParmException {
  	try {
  		dateSchedule_.remove(itemIndex);
  	}
  	catch (IndexOutOfBoundsException indexExc) {
  		throw new FnpInvalidParmException(indexExc.getMessage());
  	}
  }
    
  /**
   * Returns the schedule items as intervals: the day-of-week items
   * first, followed by the date items as interval overrides.
   * @return The intervals equivalent of this poller schedule
   * @throws Exception if a schedule item cannot be converted
   */
  public Vector getAsIntervals() throws Exception {
    // The vector is sized for both lists. Order matters: day-of-week intervals come first, then
    // date overrides.
    Vector intervals = new Vector(dowSchedule_.size()+dateSchedule_.size());
    
    Iterator i = dowSchedule_.iterator();
    FnpDOWScheduleItem currItem;
    while (i.hasNext()) {
    	currItem = (FnpDOWScheduleItem)i.next();
    	// The true argument is passed to every conversion, for day-of-week and date items alike.
    	intervals.add(currItem.getAsInterval(true));
    }
    FnpDateScheduleItem currDateSchedItem;
    Iterator i2 = dateSchedule_.iterator();
    while (i2.hasNext()) {
    	currDateSchedItem = (FnpDateScheduleItem)i2.next();
    	intervals.add(currDateSchedItem.getAsIntervalOverride(true));
    }
    return intervals;
  }
  
  public boolean isAnIBMFactoryName() {
	return isAnIBMFactoryName(getName());
  }
  
  static public boolean isAnIBMFactoryName(String name) {
	  return FnpMonBaseDef.isAnIBMFactoryName(name);
  }
  
  public String getDisplayName(Locale locale) {
	  return FnpMonBaseDef.getDisplayName(getName(), locale);
  }
  
  /**
   * Returns the name of the default schedule
   * 
   * @return  The name of the default schedule
   * @throws FnpDBErrorException if encountered an error accessing the DB
   * @throws FnpNotFoundException if no default schedule could be found
   */
  static public String getDefaultDefName(FnpConfigCollection configColl) throws FnpDBErrorException, FnpNotFoundException {
      return getDefault(configColl).getName();
  }

  /**
   * Returns the configured default schedule, or the factory default
   * schedule if none is configured or found
   * 
   * @return  The default schedule
   * @throws FnpDBErrorException if encountered an error accessing the DB
   * @throws FnpNotFoundException if the factory default schedule could not be found
   */
  static public FnpMonSchedule getDefault(FnpConfigCollection configColl) 
                                    throws FnpDBErrorException, FnpNotFoundException {
    FnpMonSchedule defaultSchedule = null;
	String defaultScheduleName = null;
    try {
      // A missing or invalid key is ignored, which leaves the name null so the factory default is
      // used.
      defaultScheduleName = FnpKeyValPairMgr.getKeyStringValue(null,  
    		                                          FnpKeyType.ADMIN, 
    		                                          "KEY_DEFAULT_SCHEDULE");
    }
    catch (FnpInvalidParmException e) {}
    if (defaultScheduleName != null) {
    	defaultSchedule = configColl.getScheduleByName(defaultScheduleName);
    }
    // This also falls back when the configured name no longer matches any schedule.
    if (defaultSchedule == null) {  // try factory default
    	defaultSchedule = configColl.getScheduleByName("#%#%IBM Factory Schedule Default");
    	if (defaultSchedule == null) {
    		// Only the factory schedule is treated as required. Its absence is the one case that
    		// throws.
    		String msg = new String("Factory default schedule not found. name=#%#%IBM Factory Schedule Default");
    		throw new FnpNotFoundException(msg, "#%#%IBM Factory Schedule Default");
    	}
    }
    return defaultSchedule;
  }
  
  /**
   * Sets the default schedule to the schedule with a name defaultName
   * 
   * @param defaultName  The name of the desired default schedule
   * @throws FnpDBErrorException if encountered an error accessing the DB
   */
  public static void setDefault(String defaultName) throws FnpDBErrorException {
	  // The default is stored as a name under KEY_DEFAULT_SCHEDULE. The name is not checked
	  // against existing schedules.
	  FnpMonBaseDef.setDefaultDefName(defaultName,"KEY_DEFAULT_SCHEDULE");
  }
  
  /**
   * Sets the current schedule to be the default schedule
   * 
   * @throws FnpDBErrorException if encountered an error accessing the DB
   */
  public void setAsDefault() throws FnpDBErrorException {
	  setDefault(this.getName());
  }

  /**
   * Returns the dirty flag that says whether this schedule definition was modified
   * 
   * @return  The dirty flag
   */
  public boolean isDirty() {
    return fDirty_;
  }

  /**
   * A set accessor method: Sets the dirty flag
   * 
   * @param  isDirty  The value to set the dirty flag to
   */
  public void setDirty(boolean isDirty) {
    fDirty_ = isDirty;
  }

}
