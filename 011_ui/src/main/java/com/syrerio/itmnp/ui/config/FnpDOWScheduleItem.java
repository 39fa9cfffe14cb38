package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpEndTimePrecedesBeginException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.exceptions.FnpPollingIntervalTooLongException;
import com.syrerio.itmnp.was.ejb.IntervalManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.value.ContinuousInterval;
import com.syrerio.itmnp.was.value.DailyInterval;
import com.syrerio.itmnp.was.value.Interval;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A "day of week" schedule item: a span of time over days of the week, together with
 * the polling interval that applies during that span.
 */
public class FnpDOWScheduleItem implements Serializable {
	
	private static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Acme Widgets\n" +
    "5698-FNP\n" + 
    "(C) Copyright Acme Widgets Inc. 2004.  All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Widgets Inc.\n\n";
    
	protected final boolean fIsContinuous_; 
	protected final FnpDayOfWeek beginDayOfWeek_;
	protected final FnpDayOfWeek endDayOfWeek_;
	protected final int beginHour_;
	protected final int beginMinute_;
	protected final int beginSecond_;
	protected final int endHour_;
	protected final int endMinute_;
	protected final int endSecond_;
	protected final int pollingInterval_; 
	protected final int units_;
	
	/**
	 * Parm constants, used in exception to tell exactly which got the bad value passed in 
	 */
	public static final int BEGIN_HOUR_ = 1;
	public static final int BEGIN_MINUTE_ = 2;
	public static final int BEGIN_SECOND_ = 3;
	public static final int END_HOUR_ = 4;
	public static final int END_MINUTE_ = 5;
	public static final int END_SECOND_ = 6; 
	public static final int INTERVAL_ = 7; 
	public static final int BEGIN_DOW_ = 8; 
	public static final int END_DOW_ = 9; 
		
	/**
	 * Constructs a schedule item. Throws an exception if the specified
	 * scheduleItem's end time is chronologically prior to its start time
	 * OR if the polling interval is longer than the length of time between beginning time and ending time 
	 * 
	 * @param beginDayOfWeek The starting day of the week for the schedule item
	 * @param endDayOfWeek The stoping day of the week for the schedule item
	 * @param beginHour The begin hour (0-23)
	 * @param beginMinute The begin minute (0-59)
	 * @param beginSecond The begin second (0-59)
	 * @param endHour The end hour (0-23)
	 * @param endMinute The end minute (0-59)
	 * @param endSecond The end second (0-59)
	 * @param fIsContinuous true if the schedule item is continuous
	 * @param pollingInterval The length of the polling interval   
	 * @param units The units constant describing what units the pollingInterval is denominated in
	 */
	public FnpDOWScheduleItem(	FnpDayOfWeek beginDayOfWeek,
								FnpDayOfWeek endDayOfWeek, 
								int beginHour, 
								int beginMinute, 
								int beginSecond, 
								int endHour, 
								int endMinute, 
								int endSecond, 
								boolean fIsContinuous, 
								int pollingInterval, 
								int units ) throws	FnpInvalidParmException, 
													FnpEndTimePrecedesBeginException, 
													FnpPollingIntervalTooLongException {

		// A non-continuous item whose end day immediately precedes its begin day wraps around
		// the whole week, so it is stored as Sunday through Saturday.
		if (!fIsContinuous && (getDayOfWeekIndex(endDayOfWeek) + 1 == getDayOfWeekIndex(beginDayOfWeek))) {
			// E.g. begin TUESDAY (index 2) and end MONDAY (index 1) cover all seven days. SATURDAY
			// to SUNDAY is not caught here, since 0 + 1 is never 6; getDayList handles that wrap
			// instead.
			this.beginDayOfWeek_ = DAYS_OF_THE_WEEK_[0];
			this.endDayOfWeek_ = DAYS_OF_THE_WEEK_[DAYS_OF_THE_WEEK_.length - 1];
		} else {
			// Cache out passed values
			this.beginDayOfWeek_ = beginDayOfWeek;
			this.endDayOfWeek_ = endDayOfWeek;
		}

		this.beginHour_ = beginHour;
		this.beginMinute_ = beginMinute;
		this.beginSecond_ = beginSecond;
		this.endHour_ = endHour;
		this.endMinute_ = endMinute;
		this.endSecond_ = endSecond;
		this.fIsContinuous_ = fIsContinuous;
		this.pollingInterval_ = pollingInterval;
		this.units_ = units;
				
		// Validate values passed in, throws exception when some aren't valid 	 
		validate();
		
	} // end constructor
	
	
	/**
	 * Constructs a schedule item. Throws an exception if the specified
	 * scheduleItem's end time is chronologically prior to its start time
	 * OR if the polling interval is longer than the length of time between beginning time and ending time 
	 * 
	 * @param beginDayOfWeek The starting day of the week for the schedule item
	 * @param endDayOfWeek The stoping day of the week for the schedule item
	 * @param beginTimestamp The begin time (only hour, minute and second are used)
	 * @param endTimestamp The end time (only hour, minute and second are used)
	 * @param fIsContinuous true if the schedule item is continuous
	 * @param pollingInterval The length of the polling interval   
	 * @param units The units constant describing what units the pollingInterval is denominated in
	 */
	public FnpDOWScheduleItem(	FnpDayOfWeek beginDayOfWeek,
								FnpDayOfWeek endDayOfWeek, 
								GregorianCalendar beginTimestamp, 
								GregorianCalendar endTimestamp, 
								boolean fIsContinuous, 
								int pollingInterval, 
								int units ) throws	FnpInvalidParmException, 
													FnpEndTimePrecedesBeginException, 
													FnpPollingIntervalTooLongException {
		// Only HOUR_OF_DAY, MINUTE and SECOND are read, so the date part and the time zone of each
		// timestamp do not matter; a null timestamp fails here before any check runs.
		this(	beginDayOfWeek,
				endDayOfWeek, 
				beginTimestamp.get(Calendar.HOUR_OF_DAY), 
				beginTimestamp.get(Calendar.MINUTE), 
				beginTimestamp.get(Calendar.SECOND), 
				endTimestamp.get(Calendar.HOUR_OF_DAY), 
				endTimestamp.get(Calendar.MINUTE), 
				endTimestamp.get(Calendar.SECOND), 
				fIsContinuous, 
				pollingInterval, 
				units );
	}  // end constructor
	
	
	protected static final FnpDayOfWeek[] DAYS_OF_THE_WEEK_ = {
		FnpDayOfWeek.SUNDAY, 
		FnpDayOfWeek.MONDAY,
		FnpDayOfWeek.TUESDAY,
		FnpDayOfWeek.WEDNESDAY,
		FnpDayOfWeek.THURSDAY,
		FnpDayOfWeek.FRIDAY,
		FnpDayOfWeek.SATURDAY
	};

