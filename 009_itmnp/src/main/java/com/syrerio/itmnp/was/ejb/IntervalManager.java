/*
 * Declares the remote view of an interval session EJB: clients get it from
 * IntervalManagerHome.create() and call these methods over RMI, so each method can throw
 * RemoteException. It covers creating continuous, daily and override intervals, saving and
 * removing intervals and named interval groups, listing group names, and looking up intervals by
 * ID and groups by name. Each create method comes as a pair, and the second form adds an isEnabled
 * flag.
 */
package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ContinuousInterval;
import com.syrerio.itmnp.was.value.DailyInterval;
import com.syrerio.itmnp.was.value.Interval;
import com.syrerio.itmnp.was.value.IntervalGroup;
import com.syrerio.itmnp.was.value.IntervalOverride;

import java.util.TreeSet;

public interface IntervalManager
extends javax.ejb.EJBObject {
/**
 * The updated Interval is returned to the caller rather than changing the argument in place, so
 * callers should keep the return value.
 */
public Interval update(Interval data)
throws java.rmi.RemoteException;
public void removeInterval(UUID id)
throws java.rmi.RemoteException;
/**
 * Overloads update by argument type, and Java picks the overload at compile time from the static
 * type of the argument.
 */
public IntervalGroup update(IntervalGroup data)
throws java.rmi.RemoteException;
/**
 * Returns a raw TreeSet whose element type the signature does not fix.
 */
public TreeSet getIntervalGroupNames()
throws java.rmi.RemoteException;
public boolean Validate(Interval data, IntervalGroup igroupData)
    throws java.rmi.RemoteException;
public void removeIntervalGroup(String igroup)
    throws java.rmi.RemoteException;
public ContinuousInterval createContinuousInterval(int dateflag, float overrideRTmult, int startHour, int startMinute, int endHour, int endMinute, int duration, int repeat) throws java.rmi.RemoteException ;
public ContinuousInterval createContinuousInterval(int dateflag, float overrideRTmult, int startHour, int startMinute, int endHour, int endMinute, int duration, int repeat,boolean isEnabled) throws java.rmi.RemoteException ;
public DailyInterval createDailyInterval(int dateflag, float overrideRTmult, int start_hour, int start_minute, int end_hour, int end_minute,boolean[] daysFlag) throws java.rmi.RemoteException ;
public DailyInterval createDailyInterval(int dateflag, float overrideRTmult, int start_hour, int start_minute, int end_hour, int end_minute,boolean[]daysFlag, boolean isEnabled) throws java.rmi.RemoteException ;
public IntervalGroup getIntervalGroupByName(String name) throws java.rmi.RemoteException ;
public java.util.Vector getAllIntervals() throws java.rmi.RemoteException ;
/**
 * Unlike the continuous and daily creators, which take only hour and minute, this one takes start
 * and end as separate year, month, day, hour and minute ints.
 */
public IntervalOverride createIntervalOverride(int dateflag, float overrideRTmult, int start_year, int start_month, int start_day, int start_hour, int start_minute, int end_year, int end_month, int end_day, int end_hour, int end_minute) throws java.rmi.RemoteException ;
public IntervalOverride createIntervalOverride(int dateflag, float overrideRTmult, int start_year, int start_month, int start_day, int start_hour, int start_minute, int end_year, int end_month, int end_day, int end_hour, int end_minute,boolean isEnabled) throws java.rmi.RemoteException ;
public IntervalGroup createIntervalGroup(String name) throws java.rmi.RemoteException ;
public Interval getIntervalByID(UUID itmnpID) throws java.rmi.RemoteException ;
}
