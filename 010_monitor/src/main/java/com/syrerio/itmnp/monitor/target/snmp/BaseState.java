package com.syrerio.itmnp.monitor.target.snmp;

/**
 * BaseState is the base of the states of the SNMPTarget finite state machine.  Each state is a
 * stateless singleton (getInstance); everything a run needs lives in the SNMPTarget passed to
 * execute, which sets the target's next state and queues the target again.
 */
public abstract class BaseState
{
   /**
    * One instance serves every target, so implementations must not keep per-target fields.
    */
   public abstract void execute( SNMPTarget context );

   public String toString()
   {
      return "State = " + getClass().getName();
   }
}
