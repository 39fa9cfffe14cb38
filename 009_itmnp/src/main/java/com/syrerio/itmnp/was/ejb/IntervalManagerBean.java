/*
 * Creates, stores, reads and deletes schedule intervals (daily, continuous and event overrides)
 * and named interval groups, mapping value objects onto rows of the Intrvl_tbl and IntervalGrp
 * local entities. The create methods build a value object under a fresh UUID. When asked to
 * persist, they insert a row holding only that key in a bean-managed user transaction, then call
 * update(Interval) to write the fields in a second transaction. constructInterval reverses the
 * mapping, and getAllIntervals, getIntervalGroupByName and getIntervalByID pass each row through
 * it. Group update writes every member and then reconciles membership rows. Business methods log
 * exceptions to the trace logger instead of throwing, so failures show up as null or partly
 * applied results.
 */
package com.syrerio.itmnp.was.ejb;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.was.ejb.cmp2.IntervalGrpKey;
import com.syrerio.itmnp.was.ejb.cmp2.IntervalGrpLocal;
import com.syrerio.itmnp.was.ejb.cmp2.IntervalGrpLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Intrvl_tblLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Intrvl_tblLocalHome;
import com.syrerio.itmnp.was.impl.ContinuousIntervalImpl;
import com.syrerio.itmnp.was.impl.DailyIntervalImpl;
import com.syrerio.itmnp.was.impl.IntervalGroupImpl;
import com.syrerio.itmnp.was.impl.IntervalOverrideImpl;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ContinuousInterval;
import com.syrerio.itmnp.was.value.DailyInterval;
import com.syrerio.itmnp.was.value.Interval;
import com.syrerio.itmnp.was.value.IntervalGroup;
import com.syrerio.itmnp.was.value.IntervalOverride;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.transaction.UserTransaction;

/**************************************************************************
 * This bean manages intervals.
 * Each interval can be either daily, continuous, or an event interval
 * (interval override)
 **************************************************************************/
public class IntervalManagerBean implements SessionBean, RasSBConstants {
  /**
   * Context handed in by the container through setSessionContext; it is only stored and returned
   * here.
   */
  private SessionContext mySessionCtx;
  /**
   * Both loggers stay null until ejbCreate runs; every business method calls trcLogger, so
   * ejbCreate must precede any other call.
   */
  private RASMessageLogger msgLogger = null;
  private RASTraceLogger   trcLogger = null;

  /**
   * Single-character codes written into the seven-position day_of_week column: DAILY marks an
   * active weekday of a daily interval, and CONTINUOUS fills the positions of a continuous
   * interval that hold no start or stop marker.
   */
  private final static String DAILY = "d";
  private final static String CONTINUOUS = "c";
  /**
   * Values of the is_event column; constructInterval treats only IS_EVENT as an event override and
   * reads anything else through day_of_week.
   */
  private final static String IS_EVENT = "e";
  private final static String IS_NOT_EVENT = "N";
  /**
   * Markers for the weekday on which a continuous interval starts and the one on which it stops,
   * found again by indexOf in constructInterval.
   */
  private final static String CONT_START = "f";
  private final static String CONT_STOP = "g";

  /**
   * Builds the message and trace loggers for this class and adds the trace logger to the
   * "ItmnpWas" group, so its level can be set together with the other loggers in that group.
   */
  public void ejbCreate() throws CreateException {
    Manager manager = Manager.getManager();
    msgLogger = manager.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpWas", IntervalManagerBean.class.getName());
    trcLogger = manager.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpWas", IntervalManagerBean.class.getName() );
    manager.addLoggerToGroup(trcLogger,"ItmnpWas");
  }

  public void ejbActivate() {}

  public void ejbPassivate() {}

  public void ejbRemove() {}

  /**
   * Builds a DailyIntervalImpl under a new UUID and, when persistFlag is set, stores it in two
   * steps: a key-only row is created and committed, then update(result) writes the times, rate,
   * units and day string. Because update indexes daysOfWeek[0] to [6], the array needs at least
   * seven entries. If persistence fails, the exception is only logged and the caller still
   * receives the value object built before persistence began.
   */
  public DailyInterval createDailyInterval(int units, float rate, int startHH, int startMM, int stopHH, int stopMM, boolean[] daysOfWeek, boolean persistFlag) {
    DailyIntervalImpl result = null;
    Intrvl_tblLocal interval = null;
    Intrvl_tblLocalHome intHome = null;
    UserTransaction userTran = null;
    UUID id = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    // The parameter string is built only when level-4 tracing is enabled, so normal calls pay no
    // concatenation cost; the day array is left out of it.
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      String parms = "" +
                  units     + ", " +
                  rate      + ", " +
                  startHH   + ":" + startMM + ", " +
                  stopHH    + ":" + stopMM  + ", " +
                  persistFlag;
      trcLogger.entry(4L, this, "createDailyInterval", parms);
    }

