package com.syrerio.itmnp.monitor.scheduler;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.ArrayList;

/**
 * ThreadPool
 * This class is responsible for keeping track of the threads.
 *
 */
public class ThreadPool 
{
	/**
	 * Constructor for the ThreadPool
	 *
	 * @param name
	 *            The name to the assigned to the ThreadGroup.
	 *
	 * @param maxNumThreads
	 *            The maximum number of WorkerThreads to be allowed in the
	 *            thread pool.
	 *
	 * @exception IllegalArgumentException
	 *                if name is null.
	 * @exception IllegalArgumentException
	 *                if maxNumThreads < 1.
	 */
	public ThreadPool(String name,int maxNumThreads)
		throws IllegalArgumentException 
	{
		// The new pool's priority is taken from whichever thread runs this constructor, not from
		// any fixed default.
		this(name,maxNumThreads,Thread.currentThread().getPriority(),false);
	}

	/**
	 * Constructor for the ThreadPool
	 *
	 * @param name
	 *            The name to the assigned to the ThreadGroup.
	 *
	 * @param maxNumThreads
	 *            The maximum number of WorkerThreads to be allowed in the
	 *            thread pool.
	 *
	 * @param isDaemon
	 *            A true value causes the WorkerThreads to be daemon threads.
	 *
	 * @exception IllegalArgumentException
	 *                if name is null.
	 * @exception IllegalArgumentException
	 *                if maxNumThreads < 1.
	 */
	public ThreadPool(String name,int maxNumThreads,boolean isDaemon)
		throws IllegalArgumentException 
	{
		this(name,maxNumThreads,Thread.currentThread().getPriority(),isDaemon);
	}

	/**
	 * Constructor for the ThreadPool
	 *
	 * @param name
	 *            The name to the assigned to the ThreadGroup.
	 *
	 * @param maxNumThreads
	 *            The maximum number of WorkerThreads to be allowed in the
	 *            thread pool.
	 *
	 * @param priority
	 *            priority of worker threads. 
	 *
	 * @exception IllegalArgumentException
	 *                if name is null.
	 * @exception IllegalArgumentException
	 *                if maxNumThreads < 1.
	 * @exception IllegalArgumentException
	 *                if priority < 1 or priority > 10.
	 * 
	 */
	public ThreadPool(String name,int maxNumThreads,int priority)
		throws IllegalArgumentException 
	{
		this(name,maxNumThreads,priority,false);
	}

	/**
	 * Constructor for the ThreadPool
	 *
	 * @param name
	 *            The name to the assigned to the ThreadGroup.
	 *
	 * @param maxNumThreads
	 *            The maximum number of WorkerThreads to be allowed in the
	 *            thread pool.
	 *
	 * @param priority
	 *            priority of worker threads. 
	 *
	 * @param isDaemon
	 *            A true value causes the WorkerThreads to be daemon threads.
	 *
	 * @exception IllegalArgumentException
	 *                if name is null.
	 * @exception IllegalArgumentException
	 *                if maxNumThreads < 1.
	 * @exception IllegalArgumentException
	 *                if priority < 1 or priority > 10.
	 * 
	 */
	public ThreadPool(String name,int maxNumThreads,int priority,boolean isDaemon)
		throws IllegalArgumentException 
	{
		// The three checks run before any field is set, so a rejected call creates no ThreadGroup.
		if(name == null)
			throw new IllegalArgumentException("ThreadGroup name cannot "+
			                                   "be null.");

		if(maxNumThreads < 1)
			throw new IllegalArgumentException("maxNumThreads must be greater "+
			                                   "than 0");

		// Thread.MIN_PRIORITY and Thread.MAX_PRIORITY bound the accepted range, so a value such as
		// 0 or 11 is refused here.
		if((priority > Thread.MAX_PRIORITY) || (priority < Thread.MIN_PRIORITY))
			throw new IllegalArgumentException("Priority level is invalid.");

		// This constructor never assigns the priority field, so workers keep the priority of the
		// thread that created the pool even when a different value was passed; the value only caps
		// the group through init.
		workerThreadDaemonStatus = isDaemon;
		this.name = name;

		threadGroup = new ThreadGroup(name);
		// A daemon ThreadGroup is destroyed automatically once its last thread ends, which can
		// make the later destroy call in shutdown throw; that exception is caught there.
		threadGroup.setDaemon(isDaemon);
		init(maxNumThreads,priority);
	}

