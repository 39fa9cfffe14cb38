package com.syrerio.itmnp.monitor.target;

/**
 * Marker for targets that reschedule themselves when their asynchronous poll ends, so
 * BaseTarget.run does not schedule them again.
 */
public interface DoNotSchedule {
}