	/**
	 * Get the index of one of the day of the week constants found in java.util.Calendar 
	 */
	public static int getJavaCalendarDayOfWeekNdx(FnpDayOfWeek dayToFind) {
		// Calendar numbers days from SUNDAY=1 to SATURDAY=7, one above the index in
		// DAYS_OF_THE_WEEK_; e.g. TUESDAY is index 2 and Calendar day 3. An unknown day gives -1 +
		// 1 = 0, which is no Calendar day.
		return getDayOfWeekIndex(dayToFind) + 1;	
	}

	
	/**
	 * Returns the index of the given DayOfWeek constant within the DAYS_OF_THE_WEEK_ list of constants 
	 *  
	 * @param dayToFind A day of the week constant
	 * @return An index into DAYS_OF_THE_WEEK_, or -1 if not found
	 */
	public static int getDayOfWeekIndex(FnpDayOfWeek dayToFind) {
		int dayOfWeekIndex = -1;
		for (int i=0; i < NUM_DAYS_IN_WEEK_; i++) {
			if (DAYS_OF_THE_WEEK_[i].equals(dayToFind)) {
				dayOfWeekIndex = i;
				break;
			}  
		}
		return dayOfWeekIndex;
	}
	
	
	
	protected static final int NUM_DAYS_IN_WEEK_ = 7;

	
	/**
	 * Get the first day of the week (Sunday=0) that is "checked". Assumes the checked days
	 * form one contiguous run of days.
	 * 
	 * @param dayList The bit-map going from 0 to 6 (SUNDAY=0)
	 * @return The begin DayOfWeek constant, or null if no day is checked
	 */
	public static FnpDayOfWeek getBegDOW(boolean[] dayList) {
		FnpDayOfWeek begDOW = null;
		for (int i=1; i < NUM_DAYS_IN_WEEK_; i++) {
			// Search for a pattern the follows the pattern of (false, true).
			// In that case, then the true is the beginning day
			if ( ! dayList[i-1]  &&   dayList[i] ) {
				begDOW = DAYS_OF_THE_WEEK_[i];
				break;
			}
		}
		// Reached when no false-to-true step exists: the run starts at Sunday, or every day is
		// checked. An all-false list leaves the result null.
		if ((begDOW == null) && dayList[0]) {	// Catch case {true, true, true, false, false, false, false}
			begDOW = DAYS_OF_THE_WEEK_[0];
		}
		return begDOW;
	}
	
		
	/**
	 * Get the last day of the week (Sunday=0) that is "checked". Assumes the checked days
	 * form one contiguous run of days.
	 * 
	 * @param dayList The bit-map going from 0 to 6 (SUNDAY=0)
	 * @return The end DayOfWeek constant, or null if no day is checked
	 */
	public static FnpDayOfWeek getEndDOW(boolean[] dayList) {
		FnpDayOfWeek endDOW = null;
		int endNdx = NUM_DAYS_IN_WEEK_ - 1;
		for (int i=0; i < endNdx; i++) {
			// The first true-to-false step marks the end, so for Friday to Monday this returns
			// Monday. The list must hold at least seven entries or this throws
			// ArrayIndexOutOfBoundsException.
			if (dayList[i] && !dayList[i+1]) {
				endDOW = DAYS_OF_THE_WEEK_[i];
				break;
			}  
		}
		// No true-to-false step means the run reaches Saturday, or every day is checked; an
		// all-false list returns null, which validate() reports as END_DOW_.
		if ((endDOW == null) && dayList[endNdx]) {
			endDOW = DAYS_OF_THE_WEEK_[endNdx];
		}
		return endDOW;
	}
	
	
	/**
	 * Constructs a day-of-week schedule item from a DailyInterval. Throws an exception if the specified
	 * scheduleItem's end time is chronologically prior to its start time
	 *
	 * @param dailyInterval The DailyInterval to instantiate this DOWScheduleItem from 
	 */
	public FnpDOWScheduleItem(DailyInterval dailyInterval) throws	FnpInvalidParmException, 
												FnpEndTimePrecedesBeginException,
												FnpPollingIntervalTooLongException {													
		// Derive the begDOW and endDOW from the Daily Interval's day of week data
		boolean[] dayList = dailyInterval.getDaysOfWeek();
		// An empty day list gives null for both days, so validate() throws with BEGIN_DOW_ rather
		// than failing here.
		this.beginDayOfWeek_ = getBegDOW(dayList);
		this.endDayOfWeek_ = getEndDOW(dayList); 

		this.beginHour_ = dailyInterval.getStartHH();
		this.beginMinute_ = dailyInterval.getStartMM();
		this.beginSecond_ = dailyInterval.getStartSS();
		this.endHour_ = dailyInterval.getStopHH();
		this.endMinute_ = dailyInterval.getStopMM();
		this.endSecond_ = dailyInterval.getStopSS();
		
		this.fIsContinuous_ = false;
		// The rate is cast to int, so any fraction is cut off; a rate below 1 becomes 0 and
		// validate() rejects it as INTERVAL_.
		this.pollingInterval_ = (int)dailyInterval.getRate();
		this.units_ = dailyInterval.getUnits();

		// Validate values passed in, throws exception when some aren't valid 	 
		validate();
	} // end constructor
	
	
	/**
	 * Constructs a day-of-week schedule item from a ContinuousInterval. Throws an exception if the specified
	 * scheduleItem's end time is chronologically prior to its start time
	 *
	 * @param continuousInterval The ContinuousInterval to instantiate this DOWScheduleItem from 
	 */
	public FnpDOWScheduleItem(ContinuousInterval continuousInterval) throws	FnpInvalidParmException, 
																FnpEndTimePrecedesBeginException,
																FnpPollingIntervalTooLongException {
		// The start and stop days index DAYS_OF_THE_WEEK_ directly, so they must be 0 (Sunday) to
		// 6; any other value throws ArrayIndexOutOfBoundsException before validation runs.
		this.beginDayOfWeek_ = DAYS_OF_THE_WEEK_[continuousInterval.getStartDay()];
		this.endDayOfWeek_ = DAYS_OF_THE_WEEK_[continuousInterval.getStopDay()];		
		
		this.beginHour_ = continuousInterval.getStartHH();
		this.beginMinute_ = continuousInterval.getStartMM();
		this.beginSecond_ = continuousInterval.getStartSS();
		this.endHour_ = continuousInterval.getStopHH();
		this.endMinute_ = continuousInterval.getStopMM();
		this.endSecond_ = continuousInterval.getStopSS();
		
		this.fIsContinuous_ = true;
		this.pollingInterval_ = (int)continuousInterval.getRate();
		this.units_ = continuousInterval.getUnits();

		// Validate values passed in, throws exception when some aren't valid 	 
		validate();
	} // end constructor