	/**
	 * Constructor for the ThreadPool
	 *
	 * @param parent
	 *            The parent thread group to create this thread pool within.
	 *
	 * @param name
	 *            The name to the assigned to the ThreadGroup.
	 *
	 * @param maxNumThreads
	 *            The maximum number of WorkerThreads to be allowed in the
	 *            thread pool.
	 *
	 * @exception IllegalArgumentException
	 *                if name is null.
	 * @exception IllegalArgumentException
	 *                if maxNumThreads < 1.
	 */
	public ThreadPool(ThreadGroup parent,String name,int maxNumThreads)
		throws IllegalArgumentException 
	{
		// The parent group's maximum is passed as the priority, so the range check in the full
		// constructor always passes for it.
		this(parent,name,maxNumThreads,parent.getMaxPriority(),false);
	}

	/**
	 * Constructor for the ThreadPool
	 *
	 * @param parent
	 *            The parent thread group to create this thread pool within.
	 *
	 * @param name
	 *            The name to the assigned to the ThreadGroup.
	 *
	 * @param maxNumThreads
	 *            The maximum number of WorkerThreads to be allowed in the
	 *            thread pool.
	 *
	 * @param daemon
	 *            A true value causes the WorkerThreads to be daemon
	 *            threads.
	 *
	 * @exception IllegalArgumentException
	 *                if name is null.
	 * @exception IllegalArgumentException
	 *                if maxNumThreads < 1.
	 */
	public ThreadPool(ThreadGroup parent,String name,int maxNumThreads,
	                  boolean daemon) throws IllegalArgumentException 
	{
		this(parent,name,maxNumThreads,parent.getMaxPriority(),daemon);
	}

	/**
	 * Constructor for the ThreadPool
	 *
	 * @param parent
	 *            The parent thread group to create this thread pool within.
	 *
	 * @param name
	 *            The name to the assigned to the ThreadGroup.
	 *
	 * @param maxNumThreads
	 *            The maximum number of WorkerThreads to be allowed in the
	 *            thread pool.
	 *
	 * @param priority
	 *            Not used; the maximum priority of the parent thread group
	 *            is used instead.
	 *
	 * @exception IllegalArgumentException
	 *                if name is null.
	 * @exception IllegalArgumentException
	 *                if maxNumThreads < 1.
	 */
	public ThreadPool(ThreadGroup parent,String name,int maxNumThreads,
	                  int priority) throws IllegalArgumentException 
	{
		// The priority argument is dropped and the parent's maximum is used instead, as the
		// javadoc above states.
		this(parent,name,maxNumThreads,parent.getMaxPriority(),false);
	}

	/**
	 * Constructor for the ThreadPool
	 *
	 * @param parent
	 *            The parent thread group to create this thread pool within.
	 *
	 * @param name
	 *            The name to the assigned to the ThreadGroup.
	 *
	 * @param maxNumThreads
	 *            The maximum number of WorkerThreads to be allowed in the
	 *            thread pool.
	 *
	 * @param priority
	 *            The maximum priority worker threads will have in the thread
	 *            pool.
	 *
	 * @param daemon
	 *            A true value causes the WorkerThreads to be daemon
	 *            threads.
	 *
	 * @exception IllegalArgumentException
	 *                if parent is null.
	 * @exception IllegalArgumentException
	 *                if name is null.
	 * @exception IllegalArgumentException
	 *                if maxNumThreads < 1.
	 * @exception IllegalArgumentException
	 *                if priority < 1 or priority > Thread.MAX_PRIORITY.
	 * @exception IllegalArgumentException
	 *                if priority > parent.getMaxPriority().
	 */
	public ThreadPool(ThreadGroup parent,String name,int maxNumThreads,
	                  int priority,boolean daemon) 
		throws IllegalArgumentException 
	{
		if(parent == null)
			throw new IllegalArgumentException("ThreadGroup cannot be null.");

		if(name == null)
			throw new IllegalArgumentException("ThreadGroup name cannot "+
			                                   "be null.");

		if(maxNumThreads < 1)
			throw new IllegalArgumentException("maxNumThreads must be greater "+
			                                   "than 0");

		// The priority must also not exceed the parent's maximum, because setMaxPriority on a
		// child group can never raise it above its parent's limit.
		if((priority > Thread.MAX_PRIORITY) || 
		   (priority < Thread.MIN_PRIORITY) || 
		   (priority > parent.getMaxPriority()))
			throw new IllegalArgumentException("Priority level is invalid.");

		workerThreadDaemonStatus = daemon;
		this.priority = priority;
		this.name = name;

		threadGroup = new ThreadGroup(parent,name);
		init(maxNumThreads,priority);
	}
	
