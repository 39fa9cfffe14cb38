package com.syrerio.itmnp.monitor.scheduler;

import com.syrerio.itmnp.monitor.exception.InitializationException;

import java.util.Date;

/**
 * 
 * Class representing the basic interval for checking a device.
 *
 */
public abstract class Interval {

    private static final String COPYRIGHT =
        "Example Vendor Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

	/**
	 * Create an interval object. This object should be inherated from using 
	 * a derived class such as ContinuousWeeklyEvent.
	 * 
	 * @param name      user friendly name for the interval
	 * @param BeginTime the begin time of the interval, or the time of each day
	 * 				for a ContinuousWeeklyEvent
	 * @param EndTime   the end time of the interval
	 * @param Rate the user friendly definition of how often to poll the device(s) | devices
	 * 
	 */
	public Interval( String name, Date BeginTime, Date EndTime,  Date Rate ) throws InitializationException {
		// Rejects a null or empty name and any null time; the order of BeginTime and EndTime is
		// not compared.
		if( 
			(name == null) || (name.length() == 0l) || 
			(BeginTime == null) || (EndTime == null) ||
			(Rate == null)
		) {
			String temp =
				"Interval created with invalid parameters.\n\t" +
				"name: " + name + "\n\t" +
				"BeginTime: " + BeginTime + "\n\t" +
				"EndTime: " + EndTime + "\n\t" +
				"Rate: " + Rate;
			System.err.println( temp );
			throw new InitializationException( temp );
		}
		this.name = name;
		this.BeginTime = BeginTime;
		this.EndTime = EndTime;
		this.Rate = Rate;
	}


	/**
	 * Get the begin time of this interval
	 * @return time
	 */
	public Date getBeginTime() {
		return BeginTime;
	}

	/**
	 * Set the begin time for this interval
	 * @param BeginTime
	 */
	public void setBeginTime(Date BeginTime) {
		// Setters skip the constructor checks, so null can be stored after construction.
		this.BeginTime = BeginTime;
	}

	/**
	 * Get the end time for this interval
	 * @return  time
	 */
	public Date getEndTime() {
		return EndTime;
	}

	/**
	 * Set the end time for this interval
	 * @param EndTime
	 */
	public void setEndTime(Date EndTime) {
		this.EndTime = EndTime;
	}

	/**
	 * Get the name of this interval
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the name for this interval
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	public Date getRate() {
		return Rate;
	}

	/**
	 * Rate is held as a Date, not as a count or a duration value.
	 */
	public void setRate(Date Rate) {
		this.Rate = Rate;
	}

	/**
	 * Prefixes the runtime class name, so subclasses such as ContinuousWeeklyEvent show their own
	 * name.
	 */
	public String toString() {
		return 
			this.getClass().getName() + " " + 
			"name: " + name + " " +
			"BeginTime: " + BeginTime + " " +
			"EndTime: " + EndTime + " " +
			"Rate: " + Rate;
	}
	
	private String name = null;
	private Date BeginTime = null;
	private Date EndTime = null;
	private Date Rate = null;

}
