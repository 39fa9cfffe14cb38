package com.syrerio.itmnp.monitor.scheduler;

import com.syrerio.itmnp.monitor.exception.InitializationException;

import java.util.Calendar;
import java.util.Date;

/**
 *
 * Continuous event used for events that occur multiple times within a week.<br>
 * Example: <br>
 * Monday - Friday<br>
 * 12:00am - 11:30pm<br>
 *
 */
public class ContinuousWeeklyEvent extends Interval {

    private static final String COPYRIGHT =
        "Example Vendor Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

	private int startDay;
	private int stopDay;
	
	/**
	 * Create a continuous weekly event.<br>
	 * @param name		user friendly name for the event
	 * @param DailyBeginTime the time this even begins for each weekly statring day.
	 * @param DailyEndTime the time this event ends for each weekly ending day
	 * @param Rate    how often this event should execute
	 * @param startDay Java Calendar.DAY_OF_WEEK value. Possible values:
	 * 						Calendar.SUNDAY 
	 *						Calendar.MONDAY
	 *						Calendar.TUESDAY
	 *						Calendar.WEDNESDAY
	 *						Calendar.THURSDAY
	 *						Calendar.FRIDAY
	 *						Calendar.SATURDAY<br>
	 * @param stopDay another Java Calendar.DAY_OF_WEEK value.
	 *                      This should follow the startDay weekly
	 */
	public ContinuousWeeklyEvent(
		String name, Date DailyBeginTime, Date DailyEndTime, Date Rate, int startDay, int stopDay
	) throws InitializationException {
		// The base constructor runs first, so null or empty base arguments are reported before the
		// day values are checked.
		super( name, DailyBeginTime, DailyEndTime, Rate );
		// Both days must be one of the seven Calendar.DAY_OF_WEEK constants (SUNDAY 1 through
		// SATURDAY 7); the order of startDay and stopDay is not checked.
		if( ((startDay != Calendar.MONDAY) && 
		   (startDay != Calendar.TUESDAY) && 
		   (startDay != Calendar.WEDNESDAY) && 
		   (startDay != Calendar.THURSDAY) && 
		   (startDay != Calendar.FRIDAY) && 
		   (startDay != Calendar.SATURDAY) &&
		   (startDay != Calendar.SUNDAY)) ||
		   ((stopDay != Calendar.MONDAY) && 
		   (stopDay != Calendar.TUESDAY) && 
		   (stopDay != Calendar.WEDNESDAY) && 
		   (stopDay != Calendar.THURSDAY) && 
		   (stopDay != Calendar.FRIDAY) && 
		   (stopDay != Calendar.SATURDAY) && 
		   (stopDay != Calendar.SUNDAY))
		) {
			String temp =
				"ContinuousWeeklyEvent created with invalid parameters.\n\t" +
				"name: " + name + "\n\t" +
				"DailyBeginTime: " + DailyBeginTime + "\n\t" +
				"DailyEndTime: " + DailyEndTime + "\n\t" +
				"startDay: " + startDay + "\n\t" +
				"stopDay: " + stopDay;
			// The message goes to standard error as well as into the exception.
			System.err.println( temp );
			throw new InitializationException( temp );
		}
		this.startDay = startDay;
		this.stopDay = stopDay;
	}

	/**
	 * Get the day this weekly schedule begins
	 * @return day
	 */
	public int getStartDay() {
		return startDay;
	}

	/**
	 * Set the day this weekly event begins
	 * @param startDay Java Calendar.DAY_OF_WEEK value.
	 */
	public void setStartDay(int startDay) {
		// Unlike the constructor, the setters accept any int, so a value outside the Calendar day
		// constants can be stored.
		this.startDay = startDay;
	}

	/**
	 * Get the day this weekly event ends.
	 * @return day
	 */
	public int getStopDay() {
		return stopDay;
	}

	/**
	 * Set the day this weekly event ends.
	 * @param stopDay
	 */
	public void setStopDay(int stopDay) {
		this.stopDay = stopDay;
	}

}