	/**
	 * Creates the ThreadPool.
	 *
	 * @param maxNumThreads
	 *            The maximum number of threads this thread pool can create.
	 * 
	 * @param priority
	 *            priority of worker threads.
	 **/
	private void init(int maxNumThreads,int priority)
	{
		this.maxNumThreads = maxNumThreads;
		// Threads created in this group later are capped at this priority even if setPriority asks
		// for more.
		threadGroup.setMaxPriority(priority);
		workQueue = new ArrayList();
		// The initial capacity is only a sizing hint; the list grows past it if needed.
		threadPool = new ArrayList(maxNumThreads);
	}

	/**
	 * Adds units-of-work to be executed by the WorkerThreads. The work is
	 * added to a work queue and the first available worker picks it up. If
	 * there are no available workers a new one is created until the maximum
	 * number of workers is reached.
	 *
	 * @param unitOfWork
	 *            The work to be added to the work queue.
	 *
	 * @exception IllegalArgumentException
	 *                if unitOfWork is null.
	 * @exception IllegalStateException
	 *                if shutdown has been called on this thread pool.
	 */
	public synchronized void addWork(Runnable unitOfWork) 
		throws IllegalArgumentException,IllegalStateException 
	{
		if(isShutdown())
			throw new IllegalStateException("The ThreadPool has been shutdown.");

		if(unitOfWork == null)
			throw new IllegalArgumentException("unitOfWork must not "+
			                                   "be null.");

		// A new worker is started only while the count is below the maximum and no worker is
		// idle-waiting; otherwise the task waits in the queue for an existing worker. With a
		// maximum of 3 and one idle worker, no thread is started.
		if((numWorkers < maxNumThreads) && (numWaitingWorkers == 0))
		{
			// numWorkers is incremented before the thread starts, so the name numbers run from 1
			// and the count already includes this worker.
			new WorkerThread(this,"WorkerThread-"+(++numWorkers)).start();
		}

		synchronized(workQueue)
		{
			workQueue.add(unitOfWork);
			// notifyAll wakes every waiting worker; those that find the queue already empty go
			// back to waiting.
			workQueue.notifyAll();
		}
	}

	/**
	 * Get the maximum number of threads allowed in the thread pool.
	 *
	 * @return The maximum number of threads allowed in the thread pool.
	 */
	public int getMaxNumThreads()
	{
		return maxNumThreads;
	}