	/**
	 * Makes sure times/polling interval value make sense
	 */
	protected void validateTimes() throws	FnpEndTimePrecedesBeginException,
											FnpPollingIntervalTooLongException {
		int longestTimespan =  getLongestTimespan();
		// For a daily item, an end time earlier than the begin time gives a negative span; a
		// continuous item has already been wrapped forward a week and is never negative here.
		if ( longestTimespan < 0 ) {
			throw new FnpEndTimePrecedesBeginException();
		} 
		int pollingIntervalSeconds = getPollingIntervalSeconds(getPollingInterval(), getUnits());   
		// Unknown units give -1 seconds, which always passes this check.
		if (pollingIntervalSeconds > longestTimespan ) {
			throw new FnpPollingIntervalTooLongException();
		}
	}
	
	/** 
	 * Checks the validity of the values passed into this object 
	 */
	private void validate() throws	FnpInvalidParmException, 
									FnpEndTimePrecedesBeginException,
									FnpPollingIntervalTooLongException {
		boolean fIsValid = false;
		int invalidParmID = 0;
		if (this.beginHour_ >= 0 && this.beginHour_ <= 23) {
			if (this.beginMinute_ >= 0 && this.beginMinute_ <= 59) {
				if (this.beginSecond_ >= 0 && this.beginSecond_ <= 59) {
					if (this.endHour_ >= 0 && this.endHour_ <= 23) {
						if (this.endMinute_ >= 0 && this.endMinute_ <= 59) {
							if (this.endSecond_ >= 0 && this.endSecond_ <= 59) {
								// The fields are checked in the order they are declared, and only
								// the first bad one is reported. Day nulls are checked only once
								// all time fields are in range.
								if (this.pollingInterval_ <= 0) {
									invalidParmID = INTERVAL_;
								} else if (this.beginDayOfWeek_ == null) {
									invalidParmID = BEGIN_DOW_;
								} else if (this.endDayOfWeek_ == null) {
									invalidParmID = END_DOW_;
								} else {
									fIsValid = true;
								}
							} else {
								invalidParmID = END_SECOND_;							
							} 
						} else {
							invalidParmID = END_MINUTE_;							
						}  
					} else {
						invalidParmID = END_HOUR_;							
					} 
				} else {
					invalidParmID = BEGIN_SECOND_;							
				}
			} else {
				invalidParmID = BEGIN_MINUTE_;							
			}
		} else {
			invalidParmID = BEGIN_HOUR_;							
		} 
		if (!fIsValid) {
			throw new FnpInvalidParmException("Invalid Parameter",invalidParmID);
		}
		validateTimes();
	} // end validate
	
	
	
