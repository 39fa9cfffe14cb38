package com.syrerio.itmnp.monitor.scheduler;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.Collections;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Priority based task scheduler.
 * This class schedules work items to be executed by a specified number of threads and assigns a relative priority to work items.
 * When any thread in the thread pool used for the work item is free, the work item is assigned to the free thread.
 * @see ThreadPool
 */
public class PriorityScheduler {
    public static final String DEFAULT_SCHEDULER_THREADGROUP_NAME = "PriorityScheduler";
    
    /**
     * PriorityScheduler constructor.
     * @param numThreadsInLowPriorityPool Number of threads to allocate to the thread pool used to process low priority work items.
     * @param numThreadsInMedPriorityPool Number of threads to allocate to the thread pool used to process medium priority work items.
     * @param numThreadsInHiPriorityPool Number of threads to allocate to the thread pool used to process high priority work items.
     */
    public PriorityScheduler(int numThreadsInLowPriorityPool, int numThreadsInMedPriorityPool, int numThreadsInHiPriorityPool,
                             ThreadGroup threadGroup) {
        this(numThreadsInLowPriorityPool, numThreadsInMedPriorityPool, numThreadsInHiPriorityPool, false, threadGroup);
    }

    public PriorityScheduler(int numThreadsInLowPriorityPool, int numThreadsInMedPriorityPool, int numThreadsInHiPriorityPool,
            boolean isDaemon, ThreadGroup threadGroup) {
        // Set up before any ThreadPool or Scheduler is built, because Scheduler's constructor
        // reads owner.schedulerThreadGroup to place its thread in this group.
        schedulerThreadGroup = new ThreadGroup(threadGroup, DEFAULT_SCHEDULER_THREADGROUP_NAME);
        schedulerThreadGroup.setDaemon(isDaemon);
        // Caps every thread in the group at 9, so pool threads (4 to 6) always run below the
        // dispatch threads (7 to 9) and a due item is handed off ahead of running work.
        schedulerThreadGroup.setMaxPriority(HI_SCHED_PRI);

        //Initialize low priority variables
        lowPriorityPool = new ThreadPool(schedulerThreadGroup, "LowPriorityPool", numThreadsInLowPriorityPool, LOW_POOL_PRI, isDaemon);
        lowPriorityWorkList = new LinkedList();

        //Initialize med priority variables
        medPriorityPool = new ThreadPool(schedulerThreadGroup, "MedPriorityPool", numThreadsInMedPriorityPool, MED_POOL_PRI, isDaemon);
        medPriorityWorkList = new LinkedList();

        //Initialize hi priority variables
        hiPriorityPool = new ThreadPool(schedulerThreadGroup, "HighPriorityPool", numThreadsInHiPriorityPool, HI_POOL_PRI, isDaemon);
        hiPriorityWorkList = new LinkedList();

        //create the schedulers
        lowPriSchedThr = new Scheduler(this, "lowPriSchedThr", LOW_SCHED_PRI,  isDaemon, lowPriorityWorkList, lowPriorityPool);
        medPriSchedThr = new Scheduler(this, "medPriSchedThr", MED_SCHED_PRI, isDaemon, medPriorityWorkList, medPriorityPool);
        hiPriSchedThr = new Scheduler(this, "hiPriSchedThr", HI_SCHED_PRI,  isDaemon, hiPriorityWorkList, hiPriorityPool);

        //Start scheduler threads
        lowPriSchedThr.start();
        medPriSchedThr.start();
        hiPriSchedThr.start();
    }


    /**
     * Adds a task to the scheduler that is intended to start in the specified number of milliseconds.
     * If delay equals zero, the task is intended to start immediately.
     * @param delay The amount of delay in milliseconds before starting the task.
     * @param task Runnable object whose run method the PriorityScheduler knows how to invoke. Corresponds to the task to be performed.
    * @exception IllegalArgumentException Exception raised if delay is less than 0 or if task is null.
     * @exception IllegalStateException Exception raised if the PriorityScheduler is shutdown.
     */
    public synchronized void addLowPriorityWorkItem(long delay, Runnable task) throws IllegalArgumentException, IllegalStateException {
        final String methName="addLowPriorityWorkItem";
        
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName,
                      "Adding: \n\tdelay: "+delay+"\n\ttask: "+task);

        // Argument checks come before the shutdown check, so a null task or negative delay is
        // reported as IllegalArgumentException even after shutdown.
        if( task == null) {
            throw new IllegalArgumentException("task must not be null.");
        }
        if ( delay < 0 ) {
            throw new IllegalArgumentException("delay cannot be less than 0.");
        }
        // Checked under this object's lock, which shutdown() also takes to set the flag, so no
        // item is added after shutdown has begun clearing the lists.
        if( shutdown ) throw new IllegalStateException("The PriorityScheduler has been shutdown.");
        
