package com.syrerio.itmnp.monitor.csapi;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.EventForwardingDestination;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of CS390apiSubCmd objects that share one collection rate. A rate of -1 means no rate has
 * been set yet.
 */
public class CS390apiSubCmds extends ArrayList {
  private static final String COPYRIGHT = 
    "Acme Confidential - OCO Source Materials\n" + 
    "5698-FNP (C) Copyright Acme Ltd. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" + 
    "deposited with the U.S. Copyright Office.\n";

  /**
   * Instantiates this object.
   */
  protected CS390apiSubCmds() {
    // 6 is only the initial capacity, not a limit.
    super(6);
    final String methName = "CS390apiSubCmds";
    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
    LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
  }

  /**
   * Rebuild this list of subcommands based on the supplied
   * list of subcommands. Rebuild in this context means to
   * determine which subcommands are to be kept and which 
   * ones can be replaced with superset subcommands. 
   * 
   * @param subCmdsList An ArrayList of CS390apiSubCmds objects which we build this list from.
   */
  public void rebuildSubCmds(ArrayList subCmdsList) 
  {
	final String methName = "rebuildSubCmds";

	LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, subCmdsList);

	// The rebuild starts from an empty list with the rate reset to -1.
	cleanup();

	Iterator iter = subCmdsList.iterator();