	/**
	 * Does this item represent a time span that overlaps with another schedule item?
	 * 
	 * @param otherItem The other schedule item to check
	 * @return boolean true if the other item overlaps
	 * @exception FnpDBErrorException thrown when the interval manager cannot be reached
	 * @exception FnpInvalidParmException thrown when the intervals cannot be built or compared
	 */
	public boolean doesItemOverlap(FnpDOWScheduleItem otherItem) throws	FnpDBErrorException, 
																FnpInvalidParmException {
		Interval thisInterval = this.getAsInterval();
		// The comparison runs from the other item's side, so both items build an Interval, and
		// each build can reach the interval manager.
		return otherItem.doesItemOverlap(thisInterval);
	} // end doesItemOverlap()									
	
	
	/**
	 * Does this item represent a time span that overlaps with another schedule item (represented as an Interval 
	 * rather than a FnpDOWScheduleItem)? 
	 * 
	 * @param otherInterval The other schedule item (as an Interval) to check
	 * @return boolean true if the other item overlaps with this one 
	 * @exception FnpInvalidParmException thrown when this method is unable to execute successfully
	 */
	public boolean doesItemOverlap(Interval otherInterval) throws	FnpDBErrorException, 
																FnpInvalidParmException {
		try {
			Interval thisInterval = this.getAsInterval();
			return thisInterval.isOverlapping(otherInterval);
		} catch (Exception e) {
			throw new FnpInvalidParmException(e.getMessage());
		}
	} // end doesItemOverlap()
	
	
	
	
	/**
	* Returns the begin day-of-week of this schedule item.
	*
	* @return The begin day-of-week, as a DayOfWeek constant
	*/
	public FnpDayOfWeek getBeginDayOfWeek() {
		return this.beginDayOfWeek_;
	}
	
	
	public int getBeginHour() {
		return this.beginHour_;
	}
	public int getBeginMinute() {
		return this.beginMinute_;
	}
	public int getBeginSecond() {
		return this.beginSecond_;
	}
	
