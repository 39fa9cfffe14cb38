package com.syrerio.itmnp.monitor.target;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.BaseCollection;
import com.syrerio.itmnp.monitor.collection.data.BaseData;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.itmnp.monitor.target.snmp.SNMPTarget;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

/**
 * BaseTarget
 * This class contains the core functionality and is responsible for keeping track of the collections and their scheduling. 
 *
 */
public abstract class BaseTarget
		implements
			Runnable
{
	/**
	 * Constructor for the base target.
	 *
	 * @param Name
	 *            Name of this target.
	 *
	 * @param DB_NodeID
	 *            The associated nodeID of this target in the DB "NODES" table.
	 *
	 * @exception InitializationException
	 *                If the parameters are not valid.
	 */
	public BaseTarget(String Name,String DB_NodeID)
			throws
				InitializationException
	{
		final String methName = "BaseTarget";
		LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
		
		// Empty strings are refused along with null for both the name and the node ID.
		if(Name == null || Name.length() == 0 || DB_NodeID == null || DB_NodeID.length() == 0)
		{
			String temp = new String("BaseTarget created with invalid parameters."+
			                         "\n\tName: "+Name+"\n\tDB_NodeID: "+DB_NodeID);
			InitializationException ie = new InitializationException(temp);
			LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, ie, temp);
			throw ie;
		}
		else
		{
			this.Name = Name;
			this.DB_NodeID = DB_NodeID;
		}
		
		LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
	}

	/**
	 * This method is called sometime after the BaseTarget is removed from the
	 * TargetList and sometime before the thread is terminated.
	 */
	public abstract void cleanup();

	/**
	 * This method should be implemented by any child classes.
	 *
	 * @param data 
	 *            The data that has been collected.
	 * @param collection
	 *            The collection that was used to create the BaseData.
	 */

	protected abstract void gather(BaseData data,BaseCollection collection);

	/**
	 * Gets the name of the object.
	 *
	 * @return The name of the object.
	 */
	public String getName()
	{
		return Name;
	}

	/**
	 * Sets the name of this object.
	 *
	 * @param Name
	 *            The new name.
	 */
	public void setName(String Name)
	{
		this.Name = Name;
	}

	/**
	 * Gets the Node ID associated with the node used by the object to store
	 * data
	 *
	 * @return The Node ID.
	 */
	public String getDB_NodeID()
	{
		return DB_NodeID;
	}

	/**
	 * Sets the associated nodeID of this target in the DB "NODES" table.
	 *
	 * @param DB_NodeID
	 */
	public void setDB_NodeID(String DB_NodeID)
	{
		this.DB_NodeID = DB_NodeID;
	}

	/**
	 * Gets the key for the target.
	 *
	 * @return The key.
	 */
	public String getKey()
	{
		// The node ID serves as the key, so two targets with the same node ID share one key even
		// if their names differ.
		return DB_NodeID;
	}

	/**
	 * Adjusts the polling rate of a collection.
	 *
	 * @param Collection
	 *            The collection being adjusted.
	 * @param Rate
	 *            The new rate (in seconds).
	 */
	public synchronized void setRate(BaseCollection Collection,long Rate)
	{	
		final String methName = "setRate";
		LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, Collection, "(long Rate) "+Rate);
		
		//the delay threshold used by isLate is 150 times the rate, taken as milliseconds
		delayThreshold = Rate * 150;
		
		try
		{
			Iterator iterator = WorkList.iterator();
			WorkItem Item = null;

			while(iterator.hasNext())
			{
				Item = (WorkItem)iterator.next();
				if(Item.Collection == Collection)
				{
					break;
				}
			}
			// If the list is empty, Item is still null and this line throws; the catch block logs
			// the error, and schedule is not called in that case.
			if(Item.Collection == Collection)
			{
				Item.Period = Rate;
				// Setting NextEvent to now makes the changed collection due at once, with the new
				// period used from the following run.
				Item.NextEvent = System.currentTimeMillis();
			}

			schedule();
		}
		catch(Exception e)
		{
			LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.ERROR, this, methName, e);
		}
		
		LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
	}

	/**
	 * Adds a new collection to the target.
	 *
	 * @param NewCollection
	 *            The new collection to add.
	 * @param Rate
	 *            The rate (in seconds).
	 */
	public synchronized void addCollection(BaseCollection NewCollection, long Rate)
	{
		final String methName = "addCollection";
		LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, NewCollection, new Long(Rate));
		
		try
		{
			WorkItem NewWorkItem = new WorkItem(NewCollection, Rate);
			WorkList.add(NewWorkItem);
			
			// A rate of 0 adds the item without scheduling it; schedule skips items whose period
			// is 0, so such a collection runs only through scheduleOnce.
			if(Rate != 0)
				schedule();
		}
		catch(Exception e)
		{
			LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.ERROR, this, methName, e);
		}
		
		LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
	}

	/**
	 * Removes a collection from the work list and schedules the remaining ones.
	 * 
	 * @param Collection The collection being removed.
	 */
	public synchronized void removeCollection(BaseCollection Collection)
	{
		final String methName = "removeCollection";
		LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, Collection);
		
		if(WorkList != null)
		{
			Iterator iterator = WorkList.iterator();
			WorkItem Item = null;
	
			while(iterator.hasNext())
			{
				Item = (WorkItem)iterator.next();
				if(Item.Collection == Collection)
				{
					//We need to use the collections iterator in order to remove the item while iterating.
					iterator.remove();
					schedule();
					// Only the first matching item is removed, and the work is rescheduled only
					// when something was actually removed.
					break;
				}
			}
		}
		
		LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
	}

	/**
	 * Makes the first work item of the work list pending and submits this
	 * target to run without delay.
	 */
	public void scheduleOnce()
	{
		// WorkList is a HashSet, so which item comes first is not defined; this method is not
		// synchronized, unlike schedule.
		if(WorkList.isEmpty() == false)
		{
			Iterator it = WorkList.iterator();
			PendingItem = (WorkItem)it.next();
			ITMNPMonitor.addLowPriorityWorkItem(0L,this);
		}
	}

	/**
	 * Determines which of the intervals to run next and submits this target
	 * to be called later. This method should only be called if the target
	 * is not already collecting, otherwise duplicate work entries may be
	 * submitted.
	 */
	protected synchronized void schedule()
	{
		final String methName = "schedule";
		LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
		try
		{
			// While a collection is running, or a reschedule is already pending, nothing new is
			// submitted; run calls schedule again when the collection finishes.
			if((CurrentItem != null) || (reschedule))
			{
				if (LogUtil.isFlatStateTrace()) 
				{
					String msg = "Not scheduling because";
					if (this.reschedule) 
					{
						msg = msg + " awaiting a reschedule call.";
					}

					if (null != CurrentItem) 
					{
						msg = msg + " already collecting data for target.";
					}

					SNMPTarget target = null;
					if (this instanceof SNMPTarget) {
						target = (SNMPTarget) this;
					}
					LogUtil.flatTargetTrace(this, methName, target, msg);
				}
				return;
			}

			//If the work item is still in the queue (not yet executed), we need to remove it from the queue.  If we fail to remove it, we can NOT schedule it because it will end up being submitted more than once.
			if(PendingItem != null && !ITMNPMonitor.removeLowPriorityWorkItem(this))
			{
				if (LogUtil.isFlatStateTrace()) 
				{
					SNMPTarget target = null;
					if (this instanceof SNMPTarget) {
						target = (SNMPTarget) this;
					}
					LogUtil.flatTargetTrace(this, methName, target, "Rescheduling because not on work queue.");
				}
				reschedule = true;
				return;
			}

			if(WorkList.isEmpty() == false)
			{
				Iterator iterator = WorkList.iterator();
				WorkItem CurItem = null;
				WorkItem EarliestItem = null;

				while(iterator.hasNext())
				{
					CurItem = (WorkItem)iterator.next();

					// Items with a period of 0 are never picked here, so if all items have a
					// period of 0, PendingItem becomes null and nothing is submitted.
					if(CurItem.Period != 0)
					{
						if(EarliestItem == null)
						{
							EarliestItem = CurItem;
						}
						else if(CurItem.NextEvent < EarliestItem.NextEvent)
						{
							EarliestItem = CurItem;
						}
					}
				}
				PendingItem = EarliestItem;

				if(EarliestItem != null)
				{
					long curTime = System.currentTimeMillis();
					// An overdue item gives a negative delay, which is clamped to 0 so it runs at
					// once; the cast to int would wrap for a delay longer than about 24.8 days.
					int delay = (int) (EarliestItem.NextEvent - curTime);
					if(delay < 0)
					{
						delay = 0;
					}
					
					if (LogUtil.isFlatStateTrace()) 
					{
						SNMPTarget snmpTarget = null;
						if (this instanceof SNMPTarget) 
						{
							snmpTarget = (SNMPTarget) this;
						}
						
						StringBuffer sb = new StringBuffer();
						sb.append("Work item ").append(PendingItem.Collection.getName()).append(" scheduled for ").append(LogUtil.logStringTimestamp(new Date(EarliestItem.NextEvent))).append("(interval=").append(EarliestItem.Period).append(") will run in ").append(delay).append(" milliseconds");
						
						LogUtil.flatTargetTrace(this, methName, snmpTarget, sb.toString());
					}
					
					// isLate measures lateness from this time, not from the time the item was
					// actually submitted.
					expectedStartTime = EarliestItem.NextEvent;
					ITMNPMonitor.addLowPriorityWorkItem(delay, this);
				}
			}
		}
		catch(Exception e)
		{
			LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.ERROR, this, methName, e);
		}
		
		LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
	}

	/**
	 * This is called when the data gathering has been completed. It clears
	 * the current work item, its data and any pending reschedule.
	 */
	protected void finished()
	{
		CurrentItem = null;
		DataObj = null;
		reschedule = false;
	}

	/**
	 * This method stores the current NextEvent in case the collection fails,
	 * at which point we would want to re-try collection immediately.
	 */
	protected void storeIntervalStartTime()
	{
		if(null != CurrentItem)
		{
			intervalStartTime = CurrentItem.NextEvent;
		}
	}

	/**
	 * This method restores the previous NextEvent in case collection fails,
	 * at which point we would want to re-try collection immediately.
	 */
	protected void restoreIntervalStartTime()
	{
		if(null != CurrentItem)
		{
			// Putting the old NextEvent back makes it already due, so the next schedule call
			// submits the item with no delay.
			CurrentItem.NextEvent = intervalStartTime;
		}
	}

	/**
	 * Get the expected start time for this collection.
	 *
	 * @return The expected start time for this collection.
	 */
	public long getExpectedStartTime()
	{
		return expectedStartTime;
	}

	/**
	 * Returns true if more milliseconds than the delay threshold have passed
	 * since the collection was expected to start.
	 *
	 * @see ITMNPMonitor#addLowPriorityWorkItem(long,Runnable)
	 */
	public boolean isLate()
	{
		// Before the first schedule call, the expected start time is 0 and the threshold is 0, so
		// this returns true.
		if((System.currentTimeMillis() - expectedStartTime) > delayThreshold)
		{
			return true;
		}
		

		return false;
	}

	/**
	 * Runs the pending collection and then schedules the next one.
	 *
	 * @see Runnable#run()
	 */
	public void run()
	{
		final String methName = "run";
		LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
		
		// A run that was triggered while a reschedule was pending does no collecting: it clears
		// the state and schedules again.
		if(reschedule)
		{
			boolean currentNotNull = (null != CurrentItem);
			
			PendingItem = null;
	
			finished();
	
			reschedule = false;
	
			if (LogUtil.isFlatTrace() || LogUtil.isFlatStateTrace()) 
			{
				SNMPTarget target = null;
				if (this instanceof SNMPTarget) 
				{
					target = (SNMPTarget)this;
				}
				
				String msg = "Collection canceled and being rescheduled.";
				if (currentNotNull) {
					msg = msg + " Current work item being set to null";
				}
				LogUtil.flatTargetTrace(this, methName, target, msg);				
			}
			
			schedule();
			
			return;
		}

		try
		{
			if(PendingItem != null)
			{
				CurrentItem = PendingItem;
				PendingItem = null;

				DataObj = CurrentItem.Collection.getData();

				// The next due time is set before gathering starts, so a long gather does not push
				// the period later. A period of 60 gives now plus 60000 ms.
				CurrentItem.NextEvent = System.currentTimeMillis()+(CurrentItem.Period*1000);
			}

			if(CurrentItem != null)
			{
				LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, "Preparing to call gather().");
				gather(DataObj,CurrentItem.Collection);
				LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, "Returning from gather().");
			}
		}
		catch(Throwable e)
		{
			LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, e, e.getMessage());

			// A target that implements DoNotSchedule is rescheduled here only after an exception;
			// on normal completion it is expected to call finished and schedule itself.
			if(this instanceof DoNotSchedule)
			{
				finished();
				if (LogUtil.isFlatTrace() || LogUtil.isFlatStateTrace()) 
				{
					LogUtil.flatLog(this, methName, "Rescheduling after exception!!!");
				}
				schedule();
			}
		}
		
		// Every other target clears its current item and schedules the next collection here,
		// whether or not gather threw.
		if(!(this instanceof DoNotSchedule)) 
		{
			finished();
			schedule();
		}
		
		LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
	}
	
	public String toString()
	{
		return new String("(BaseTarget) Name="+getName()+
		                  " DB_NodeID="+getDB_NodeID());
	}

	/**
	 * This is a private class that maintains a collections rate and next
	 * execution time.
	 *
	 */
	private class WorkItem
	{
		public WorkItem(BaseCollection Momma,long Rate)
		{
			Collection = Momma;
			Period = Rate;
			// The first run is one full period after the item is created; Period is in seconds, so
			// a rate of 30 gives now plus 30000 ms.
			NextEvent = System.currentTimeMillis()+(Period*1000);
		}

		BaseCollection Collection = null;
		long Period = 0;
		long NextEvent = -1;
	}
	
	private String Name = null;

	private String DB_NodeID = null;

	/**
	 * A HashSet keeps no order, so when two items share the earliest NextEvent, which one is
	 * chosen is not defined.
	 */
	private HashSet WorkList = new HashSet();

	private WorkItem PendingItem = null;

	private WorkItem CurrentItem = null;

	private long intervalStartTime = -1;

	private long expectedStartTime = 0;
	
	//how long past the expected start time, in milliseconds, before isLate returns true
	private long delayThreshold = 0; 
	
	//if reschedule is set to true, the target will not be scheduled for collection but will be rescheduled if and when possible
	private boolean reschedule = false;

	private BaseData DataObj = null;
}
