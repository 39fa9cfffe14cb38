/*
 * Holds a subcommand as a CS390Category of data items, tagged with an integer type, a database
 * collection id and an array of event forwarding destinations. Equality looks only at the integer
 * type. CS390apiSubCmds relies on that, building a probe from a type alone in findSubCmd and using
 * indexOf to find, replace or compare entries. add copies each element of another category into
 * this one.
 */
package com.syrerio.itmnp.monitor.csapi;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.EventForwardingDestination;
import com.syrerio.itmnp.monitor.collection.data.cs390.CS390BaseDataType;
import com.syrerio.itmnp.monitor.collection.data.cs390.CS390Category;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.Iterator;

public class CS390apiSubCmd extends CS390Category {
  private static final String COPYRIGHT = 
    "Acme Confidential - OCO Source Materials\n" + 
    "5698-FNP (C) Copyright Acme Ltd. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" + 
    "deposited with the U.S. Copyright Office.\n";

  public static final String GET = "CSGET";
  public static final String REGISTER = "CSREG";
  public static final String UNREGISTER = "UNREG";

  /**
   * dt may be null, as in the lookup probe built by findSubCmd; the collection id and forwarding
   * destinations stay null until their setters are called.
   */
  protected CS390apiSubCmd(CS390BaseDataType dt, Integer intType) {
    super(dt);
	  
    final String methName = "CS390apiSubCmd";
    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, dt, intType);
	  
    IntType = intType;
    DB_CollectionID = null;
    EventFwdDestList = null;
	  
    LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, toString());
  }

  public void add(CS390Category category) {
    final String methName = "add";
    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, 
                  methName, category);

    Iterator iter = category.iterator();
    while (iter.hasNext()) {
      // next() returns Object, so this calls the inherited single-element add rather than
      // recursing into add(CS390Category).
      add(iter.next());
    }
	  
    LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, this.toString());
  }

  public Integer getIntType() {
    return IntType;
  }

  public void setIntType(Integer intType) {
    IntType = intType;
  }

  public String getDB_CollectionID() {
    return DB_CollectionID;
  }

  public void setDB_CollectionID(String db_CollectionID) {
    DB_CollectionID = db_CollectionID;
  }

  public EventForwardingDestination[] getEventFwdDest() {
    return EventFwdDestList;
  }

  public void setEventFwdDest(EventForwardingDestination[] eventFwdDestList) {
    EventFwdDestList = eventFwdDestList;
  }
  
  /**
   * Two subcommands of type 5 are equal even if their collection ids differ; comparing needs a
   * non-null IntType on this object, or the equals call on it throws NullPointerException.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (this == obj) {
      equal = true;
    } else if (obj instanceof CS390apiSubCmd) {
      CS390apiSubCmd check = (CS390apiSubCmd)obj;
      // since IntType uniquely identifies each SubCmd...
      if (IntType.equals(check.getIntType())) {
        equal = true;
      }
    }
    
    return equal;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("(CS390apiSubCmd) ")
      .append("IntType=").append(IntType)
      .append(" DB_ID=").append(DB_CollectionID)
      .append(" ").append(super.toString());
    return sb.toString();
  }

  /**
   * All cleanup work is done by CS390Category.
   */
  public void cleanup() {
    super.cleanup();
  }

  private Integer IntType;
  private String DB_CollectionID;
  private EventForwardingDestination[] EventFwdDestList;}