	/**
	 * Shuts down the thread pool. Any unfinished work is removed from the
	 * queue and this method waits until all worker threads have stopped.
	 * After shutdown is called no further work will be accepted.
	 */
    public void shutdown()
    {
        final String methName = "shutdown";
        
        // The flag is set under the pool's lock so that addWork, which checks it under the same
        // lock, refuses new work from this point on.
        synchronized(this)
        {
            if(isShutdown())
                return;

            shutdown = true;
        }
        synchronized(workQueue)
        {
            LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, threadGroup.getName()+" is shutting down.  workQueue size: "+workQueue.size());
            // Queued work that no worker has taken is discarded and never run; tasks already
            // running are not interrupted and are allowed to finish.
            workQueue.clear();
            // Waiting workers are woken so they can see the shutdown flag and leave their loop.
            workQueue.notifyAll();
        }
        synchronized(threadPool)
        {
            // Each exiting worker removes itself and calls notify, so this loop ends only after
            // every worker thread has left run.
            while(threadPool.size() > 0)
            {
                try
                {
                    threadPool.wait();
                }
                catch(InterruptedException ex)
                {
                    // An interrupt does not stop shutdown; the loop simply keeps waiting until the
                    // list is empty.
                    LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, ex, threadGroup.getName()+" is shutting down. numWorkers: "+numWorkers+" threadPool.size: "+threadPool.size());                    
                }
                LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, threadGroup.getName()+" is shutting down. numWorkers: "+numWorkers+" threadPool.size: "+threadPool.size());
            }
        }
        
        LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, threadGroup.getName()+" is shutting down. numWorkers: "+numWorkers+" threadPool.size: "+threadPool.size()+" workQueue.size: "+workQueue.size()+" threadGroup.activecount: "+threadGroup.activeCount());

        //destroy the threadgroup. you destroy the threadgroup, and its children also get destroyed and their children, etc..., in other words, the entire hierarchy beneath this group is destroyed.
        //NOTE: only call destroy when you're sure none of the threads are in use or have not been stopped or finished executing.
        try
        {
        	// destroy throws if the group still has live threads or has already been destroyed, so
        	// any failure is logged and shutdown carries on.
        	threadGroup.destroy();
        }
        catch(Exception ex)
        {
            LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, ex, "Threadgroup: "+name+" had problems being destroyed."+"\n\tmessage: "+ex.getMessage());
        }
        
        // The references are nulled after shutdown, so any later call that touches the queue or
        // list will fail with a NullPointerException.
        threadGroup = null;
        workQueue = null;
        threadPool = null;
    }

    /**
     * Returns the shutdown status of the thread pool.
     * 
     * @return true if this thread pool has been shutdown; false otherwise. 
     */
    public synchronized boolean isShutdown()
    {
    	return shutdown;
    }
	/**
	 * This is a private class that maintains a worker thread that executes
	 * units-of-work in the work queue as they become available.
	 *
	 */
	private static class WorkerThread
			extends 
				Thread
	{
		/**
		 * Constructor for the WorkerThread.
		 *
		 * @param pool
		 *            The pool this thread belongs to.
		 * @param threadName 
		 * 			  The name of this thread.
		 */
		public WorkerThread(ThreadPool pool,String threadName)
		{
			// The thread joins the pool's group, so the group's maximum priority and any later
			// destroy call apply to it.
			super(pool.threadGroup,threadName+" for "+
			                       pool.threadGroup.getName());
			this.pool = pool;

			final String methName = "WorkerThread";
			LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, threadName);
			setPriority(pool.priority);
			setDaemon(pool.workerThreadDaemonStatus);
			// This runs inside addWork, which holds the pool's lock but not the list's lock used
			// by exiting workers.
			pool.threadPool.add(this);
			LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see java.lang.Runnable#run()
		 */
		public void run()
		{
			final String methName = "run";
			Runnable unitOfWork = null;

			// The flag is read without locking, so a worker may finish one more loop before it
			// notices shutdown.
			while(!pool.shutdown)
			{
				synchronized(pool.workQueue)
				{
					if(pool.shutdown)
						break;

					if(pool.workQueue.isEmpty())
					{
						try
						{
							// The waiting count is raised before wait so that addWork, seeing an
							// idle worker, queues the task for it instead of starting a new
							// thread.
							pool.incrementWaitingWorkers();
							pool.workQueue.wait();
						}
						catch(InterruptedException e)
						{
                            LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, e, getName()+" has been interrupted.");                            
						}
						catch(Throwable t)
						{
							// any other failure while waiting is ignored; the loop checks the shutdown flag again
						}
						finally
						{
							pool.decrementWaitingWorkers();
						}

						// After waking, the loop checks the shutdown flag again before looking at
						// the queue.
						continue;
					}

					// Tasks are taken in the order they were queued, and the queue lock is
					// released before the task runs.
					unitOfWork = (Runnable)pool.workQueue.remove(0);
				}

				try
				{
					LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, "pool size: "+pool.numWorkers+" workQueue size: "+pool.workQueue.size());
					unitOfWork.run();
				}
				catch(Throwable t)
				{
                    LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, t, getName()+" caught an exception.\nException: "+t.getMessage());                    
				}

				unitOfWork = null;
			}
			
			synchronized(pool.threadPool)
			{
				pool.threadPool.remove(this);
				// numWorkers is lowered here under the list's lock, while addWork raises it under
				// the pool's lock.
				pool.numWorkers--;
				// notify is enough here because shutdown is the only code that waits on this list.
				pool.threadPool.notify();
			}
		}

		private final ThreadPool pool;
	}

	/**
	 * Increments a count of worker threads that are currently waiting for
	 * notification to process ready work units.
	 *
	 */
	private void incrementWaitingWorkers()
	{
		// The list's lock guards this count rather than the pool's lock, so a worker holding the
		// queue lock can update it without waiting for addWork.
		synchronized(threadPool)
		{
			numWaitingWorkers++;
		}
	}

	/**
	 * Decrements count of worker threads that are currently waiting for
	 * notification to process ready work units.
	 *
	 */
	private void decrementWaitingWorkers()
	{
		synchronized(threadPool)
		{
			numWaitingWorkers--;
		}
	}

	private boolean workerThreadDaemonStatus = true;

	/**
	 * This default holds for the constructors without a parent group, since they never assign the
	 * priority field.
	 */
	private int priority = Thread.currentThread().getPriority();

	private int numWaitingWorkers = 0;

	private int numWorkers = 0;

	private int maxNumThreads = 0;

	private boolean shutdown = false;

	private ArrayList workQueue = null;

	private ArrayList threadPool = null;

	private ThreadGroup threadGroup = null;

	private String name = null;
}
