package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpEndTimePrecedesBeginException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.exceptions.FnpPollingIntervalTooLongException;
import com.syrerio.itmnp.ui.exceptions.FnpScheduleLongerThan1YearException;
import com.syrerio.itmnp.was.ejb.IntervalManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.value.Interval;
import com.syrerio.itmnp.was.value.IntervalOverride;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

/**
 * A FnpDateScheduleItem is an added Interval run during a specific date
 * and time (of day).
 * <br>
 */
public class FnpDateScheduleItem implements Serializable, FnpConfigConstants {
    
    /*
     * our refs to GregorianCalendar objects are final so that client code can NOT change
     * the date once it is created (but they can change the values contained in the object). 
     */
    protected final GregorianCalendar beginDateTime_;
    protected final GregorianCalendar endDateTime_;
    protected final int pollingInterval_;
    protected final int units_;
    protected static final TimeZone             GMT_TIME_ZONE_      = TimeZone.getTimeZone("UTC");
    protected static final SimpleDateFormat     timeFormatter       = new SimpleDateFormat();
    
    public static final int UNITS_SECONDS = 2;
    public static final int UNITS_MINUTES = 4;
    public static final int UNITS_HOURS   = 8;
    public static final int UNITS_DAYS    = 16;
    
    /**
     * The New Era RAS Logging Message Logger object
     */
    private static RASMessageLogger msgLogger_ = null;
    
    /**
     * The New Era RAS Logging Trace Logger object
     */
    private static RASTraceLogger trcLogger_ = null;
    
    // get the class name of the class we are in, to use for RAS tracing
    private static final String CLASSNAME_ = FnpDateScheduleItem.class.getName();
        
