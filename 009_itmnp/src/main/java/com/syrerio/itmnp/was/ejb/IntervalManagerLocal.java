/*
 * Local view of the same interval session bean, for callers in the same JVM. It repeats every
 * IntervalManager method with the same signature but without RemoteException, and adds
 * getSessionContext.
 */
package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ContinuousInterval;
import com.syrerio.itmnp.was.value.DailyInterval;
import com.syrerio.itmnp.was.value.Interval;
import com.syrerio.itmnp.was.value.IntervalGroup;
import com.syrerio.itmnp.was.value.IntervalOverride;

import java.util.TreeSet;

public interface IntervalManagerLocal
extends javax.ejb.EJBLocalObject {
/**
 * As in the remote view, update is overloaded on Interval and IntervalGroup, so the static type of
 * the argument chooses the method.
 */
public Interval update(Interval data) ;
public void removeInterval(UUID id) ;
public IntervalGroup update(IntervalGroup data) ;
/**
 * Raw TreeSet; the element type is not declared here.
 */
public TreeSet getIntervalGroupNames() ;
public boolean Validate(Interval data, IntervalGroup igroupData) ;
public void removeIntervalGroup(String igroup) ;
public ContinuousInterval createContinuousInterval(int dateflag, float overrideRTmult, int startHour, int startMinute, int endHour, int endMinute, int duration, int repeat) ;
public ContinuousInterval createContinuousInterval(int dateflag, float overrideRTmult, int startHour, int startMinute, int endHour, int endMinute, int duration, int repeat,boolean isEnabled) ;
public DailyInterval createDailyInterval(int dateflag, float overrideRTmult, int start_hour, int start_minute, int end_hour, int end_minute,boolean[] daysFlag) ;
public DailyInterval createDailyInterval(int dateflag, float overrideRTmult, int start_hour, int start_minute, int end_hour, int end_minute,boolean[]daysFlag, boolean isEnabled) ;
public IntervalGroup getIntervalGroupByName(String name) ;
/**
 * Raw Vector; callers must cast its elements themselves.
 */
public java.util.Vector getAllIntervals() ;

/**
 * Only the local view exposes the container's SessionContext, and the remote interface has no
 * matching method.
 */
public javax.ejb.SessionContext getSessionContext() ;

/**
 * The date-based creator takes explicit year, month and day fields for both ends of the override.
 */
public IntervalOverride createIntervalOverride(int dateflag, float overrideRTmult, int start_year, int start_month, int start_day, int start_hour, int start_minute, int end_year, int end_month, int end_day, int end_hour, int end_minute) ;
public IntervalOverride createIntervalOverride(int dateflag, float overrideRTmult, int start_year, int start_month, int start_day, int start_hour, int start_minute, int end_year, int end_month, int end_day, int end_hour, int end_minute,boolean isEnabled) ;
public IntervalGroup createIntervalGroup(String name) ;
public Interval getIntervalByID(UUID itmnpID) ;
}
