package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.HashSet;

/**
 * The CollectionThrottle limits how many SNMP collection runs are in progress at once.  A target
 * obtains a chit in its First state, waiting while all chits are out, and returns it in Final.
 * shutdown() releases every waiting target and stops the limiting (collections are being
 * suspended); go() starts it again.
 */
public class CollectionThrottle
{
   /**
    * Default number of collection runs allowed at the same time.
    */
   public static final int DEFAULT_MAX_CHITS = 20;

   public CollectionThrottle()
   {
      this( DEFAULT_MAX_CHITS );
   }

   public CollectionThrottle( int maxChits )
   {
      this.maxChits = maxChits;
   }

   /**
    * Waits until a chit is free and gives it to the target.  Returns at once when the throttle is
    * shut down, or when the target already holds a chit.
    */
   public synchronized void obtainChit( SNMPTarget target )
   {
      final String methName = "obtainChit";
      // The condition is checked again after every wake-up because notifyAll wakes all waiters
      // while only one chit may have come free. A target that already holds a chit never waits on
      // itself.
      while ( running && !holders.contains( target ) && holders.size() >= maxChits ) {
         try {
            wait();
         }
         catch ( InterruptedException ex ) {
            LogUtil.exception( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName, ex );
            // When interrupted, the target goes on without a chit.
            return;
         }
      }
      // After shutdown nothing is recorded, so a later releaseChit for this target finds nothing
      // to remove.
      if ( running )
         holders.add( target );
   }

   /**
    * Returns the target's chit, if it holds one, and wakes a waiting target.
    */
   public synchronized void releaseChit( SNMPTarget target )
   {
      if ( holders.remove( target ) )
         notifyAll();
   }

   /**
    * Releases all waiting targets and forgets the chits handed out.
    */
   public synchronized void shutdown()
   {
      running = false;
      // Once the holders are forgotten, chits handed out before the shutdown are no longer counted
      // after go().
      holders.clear();
      notifyAll();
   }

   /**
    * Starts handing out chits again after a shutdown.
    */
   public synchronized void go()
   {
      running = true;
      notifyAll();
   }

   public synchronized String toString()
   {
      return "CollectionThrottle: running=" + running + " chits out=" + holders.size() + "/" + maxChits;
   }

   private int maxChits = DEFAULT_MAX_CHITS;
   private boolean running = true;
   private HashSet holders = new HashSet();
}