    // run the initialization for the New Era RAS Logging object and the Trace Logger object
    // Here is the sequence that must be followed by in setting up New Era RAS Logging:
    //      (1)  Manager.getManager()       (call once)
    //      (2)  Manager.createRASMessageLogger( ... )
    //      (3)  Manager.createRASTraceLogger( ... )
    //      (4)  Manager.addLoggerToGroup( logger, group_name )
    //              call this once for each of the loggers created in (2) and (3)
    //
    //      If you want Trace Logging, then you need to remember to do all of these
    //      steps.  If you want Message Logging you still need to perform steps (1)
    //      and (2), but you don't have to perform steps (3) and (4).
    //
    static {
        Manager mgr = Manager.getManager();
        msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP",
                                                "ItmnpAdminUI", CLASSNAME_);
        trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP",
                                              "ItmnpAdminUI", CLASSNAME_);
        mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
    }

    
    public FnpDateScheduleItem(GregorianCalendar beginDateTime,
                               GregorianCalendar endDateTime,
                               int               pollingInterval,
                               int               units)
    throws  FnpEndTimePrecedesBeginException,
            FnpPollingIntervalTooLongException,
            FnpScheduleLongerThan1YearException {
        
        // we set beginDateTime_ and endDateTime_ here so that we can keep them final
        beginDateTime_  = new GregorianCalendar(beginDateTime.getTimeZone());
        endDateTime_    = new GregorianCalendar(endDateTime.getTimeZone());
        // Setting the time after building in the source zone keeps the same instant; the
        // no-argument-style constructor alone would hold the current time, not the caller's.
        beginDateTime_.setTime(beginDateTime.getTime());  // sets internal millis to correct value
        endDateTime_.setTime(endDateTime.getTime());  // sets internal millis to correct value
        pollingInterval_ = pollingInterval;
        units_           = units;
        // Validation runs last because it reads all four fields; moving it earlier would test
        // unset values.
        validate();
    }
    
    /**
     * Constructor that takes an EJB IntervalOverride obj as an argument.
     * The values are not validated here.
     * 
     * @param intervalOverride EJB IntervalOverride obj used as our base for determining our values.
     */
    public FnpDateScheduleItem(IntervalOverride intervalOverride)
    throws FnpEndTimePrecedesBeginException {
        // Both calendars start at the current time in the default zone, so seconds and
        // milliseconds stay at the current clock values, as the override carries only year to
        // minute.
        beginDateTime_  = (GregorianCalendar)Calendar.getInstance();
        endDateTime_    = (GregorianCalendar)Calendar.getInstance();

        beginDateTime_.set(Calendar.YEAR,           intervalOverride.getStartYY());
        // The override stores months 1 to 12 while Calendar uses 0 to 11, so March arrives as 3
        // and is set as 2.
        beginDateTime_.set(Calendar.MONTH,          intervalOverride.getStartMO() - 1); // month is zero based (0 - 11)
        beginDateTime_.set(Calendar.DATE,           intervalOverride.getStartDD());
        beginDateTime_.set(Calendar.HOUR_OF_DAY,    intervalOverride.getStartHH());
        beginDateTime_.set(Calendar.MINUTE,         intervalOverride.getStartMM());

        endDateTime_.set(Calendar.YEAR,             intervalOverride.getStopYY());
        endDateTime_.set(Calendar.MONTH,            intervalOverride.getStopMO() - 1); // month is zero based (0 - 11)
        endDateTime_.set(Calendar.DATE,             intervalOverride.getStopDD());
        endDateTime_.set(Calendar.HOUR_OF_DAY,      intervalOverride.getStopHH());
        endDateTime_.set(Calendar.MINUTE,           intervalOverride.getStopMM());
        
        // The rate is narrowed to int, so a rate beyond the int range would wrap.
        pollingInterval_ = (int)intervalOverride.getRate();
        // Neither validate() nor the zone checks run here, so a stored record is accepted even if
        // it breaks the rules that the other constructor enforces.
        units_           = intervalOverride.getUnits();
    }
    
    /**
     * Express the same instant as the specified date/time in the GMT TimeZone.
     * <i>null</i> is never returned.
     * @param anyTimeZoneTime any time zone
     * @return the same instant but in GMT time zone
     */
    public static GregorianCalendar getGMTTime(GregorianCalendar anyTimeZoneTime) {
        // we specifically don't change the client's GC obj here
        
        GregorianCalendar gmtTime = (GregorianCalendar)Calendar.getInstance(GMT_TIME_ZONE_);
        // Only the instant is copied into a new UTC calendar, so the caller's calendar and its
        // zone are left unchanged.
        gmtTime.setTime(anyTimeZoneTime.getTime());
        return gmtTime;
    }
    
    /**
     * Get the raw offset from GMT of the user's time zone (without DST).
     * 
     * @param request
     * @return the offset from GMT in milliseconds
     */
    public static long getGMTOffsetMilliseconds(HttpServletRequest request) {
        // The result is the raw zone offset with no daylight shift, so a UTC-5 zone gives
        // -18000000 in both winter and summer.
        GregorianCalendar localTime = (GregorianCalendar)Calendar.getInstance();

        localTime.setTimeZone(FnpDateTime.getUserTimeZone(request));

        return localTime.get(Calendar.ZONE_OFFSET);
    }
    
    /**
     * Accessor to our instance variable.
     *
     * @return value of beginDateTime_ property.
     */
    public GregorianCalendar getBeginDateTime() {
        // The same mutable calendar is returned, so a caller who sets fields on it changes this
        // item without running validate().
        return beginDateTime_;
    }
    
    /**
     * Accessor to our instance variable.
     *
     * @return value of endDateTime_ property.
     */
    public GregorianCalendar getEndDateTime() {
        return endDateTime_;
    }
    
    /**
     * Accessor to our instance variable.
     *
     * @return value of pollingInterval_ property.
     */
    public int getPollingInterval() {
        return pollingInterval_;
    }
    
    /**
     * Accessor to our instance variable.
     *
     * @return value of units_ property.
     */
    public int getUnits() {
        return units_;
    }
    
    /**
     * Validate that the various "legal" constraints pass for this object and throw
     * various exceptions if applicable.
     *
     * @throws FnpEndTimePrecedesBeginException
     * @throws FnpPollingIntervalTooLongException
     * @throws FnpScheduleLongerThan1YearException
     */
    public void validate()
    throws  FnpEndTimePrecedesBeginException,
            FnpPollingIntervalTooLongException,
            FnpScheduleLongerThan1YearException {
        
        // Validate these constraints
        // Start must not be after End - THROW EXCEPTION IF NOT
        // End must be no more than 1 year after Start - THROW EXCEPTION IF NOT
        // Polling Interval must fit between Start and End - THROW EXCEPTION IF NOT
        
        if ( beginDateTime_.after(endDateTime_) ) {
            throw new FnpEndTimePrecedesBeginException();
        }
        
        // This scratch calendar uses the default zone, so adding a year follows default-zone
        // rules. Starting on 29 Feb 2024 gives a limit of 28 Feb 2025.
        GregorianCalendar latestEndDate = new GregorianCalendar();
        latestEndDate.setTime(beginDateTime_.getTime());
        latestEndDate.add(Calendar.YEAR, 1); // go out a year from the start time.
        // An end that falls exactly one year after the start is still allowed.
        if (endDateTime_.after(latestEndDate)) {  // we don't allow scheds > 1 yr
            throw new FnpScheduleLongerThan1YearException();
        }
        
        GregorianCalendar earliestEndDate = new GregorianCalendar();
        earliestEndDate.setTime(beginDateTime_.getTime());

        // The interval is turned into seconds before it is added. A 2-hour interval on a 90-minute
        // window throws, while an interval that exactly fills the window passes.
        earliestEndDate.add(Calendar.SECOND, FnpDOWScheduleItem.getPollingIntervalSeconds(this.getPollingInterval(),this.getUnits())); // go out the polling interval from the start time.
        if ( earliestEndDate.after(endDateTime_)) {
            throw new FnpPollingIntervalTooLongException();
        }
    }
    
    /**
     * Convert this object into an EJB IntervalOverride object and then perform an isOverlapping
     * test with the incoming DateScheduleItem obj.  We allow the SQL error and parm error to just
     * bubble up.
     *
     * @param otherItem The item to check for overlap against our self.
     * @return true if our schedule overlaps the other schedule, false otherwise.
     */
    public boolean doesItemOverlap(FnpDateScheduleItem otherItem)
    throws FnpDBErrorException, FnpInvalidParmException {
        
        IntervalOverride thisInterval = getAsIntervalOverride();
        // The other item runs the comparison with this item's override, so the check is symmetric
        // only if isOverlapping is.
        return otherItem.doesItemOverlap(thisInterval);
    }
    
    /**
     * Convert this object into an EJB IntervalOverride object and then perform an isOverlapping
     * test with the incoming IntervalOverride obj.  Any error is reported as a parm error.
     *
     * @param otherInterval The item to check for overlap against our self.
     * @return true if our schedule overlaps the interval specified, false otherwise.
     */
    public boolean doesItemOverlap(IntervalOverride otherInterval)
    throws FnpDBErrorException, FnpInvalidParmException {
        
        boolean fOverlaps = false;
        
        try {
            IntervalOverride thisInterval = getAsIntervalOverride();
            fOverlaps = ((Interval)thisInterval).isOverlapping( otherInterval );
            
        } catch (Exception e) {
            throw new FnpInvalidParmException(e.getMessage());
        }
        
        return fOverlaps;
    }
    
    /**
     * This method actually creates an IntervalOverride object with the same
     * value as this date-based schedule.  This IntervalOverride (transaction)
     * object is then used as a callout to determine if this date-based
     * schedule overlaps or not with the incoming object.
     *
     * The IntervalOverride object creation call we use in this method does NOT
     * write the object to the DB, it just creates it.
     *
     * @return A reference to the IntervalOverride obj that is the same as this DateScheduleItem.
     */
    public IntervalOverride getAsIntervalOverride()
    throws FnpDBErrorException, FnpInvalidParmException {
        return getAsIntervalOverride(false);  // default to don't persist in DB
    }
    
    /**
     * This method actually creates an IntervalOverride object with the same
     * value as this date-based schedule.  If the PersistInDB flag is true,
     * this IntervalOverride (transaction) object is written out to the DB.
     *
     * @param fPersistInDB If true, the IntervalOverride obj is written out to the DB.  Otherwise, it is not written.
     * @return A reference to the IntervalOverride obj that is the same as this DateScheduleItem.
     */
    public IntervalOverride getAsIntervalOverride(boolean fPersistInDB)
    throws FnpDBErrorException, FnpInvalidParmException {
        IntervalOverride intervalOverride;
        
        try {
            IntervalManager intervalMgr = EJBHomeHelper.getIntervalManager();
            
            // Each field is read in the calendar's own zone, so the stored values are wall-clock
            // times in that zone with no zone recorded. Seconds are dropped.
            intervalOverride = intervalMgr.createIntervalOverride( getUnits(),
                                                                   getPollingInterval(),
                                                                   beginDateTime_.get(Calendar.DATE),
                                                                   beginDateTime_.get(Calendar.MONTH) + 1, // month is zero based (0 - 11)
                                                                   beginDateTime_.get(Calendar.YEAR),
                                                                   beginDateTime_.get(Calendar.HOUR_OF_DAY),
                                                                   beginDateTime_.get(Calendar.MINUTE),
                                                                   endDateTime_.get(Calendar.DATE),
                                                                   endDateTime_.get(Calendar.MONTH) + 1, // month is zero based (0 - 11)
                                                                   endDateTime_.get(Calendar.YEAR),
                                                                   endDateTime_.get(Calendar.HOUR_OF_DAY),
                                                                   endDateTime_.get(Calendar.MINUTE),
                                                                   fPersistInDB
                                                                 );
        } catch (RemoteException e) {
            // Remote failures are reported as database errors; all other failures become parameter
            // errors carrying only the message.
            throw new FnpDBErrorException (e);
        } catch (Exception e) {
            throw new FnpInvalidParmException(e.getMessage());
        }
        
        return intervalOverride;
    }
}