	public FnpDayOfWeek getEndDayOfWeek() {
		return this.endDayOfWeek_;
	}
	
	public int getEndHour() {
		return this.endHour_;
	}
	public int getEndMinute() {
		return this.endMinute_;
	}
	public int getEndSecond() {
		return this.endSecond_;
	}

	
	/**
	* Is this schedule item a continuous item?
	*
	* @return boolean true if the schedule item is continuous, false otherwise
	*/
	public boolean isContinuous() {
		return this.fIsContinuous_;
	}
	
	
	/**
	 * Returns the polling-interval length for the datarange represented by this item.
	 * 
	 * @return The polling-interval length for this datarange
	 */
	public int getPollingInterval() {
		return this.pollingInterval_;
	}
	

	/**
	 * Infer the polling interval length in units of seconds, based on its units and value. 
	 *
	 * @return int the polling interval length, or -1 for unknown units
 	 */
	public static int getPollingIntervalSeconds(int pollingInterval, int units) {
		int intervalSeconds = -1;
		switch (units) {
			case 1 : {	// milliseconds
				// Round down to the nearest second
				intervalSeconds = (int)(((double)pollingInterval / 1000.0));
				break;
			}
			case 2 :	// seconds
				intervalSeconds = pollingInterval; 
				break;
			case 4 : {	// minutes
				intervalSeconds = (int)(((double)pollingInterval * 60.0));
				break;
			}
			case 8 : {	// hours
				intervalSeconds = (int)(((double)pollingInterval * 60.0 * 60.0));
				break;
			}
			case 16 : {	// days
				// Computing in double avoids int overflow, but the result is cast back to int;
				// e.g. 30000 days is 2,592,000,000 s, which is more than int allows and narrows to
				// Integer.MAX_VALUE.
				intervalSeconds = (int)(((double)pollingInterval * 24.0 * 60.0 * 60.0));
				break;
			}
			default : break;	// Unknown units
		} 
		return intervalSeconds;
	}
	

	/**
	 * Returns an absolute Gregorian Calendar representation for the given day of the week
	 * in the current week, and the specified hours, minutes, and seconds. 
	 *
	 * @return GregorianCalendar The actual pit (PIT = Point In Time)
 	 */
	public static GregorianCalendar getTimestampForDayOfWeek(FnpDayOfWeek dayOfWeek, int hours, int minutes, int seconds) {
		int dayOfWeekNdx = getJavaCalendarDayOfWeekNdx(dayOfWeek);	
		// Move from today to the requested day of the current week
		GregorianCalendar timestamp = new GregorianCalendar();
		// The date moves inside the current Calendar week. E.g. on a Wednesday (Calendar day 4),
		// asking for Monday (2) gives a delta of -2. Milliseconds keep their current value.
		int dayOfWeekDelta =  dayOfWeekNdx - timestamp.get(Calendar.DAY_OF_WEEK);
		timestamp.add(Calendar.DAY_OF_WEEK, dayOfWeekDelta);
		timestamp.set(Calendar.HOUR_OF_DAY, hours);
		timestamp.set(Calendar.MINUTE, minutes);
		timestamp.set(Calendar.SECOND, seconds);
		return timestamp;
	}
		
	/**
	 * Returns the longest possible amount of time, in seconds,  between this scheduleitem's beginning time and ending time.
	 * 
	 * @return the longst possible amount of time, in seconds,  between this scheduleitem's beginning time and ending time.
	 */
	public int getLongestTimespan() {
		GregorianCalendar beginTime = getTimestampForDayOfWeek(this.getBeginDayOfWeek(), this.getBeginHour(), this.getBeginMinute(), this.getBeginSecond());
		GregorianCalendar endTime = null;
		if (this.isContinuous()) {
			endTime = getTimestampForDayOfWeek(this.getEndDayOfWeek(), this.getEndHour(), this.getEndMinute(), this.getEndSecond());
			// A continuous span that ends earlier in the week, e.g. Friday to Monday, is moved a
			// week forward so the span comes out positive.
			if (endTime.before(beginTime)) {
				endTime.add(Calendar.DAY_OF_WEEK, 7);
			}
		} else {
			// A daily item is measured within one day, the begin day, so only the times of day
			// count and the end day is ignored.
			endTime = getTimestampForDayOfWeek(this.getBeginDayOfWeek(), this.getEndHour(), this.getEndMinute(), this.getEndSecond());
		}
		// The span is in whole seconds; any daylight-saving change inside the current week shifts
		// the result by the size of that change.
		int timespan = (int)((endTime.getTime().getTime() / 1000) - (beginTime.getTime().getTime() / 1000));
		return timespan;
	}


