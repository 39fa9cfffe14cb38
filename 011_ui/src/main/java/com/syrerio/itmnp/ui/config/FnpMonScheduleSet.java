package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;

import java.io.Serializable;
import java.util.Collection;

/** 
 * Representation of a set of unique schedule definitions
 * 
 * The intent of this class is to provide an interface for 
 * retrieving schedule definitions and managing and 
 * creating schedule definitions.  The collection holds
 * exactly one schedule of each name.
 */
public class FnpMonScheduleSet extends FnpMonBaseDef 
       implements Cloneable, Serializable {
	private static final String COPYRIGHT
	= "\n\nLicensed Materials - Property of Example Vendor"
    + "\n5698-FNP"
    + "\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n"
    + "\nUS Government Users Restricted Rights"
    + " - Use, duplication or"
    + "\ndisclosure restricted by GSA ADP"
    + " Schedule Contract with"
    + "\nExample Vendor.\n\n";

  public FnpMonScheduleSet() {
    super();
  }
  // Minimum creators
  public FnpMonScheduleSet(FnpMonScheduleSet otherSet) {
    super(otherSet);
  }

  /**
   * This constructor only presizes the underlying storage. The set still starts empty.
   */
  public FnpMonScheduleSet(int initialCapacity) {
    super(initialCapacity);
  }

  // Management methods
  /**
   * Adds the referenced schedule to the definitions
   * managed by this object.
   * 
   * @param     scheduleToAdd  the schedule object to be 
   *                           added to this collection.
   * @throws    FnpDuplicateException thrown to indicate that another
   *                           schedule object already exists in the
   *                           schedule set with that name               
   * @see FnpMonSchedule
   */
  public void addResDefinition(FnpMonSchedule scheduleToAdd) 
    throws FnpDuplicateException {
    // Name uniqueness is enforced by the base class add, which throws FnpDuplicateException for a
    // repeated name.
    add(scheduleToAdd);
  }
  
  /**
   * Finds the schedule identified by name.  
   * A null is returned if an appropriate 
   * schedule cannot be found.
   * 
   * @param    nameToGet   the name of the schedule definition to
   * find
   * @return   a reference to a schedule identified
   * by the key (name) provided or null, if an object with that
   * name could not be found.
   * 
   * @see FnpMonSchedule
   */
  public FnpMonSchedule getScheduleByName(String nameToGet) {
    // This returns null when no schedule has the name, and getDefault relies on that to fall back
    // to the factory default.
    return (FnpMonSchedule) this.findKey(nameToGet);
  }

  /**
   * Removal is by exact name. The result is false when no schedule has that name.
   */
  public boolean removeByName(String nameToRemove) {
    return super.removeByKey(nameToRemove);
  }
  
  /**
   * Obtains a collection with all of the schedule objects
   * contained within this set object.  The resultant object
   * can be used to iterate through schedules that this
   * object contains.
   * 
   * @return a collection object that contains all of the
   * FnpMonSchedule objects maintained by this object.
   */
  public Collection getSchedules() {
    return super.getItems();
  }
  
  /**
   * The clone is whatever the base class clone produces, so whether the schedules are shared
   * depends on FnpMonBaseDef.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