	while (iter.hasNext()) {

	  // Every element of subCmdsList must be a CS390apiSubCmds, or the cast throws
	  // ClassCastException.
	  CS390apiSubCmds subCmds = (CS390apiSubCmds)iter.next();

	  Iterator iter2 = subCmds.iterator();

	  while (iter2.hasNext()) {

	    CS390apiSubCmd subCmd = (CS390apiSubCmd)iter2.next();
		  
	    int i;
	    // Matching is by IntType. On a duplicate, the incoming subcommand replaces the kept one in
	    // two cases: its group rate is lower than the rate accumulated so far, or it has
	    // thresholds and the kept one does not. Otherwise the kept one stays.
	    if ((i = indexOf(subCmd)) > -1) {
	      // getRate() is the lowest rate from earlier groups and is updated after each group.
	      // Example: groups at 60 then 30. The first group is added and the rate becomes 60. A
	      // duplicate from the second group replaces it because 30 < 60, and the rate becomes 30.
	      // Within the first group the rate is -1, so only thresholds can cause a replace.
	      if (! (subCmds.getRate() < getRate() || 
	    		 ( subCmd.hasThresholds() && 
			    	!((CS390apiSubCmd)get(i)).hasThresholds())) ) {
	        subCmd.purgeThresholdsViolated();
	        continue;
	      } else {
	        ((CS390apiSubCmd)get(i)).purgeThresholdsViolated();
		    LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, 
                         this, methName, 
                         new StringBuffer().append("Replacing ")
                                           .append(get(i))
                                           .append(" with ")
                                           .append(subCmd).toString());
		    set(i, subCmd);
	      }
	    } else {
    	    // A new IntType is appended in encounter order.
    	    add(subCmd);
	    }
	  }
	  // The smallest group rate wins. A group whose rate is -1 also drives the result to -1.
	  if (getRate() < 0 || subCmds.getRate() < getRate()) {
	    setRate(subCmds.getRate());
	  }
	}

	LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, 
                 this, methName, 
                 new StringBuffer().append("Finished rebuild: ")
                                   .append(this).toString());
	LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
  }

  /**
   * Compare the supplied list of subcommands to those in this list
   * and identify those in the supplied list that are already in
   * this list.  This is the list of subcommands that are to be 
   * added to the CS API.
   * 
   * @param subCmds The list of subcommands to compare ourself to.
   * @return A CS390apiSubCmds object containing CS390apiSubCmd objects that are in both lists and can be added to the CS API.
   */
  public CS390apiSubCmds getAddDelta(CS390apiSubCmds subCmds) {
    final String methName = "getAddDelta";

    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, subCmds);

    // A fresh list with rate -1; it does not take this list's rate.
    CS390apiSubCmds deltaCmds = new CS390apiSubCmds();

    Iterator iter = subCmds.iterator();
    while (iter.hasNext()) {
      CS390apiSubCmd subCmd = (CS390apiSubCmd)iter.next();
      int i;
      // Returns the argument's own subcommand objects whose IntType is present here, not this
      // list's objects.
      if ((i = indexOf(subCmd)) > -1) {
        deltaCmds.add(subCmd);
      }
    }

    LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, deltaCmds);
    return deltaCmds;
  }

  /**
   * Compare the supplied list of subcommands to those in this list
   * and identify those in the supplied list that are not in this
   * list.  This is the list of subcommands that are to be 
   * removed from the CS API.
   *
   * @param subCmds The list of subcommands to compare ourself to.
   * @return A CS390apiSubCmds object containing CS390apiSubCmd objects that are in the supplied list but not in this list, which can be removed from the CS API.
   */
  public CS390apiSubCmds getRemoveDelta(CS390apiSubCmds subCmds) {
    final String methName = "getRemoveDelta";

    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, subCmds);

    CS390apiSubCmds deltaCmds = new CS390apiSubCmds();
    Iterator iter = subCmds.iterator();

    while (iter.hasNext()) {
      CS390apiSubCmd subCmd = (CS390apiSubCmd)iter.next();
      int i;
      // Keeps the argument's subcommands whose IntType is absent from this list.
      if ((i = indexOf(subCmd)) == -1) {
        deltaCmds.add(subCmd);
      }
    }

    LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, deltaCmds);
    return deltaCmds;
  }

  /**
   * Locate a subcommand in our list of subcommands that
   * matches the supplied integer type.
   * 
   * @param subCmdInt The subcommand type
   * @return The requested subcommand if it is in the list, otherwise null.
   */
  public CS390apiSubCmd findSubCmd(Integer subCmdInt) {
    final String methName = "findSubCmd";

    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, subCmdInt);

    // The probe carries only the IntType, which is all that equals examines.
    CS390apiSubCmd subCmd = new CS390apiSubCmd(null, subCmdInt);

    int i;
    if ((i = indexOf(subCmd)) > -1) {
      subCmd = (CS390apiSubCmd)get(i);
    } else {
      subCmd = null;
    }
 
    LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, subCmd);
    return subCmd;
  }

  /**
   * Decrement the number of violations for each of the thresholds
   * in each of the subcommands in this list.
   * 
   * @param keyPrefix The database collection name prefix which is used to create the threshold key identifier.
   */
  public void decrementThresholdCounts(String keyPrefix) {
    final String methName = "decrementThresholdCounts";

    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);

    Iterator iter = iterator();
    while (iter.hasNext()) {
      ((CS390apiSubCmd)iter.next()).decrementThresholdCounts(keyPrefix);
    }
	  
    LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
  }
  
  /**
   * Retrieve the data collection rate specified for this group of subcommands.
   * @return The data collection rate.
   */
  public long getRate() {
    return Rate;
  }

  public void setRate(long rate) {
    Rate = rate;
  }
  
  /**
   * Retrieve the Database Collection ID specified for this group of subcommands.
   */
  public String getDB_CollectionID() {
    // Only the first element is consulted, and an empty list gives null.
    return (size() > 0) ? ((CS390apiSubCmd)get(0)).getDB_CollectionID()
                        : null;
  }
  
  /**
   * Retrieve the Event Forwarding List specified for this group of subcommands.
   */
  public EventForwardingDestination[] getEventFwdDest() {
    return (size() > 0) ? ((CS390apiSubCmd)get(0)).getEventFwdDest()
                        : null;
  }
  
  /**
   * Determine if the specified object is the same as this one.
   * 
   * @return true if both objects have the same Database Collection ID, otherwise false.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (this == obj) {
      equal = true;
    } else if (obj instanceof CS390apiSubCmds) {
      // only need to check the Database Collection IDs
      CS390apiSubCmds check = (CS390apiSubCmds)obj;
      // A group with no collection ID equals nothing but itself. Two groups with the same ID are
      // equal regardless of contents or rate.
      if (getDB_CollectionID() != null && getDB_CollectionID().equals(check.getDB_CollectionID())) {
        equal = true;
      }
    }
    
    return equal;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("(CS390apiSubCmds) ")
      .append(super.toString());
    return sb.toString();
  }

  /**
   * Cleanup the objects we contain.
   */
  public void cleanup() {
    final String methName = "cleanup";
    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, toString());
    // Drops the references only. Each subcommand's own cleanup is not called here.
    clear();      // empty our list of subcommands
    Rate = -1L;
    LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
  }

  /**
   * The rate at which this request is supposed to be run.
   */
  private long Rate = -1L;  
}