        synchronized(lowPriorityWorkList) {
            // The entry stores an absolute due time: added at 1000 ms with delay 500, it is due at
            // 1500. The list is left unsorted here; the dispatch thread sorts it.
            lowPriorityWorkList.add(new ScheduledEvent(System.currentTimeMillis() + delay, task));
            // Wakes the dispatch thread whether it is idle or in a timed wait, so it re-sorts and
            // can pick up an item due earlier than the one it was waiting for.
            lowPriorityWorkList.notify();
        }
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName);
    }

    /**
     * Removes a task from the low priority work list if it is still in the list.
     * @param task Runnable object from the previous addLowPriorityWorkItem() used to add the entry to the work list.
    * @exception IllegalArgumentException Exception raised if task is null.
     * @exception IllegalStateException Exception raised if the PriorityScheduler is shutdown.
     */
    public synchronized boolean removeLowPriorityWorkItem(Runnable task) throws IllegalArgumentException, IllegalStateException {
        final String methName="removeLowPriorityWorkItem";
        
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName,"Removing: "+task);

        if( task == null) {
            throw new IllegalArgumentException("task must not be null.");
        }
        if( shutdown ) throw new IllegalStateException("The PriorityScheduler has been shutdown.");

        synchronized(lowPriorityWorkList) {
            // Empty list: return false without scanning.
            if (lowPriorityWorkList.isEmpty()) {
                LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName,false);
                return false;
            }

            ScheduledEvent entry = null;
            for (ListIterator it = lowPriorityWorkList.listIterator(); it.hasNext(); ) {
                entry = (ScheduledEvent)it.next();
                // Matches by identity, not equals(), and removes only the first matching entry; if
                // the same task was added twice, the later copies stay queued.
                if ( entry.getTask() == task ) {
                    it.remove();
                    // Wakes the dispatch thread so it recomputes its wait if the removed entry was
                    // the one it was timing.
                    lowPriorityWorkList.notify();
                    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName,true);
                    return true;
                }
            }
        }
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName,false);
        return false;
    }

    /**
     * Adds a task to the scheduler that is intended to start in the specified number of milliseconds.
     * If delay equals zero, the task is intended to start immediately.
     * @param delay The amount of delay in milliseconds before starting the task.
     * @param task Runnable object whose run method the PriorityScheduler knows how to invoke. Corresponds to the task to be performed.
    * @exception IllegalArgumentException Exception raised if delay is less than 0 or if task is null.
     * @exception IllegalStateException Exception raised if the PriorityScheduler is shutdown.
     */
    public synchronized void addMedPriorityWorkItem(long delay, Runnable task) throws IllegalArgumentException, IllegalStateException {
        final String methName="addMedPriorityWorkItem";
        
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName,
                      "Adding: \n\tdelay: "+delay+"\n\ttask: "+task);

        if( task == null) {
            throw new IllegalArgumentException("task must not be null.");
        }
        if ( delay < 0 ) {
            throw new IllegalArgumentException("delay cannot be less than 0.");
        }
        if( shutdown ) throw new IllegalStateException("The PriorityScheduler has been shutdown.");
        
        synchronized(medPriorityWorkList) {
            // Same rules as the low priority list: absolute due time, unsorted until dispatch.
            medPriorityWorkList.add(new ScheduledEvent(System.currentTimeMillis() + delay, task));
            // Wakes the medium dispatch thread to re-sort and recompute its wait.
            medPriorityWorkList.notify();
        }
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName);
    }

    /**
     * Removes a task from the med priority work list if it is still in the list.
     * @param task Runnable object from the previous addMedPriorityWorkItem() used to add the entry to the work list.
    * @exception IllegalArgumentException Exception raised if task is null.
     * @exception IllegalStateException Exception raised if the PriorityScheduler is shutdown.
     */
    public synchronized boolean removeMedPriorityWorkItem(Runnable task) throws IllegalArgumentException, IllegalStateException {
        final String methName="removeMedPriorityWorkItem";
        
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName,"Removing: "+task);

        if( task == null) {
            throw new IllegalArgumentException("task must not be null.");
        }
        if( shutdown ) throw new IllegalStateException("The PriorityScheduler has been shutdown.");
        
        synchronized(medPriorityWorkList) {
            if (medPriorityWorkList.isEmpty()) {
                LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName,false);
                return false;
            }

            ScheduledEvent entry = null;
            for (ListIterator it = medPriorityWorkList.listIterator(); it.hasNext(); ) {
                entry = (ScheduledEvent)it.next();
                // Identity match; only the first occurrence is removed.
                if ( entry.getTask() == task ) {
                    it.remove();
                    // Lets the dispatch thread recompute its wait against the new head.
                    medPriorityWorkList.notify();
                    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName,true);
                    return true;
                }
            }
        }
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName,false);
        return false;
    }

    /**
     * Adds a task to the scheduler that is intended to start in the specified number of milliseconds.
     * If delay equals zero, the task is intended to start immediately.
     * @param delay The amount of delay in milliseconds before starting the task.
     * @param task Runnable object whose run method the PriorityScheduler knows how to invoke. Corresponds to the task to be performed.
    * @exception IllegalArgumentException Exception raised if delay is less than 0 or if task is null.
     * @exception IllegalStateException Exception raised if the PriorityScheduler is shutdown.
     */
    public synchronized void addHiPriorityWorkItem(long delay, Runnable task) throws IllegalArgumentException, IllegalStateException {
        final String methName="addHiPriorityWorkItem";
        
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName,
                      "Adding: \n\tdelay: "+delay+"\n\ttask: "+task);

        if( task == null) {
            throw new IllegalArgumentException("task must not be null.");
        }
        if ( delay < 0 ) {
            throw new IllegalArgumentException("delay cannot be less than 0.");
        }
        if( shutdown ) throw new IllegalStateException("The PriorityScheduler has been shutdown.");
        
        synchronized(hiPriorityWorkList) {
            // Same rules as the low priority list: absolute due time, unsorted until dispatch.
            hiPriorityWorkList.add(new ScheduledEvent(System.currentTimeMillis() + delay, task));
            // Wakes the high dispatch thread to re-sort and recompute its wait.
            hiPriorityWorkList.notify();
        }
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName);
    }

    /**
     * Removes a task from the hi priority work list if it is still in the list.
     * @param task Runnable object from the previous addHiPriorityWorkItem() used to add the entry to the work list.
    * @exception IllegalArgumentException Exception raised if task is null.
     * @exception IllegalStateException Exception raised if the PriorityScheduler is shutdown.
     */
    public synchronized boolean removeHiPriorityWorkItem(Runnable task) throws IllegalArgumentException, IllegalStateException {
        final String methName="removeHiPriorityWorkItem";
        
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName,"Removing: "+task);

        if( task == null) {
            throw new IllegalArgumentException("task must not be null.");
        }
        if( shutdown ) throw new IllegalStateException("The PriorityScheduler has been shutdown.");
        
        synchronized(hiPriorityWorkList) {
            if (hiPriorityWorkList.isEmpty()) {
                LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName,false);
                return false;
            }

            ScheduledEvent entry = null;
            for (ListIterator it = hiPriorityWorkList.listIterator(); it.hasNext(); ) {
                entry = (ScheduledEvent)it.next();
                // Identity match; only the first occurrence is removed.
                if ( entry.getTask() == task ) {
                    it.remove();
                    // Lets the dispatch thread recompute its wait against the new head.
                    hiPriorityWorkList.notify();
                    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName,true);
                    return true;
                }
            }
        }
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName,false);
        return false;
    }

    /**
     * Removes a task from the work lists (high, then medium, then low priority) if it is still in one of them.
     * @param task Runnable object previously added with one of the add...PriorityWorkItem() methods.
    * @exception IllegalArgumentException Exception raised if task is null.
     * @exception IllegalStateException Exception raised if the PriorityScheduler is shutdown.
     */
    public synchronized boolean removeWorkItem(Runnable task) throws IllegalArgumentException, IllegalStateException {
        if( task == null) {
            throw new IllegalArgumentException("task must not be null.");
        }
        if( shutdown ) throw new IllegalStateException("The PriorityScheduler has been shutdown.");
        
        // Searches high, then medium, then low, and stops at the first list that held the task, so
        // at most one entry is removed per call. The nested calls reenter this object's lock.
        if(removeHiPriorityWorkItem(task)) return true;
        else if (removeMedPriorityWorkItem(task)) return true;
        else if (removeLowPriorityWorkItem(task)) return true;
        
        return false;
    }

    /**
     * Use this method to find out if the PriorityScheduler has been shut down.
     * @return true if PriorityScheduler has been shut down
     */
    public synchronized boolean isShutdown() {
        return this.shutdown;
    }

    /**
     * Shuts down the PriorityScheduler.
     */
    public void shutdown() {
        final String methName = "shutdown";
        
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName);

        synchronized(this) {
            // A second call returns at once, so the lists and pools are torn down only once.
            if( shutdown) {
                /* Already been shutdown */
                return;
            }

            // The flag is set before any list is touched, so a dispatch thread woken below leaves
            // its loop instead of waiting again.
            this.shutdown = true;
        }

        //clear the work lists
        synchronized(lowPriorityWorkList) {
            // Notifying before clearing is enough because the dispatch thread cannot run until
            // this block releases the list lock; by then the list is empty.
            lowPriorityWorkList.notify();
            lowPriorityWorkList.clear();

            //Clear the threads in the lowPriorityPool
            lowPriorityPool.shutdown();
        }

        synchronized(medPriorityWorkList) {
            medPriorityWorkList.notify();
            medPriorityWorkList.clear();

            //Clear the threads in the medPriorityPool
            medPriorityPool.shutdown();
        }

        synchronized(hiPriorityWorkList) {
            hiPriorityWorkList.notify();
            hiPriorityWorkList.clear();

            //Clear the threads in the hiPriorityPool
            hiPriorityPool.shutdown();
        }

        // Interrupting also breaks a dispatch thread out of a wait it entered before the flag was
        // set. The threads are signalled high first, with a yield after each.
        synchronized(hiPriSchedThr) {
            try {
                //signal the hi priority scheduler thread that it's time to end
                hiPriSchedThr.interrupt();
            } catch (Exception ex) {
                LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MID,this,methName,ex,
                                  "Problem interrupting hiPriSchedThr: \n\t message: "+ex.getMessage());
            }
        }

        Thread.currentThread().yield();

        synchronized(medPriSchedThr) {
            try {
                //signal the med priority scheduler thread that it's time to end
                medPriSchedThr.interrupt();
            } catch (Exception ex) {
                LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MID,this,methName,ex,
                                  "Problem interrupting medPriSchedThr: \n\t message: "+ex.getMessage());
            }
        }

        Thread.currentThread().yield();

        synchronized(lowPriSchedThr) {
            try {
                //signal the low priority scheduler thread that it's time to end
                lowPriSchedThr.interrupt();
            } catch (Exception ex) {
                LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MID,this,methName,ex,
                                  "Problem interrupting lowPriSchedThr: \n\t message: "+ex.getMessage());
            }
        }

        Thread.currentThread().yield();

        try {
            LogUtil.text(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MIN,this,methName,
                         schedulerThreadGroup.getName()+" is shutting down."+
                         "\n\tthreadGroup.activecount: "+schedulerThreadGroup.activeCount()+
                         "\n\tschedulerThreadGroup.activeGroupCount: "+schedulerThreadGroup.activeGroupCount());
        } catch( Exception e) {
            LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MID,this,methName,e,
                              "Problem printing threadgroup active count for: "+DEFAULT_SCHEDULER_THREADGROUP_NAME+
                              "\n\t message: "+e.getMessage());
        }

        // ThreadGroup.destroy() throws if the group still holds live threads or is already
        // destroyed; that is logged and shutdown continues.
        try {
          schedulerThreadGroup.destroy();
        } catch( Exception ex) {
            LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MID,this,methName,ex,
                              "Problem destroying schedulerThreadGroup"+
                              "\n\t message: "+ex.getMessage());
        }

        // After this point, add and remove calls fail on the shutdown flag before they reach these
        // null fields.
        schedulerThreadGroup = null;
        lowPriSchedThr = null;
        medPriSchedThr = null;
        hiPriSchedThr = null;
        lowPriorityWorkList = null;
        medPriorityWorkList = null;
        hiPriorityWorkList = null;
        lowPriorityPool = null;
        medPriorityPool = null;
        hiPriorityPool = null;

        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MAX,this,methName);
    }


    /**
     * Class to schedule work and assign it to be executed when a thread from the thread pool is available to process the work item.
     */
    private static class Scheduler extends Thread {
        public Scheduler(PriorityScheduler owner,
                         String name, int priority, boolean isDaemon,
                         LinkedList workList, ThreadPool threadPool) {
                         
            // Requires owner.schedulerThreadGroup to be set already, which the PriorityScheduler
            // constructor ensures.
            super(owner.schedulerThreadGroup, name);
            
            this.owner = owner;
            this.workList = null;
            this.threadPool = null;
            
            // Applied before start(); the value is capped by the group maximum set in the
            // PriorityScheduler constructor.
            setPriority(priority);
            setDaemon(isDaemon);

            this.workList = workList;
            this.threadPool = threadPool;
        }

        public void run() {
            final String methName="run";
        
            long taskTime = 0, currentTime = 0;
            ScheduledEvent firstItem = null;

            LogUtil.entry(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MID,this,methName);

            // Loops until shutdown; every pass holds the list lock, so add, remove and shutdown
            // block only briefly between passes.
            while (!owner.shutdown) {
                synchronized (workList) {
                    if ( workList.isEmpty() ) {
                        try {
                            try {
                                // Woken by an add, remove or shutdown notify, or by interrupt. An
                                // interrupt is only logged, and the loop then re-checks the
                                // shutdown flag.
                                workList.wait();
                            } catch( InterruptedException ex) {
                                LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MIN,this,methName,ex,
                                                  getName()+" has been interrupted while waiting for work.");
                            }
                        } catch(Throwable t) {
                            //Eat any other errors
                        }
                    }
                    else {
                        // Puts the earliest due time first. Collections.sort is stable, so items
                        // with equal times keep the order in which they were added.
                        Collections.sort(workList);
                        firstItem = (ScheduledEvent)workList.getFirst();
                        taskTime = firstItem.getTime();

                        currentTime = System.currentTimeMillis();
                        // Due or overdue items are handed off one per pass; several overdue items
                        // are drained on successive passes without waiting.
                        if (taskTime <= currentTime) {
                            workList.removeFirst();
                            // Execution is left to the pool; the list lock is held only for the
                            // hand-off.
                            threadPool.addWork(firstItem.getTask());
                        }
                        else {
                            try {
                                try {
                                    // The timeout is always positive here: head due at 1500 and
                                    // now 1200 gives a 300 ms wait, ended early by any notify.
                                    workList.wait(taskTime - currentTime);
                                } catch( InterruptedException ex1) {
                                    LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MID,this,methName,ex1,
                                                      getName()+" has been interrupted while sleeping for the next execution time.");
                                }
                            } catch(Throwable t) {
                                //Eat any other errors
                            }
                        }
                    }
                }
            }

            //Scheduler thread closer
            workList.clear();
            workList = null;
            threadPool = null;
            
            LogUtil.exit(TraceLoggerTypes.MONITOR_TRC,Level.DEBUG_MID,this,methName,getName()+" is exiting.");
        }

        private LinkedList workList = null;
        private ThreadPool threadPool = null;
    
        private final PriorityScheduler owner;
    }

    /**
     * Class to represent work on the work list.
     */
    private class ScheduledEvent implements Comparable {
        /**
         * time is an absolute millisecond clock value, not a delay.
         */
        protected ScheduledEvent(long time, Runnable task) {
            this.time = time;
            this.task = task;
        }

        protected long getTime() {
            return new Long(time);
        }

        protected Runnable getTask() {
            return task;
        }
    
        public int compareTo(ScheduledEvent anotherTime) {
            // Orders by due time only, so two entries with the same time compare equal even if
            // their tasks differ.
            return (time < anotherTime.time  ?  -1 : (time == anotherTime.time ? 0 : 1));
        }
        
        /**
         * Collections.sort calls this raw Comparable form; it throws ClassCastException for
         * anything but a ScheduledEvent.
         */
        public int compareTo(Object o) {
            return compareTo((ScheduledEvent) o);
        }
    
        //member variables
        long time = 0;
        Runnable task = null;
    }


    /**
     * Written only under this object's lock; the dispatch threads read it at the top of each loop
     * pass.
     */
    private boolean shutdown = false;

    private ThreadGroup schedulerThreadGroup = null;

    private Thread lowPriSchedThr = null;
    private Thread medPriSchedThr = null;
    private Thread hiPriSchedThr = null;

    private LinkedList lowPriorityWorkList = null;
    private LinkedList medPriorityWorkList = null;
    private LinkedList hiPriorityWorkList = null;

    // Thread pools that execute the work items of each priority.
    private ThreadPool lowPriorityPool = null;
    private ThreadPool medPriorityPool = null;
    private ThreadPool hiPriorityPool = null;
    
    /**
     * Low priority worker thread pool priority.
     */
    private static final int LOW_POOL_PRI = 4;
    
    /**
     * Med priority worker thread pool priority.
     */
    private static final int MED_POOL_PRI = 5;
    
    /**
     * High priority worker thread pool priority.
     */
    private static final int HI_POOL_PRI = 6;
    
    /**
     * Low priority work scheduler thread priority.
     */
    private static final int LOW_SCHED_PRI = 7;
    
    /**
     * Med priority work scheduler thread priority.
     */
    private static final int MED_SCHED_PRI = 8;
    
    /**
     * High priority work scheduler thread priority; also the priority ceiling for the thread group.
     */
    private static final int HI_SCHED_PRI = 9;
}