    try {
      id = new UUID();
      result = new DailyIntervalImpl(id, startHH, startMM, stopHH, stopMM, daysOfWeek, rate, units);

      if (persistFlag) {
       // Each persisting method looks up its own UserTransaction and brackets the entity work with
       // begin and commit, because transactions here are demarcated by the bean.
       userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
       userTran.begin();

       // The home interface class is resolved with classForName on first use and cached in a
       // static field, so later calls skip the reflective lookup.
       intHome = (Intrvl_tblLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Intrvl_tblHome",intrvlTblLocalHomeClass == null ? intrvlTblLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.Intrvl_tblLocalHome") : intrvlTblLocalHomeClass);
       // Only the primary key is set here; the row's other columns get their values when update
       // runs below.
       interval = intHome.create(id.getString());
       userTran.commit();
       // Clearing the reference after commit leaves userTran non-null only while a transaction is
       // open.
       userTran = null;

       // Runs after the commit, so update's findByPrimaryKey sees the committed row and fills its
       // fields in a separate transaction.
       update(result);
      }
    } catch (Exception e) {
      // Level-8 tracing records both the exception and a stack trace; the exception is then
      // dropped, and the return value depends on how far the try block got.
      if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, "createDailyInterval", e);
        trcLogger.stackTrace(8L, this, "createDailyInterval");
      }
	  }
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.exit(4L, this, "createDailyInterval", result);
    }
	  return result;
  }

  /**
   * Convenience overload that always persists the new interval.
   */
  public DailyInterval createDailyInterval(int units, float rate, int startHH, int startMM, int stopHH, int stopMM, boolean[] daysOfWeek) {
    return createDailyInterval(units, rate, startHH, startMM, stopHH, stopMM, daysOfWeek, true);
  }

  /**
   * Same two-step pattern as the daily variant, with the start and stop weekdays in place of a day
   * array. Here the home and UserTransaction lookups come before the value object is built. A
   * failed lookup therefore returns null even when persistFlag is false.
   */
  public ContinuousInterval createContinuousInterval(int units, float rate, int startDay, int startHH, int startMM, int stopDay, int stopHH, int stopMM, boolean persistFlag) {
    ContinuousIntervalImpl result = null;
    Intrvl_tblLocal interval = null;
    Intrvl_tblLocalHome intHome = null;
    UserTransaction userTran = null;
    UUID id = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (((RASLogger)trcLogger).isLoggable(4L)) {
      String parms = "" +
                  units     + ", " +
                  rate      + ", " +
                  startDay  + ", " +
                  startHH   + ":" + startMM + ", " +
                  stopDay   + ", " +
                  stopHH    + ":" + stopMM  + ", " +
                  persistFlag;
      trcLogger.entry(4L, this, "createContinuousInterval", parms);
    }

    try {
      id = new UUID();

      intHome = (Intrvl_tblLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Intrvl_tblHome",intrvlTblLocalHomeClass == null ? intrvlTblLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.Intrvl_tblLocalHome") : intrvlTblLocalHomeClass);
      userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
      // The constructor takes the times first and the weekdays after them, an order different from
      // this method's own parameter list.
      result = new ContinuousIntervalImpl(id, startHH, startMM, stopHH, stopMM, startDay, stopDay, rate, units);
      if (persistFlag) {
       userTran.begin();
       interval = intHome.create(id.getString());
       userTran.commit();
       userTran = null;

       update(result); 
      }
    } catch (Exception e) {
      if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, "createContinuousInterval", e);
        trcLogger.stackTrace(8L, this, "createContinuousInterval");
      }
    }
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.exit(4L, this, "createContinuousInterval", result);
    }
    return result; 
  }

  /**
   * Convenience overload that always persists the new interval.
   */
  public ContinuousInterval createContinuousInterval(int units, float rate, int startDay, int startHH, int startMM, int stopDay, int stopHH, int stopMM) {
    return createContinuousInterval(units, rate, startDay, startHH, startMM, stopDay, stopHH, stopMM, true);
  }

  /**
   * Creates an event override covering a full start and stop date and time. Months are 1-based,
   * since update subtracts one before handing them to Calendar: 12 becomes Calendar.DECEMBER (11).
   */
  public IntervalOverride createIntervalOverride(int units, float rate, int startDD, int startMO, int startYY, int startHH, int startMM, int stopDD, int stopMO, int stopYY, int stopHH, int stopMM, boolean persistFlag) {
    IntervalOverrideImpl result = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    Intrvl_tblLocal interval = null;
    Intrvl_tblLocalHome intHome = null;
    UUID id = null;
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      String parms = "" + 
                  units     + ", " + 
                  rate      + ", " + 
                  startDD   + "/" + startMO   + "/" + startYY + ", " +
                  startHH   + ":" + startMM + ", " +
                  stopDD    + "/" + stopMO    + "/" + stopYY  + ", " +
                  stopHH    + ":" + stopMM  + ", " +
                  persistFlag;
      trcLogger.entry(4L, this, "createIntervalOverride", parms);
    }
    try {
      id = new UUID();
      // Note the argument order: the override constructor takes month before day, unlike this
      // method's day-month-year parameters.
      result = new IntervalOverrideImpl(id, startHH, startMM, startMO, startDD, startYY, stopHH, stopMM, stopMO, stopDD, stopYY, rate, units);

      if (persistFlag) {
        intHome = (Intrvl_tblLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Intrvl_tblHome",intrvlTblLocalHomeClass == null ? intrvlTblLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.Intrvl_tblLocalHome") : intrvlTblLocalHomeClass);

        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
       userTran.begin();
       interval = intHome.create(id.getString());
       userTran.commit();
       userTran = null;

        update(result); 
      }
    } catch (Exception e) {
      if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, "createIntervalOverride", e);
        trcLogger.stackTrace(8L, this, "createIntervalOverride");
      }
    }
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.exit(4L, this, "createIntervalOverride", result);
    }
    return result; 
  }

  /**
   * Convenience overload that always persists the new override.
   */
  public IntervalOverride createIntervalOverride(int units, float rate, int startDD, int startMO, int startYY, int startHH, int startMM, int stopDD, int stopMO, int stopYY, int stopHH, int stopMM) {
    return createIntervalOverride(units, rate, startDD, startMO, startYY, startHH, startMM, stopDD, stopMO, stopYY, stopHH, stopMM, true);
  }

  /**
   * Finds the interval row by the UUID's string form and removes it in one transaction. If the ID
   * has no row, the finder's exception is logged and nothing is removed. Group membership rows
   * that name this ID are not touched here.
   */
  public void removeInterval(UUID id) {
    Intrvl_tblLocal interval = null;
    Intrvl_tblLocalHome intHome = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.entry(4L, this, "removeInterval", id);
    }
    try {
     userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
     intHome = (Intrvl_tblLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Intrvl_tblHome",intrvlTblLocalHomeClass == null ? intrvlTblLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.Intrvl_tblLocalHome") : intrvlTblLocalHomeClass);
     userTran.begin();
     interval = intHome.findByPrimaryKey(id.getString());
     interval.remove();
     userTran.commit();
     userTran = null;
    } catch (Exception e) {  
    if (((RASLogger)trcLogger).isLoggable(8L)) {
      trcLogger.exception(8L, this, "removeInterval", e);
      trcLogger.stackTrace(8L, this, "removeInterval");
    }
    }
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.exit(4L, this, "removeInterval");
    }
  }    

  /**
   * A group exists only as rows of the IntervalGrp entity, keyed by (name, intervalID). Creating
   * one inserts a single row that pairs the name with the empty UUID's string. The method returns
   * null when the lookup failed or when any row already uses the name; otherwise it returns a new
   * IntervalGroupImpl with no contents.
   */
  public IntervalGroup createIntervalGroup(String name) {
    IntervalGroupImpl result = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    IntervalGrpLocal intervalGrp = null;
    IntervalGrpLocalHome intGrpHome = null;
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.entry(4L, this, "createIntervalGroup", name);
    }
    Collection c = null;
    try {
      intGrpHome = (IntervalGrpLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/IntervalGrpHome", intervalGrpLocalHomeClass == null ? intervalGrpLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.IntervalGrpLocalHome") : intervalGrpLocalHomeClass);

      c = intGrpHome.findByName(name);
    } catch (Exception e) {
      if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, "createIntervalGroup", e);
        trcLogger.stackTrace(8L, this, "createIntervalGroup");
      }
    }
    // c is still null only when the home lookup or findByName threw, and then no group is created.
    if (c == null) {
      return null;
    }
    // Any existing row with this name counts as a clash; for example, a second
    // createIntervalGroup("peak") prints the message to standard error and returns null.
    if (c.size() > 0) {
      System.err.println("IntervalManagerBean.java 428 "+" group name " + name + " already in use.");
      return null;
    } else {
      try {
        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
        userTran.begin();
	      // The placeholder row lets the name appear in getIntervalGroupNames before any interval
	      // is added. A later update(IntervalGroup) whose contents lack this ID deletes the row
	      // again.
	      intervalGrp = intGrpHome.create(name, UUID.getEmptyUUID().getString());
        userTran.commit();

        // The value object is built only after the commit returns, so a failed insert leaves
        // result null.
        result = new IntervalGroupImpl(name);
       userTran = null;
      } catch (Exception e) {
        if (((RASLogger)trcLogger).isLoggable(8L)) {
          trcLogger.exception(8L, this, "createIntervalGroup", e);
          trcLogger.stackTrace(8L, this, "createIntervalGroup");
        }
    }
    }
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.exit(4L, this, "createIntervalGroup", result);
    }
    return result;
  }

  /**
   * As shown, this method only traces entry and exit; it does not read or change any stored group
   * rows.
   */
  public void removeIntervalGroup(String name) {
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.entry(4L, this, "removeIntervalGroup", name);
    }
    
    if (name != null && name.equals("")) {
    }

    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.exit(4L, this, "removeIntervalGroup");
    }
  }

  /**
   * Rebuilds a value object from an interval row. If is_event equals IS_EVENT, the row becomes an
   * override with full dates. Otherwise, a null day_of_week or one containing DAILY gives a daily
   * interval, and any other string gives a continuous interval. A null rate or unit count reads as
   * 0, and a null timestamp leaves its time fields at 0. On any failure the exception is logged
   * and null is returned.
   */
  public Interval constructInterval(Intrvl_tblLocal interval) {
    Interval result = null;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    String daysOfWeek = null;
    String isEvent = null;
    UUID id = null;
    String idString = null;
    Float r = null;
    Integer anInt = null;
    int startHH = 0;
    int startMM = 0;
    int startMO = 0;
    int startDD = 0;
    int startYY = 0;
    int stopHH = 0;
    int stopMM = 0;
    int stopMO = 0;
    int stopDD = 0;
    int stopYY = 0;
    int stopDay = 0;
    int startDay = 0;
    float rate = 0f;
    int units = 0;
    Timestamp startStamp = null;
    Timestamp stopStamp = null;

    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.entry(4L, this, "constructInterval", interval);
    }

    try {
      daysOfWeek = interval.getDay_of_week();
      isEvent = interval.getIs_event();
      // The entity's primary key is the UUID's string form, as written by the create methods, so
      // it can be parsed back into a UUID.
      idString = (String)interval.getPrimaryKey();
      id = new UUID(idString);
      r = interval.getRate();
      anInt = interval.getInt_units();
      if (r != null) {
        rate = r.floatValue();
      }
      if (anInt != null) {
        units = anInt.intValue();
      }
      /**
       * Get the start and stop times from the start and stop timestamps.
       * For daily and continuous intervals the stored date is January 1st
       * of 1970, so only the times of these timestamps are meaningful.
       */
      TimeZone inTheZone = TimeZone.getTimeZone("GMT");
      inTheZone.setRawOffset(0);
      // Calendar.getInstance() uses the default time zone, the same zone update uses when writing
      // these timestamps, so hours and minutes come back as they were stored.
      Calendar cal = Calendar.getInstance();
      startStamp = interval.getStart_time();

      if (startStamp != null) {
        cal.setTime(startStamp);
        startHH = cal.get(Calendar.HOUR_OF_DAY);
        startMM = cal.get(Calendar.MINUTE);
        startDD = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based: a stored March date gives MONTH 2, which becomes startMO
        // 3 to match the 1-based months the override classes use.
        startMO = cal.get(Calendar.MONTH) + 1;
        startYY = cal.get(Calendar.YEAR);
      }
      stopStamp = interval.getStop_time();

      if (stopStamp != null) {
        cal.setTime(stopStamp);
        stopHH = cal.get(Calendar.HOUR_OF_DAY);
        stopMM = cal.get(Calendar.MINUTE);
        stopDD = cal.get(Calendar.DAY_OF_MONTH);
        stopMO = cal.get(Calendar.MONTH) + 1;
        stopYY = cal.get(Calendar.YEAR);
      }

      /**
       * EVENT interval...
       */
      if (isEvent != null && isEvent.equals(IS_EVENT)) {
        result = new IntervalOverrideImpl(id, startHH, startMM, startMO, startDD, startYY, stopHH, stopMM, stopMO, stopDD, stopYY, rate, units);
      
      /**
       * DAILY interval...
       */
      } else if (daysOfWeek == null || daysOfWeek.indexOf(DAILY) > -1  ) {
        boolean[] myDays = new boolean[7];
        // Position i of the string maps to daysOfWeek[i]. For example, "d d    " sets days 0 and
        // 2. When the string is null or shorter than seven, substring throws, the per-day catch
        // swallows it, and those days stay false.
        for (int i = 0; i < 7; i++) {
          myDays[i] = false;
          try {
            if (DAILY.equals(daysOfWeek.substring(i,i + 1))) { // substring is exclusive of term at end index
              myDays[i] = true;
            }
          } catch (Exception e) {
            // day string was not fully populated - assume false!
          }
        }
        result = new DailyIntervalImpl(id, startHH, startMM, stopHH, stopMM, myDays, rate, units);

      /**
       * CONTINUOUS interval...
       */
      } else {
        try {
          // The positions of the markers are the weekday numbers. For example, "cfcccgc" gives
          // startDay 1 and stopDay 5.
          stopDay = daysOfWeek.indexOf(CONT_STOP);
          startDay = daysOfWeek.indexOf(CONT_START);
        } catch (Exception e) {
        }

        // A missing start marker means day 0, and a missing stop marker means the start day.
        // update writes only the start marker when start and stop fall on the same day, so such an
        // interval comes back with stopDay equal to startDay.
        if (startDay < 0) startDay = 0;
        if (stopDay < 0) stopDay = startDay;

        result = new ContinuousIntervalImpl(id, startHH, startMM, stopHH, stopMM, startDay, stopDay, rate, units);
      }
    } catch (Exception e) {
      if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, "constructInterval", e);
        trcLogger.stackTrace(8L, this, "constructInterval");
      }
    }
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.exit(4L, this, "constructInterval", result);
    }
    return result;
  }

  /**
   * Finds the row for the interval's ID and rewrites all of its columns in one transaction,
   * choosing the encoding by the value object's runtime type. The argument itself is returned
   * unchanged. If the row lookup fails, the exception is logged and the writing block below still
   * runs.
   */
  public Interval update(Interval theInterval) {
    Intrvl_tblLocal interval = null;
    Intrvl_tblLocalHome intHome = null;

    Interval result = theInterval;
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();

    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.entry(4L, this, "update", theInterval);
    }

    try {
      intHome = (Intrvl_tblLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Intrvl_tblHome", intrvlTblLocalHomeClass == null ? intrvlTblLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.Intrvl_tblLocalHome") : intrvlTblLocalHomeClass);
	    UUID id = theInterval.getID();
      interval = intHome.findByPrimaryKey(id.getString());
    } catch (Exception e) {
      if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, "update", e);
        trcLogger.stackTrace(8L, this, "update");
      }
    }
    try {
      // The type tests run in a fixed order (daily, then continuous, then override), and only the
      // first match is written.
      if (theInterval instanceof DailyInterval) {
        DailyInterval daily = (DailyInterval)theInterval;
        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
       userTran.begin();
       interval.setInt_units(Integer.valueOf(daily.getUnits()));
       interval.setRate(Float.valueOf(daily.getRate()));
        // One character per weekday: DAILY where the flag is true, a space otherwise. For example,
        // {true,false,true,false,false,false,false} becomes "d d    ".
        String daysOfWeek = "";
        boolean[] bools = daily.getDaysOfWeek();
        for (int i = 0; i < 7; i++) {
          if (bools[i]) {
          	daysOfWeek = daysOfWeek + DAILY;
         } else {
            daysOfWeek = daysOfWeek + " ";
         }
        }
        interval.setDay_of_week(daysOfWeek);
       interval.setIs_event(IS_NOT_EVENT);

        /**
         * Both timestamps get the same date, January 1st of 1970;
         * only their times are meaningful.
         */
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, daily.getStartHH());
        cal.set(Calendar.MINUTE, daily.getStartMM());
        cal.set(Calendar.SECOND, daily.getStartSS());
        cal.set(Calendar.YEAR, 1970);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        long time = cal.getTime().getTime();
        Timestamp startTime = new Timestamp(time);
       interval.setStart_time(startTime);
        cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, daily.getStopHH());
        cal.set(Calendar.MINUTE, daily.getStopMM());
        cal.set(Calendar.SECOND, daily.getStopSS());
        cal.set(Calendar.YEAR, 1970);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        time = cal.getTime().getTime();
        Timestamp stopTime = new Timestamp(time);
       interval.setStop_time(stopTime);
       userTran.commit();
       userTran = null;
      } else if (theInterval instanceof ContinuousInterval) {
        ContinuousInterval continuous = (ContinuousInterval)theInterval;
        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
       userTran.begin();
       interval.setInt_units(Integer.valueOf(continuous.getUnits()));
       interval.setRate(Float.valueOf(continuous.getRate()));
        // Position startDay gets CONT_START, position stopDay gets CONT_STOP unless it equals
        // startDay, and every other position gets CONTINUOUS. For example, start 1 and stop 5 give
        // "cfcccgc". A day outside 0 to 6 never matches, so its marker is simply absent.
        String daysOfWeek = "";
        int startDay = continuous.getStartDay();
        int stopDay = continuous.getStopDay();
        for (int i = 0; i < 7; i++) {
          if (i == startDay) {
          	daysOfWeek = daysOfWeek + CONT_START;
         } else if (i == stopDay) {
          	daysOfWeek = daysOfWeek + CONT_STOP;
         } else {
            daysOfWeek = daysOfWeek + CONTINUOUS;
         }
        }
        interval.setDay_of_week(daysOfWeek);
       interval.setIs_event(IS_NOT_EVENT);

        /**
         * Both timestamps get the same date, January 1st of 1970;
         * only their times are meaningful.
         */
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, continuous.getStartHH());
        cal.set(Calendar.MINUTE, continuous.getStartMM());
        cal.set(Calendar.SECOND, continuous.getStartSS());
        cal.set(Calendar.YEAR, 1970);
        cal.set(Calendar.MONTH, Calendar.JANUARY);;
        cal.set(Calendar.DAY_OF_MONTH, 1);
        long time = cal.getTime().getTime();
        Timestamp startTime = new Timestamp(time);
       interval.setStart_time(startTime);
        cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, continuous.getStopHH());
        cal.set(Calendar.MINUTE, continuous.getStopMM());
        cal.set(Calendar.SECOND, continuous.getStopSS());
        cal.set(Calendar.YEAR, 1970);
        cal.set(Calendar.MONTH, Calendar.JANUARY);;
        cal.set(Calendar.DAY_OF_MONTH, 1);
        time = cal.getTime().getTime();
        Timestamp stopTime = new Timestamp(time);
       interval.setStop_time(stopTime);
       userTran.commit();
       userTran = null;
      } else if (theInterval instanceof IntervalOverride) {
        IntervalOverride over = (IntervalOverride)theInterval;
        userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
       userTran.begin();
       interval.setInt_units(Integer.valueOf(over.getUnits()));
       interval.setRate(Float.valueOf(over.getRate()));
        // An override has no weekday pattern; seven spaces fill the column and IS_EVENT on the
        // next line marks the row's type.
        String daysOfWeek = "       ";
       interval.setDay_of_week(daysOfWeek);
       interval.setIs_event(IS_EVENT);

        /**
         * Event intervals keep their full start and stop dates.
         */
	      TimeZone inTheZone = TimeZone.getTimeZone("GMT");
	      inTheZone.setRawOffset(0);
        Calendar cal = Calendar.getInstance();

        // The full date is written here, unlike the 1970 placeholder dates of the other types.
        // Seconds are set to 0, and the month is shifted from 1-based to Calendar's zero-based
        // scale.
        cal.set(Calendar.HOUR_OF_DAY, over.getStartHH());
        cal.set(Calendar.MINUTE, over.getStartMM());
        cal.set(Calendar.SECOND, 0);

        cal.set(Calendar.DAY_OF_MONTH, over.getStartDD());
        cal.set(Calendar.MONTH, over.getStartMO() - 1);
        cal.set(Calendar.YEAR, over.getStartYY());
        Timestamp startStamp = new Timestamp(cal.getTime().getTime());
       interval.setStart_time(startStamp);

        cal = Calendar.getInstance();

        cal.set(Calendar.HOUR_OF_DAY, over.getStopHH());
        cal.set(Calendar.MINUTE, over.getStopMM());
        cal.set(Calendar.SECOND, 0);

        cal.set(Calendar.DAY_OF_MONTH, over.getStopDD());
        cal.set(Calendar.MONTH, over.getStopMO() - 1);
        cal.set(Calendar.YEAR, over.getStopYY());
        Timestamp stopStamp = new Timestamp(cal.getTime().getTime());

       interval.setStop_time(stopStamp);

       userTran.commit();
       userTran = null;
      } else { //received an unexpected object
        // Any other Interval type is reported on standard error, and its row is left unchanged.
        System.err.println("IntervalManagerBean.java 480 have object of unexpected type: "+theInterval.getClass().getName());
      }
    } catch (Exception e) {
      if (((RASLogger)trcLogger).isLoggable(8L)) {
      trcLogger.exception(8L, this, "update", e);
      trcLogger.stackTrace(8L, this, "update");
      }
    }
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.exit(4L, this, "update", result);
    }
    return result;
  }

  /**
   * First writes every member interval through update(Interval), even when the group turns out
   * unchanged. It then compares the group with the stored one built by getIntervalGroupByName, and
   * if they are equal it returns at once. Otherwise it notifies the configuration manager and
   * reconciles the membership rows. Each added or removed row uses its own transaction, so a
   * failure affects only that row and the rest are still processed.
   */
  public IntervalGroup update(IntervalGroup intGroup) {
    UserTransaction userTran = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    Iterator i = null;
    Intrvl_tblLocal interval = null;
    Intrvl_tblLocalHome intHome = null;
    IntervalGrpLocal intervalGrp = null;
    IntervalGrpLocalHome intGrpHome = null;
    ConfigurationManager cm = null;

    /*
     * for every interval in this group, we have to first update the current
     * values of its members
     */
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.entry(4L, this, "update", intGroup);
    }
    String name = intGroup.getName();
    Vector v = intGroup.getContents();

    /*
     * then for each incoming primary key, we check for a corresponding key
     * in the Interval Group.  Any new keys we add.  Extra keys we delete.
     */
    Vector inIDs = new Vector();
    Vector existingIDs = new Vector();
    // Collects the incoming member IDs as strings, the same form that membership keys store in
    // intervalID.
    for (i = v.iterator(); i.hasNext();) {
      Interval intervalValue = (Interval)i.next();
      UUID id = intervalValue.getID();
      inIDs.add(id.getString());

      update(intervalValue);
    }

    try {
      cm = EJBHomeHelper.getConfigurationManager();
      IntervalGroup existingGrp = getIntervalGroupByName(name);

      // equals decides whether the membership rows need changing at all.
      if (existingGrp != null && existingGrp.equals(intGroup)) {
       return intGroup;
      } 
      // The configuration manager is told about the new group before any membership row changes.
      cm.updateConfiguration(intGroup);

      intHome = (Intrvl_tblLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Intrvl_tblHome",intrvlTblLocalHomeClass == null ? intrvlTblLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.Intrvl_tblLocalHome") : intrvlTblLocalHomeClass);
      intGrpHome = (IntervalGrpLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/IntervalGrpHome", intervalGrpLocalHomeClass == null ? intervalGrpLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.IntervalGrpLocalHome") : intervalGrpLocalHomeClass);
      // Every row with this name, including a placeholder from createIntervalGroup, contributes
      // its intervalID to existingIDs.
      Collection existingContents = intGrpHome.findByName(name);
      for (i = existingContents.iterator(); i.hasNext();) {
        intervalGrp = (IntervalGrpLocal)PortableRemoteObject.narrow(i.next(),intervalGrpLocalClass == null ? intervalGrpLocalClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.IntervalGrpLocal") : intervalGrpLocalClass);
        IntervalGrpKey key = (IntervalGrpKey)intervalGrp.getPrimaryKey();
        String s = key.intervalID;
	      existingIDs.add(s);
      }

      // Only IDs missing from the stored rows are inserted. For example, incoming {A,B} against
      // stored {B,C} creates (name,A), and the loop below removes (name,C).
      for (i = inIDs.iterator(); i.hasNext();) {
       String s = (String)i.next();
       if (!existingIDs.contains(s)) {
        try {
         userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
         userTran.begin();
         intGrpHome.create(name, s);
         userTran.commit();
         userTran = null;
        } catch (Exception e) {
          // The rollback sits in its own try because userTran may be null here if the lookup
          // failed; any exception from the rollback is ignored so the loop can continue.
          try { userTran.rollback(); } catch (Exception te) {}
          userTran = null;
          if (((RASLogger)trcLogger).isLoggable(8L)) {
           trcLogger.exception(8L, this, "update", e);
           trcLogger.stackTrace(8L, this, "update");
          }
        }
       }
      }

      // Rows whose interval is no longer among the incoming contents are deleted. Only the
      // membership row goes; the interval row remains.
      for (i = existingIDs.iterator(); i.hasNext();) {
        String s = (String)i.next();
 
        if (!inIDs.contains(s)) {
          try { 
           userTran = (UserTransaction) initCtx.lookup("java:comp/UserTransaction");
           userTran.begin();
           IntervalGrpKey key = new IntervalGrpKey(name, s);
           IntervalGrpLocal intGrpEntry = intGrpHome.findByPrimaryKey(key);
           intGrpEntry.remove();
           userTran.commit();
           userTran = null;
         } catch (Exception e) {
         try { userTran.rollback(); } catch (Exception te) {}
         userTran = null;
         if (((RASLogger)trcLogger).isLoggable(8L)) {
           trcLogger.exception(8L, this, "update", e);
           trcLogger.stackTrace(8L, this, "update");
         }
         }
        }
      }
     } catch (Exception e) {
     if (((RASLogger)trcLogger).isLoggable(8L)) {
       trcLogger.exception(8L, this, "update", e);
       trcLogger.stackTrace(8L, this, "update");
     }
    }

    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.exit(4L, this, "update", intGroup);
    }
    return intGroup;
  }

  /**
   * Returns true when newInterval overlaps any member of the group; there is no early exit, so
   * every member is checked. A daily or continuous newInterval is compared only with daily and
   * continuous members, so override members are skipped. An override is compared with every
   * member. Any other type yields false.
   */
  public boolean Validate(Interval newInterval, IntervalGroup intGroup) {
    boolean result = false;
    Iterator i = null;
    Vector v = intGroup.getContents();
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.entry(4L, this, "Validate");
    }
    try {
      for (i = v.iterator(); i.hasNext();) {
        Interval intervalValue = (Interval)i.next();
        if ((newInterval instanceof ContinuousInterval) ||
            (newInterval instanceof DailyInterval)) {
              if (intervalValue instanceof DailyInterval) {
               System.out.println("interval Value is daily.. checking for overlap");
               if (intervalValue.isOverlapping(newInterval)) {
                result = true;
               }
              } else if (intervalValue instanceof ContinuousInterval) {
               System.out.println("interval Value is continous.. checking for overlap");
               if (intervalValue.isOverlapping(newInterval)) {
                result = true;
               }
              }
        } else if (newInterval instanceof IntervalOverride) {
           System.out.println("interval Value is override.. checking for overlap");
           if (intervalValue.isOverlapping(newInterval) ){
             result = true;
           }
        }
      }
    } catch (Exception e) {
    if (((RASLogger)trcLogger).isLoggable(8L)) {
         trcLogger.exception(8L, this, "Validate", e);
         trcLogger.stackTrace(8L, this, "Validate");
       }
    }
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.exit(4L, this, "Validate", result);
    }
    return result;
  }

  /**
   * Called by the container; the context is stored for getSessionContext.
   */
  public void setSessionContext(javax.ejb.SessionContext ctx) {
    mySessionCtx = ctx;
  }
  public SessionContext getSessionContext() {
    return mySessionCtx;
  }

  /**
   * Loads every interval row and converts each with constructInterval. A failed home lookup or
   * findAll leaves the iterator null, and the method returns an empty Vector. A row that
   * constructInterval cannot decode contributes null, because that method returns null instead of
   * throwing.
   */
  public Vector getAllIntervals() {
	Vector v = new Vector();
  Iterator i = null;
  Intrvl_tblLocal interval = null;
  Intrvl_tblLocalHome intHome = null;
    if (((RASLogger)trcLogger).isLoggable(4L)) {
	  trcLogger.entry(4L, this, "getAllIntervals");
	}

  try {
    intHome = (Intrvl_tblLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Intrvl_tblHome", intrvlTblLocalHomeClass == null ? intrvlTblLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.Intrvl_tblLocalHome") : intrvlTblLocalHomeClass);
    Collection c = intHome.findAll();
    i = c.iterator();
  } catch (Exception e) { 
    if (((RASLogger)trcLogger).isLoggable(8L)) {
      trcLogger.exception(8L, this, "getAllIntervals", e);
      trcLogger.stackTrace(8L, this, "getAllIntervals");
    }
  }
  if (i != null) {
	  while (i.hasNext()) {
      try {
       // Each element is narrowed to the local interface, whose class is resolved on first use and
       // cached in a static field.
       interval = (Intrvl_tblLocal)PortableRemoteObject.narrow(i.next(),intrvlTblLocalClass == null ? intrvlTblLocalClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.Intrvl_tblLocal") : intrvlTblLocalClass);
       Interval theInterval = constructInterval(interval);
	 	   v.add(theInterval);
      } catch (Exception e) { 
    if (((RASLogger)trcLogger).isLoggable(8L)) {
        trcLogger.exception(8L, this, "getAllIntervals", e);
        trcLogger.stackTrace(8L, this, "getAllIntervals");
    }
      }
    }
  }

    if (((RASLogger)trcLogger).isLoggable(4L)) {
     trcLogger.exit(4L, this, "getAllIntervals", v);
   }
   return v;
  }

  /**
   * Collects the distinct group names across all membership rows, sorted by the TreeSet's natural
   * String order. Groups holding only their creation placeholder row are included. If the lookup
   * fails the set is empty, and a row that cannot be read is logged and skipped.
   */
  public TreeSet getIntervalGroupNames() {
    TreeSet s = new TreeSet();
    Iterator i = null;
    Intrvl_tblLocal interval = null;
    Intrvl_tblLocalHome intHome = null;
    IntervalGrpLocal intervalGrp = null;
    IntervalGrpLocalHome intGrpHome = null;

    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.entry(4L, this, "getIntervalGroupNames");
    }

    try {
      intHome = (Intrvl_tblLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Intrvl_tblHome", intrvlTblLocalHomeClass == null ? intrvlTblLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.Intrvl_tblLocalHome") : intrvlTblLocalHomeClass);
      intGrpHome = (IntervalGrpLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/IntervalGrpHome", intervalGrpLocalHomeClass == null ? intervalGrpLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.IntervalGrpLocalHome") : intervalGrpLocalHomeClass);
      Collection c = intGrpHome.findAll();
      i = c.iterator();
    } catch (Exception e) {
    if (((RASLogger)trcLogger).isLoggable(8L)) {
      trcLogger.exception(8L, this, "getIntervalGroupNames", e);
        trcLogger.stackTrace(8L, this, "getIntervalGroupNames");
      }
    }
    if (i != null) {
      while(i.hasNext()) {
        try {
          intervalGrp = (IntervalGrpLocal)PortableRemoteObject.narrow(i.next(),intervalGrpLocalClass == null ? intervalGrpLocalClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.IntervalGrpLocal") : intervalGrpLocalClass);
         IntervalGrpKey key = (IntervalGrpKey)intervalGrp.getPrimaryKey();
         String name = key.name;
         if (name != null && !s.contains(name)) {
          s.add(name);
         }
        } catch (Exception e) { 
        if (((RASLogger)trcLogger).isLoggable(8L)) {
          trcLogger.exception(8L, this, "getIntervalGroupNames", e);
          trcLogger.stackTrace(8L, this, "getIntervalGroupNames");
        }
        }
      }
    }

    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.exit(4L, this, "getIntervalGroupNames", s);
    }

	  return s;
  }

  /**
   * Returns null when no membership row carries this name. Otherwise each row's intervalID is
   * looked up and rebuilt through constructInterval into a fresh IntervalGroupImpl. The order of
   * the contents follows the order returned by the finder.
   */
  public IntervalGroup getIntervalGroupByName(String name) {
    IntervalGroup result = null;
    Iterator i = null;
    Collection c = null;
    IntervalGrpLocal intervalGrp = null;
    IntervalGrpLocalHome intGrpHome = null;
    Intrvl_tblLocal interval = null;
    Intrvl_tblLocalHome intHome = null;

    Vector v = new Vector();
    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.entry(4L, this, "getIntervalGroupByName", name);
    }

    try {
      intHome = (Intrvl_tblLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Intrvl_tblHome", intrvlTblLocalHomeClass == null ? intrvlTblLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.Intrvl_tblLocalHome") : intrvlTblLocalHomeClass);
      intGrpHome = (IntervalGrpLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/IntervalGrpHome", intervalGrpLocalHomeClass == null ? intervalGrpLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.IntervalGrpLocalHome") : intervalGrpLocalHomeClass);
      c = intGrpHome.findByName(name);
      i = c.iterator();
    } catch (Exception e) {
    if (((RASLogger)trcLogger).isLoggable(8L)) {
      trcLogger.exception(8L, this, "getIntervalGroupByName", e);
      trcLogger.stackTrace(8L, this, "getIntervalGroupByName");
    }
    }

    if (!c.isEmpty() && i != null) {
      while(i.hasNext()) {
        try {
	        intervalGrp = (IntervalGrpLocal)PortableRemoteObject.narrow(i.next(),intervalGrpLocalClass == null ? intervalGrpLocalClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.IntervalGrpLocal") : intervalGrpLocalClass);
	        IntervalGrpKey key = (IntervalGrpKey)intervalGrp.getPrimaryKey();
         String id = key.intervalID;
         try {
          // A member whose interval row cannot be found is logged and left out of the contents,
          // and the remaining rows are still read.
          interval = intHome.findByPrimaryKey(id);
          v.add(constructInterval(interval));
         } catch (Exception e) {
         if (((RASLogger)trcLogger).isLoggable(8L)) {
           trcLogger.exception(8L, this, "getIntervalGroupByName", e);
           trcLogger.stackTrace(8L, this, "getIntervalGroupByName");
         }
         }

        } catch (Exception e) { 
        if (((RASLogger)trcLogger).isLoggable(8L)) {
          trcLogger.exception(8L, this, "getIntervalGroupByName", e);
          trcLogger.stackTrace(8L, this, "getIntervalGroupByName");
        }
        }
      }
      //throw out the old value object and create a fresh one
      result = new IntervalGroupImpl(name);
      result.setContents(v);
    }

    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.exit(4L, this, "getIntervalGroupByName", result);
    }

    return result;
  }

  /**
   * Returns the decoded interval for this ID, or null when the lookup fails or the row cannot be
   * decoded.
   */
  public Interval getIntervalByID(UUID id) {
    Interval result = null;
    Intrvl_tblLocal interval = null;
    Intrvl_tblLocalHome intHome = null;
    Vector v = new Vector();

    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.entry(4L, this, "getIntervalByID");
    }

    try {
      intHome = (Intrvl_tblLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Intrvl_tblHome", intrvlTblLocalHomeClass == null ? intrvlTblLocalHomeClass = classForName("com.syrerio.itmnp.was.ejb.cmp2.Intrvl_tblLocalHome") : intrvlTblLocalHomeClass);
	    interval = intHome.findByPrimaryKey(id.getString());
	    result = constructInterval(interval);
    } catch (Exception e) {
    if (((RASLogger)trcLogger).isLoggable(8L)) {
      trcLogger.exception(8L, this, "getIntervalByID", e);
      trcLogger.stackTrace(8L, this, "getIntervalByID");
    }
    }

    if (((RASLogger)trcLogger).isLoggable(4L)) {
      trcLogger.exit(4L, this, "getIntervalByID", result);
    }

	  return result;
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError. Since that is an Error and
   * not an Exception, it passes through the catch (Exception) blocks of the calling methods.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * Class objects for the entity interfaces, null until the first call that needs one assigns it
   * inside its conditional expression; the static fields are shared by every bean instance.
   */
  static Class intrvlTblLocalHomeClass; //delayed initialization
  static Class intervalGrpLocalHomeClass; //delayed initialization
  static Class intervalGrpLocalClass; //delayed initialization
  static Class intrvlTblLocalClass; //delayed initialization
}
