package com.syrerio.itmnp.monitor.scheduler;

import com.syrerio.itmnp.monitor.exception.InitializationException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
* Interval that occurs only on selected days of the week.
*/
public class SparseWeeklyEvent extends Interval {
    private static final String COPYRIGHT = 
    "Acme Confidential - OCO Source Materials\n" +
    "5698-FNP (C) Copyright Acme Corp. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" +
    "deposited with the U.S. Copyright Office.\n";

    /**
     * SparseWeeklyEvent constructor.
     * Creates a SparseWeeklyEvent with the given parameters.
     * @param name Name of the event.
     * @param DailyBeginTime The time of day as represented by a Date object that the event starts.
     * @param DailyEndTime The time of day as represented by a Date object that the event stops.
     * @param Rate The amount of time to wait between gathering data for the period.
     * @param days An ArrayList of Integer objects representing the days of the week for the event to occur.
     * @exception InitializationException Exception raised if days is null or empty
     */
    public SparseWeeklyEvent(String name, Date DailyBeginTime, Date DailyEndTime, Date Rate,
                             ArrayList days) throws InitializationException {
    super( name,  DailyBeginTime,  DailyEndTime,  Rate);
    // A null or empty list is rejected, so the event always has at least one day when it is
    // constructed.
    if( (days != null) && !days.isEmpty()) {
       // The caller's list is kept as passed, not copied, so later changes through either
       // reference, including addDay, are seen by both.
       this.days = days;
    }
    else {
        String temp = "SparseWeeklyEvent created with invalid parameters."+
                      "\n\tname: "+name+
                      "\n\tDailyBeginTime: "+DailyBeginTime+
                      "\n\tDailyEndTime: "+DailyEndTime+
                      "\n\tRate: "+Rate+
                      "\n\tdays: "+days;
        // The message is written to stderr as well as carried in the exception.
        System.err.println(temp);
        throw new InitializationException(temp);
    }
    }
    
    /**
     * Adds an integer representing the week day to the SparseWeeklyEvent.
     * @param day int representing the day of week for the event.
     */
    public void addDay( int day) {
        // The day is appended without a range or duplicate check.
        days.add( new Integer(day));
    }
    
    /**
     * @return iterator containing all the days of periods which the SparseWeeklyEvent will be run.
     */
    public Iterator getDays() {
        // The iterator runs over the live list; calling addDay while iterating makes the next call
        // on the iterator throw ConcurrentModificationException.
        return days.iterator();
    }

    /**
     * Private member variable that contains an array of integers representing
     * which days of the week the SparseWeeklyEvent is executed.
     */
    private ArrayList days = null;
}
