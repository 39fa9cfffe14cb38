// Replaces JRas's com.ibm.ras.RASITraceEvent: the marker the code's traced classes implement.
package com.ibm.ras;

public interface RASITraceEvent {
}
