package com.syrerio.itmnp.monitor.collection;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.data.BaseData;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.itmnp.monitor.scheduler.ContinuousWeeklyEvent;
import com.syrerio.itmnp.monitor.scheduler.Interval;
import com.syrerio.itmnp.monitor.scheduler.SparseWeeklyEvent;
import com.syrerio.itmnp.monitor.scheduler.YearlyEvent;
import com.syrerio.itmnp.monitor.target.BaseTarget;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Contains basic collection behavior for collection types
 */
public abstract class BaseCollection implements Runnable {

	//--------------------------- Constructors ----------------------------

	/***
	 * Collection Constructor
	 * 
	 * @param	name		name of the collection
	 * @param	DB_CollectionID	database id of the collection
	 * @param	enabled		is this collection enabled at startup?
	 * @param	realtime		is this collection "real time"?
	 * @param	realTimeRequestID	if realtime, request id for the real time request
	 */
	protected BaseCollection(String name, String DB_CollectionID, boolean enabled, boolean realtime, String realTimeRequestID) throws InitializationException {
		// Validation fails when name or DB_CollectionID is null or empty, or when realtime is set
		// without a non-empty request id. The error is logged and thrown before any field is
		// assigned.
		final String methName = "BaseCollection";
		LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
		if (name == null || name.length() == 0 || 
			DB_CollectionID == null || DB_CollectionID.length() == 0 ||
			(realtime && (realTimeRequestID == null || realTimeRequestID.length() == 0)) ) {
			final String err = new StringBuffer().append("Problem creating ").append(this.getClass().getName()).append(
				"\n\tName: ").append(name).append(
				"\n\tDB_CollectionID: ").append(DB_CollectionID).append(
				"\n\tenabled: ").append(enabled).append(
			    "\n\tRealTimeRequestID: ").append(realTimeRequestID).toString();
			final InitializationException ie = new InitializationException(err);
			LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName,ie, err);
			throw(ie);
		}
		this.name = name;
		this.DB_CollectionID = DB_CollectionID;
		this.enabled = enabled;
		this.realtime = realtime;
		this.realTimeRequestID = realTimeRequestID;
		LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
	}

	//------------------------------- Accessors ----------------------------------

	/**
	 * set the name of this collection
	 * 
	 * @param	name	name of this collection
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * get the name of this collection
	 * 
	 * @return	name of this collection
	 */
	public String getName() {
		return(name);
	}

	/**
	 * enable/disable this collection
	 * It is the caller's responsibility to suspend/resume the collection so it will be sampled
	 * 
	 * @param	enabled		T/F
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * is this collection enabled
	 * 
	 * @return	T/F
	 */
	public boolean getEnabled() {
		return(enabled);
	}

	/**
	 * set the DB ID for this collection
	 * 
	 * @param	DB_CollectionID		DB ID for this collection
	 */
	public void setDB_CollectionID(String DB_CollectionID) {
		this.DB_CollectionID = DB_CollectionID;
	}

	/**
	 * get DB ID for this collection
	 * 
	 * @return	id	DB ID for this collection
	 */
	public String getDB_CollectionID() {
		return(DB_CollectionID);
	}

	/**
	 * is event forwarding enabled for this collection
	 * 
	 * @return	T/F
	 */
	public boolean isEventForwardingEnabled() {
		return(eventForwarding);
	}
		
	/**
	 * add a destination for event forwarding
	 * 
	 * @param	eventFwdDest	destination to forward events to
	 */
	public void addEventFwdDest(EventForwardingDestination eventFwdDest) {
		// The list is created on the first add, so getEventFwdDest returns null rather than an
		// empty array until a destination has been added.
		if (eventHostList == null) {
			eventHostList = new ArrayList();
		}
		// Adding any destination turns forwarding on. Nothing here turns it back off.
		eventForwarding = true;
		eventHostList.add(eventFwdDest);
	}
	
	
	/**
	 * get the list of event forwarding destinations
	 * 
	 * @return	array of event destinations, or null if none were added
	 */
	public EventForwardingDestination[] getEventFwdDest() {
		if (eventHostList == null) {
			return null;
		}
		return (EventForwardingDestination[]) eventHostList.toArray(new EventForwardingDestination[eventHostList.size()]);
	}

	/**
	 * set the data object in this collection
	 * 
	 * @param	data	Base data object
	 */
	public void setData(BaseData data) throws BadParamException {
		final String methName = "setData";
		if (data == null) {
			final String msg = new StringBuffer().append(
				"Error adding data to: ").append(this.toString()).toString();
			final BadParamException bpe = new BadParamException(msg);
			LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName,bpe, msg);
			throw(bpe);					
		}
		this.data = data;
	}

	/**
	 * get the data object for this collection
	 * 
	 * @return	BaseData
	 */
	public BaseData getData() {
		return(data);
	}

	/**
	 * is this collection "real time"?
	 * 
	 * @return	T/F
	 */
	public boolean isRealtime() {
		return(realtime);
	}

	/**
	 * set the "is real time" flag
	 * 
	 * @param	realtime		T/F
	 */
	public void setRealtime(boolean realtime) {
		this.realtime = realtime;
	}

	/**
	 * get the real time request ID for this collection
	 * 
	 * @return	request id
	 */
	public String getRealTimeRequestID() {
		return realTimeRequestID;
	}

	/**
	 * set the real time request ID for this collection
	 * 
	 * @param	req	request id
	 */
	public void setRealTimeRequestID(String req) {
		this.realTimeRequestID = req;
	}
	
	//------------------------------- Schedule and Data Collection ----------------------------------

	/**
	 * add a sampling and forwarding interval for this collection
	 * 
	 * @param	interval	new sample interval
	 */
	public void addInterval(Interval interval) {
		// This rebuilds the schedule while it may be live. The pending alarm is removed first so
		// that only one alarm is queued, the one set up below from the updated schedule.
		final String methName = "addInterval";
		LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, "interval = " + interval);
		synchronized(this) {
			try {
				//remove this collection's event from the work queue
				if (ITMNPMonitor.removeHiPriorityWorkItem(this)==false) {
					LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, "Timer not set", this);
				}
			} catch (Exception ex) {
				LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, ex, 
					"Unable to remove from high priority work queue: \n\tname: "+getName());
			}
			
			long CurRate = 0;
			long NewRate = 0;
			final Date Begin = interval.getBeginTime();
			final Date End = interval.getEndTime();
			final Date Rate = interval.getRate();
			// This captures the rate in effect before the schedule changes. After the merge it is
			// compared with the new rate so targets are pushed a rate only when it actually
			// differs.
			if (nextEventTime != null) {
				CurRate = Schedule.currentRate(currentEventTime);
			}
		
			if (interval instanceof ContinuousWeeklyEvent) {
				Schedule.addContinuousInterval(((ContinuousWeeklyEvent) interval).getStartDay(), 
					((ContinuousWeeklyEvent) interval).getStopDay(),
					Begin, End, Rate);
			} else if (interval instanceof YearlyEvent) {
				final Date Start = ((YearlyEvent) interval).getStartDateAndTime();
				final Date Stop = ((YearlyEvent) interval).getStopDateAndTime();
				Schedule.addEvent(Start,Stop,Rate);
			} else {
				// Any interval that is neither continuous nor yearly is treated as sparse weekly.
				// Each day in it gets its own same-day entry.
				Iterator it = ((SparseWeeklyEvent) interval).getDays();
				while (it.hasNext()) {
					int Day = ((Integer) it.next()).intValue();
					Schedule.addInterval(Day, Begin, End, Rate);
				}
			}
				
			// Rates and alarms are only touched while running. A suspended collection picks up the
			// new schedule on its next resume.
			if (running) {
				long delay = 0;
				nextEventTime = new GregorianCalendar();
				NewRate = Schedule.currentRate(nextEventTime);
				if (NewRate != CurRate) {
					Targets.setRates(NewRate);
				}
				nextEventTime = Schedule.nextEvent(nextEventTime);
				// The alarm delay is in milliseconds. It is clamped at zero so an event time
				// already in the past fires at once instead of passing a negative delay.
				delay = nextEventTime.getTime().getTime() - System.currentTimeMillis();
				if (delay < 0) {
					delay = 0;
				}
				LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, "Setting rate change alarm for " + delay + " msecs.");
				if (LogUtil.isFlatStateTrace()) {
					LogUtil.flatTrace(this, methName, "Setting rate change alarm to " + delay/1000 + " seconds from now for collection " + this.getName());
				}
				try {
					ITMNPMonitor.addHiPriorityWorkItem(delay, this);
				} catch (Exception ex) {
					LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, ex, 
						"Unable to add to high priority work queue: \n\tname: "+getName()+"\n\tdelay: "+delay);
				}
			}
		}	
		LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
	}

	/**
	 * add a target
	 * 
	 * @param	target	(BaseTarget) new target object to be sampled
	 */
	public void addTarget(BaseTarget target) throws BadParamException {
		final String methName = "addTarget";
		if (target == null) {
			final String msg = new StringBuffer().append("Error adding a target to: ").append(this.toString()).toString();
			final BadParamException bpe = new BadParamException(msg);
			LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, bpe, msg);
			throw(bpe);					
		}		
		
		// A target added while not running starts at rate 0. A running one gets the rate in effect
		// at currentEventTime, not at the wall clock.
		long rate = running ? Schedule.currentRate(currentEventTime) : 0;
		Targets.add(target);
		if (running) {
			target.addCollection(this, rate);
		} else {
			target.addCollection(this, 0);
		}
	}

	/**
	 * remove a target
	 * 
	 * @param	Target	target to be removed
	 */
	protected void removeTarget(BaseTarget Target) {
		Targets.remove(Target);
		Target.removeCollection(this);
	}
	
	/**
	 * resume running this collection
	 */
	synchronized public void resume() {
		long Rate = 0;
		long delay = 0;

		// A realtime collection samples every target once on each resume. It ignores enabled and
		// running and sets up no rate schedule.
		if (realtime) {
			Targets.scheduleOnce();
		} else {
			// This only starts from the stopped state, so calling it again while running does not
			// reset rates or event times.
			if (enabled && !running) {
				running = true;
				currentEventTime = new GregorianCalendar();
				Rate = Schedule.currentRate(currentEventTime);
				Targets.setRates(Rate);
				// nextEventTime marks when the rate next changes. run advances from it, so it must
				// be set whenever running becomes true.
				nextEventTime = Schedule.nextEvent(currentEventTime);
				delay = nextEventTime.getTime().getTime() - System.currentTimeMillis();
				if (delay < 0) {
					delay = 0;
				}	
				// The alarm that suspend removed is set again for the next rate change.
				ITMNPMonitor.addHiPriorityWorkItem(delay, this);
			}
		}
	}
	
	/**
	 * suspend this collection
	 */
	synchronized public void suspend() {
		final String methName = "suspend";
		if (running) {
			running = false;
			try {
				if (ITMNPMonitor.removeHiPriorityWorkItem(this)==false) {
					LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, "Collection timer not set");
				}
			} catch (Exception ex) {
				LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, ex, 
					"Unable to remove from high priority work queue: \n\tname: "+getName());
			}
			// Suspending drops every target to rate 0 after the alarm is removed.
			Targets.setRates(0);
		}
	}
	
	/**
	 * is this collection running?
	 * 
	 * @return	is this collection running?
	 */
	public boolean isRunning() {
		return(running);
	}

	/**
	 * enable this collection
	 */
	synchronized public void enable() {
		// enabled must be set before resume, because resume does nothing for a disabled,
		// non-realtime collection.
		enabled = true;
		resume();
	}

	/**
	 * disable this collection
	 */
	synchronized public void disable() {
		// This suspends first, while the collection is still marked enabled, then clears the flag.
		suspend();
		enabled = false;
	}
		
	/**
	 * called when the rate change alarm fires: updates the target rates
	 * and schedules the next rate change alarm
	 */
	public void run() {
		final String methName = "run";
		LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
		synchronized(this) {
			if (running) {
				long delay = 0;
				long rate = 0;
				// The schedule advances from the stored event time, not from the wall clock. A
				// late alarm still applies the rate of the boundary it was queued for, and the
				// next delay is clamped to zero.
				currentEventTime = nextEventTime;
				nextEventTime = Schedule.nextEvent(currentEventTime);
				rate = Schedule.currentRate(currentEventTime);
				LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName,  "Setting target rates to " + rate);
				Targets.setRates(rate);
				delay = nextEventTime.getTime().getTime() - System.currentTimeMillis();
				if (delay < 0) {
					delay = 0;
				}
				LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, "Setting rate change alarm for " + delay + " msecs.");
				try {
					ITMNPMonitor.addHiPriorityWorkItem(delay, this);
				} catch (Exception ex) {
					LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, ex, 
						"Unable to add to high priority work queue: \n\tname: "+getName()+"\n\tdelay: "+delay);
				}
			}
		}	
		LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
	}

	/**
	 * cleanup method
	 */
	public void cleanup() {
		final String methName = "cleanup";
		//remove this collection's event from the work queue so it isn't rerun
		try {
			// The return value is ignored here, because a missing alarm is expected during
			// cleanup.
			ITMNPMonitor.removeHiPriorityWorkItem(this);
		} catch (Exception ex) {
			LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, ex, 
				"Unable to remove from high priority work queue: \n\tname: "+getName());
		}
		// After cleanup the target list and schedule are null. Calls that use them, such as
		// addTarget, resume or targetString, must not follow.
		if (Targets != null) {
			Targets.cleanup();
		}
		Targets = null;
		if (Schedule != null) {
			Schedule.cleanup();
		}
		Schedule = null;
		if (eventHostList != null) {
			eventHostList.clear();
		}
		eventHostList = null;
		nextEventTime = null;
		currentEventTime = null;
		data = null;
	}

	/**
	 * return this as a String
	 * 
	 * @return	String
	 */
	public String toString() {
		return(
			new StringBuffer().append("name: ").append(name).append(
				" DB_CollectionID: ").append(DB_CollectionID).append(
				" enabled: ").append(enabled).append(
				" eventForwarding: ").append(eventForwarding).append(
				" eventHostList: ").append(eventHostList).append("\n").append(
				"data: ").append(data).append("\n").append(
				"Targets: ").append(Targets).toString());
	}

	/**
	 * return the names of this collection's targets as a String
	 * 
	 * @return	String
	 */
	public String targetString() {
		return(Targets.toAbbrevString());
	}

	// The TargetList class
	class TargetList {
		private HashMap TargetMap = new HashMap();
	
		/**
		 * add a target
		 * 
		 * @param	target		target to add
		 */
		public void add(BaseTarget target) {
			// Targets are keyed by getKey. Adding a second target with the same key replaces the
			// first one.
			TargetMap.put(target.getKey(),target);
		}

		/**
		 * remove a target
		 * 
		 * @param	target		target to remove
		 */
		public void remove(BaseTarget target) {
			TargetMap.remove(target.getKey());
		}
	
		/**
		 * set the sampling rate for all targets
		 * 
		 * @param	rate		new sampling rate, as a long
		 */
		public void setRates(long rate) {
			BaseTarget target = null;
			Iterator it = TargetMap.values().iterator();
			while (it.hasNext()) {
				target = (BaseTarget) it.next();
				target.setRate(BaseCollection.this, rate);
			}
		}
	
		/**
		 * do only 1 collection
		 */
		public void scheduleOnce() {
			BaseTarget target = null;
			Iterator it = TargetMap.values().iterator();
			while (it.hasNext()) {
				target = (BaseTarget) it.next();
				target.scheduleOnce();
			}
		}

		/**
		 * cleanup this target list
		 */
		public void cleanup() {
			if (TargetMap != null) {
				BaseTarget target = null;
				Iterator it = TargetMap.values().iterator();
				while (it.hasNext()) {
					target = (BaseTarget) it.next();
					target.cleanup();
				}
				TargetMap.clear();
			}
			TargetMap = null;
		}
	
		/**
		 * the target list is not rendered as a string
		 * 
		 * @return null
		 */
		public String toString() {
			// Returning null makes the enclosing toString print "Targets: null", because
			// StringBuffer appends null as that text.
			return null;
		}

		/**
		 * return list as an abbreviated String.
		 *
		 * @return	a list of targets. 
		 */
		private String toAbbrevString() {
			StringBuffer sb = new StringBuffer();
			int size = 0;
			if (TargetMap != null) {
				size = TargetMap.size();
			}
			if (0 == size) {
				sb.append(" <no targets>");
			} else {
				Iterator it = TargetMap.values().iterator();	
				int count = 0;
				sb.append(System.getProperty("line.separator")).append(" {");
				while (it.hasNext()) {
					BaseTarget target = (BaseTarget) it.next();
					if (null != target) {
						count++;
						sb.append(target.getName()).append("  ");
						// A line break is added after every fourth named target. Null entries are
						// skipped and not counted.
						if ((count % 4) == 0) { // make nicer format
							sb.append(System.getProperty("line.separator"));
						}
					}
				}
				sb.append("  }");
			}
			return sb.toString();
		}


	}
	
	// The Schedule class
	private class IntervalList {
		// weekly schedule: seconds since the start of the week -> rate in seconds
		private TreeMap intervals = new TreeMap();
		// yearly events keyed by start date
		private TreeMap YearlyEvents = new TreeMap();
		/**
		 * t0Rate is the rate from the start of the week up to the first key. It changes only when
		 * an interval wraps past the end of the week.
		 */
		private long t0Rate = 0;
		
		/**
		 * The new interval overwrites the schedule between begin and end. Keys strictly inside the
		 * span are removed. endRate keeps the rate that was in effect at end, so the old schedule
		 * resumes after the interval.
		 */
		void addContinuousInterval(int beginDayOfWeek, int endDayOfWeek, Date beginTime, Date endTime, Date Rate) {
			long begin = 0;
			long beginRate = 0;
			long end = 0;
			long endRate = t0Rate;
			GregorianCalendar gc = new GregorianCalendar();
			
			//convert the rate as a date to a long
			gc.setTime(Rate);
			// The rate arrives as a time of day and becomes a period in seconds. For example,
			// 00:05:30 gives 330.
			beginRate = (((gc.get(gc.HOUR_OF_DAY)) * 3600) + (gc.get(gc.MINUTE) * 60) + (gc.get(gc.SECOND)));
			
			//convert the beginning date to a long
			gc.setTime(beginTime);
			begin = (beginDayOfWeek - 1) * 86400;
			begin += (gc.get(gc.HOUR_OF_DAY) * 3600);
			begin += (gc.get(gc.MINUTE) * 60);
			begin += gc.get(gc.SECOND);
			
			//convert the end date to a long
			gc.setTime(endTime);
			end = (endDayOfWeek - 1) * 86400;
			end += (gc.get(gc.HOUR_OF_DAY) * 3600);
			end += (gc.get(gc.MINUTE) * 60);
			end += gc.get(gc.SECOND);
			
			Iterator it = intervals.entrySet().iterator();
			Map.Entry entry = null;
			long eventTime = 0;
			long eventRate = 0;
					
			while (it.hasNext()) {
				entry = (Map.Entry) it.next();
				eventTime = ((Long) entry.getKey()).longValue();
				eventRate = ((Long) entry.getValue()).longValue();
				// When end is at or before begin, the interval wraps across the week boundary.
				// Keys up to end and keys after begin are both covered and removed.
				if (end <= begin) {
					if (end >= eventTime) {
						endRate = eventRate;
						it.remove();
					} else if (eventTime > begin) {
						it.remove();
					}
				} else if (eventTime > end) {
					// Keys are sorted, so once one lies past end, no later key can fall inside the
					// span.
					break;
				} else {
					endRate = eventRate;
					if (eventTime > begin) {
						it.remove();
					}
				}
			}
			
			intervals.put(new Long(begin), new Long(beginRate));
			intervals.put(new Long(end), new Long(endRate));
			// A wrapped interval is in effect at offset 0, so its rate becomes the start-of-week
			// rate.
			if (end < begin) {
				t0Rate = beginRate;
			}
		}

		/**
		 * This is the same merge as addContinuousInterval, but begin and end fall on one day. An
		 * end time at or before the begin time wraps through the rest of the week.
		 */
		void addInterval(int DayOfWeek, Date BeginTime, Date EndTime, Date Rate) {
			long begin = 0;
			long beginRate = 0;
			long end = 0;
			long endRate = t0Rate;
			GregorianCalendar gc = new GregorianCalendar();
			
			//convert the rate as a date to a long
			gc.setTime(Rate);
			beginRate = (((gc.get(gc.HOUR_OF_DAY)) * 3600) + (gc.get(gc.MINUTE) * 60) + (gc.get(gc.SECOND)));
			
			//convert the beginning date to a long
			gc.setTime(BeginTime);
			begin = (DayOfWeek - 1) * 86400;
			begin += (gc.get(gc.HOUR_OF_DAY) * 3600);
			begin += (gc.get(gc.MINUTE) * 60);
			begin += gc.get(gc.SECOND);
			
			//convert the end date to a long
			gc.setTime(EndTime);
			end = (DayOfWeek - 1) * 86400;
			end += (gc.get(gc.HOUR_OF_DAY) * 3600);
			end += (gc.get(gc.MINUTE) * 60);
			end += gc.get(gc.SECOND);
			
			Iterator it = intervals.entrySet().iterator();
			Map.Entry entry = null;
			long eventTime = 0;
			long eventRate = 0;
					
			while (it.hasNext()) {
				entry = (Map.Entry) it.next();
				eventTime = ((Long) entry.getKey()).longValue();
				eventRate = ((Long) entry.getValue()).longValue();
				if (end <= begin) {
					if (end >= eventTime) {
						endRate = eventRate;
						it.remove();
					} else if (eventTime > begin) {
						it.remove();
					}
				} else if (eventTime > end) {
					break;
				} else {
					endRate = eventRate;
					if (eventTime > begin) {
						it.remove();
					}
				}
			}
			
			intervals.put(new Long(begin), new Long(beginRate));
			intervals.put(new Long(end), new Long(endRate));
			if (end < begin) {
				t0Rate = beginRate;
			}
		}
		
		void addEvent(Date StartTime, Date EndTime, Date Rate) {
			long StartRate = 0;		
			GregorianCalendar gc = new GregorianCalendar();
			
			//convert the rate as a date to a long
			gc.setTime(Rate);
			StartRate = (((gc.get(gc.HOUR_OF_DAY)) * 3600) + (gc.get(gc.MINUTE) * 60) + (gc.get(gc.SECOND)));

			// Yearly events are keyed by their start date. A second event with the same start
			// replaces the first.
			YearlyEvents.put(StartTime, new YEContainer(StartTime, EndTime, StartRate));	
		}
		
		/**
		 * This returns the wall-clock time of the next rate change. It is the earlier of the next
		 * weekly key and the next yearly start, or the end of a yearly event that is active now.
		 */
		GregorianCalendar nextEvent(GregorianCalendar gc) {
			long Now = 0;
			Date today = gc.getTime();
			long NextEvent = 0;
			Date NextYearlyEvent = null;
			long NextYearlyEventDelay = 0;
			long Delay = 0;
			Long Event = null;
			Iterator it = intervals.keySet().iterator();
			GregorianCalendar result = new GregorianCalendar();
			
			// DAY_OF_WEEK is 1 for Sunday in GregorianCalendar, so offset 0 is Sunday 00:00:00.
			// The day numbers given to addInterval use the same scale.
			Now = (gc.get(gc.DAY_OF_WEEK) - 1) * 86400;
			Now += (gc.get(gc.HOUR_OF_DAY) * 3600);
			Now += (gc.get(gc.MINUTE) * 60);
			Now += gc.get(gc.SECOND);
			
			//assume we'll wrap to the first key otherwise, or a full week on if there are no keys
			NextEvent = intervals.isEmpty() ? Now + (7 * 86400) : ((Long) intervals.firstKey()).longValue();
			while (it.hasNext()) {
				Event = (Long) it.next();
				// The comparison is strict, so a key equal to the current second is treated as
				// already passed, and the search moves to the one after it.
				if (Event.longValue() > Now) {
					//if not, find the next event to occur
					NextEvent = Event.longValue();
					break;
				}
			}
			
			//compute the delay from now to the next event
			if (Now > NextEvent) {
				// The next key is earlier in the week, so the delay wraps through the end of the
				// week. For example, Now=500000 and NextEvent=3600 give (604800-500000+3600)*1000
				// = 108400000 ms.
				Delay = ( (7 * 86400) - Now + NextEvent) * 1000;
			} else {
				Delay = (NextEvent - Now) * 1000;
			}
			
			//then check to see if a yearly event is coming up sooner
			Iterator YE_it = YearlyEvents.entrySet().iterator();
			Map.Entry YE_entry = null;
			while (YE_it.hasNext()) {
				YE_entry = (Map.Entry) YE_it.next();
				NextYearlyEvent = (Date) YE_entry.getKey();
				// If a yearly event has started and not yet ended, its end is the next change. The
				// weekly schedule is ignored until then.
				if (today.compareTo((Date) YE_entry.getKey()) >= 0) {
					//are we currently ignoring the weekly schedule?
					Date YE_end = ((YEContainer) YE_entry.getValue()).end;
					if (today.compareTo(YE_end) < 0) {
						NextYearlyEventDelay = YE_end.getTime() - today.getTime();
						result.setTime(new Date(gc.getTime().getTime() + NextYearlyEventDelay));
						return result;
					}
				} else {
					//else, is this yearly event coming up sooner than the weekly event?
					NextYearlyEventDelay = NextYearlyEvent.getTime() - today.getTime();
					// On a tie the yearly start wins, since both mark a change at the same moment.
					if (Delay >= NextYearlyEventDelay) {
						result.setTime(new Date(gc.getTime().getTime() + NextYearlyEventDelay));
						return result;
					} else {
						//yearly events are sorted by start date, so later ones are not sooner
						break;
					}
				}
			}
			
			//otherwise, continue with weekly event
			result.setTime(new Date(gc.getTime().getTime() + Delay));
			return result;
		}

		/**
		 * This returns the sampling period in seconds in effect at gc. An active yearly event
		 * takes precedence. Otherwise the value of the last weekly key at or before gc is used, or
		 * t0Rate if no key has been reached yet. An empty schedule returns 0.
		 */
		long currentRate(GregorianCalendar gc) {
			if (intervals.isEmpty() && YearlyEvents.isEmpty()) {
				return 0;
			}
			long seconds = 0;
			long rate = 0;
			Long event = null;
			Iterator it = intervals.entrySet().iterator();
			Map.Entry entry = null;
			Date today = gc.getTime();
			rate = 0;
			//first check for a Yearly Event
			Iterator ye_it = YearlyEvents.entrySet().iterator();
			while (ye_it.hasNext()) {
				entry = (Map.Entry) ye_it.next();
				Date YE_start = ((YEContainer) entry.getValue()).start;
				Date YE_end = ((YEContainer) entry.getValue()).end;
				// Yearly events are sorted by start date, so the first one not yet started ends
				// the search.
				if (today.compareTo(YE_start) < 0) {
					break;
				} else if (today.compareTo(YE_end) < 0) {
					return ((YEContainer) entry.getValue()).rate;
				}
			}
			//if one isn't found, continue as normal
			//create a long seconds representing the cal's current date and time
			seconds = (gc.get(gc.DAY_OF_WEEK) - 1) * 86400;
			seconds += (gc.get(gc.HOUR_OF_DAY) * 3600);
			seconds += (gc.get(gc.MINUTE) * 60);
			seconds += gc.get(gc.SECOND);
			rate = t0Rate;
			while (it.hasNext()) {
				entry = (Map.Entry) it.next();
				event = (Long) entry.getKey();
				if (event.longValue() > seconds) {
					break;
				}
				rate = ((Long) entry.getValue()).longValue();
			}
			return rate;
		}
	
		/**
		 * cleanup this list
		 */
		public void cleanup() {
			if (intervals != null) {
				intervals.clear();
			}
			intervals = null;
			if (YearlyEvents != null) {
				YearlyEvents.clear();
			}
			YearlyEvents = null;
		}
		
		/**
		 * get the list as a string
		 * 
		 * @return the list as a string
		 */
		public String toString() {
			long rate = 0;
			long seconds = 0;
			long day = 0;
			long hour = 0;
			long min = 0;
			long sec = 0;
			StringBuffer RetVal = new StringBuffer();
			Map.Entry entry = null;
			Iterator it = intervals.entrySet().iterator();
			RetVal.append("start rate = ").append(t0Rate).append("\n");
			while (it.hasNext()) {
				entry = (Map.Entry) it.next();
				seconds = ((Long) entry.getKey()).longValue();
				// This converts a key back to day and time for display. For example, 203400 gives
				// day 3, 8:30:0.
				day = (seconds / 86400) + 1;
				hour = (seconds - (day - 1)*86400)/3600;
				min = (seconds - (day - 1)*86400 - hour*3600)/60;
				sec = seconds - (day - 1)*86400 - hour*3600 - min*60;
				rate = ((Long) entry.getValue()).longValue();
				RetVal.append("(").append(seconds).append(") ").
					append("D:H:M:S = ").append(day).append(":").append(hour).append(":").append(min).append(":").append(sec).
					append("; Rate = ").append(rate).append("\n");
			}
			it = YearlyEvents.entrySet().iterator();
			while (it.hasNext()) {
				entry = (Map.Entry) it.next();
				RetVal.append("Start Date = ").append(((YEContainer) entry.getValue()).start.toString()).
					append("; Stop Date = ").append(((YEContainer) entry.getValue()).end.toString()).
					append("; Rate = ").append(((YEContainer) entry.getValue()).rate).append("\n");
			}
			return RetVal.toString();
		}
			
		private class YEContainer {
			Date start;
			Date end;
			long rate;
			private YEContainer(Date start, Date end, long rate) {
				this.start = start;
				this.end = end;
				this.rate = rate;
			}
		}
	}
	
	//--------------------------- Member Variables ----------------------------

	// name of the collection
	private String name = null;
	// id from database
	private String DB_CollectionID = null;
	// enabled or not?
	private boolean enabled = false;
	// list of forwarding event destinations
	private ArrayList eventHostList = null;
	// forward events?
	private boolean eventForwarding = false;
	// data object for the collection
	private BaseData data = null;
	// targets to wrap with this collection
	private TargetList Targets = new TargetList();
	// sampling schedule
	private IntervalList Schedule = new IntervalList();
	// scheduler state
	private boolean running = false;
	private String realTimeRequestID;
	private boolean realtime;
	private GregorianCalendar nextEventTime = null;
	private GregorianCalendar currentEventTime = null;
}