	/**
	 * Returns the units of the polling interval for this item.
	 * 
	 * @return The polling-interval units for this datarange
	 */
	public int getUnits() {
		return this.units_;
	}
	
	/**
	 * Returns the EJB Interval representation of this data item, without persisting it.
	 *
	 * @exception FnpDBErrorException Thrown when the interval manager cannot be reached.
	 * @exception FnpInvalidParmException Thrown when the interval cannot be created.
	 */
	public Interval getAsInterval() throws FnpDBErrorException, FnpInvalidParmException {
		return getAsInterval(false);
	}
								
	/**
	 * Returns the EJB Interval representation of this data item. 
	 * @param fPersistInDB Whether or not to actually persist the interval in the DB (this parm is true if saving, false if overlap checking only)  
	 * @exception FnpDBErrorException Thrown when the interval manager cannot be reached.
	 * @exception FnpInvalidParmException Thrown when the interval cannot be created.
	 */
	public Interval getAsInterval(boolean fPersistInDB) throws FnpDBErrorException, FnpInvalidParmException {	 
		try {
			IntervalManager intervalMgr = EJBHomeHelper.getIntervalManager();
			Interval interval = null;
			if (this.isContinuous()) {
				// Seconds are not passed to the interval manager, so begin and end seconds are
				// lost in the Interval.
				interval = intervalMgr.createContinuousInterval(this.getUnits(),
																this.getPollingInterval(),
																getDayOfWeekIndex(this.getBeginDayOfWeek()),
																this.beginHour_,
																this.beginMinute_,
																getDayOfWeekIndex(this.getEndDayOfWeek()),
																this.endHour_,
																this.endMinute_,
																fPersistInDB);
			} else {
				interval = intervalMgr.createDailyInterval(	this.getUnits(),
															this.getPollingInterval(), 
															this.beginHour_, 
															this.beginMinute_, 
															this.endHour_, 
															this.endMinute_, 
															getDayList(getBeginDayOfWeek(), getEndDayOfWeek()),
															fPersistInDB);
			}
			return interval;
		} catch (RemoteException e) {
			throw new FnpDBErrorException(e);
		} catch (Exception e) {
			throw new FnpInvalidParmException(e.getMessage());
		}
	} // end getAsInterval()
	
	
	/**
	 * Create the day-list expressed as a boolean array,where each slot position corresponds to 
	 * a day where true means the day in that position is represented  
	 * 
	 * @param beginDayOfWeek The first day of the range
	 * @param endDayOfWeek The last day of the range (may wrap past Saturday)
	 */
	public static boolean[] getDayList(FnpDayOfWeek beginDayOfWeek, FnpDayOfWeek endDayOfWeek) {
		boolean[] dayList = new boolean[NUM_DAYS_IN_WEEK_];
		int beginDayIndex = -1;
		int endDayIndex = -1;
		boolean fDayIncluded = false;
		int currDayIndex;
		for (currDayIndex = 0; currDayIndex < NUM_DAYS_IN_WEEK_; currDayIndex++) {
			// Days are compared by reference (==), not equals(). The end day is matched after its
			// own slot is set, so the end day is included, and a begin day equal to the end day
			// gives exactly that one day.
			if (DAYS_OF_THE_WEEK_[currDayIndex] == beginDayOfWeek) {
				beginDayIndex = currDayIndex;
				fDayIncluded = true;
			}
			dayList[currDayIndex] = fDayIncluded;
			if (DAYS_OF_THE_WEEK_[currDayIndex] == endDayOfWeek) {
				endDayIndex = currDayIndex;
				fDayIncluded = false;
			}
		}
		// Range wraps past Saturday: also include Sunday up to the end day
		if (endDayIndex < beginDayIndex) {
			for (currDayIndex = 0; currDayIndex <= endDayIndex; currDayIndex++) {
				dayList[currDayIndex] = true;
			}
		}
		return dayList;
	} // end getDayList()


} // end class FnpDOWScheduleItem
