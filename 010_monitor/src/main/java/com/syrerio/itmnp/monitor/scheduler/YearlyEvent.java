package com.syrerio.itmnp.monitor.scheduler;

import com.syrerio.itmnp.monitor.exception.InitializationException;

import java.util.Date;

/**
 * YearlyEvent
 * Contains the data elements for a yearly execution.
 *
 */
public class YearlyEvent extends Interval
{
	
	/**
	 * Constructs a new interval associated with this YearlyEvent.
	 * 
	 * @param Name The name of this YearlyEvent.
	 * @param DailyBeginTime A Date object representing the daily time at which to start this interval.
	 * @param DailyEndTime A Date object representing the daily time at which to stop this interval.
	 * @param Rate The rate at which to check for updates for this interval.
	 * @param StartDateAndTime The date and time at which this event starts; must not be null.
	 * @param StopDateAndTime The date and time at which this event stops; must not be null.
	 * @throws InitializationException If StartDateAndTime or StopDateAndTime is null.
	 */	
	public YearlyEvent(String Name, Date DailyBeginTime, Date DailyEndTime, Date Rate, Date StartDateAndTime, Date StopDateAndTime) throws InitializationException
	{
		super(Name, DailyBeginTime, DailyEndTime, Rate);
		// Both dates must be non-null; the daily times and rate are handed to Interval unchecked
		// here.
		if(StartDateAndTime != null && StopDateAndTime != null)
		{
			this.StartDateAndTime = StartDateAndTime;
			this.StopDateAndTime = StopDateAndTime;
		}
		else
		{
			String temp = new String("YearlyEvent created with invalid parameters."+
				"\n\tname: "+Name+
			    "\n\tDailyBeginTime: "+DailyBeginTime+
				"\n\tDailyEndTime: "+DailyEndTime+
				"\n\tRate: "+Rate+
			    "\n\tStartDateAndTime: "+StartDateAndTime+
				"\n\tStopDateAndTime: "+ StopDateAndTime);
			// The message goes to standard error as well as into the exception, so it appears even
			// if the caller swallows the exception.
			System.err.println(temp);
			throw new InitializationException(temp);
		}
	}

	
	public Date getStartDateAndTime()
	{
		return StartDateAndTime;
	}

	public void setStartDateAndTime(Date StartDate)
	{
		// The setters accept null, which the constructor would have refused.
		this.StartDateAndTime = StartDate;
	}

	public Date getStopDateAndTime()
	{
		return StopDateAndTime;
	}

	public void setStopDateAndTime(Date StopDate)
	{
		this.StopDateAndTime = StopDate;
	}

	private Date StartDateAndTime = null;
	private Date StopDateAndTime = null;
}
